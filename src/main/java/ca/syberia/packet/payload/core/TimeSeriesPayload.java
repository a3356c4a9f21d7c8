package ca.syberia.packet.payload.core;

import ca.syberia.packet.np.core.NpPacketHeader;
import ca.syberia.util.ByteArray;
import ca.syberia.util.seismic.SampleRate;

/**
 * A payload of Steim-1 frames holding numberSamples samples.
 */
public class TimeSeriesPayload implements Payload
{
	private final NpPacketHeader m_header;
	private final ByteArray m_bytes;
	private final SampleRate m_sampleRate;
	/**
	 * Steim1.decode is given this count, so it must equal the samples encoded in the bytes.
	 */
	private final int m_numberSamples;
	/**
	 * When true, the frames do not start at byte 0 but after the record header.
	 */
	private final boolean m_includesRecordHeader;

	/**
	 * @param includesRecordHeader whether the bytes still begin with the miniSEED record header.
	 */
	public TimeSeriesPayload(NpPacketHeader header, ByteArray bytes, SampleRate sampleRate, int numberSamples, boolean includesRecordHeader)
	{
		m_header = header;
		m_bytes = bytes;
		m_sampleRate = sampleRate;
		m_numberSamples = numberSamples;
		m_includesRecordHeader = includesRecordHeader;
	}

	@Override
	public ByteArray getBytes()
	{
		return m_bytes;
	}

	public int getNumberSamples()
	{
		return m_numberSamples;
	}
}
