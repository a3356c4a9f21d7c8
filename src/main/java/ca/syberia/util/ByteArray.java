package ca.syberia.util;

/**
 * A wrapper around a byte array that hands out copies of its ranges.
 */
public class ByteArray
{
	private final byte[] m_bytes;

	public ByteArray(byte[] bytes)
	{
		// Keeps the caller's array itself, so later writes to it show here.
		m_bytes = bytes;
	}

	/**
	 * Returns a copy of length bytes starting at offset.
	 */
	public byte[] get(int offset, int length)
	{
		// A negative length throws here; a range outside the array throws from arraycopy. Length 0
		// gives an empty array.
		byte[] result = new byte[length];
		System.arraycopy(m_bytes, offset, result, 0, length);
		return result;
	}

	public int getLength()
	{
		return m_bytes.length;
	}
}
