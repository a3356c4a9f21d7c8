package ca.syberia.miniSeed.compression;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ca.syberia.miniSeed.DataRecord;
import ca.syberia.miniSeed.SeedConstants;
import ca.syberia.util.seismic.FractionalSampleRate;
import ca.syberia.util.seismic.SampleRate;
import edu.iris.dmc.seedcodec.SteimException;
import edu.iris.dmc.seedcodec.SteimFrameBlock;
import edu.iris.dmc.seedcodec.Steim1;

/**
 * Encodes samples with Steim-1 into as many miniSEED records of recordLength bytes as they need.
 */
public class EncodeSteim implements SeedConstants
{
	private final int[] m_samples;
	private final int m_recordLength;
	private final SampleRate m_sampleRate;
	private final List<DataRecord> m_dataRecords = new ArrayList<DataRecord>();

	/**
	 * Only the first numSamples samples are encoded; recordLength should be a power of two.
	 */
	public EncodeSteim(int[] samples, int numSamples, int recordLength, SampleRate sampleRate)
	{
		// Arrays.copyOf pads with zeros when numSamples exceeds the array. Later changes to the
		// caller's array do not reach the encoder.
		m_samples = Arrays.copyOf(samples, numSamples);
		m_recordLength = recordLength;
		m_sampleRate = sampleRate;
	}

	/**
	 * @param sampleRate whole samples per second.
	 */
	public EncodeSteim(int[] samples, int numSamples, int recordLength, int sampleRate)
	{
		this(samples, numSamples, recordLength, FractionalSampleRate.get(sampleRate));
	}

	/**
	 * Each record after the first continues from the previous one: its bias is the sample before it.
	 */
	public void encodeFromInt()
	{
		// With 512-byte records: (512 - 64) / 64 = 7 frames per record.
		int frames = (m_recordLength - DATA_BEGIN_OFFSET) / FRAME_LENGTH;
		int offset = 0;
		// An empty sample array adds no record.
		while (offset < m_samples.length)
		{
			// Steim-1 stores first differences, so each record's first difference is taken against
			// this value.
			int bias = offset == 0 ? 0 : m_samples[offset - 1];
			try
			{
				SteimFrameBlock block = Steim1.encode(m_samples, frames, bias, offset);
				m_dataRecords.add(new DataRecord(createRecord(block.getNumSamples(), block.getEncodedData())));
				// Advance by what the frames held, so the next record starts at the first sample
				// not yet encoded.
				offset += block.getNumSamples();
			}
			catch (SteimException | IOException e)
			{
				// Records added before the failure stay in the list.
				throw new IllegalStateException("Steim-1 encoding failed", e);
			}
		}
	}

	private byte[] createRecord(int numSamples, byte[] frames)
	{
		// allocate zero-fills, so header bytes not written here stay zero.
		ByteBuffer record = ByteBuffer.allocate(m_recordLength);
		// Six-digit sequence number, quality indicator 'D', one reserved byte.
		record.put("000001D ".getBytes());
		record.put("                   ".getBytes()); // station, location, channel and network
		record.position(NUMBER_SAMPLES_FIELD);
		record.putShort((short) numSamples);
		// Sample rate factor and multiplier follow the sample count at bytes 32 and 34.
		record.putShort(m_sampleRate.getFactor());
		record.putShort(m_sampleRate.getMultiplier());
		record.position(NUMBER_BLOCKETTES_FIELD);
		record.put((byte) 1); // one blockette follows
		record.position(DATA_BEGIN_FIELD);
		record.putShort((short) DATA_BEGIN_OFFSET);
		// The first blockette starts right after the 48-byte fixed header.
		record.putShort((short) FIXED_HEADER_LENGTH);
		// blockette 1000: type, next blockette, encoding, word order, record length as a power of two
		record.putShort(BLOCKETTE_1000);
		// Zero marks no further blockette.
		record.putShort((short) 0);
		record.put(STEIM1_ENCODING);
		record.put(BIG_ENDIAN_WORD_ORDER);
		// Blockette 1000's length field is a power of two.
		record.put((byte) Integer.numberOfTrailingZeros(m_recordLength));
		record.position(DATA_BEGIN_OFFSET);
		// The frames must fit between byte 64 and the record's end; 7 frames of 64 bytes fill 512
		// exactly.
		record.put(frames);
		return record.array();
	}

	public List<DataRecord> getDataRecords()
	{
		// The live list is returned; callers can change it.
		return m_dataRecords;
	}

	public DataRecord getDataRecord(int index)
	{
		return m_dataRecords.get(index);
	}
}
