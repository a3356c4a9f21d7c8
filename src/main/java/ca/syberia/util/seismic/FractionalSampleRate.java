package ca.syberia.util.seismic;

/**
 * A sample rate given in samples per second.
 */
public class FractionalSampleRate implements SampleRate
{
	private final int m_samplesPerSecond;

	private FractionalSampleRate(int samplesPerSecond)
	{
		m_samplesPerSecond = samplesPerSecond;
	}

	/**
	 * The rate of samplesPerSecond whole samples per second.
	 */
	public static SampleRate get(int samplesPerSecond)
	{
		return new FractionalSampleRate(samplesPerSecond);
	}

	@Override
	public short getFactor()
	{
		// The cast keeps only the low 16 bits: 40000 becomes -25536.
		return (short) m_samplesPerSecond;
	}

	@Override
	public short getMultiplier()
	{
		// With multiplier 1 the factor alone is the rate: factor 100 is 100 samples per second.
		return 1;
	}
}
