package ca.syberia.miniSeed;

import java.nio.ByteBuffer;

import ca.syberia.util.ByteArray;

/**
 * One encoded miniSEED data record; its values are read from its own header.
 */
public class DataRecord implements SeedConstants
{
	private final byte[] m_record;

	public DataRecord(byte[] record)
	{
		m_record = record;
	}

	public ByteArray getBytes()
	{
		// The wrapper shares this record's array; nothing is copied.
		return new ByteArray(m_record);
	}

	public int getDataBeginOffset()
	{
		// Masking reads the big-endian short as unsigned, so values up to 65535 stay positive.
		return ByteBuffer.wrap(m_record).getShort(DATA_BEGIN_FIELD) & 0xFFFF;
	}

	public int getNumberSamples()
	{
		return ByteBuffer.wrap(m_record).getShort(NUMBER_SAMPLES_FIELD) & 0xFFFF;
	}
}
