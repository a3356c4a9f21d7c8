/*
 * Holds a fixed array of samples and serves any window of it as if the array repeated without end.
 * The constructors that take a length to optimize for grow the array to a whole number of repeats,
 * at least twice that length. A window of that size then wraps past the end at most once.
 */
package ca.syberia.datagen.signals;

public class SampleSourceRingArray implements RawSampleSource
{
	private int[] m_samples;
	
	public SampleSourceRingArray(int[] samples)
	{
		// getSamples takes positions modulo the array length, so an empty array would make it
		// divide by zero.
		if (samples == null || samples.length == 0)
		{
			throw new NullPointerException("You either passed a null or passed an empty array");
		}
		m_samples = samples;
	}
	
	public SampleSourceRingArray(int[] samples, int optimizeForLength)
	{
		this(samples);
    if (m_samples.length < (optimizeForLength * 2))
    {
    	// This rounds up. 100 samples for a length of 412 need 824 / 100 = 8 copies, plus one for
    	// the remainder, giving a 900-sample array.
    	int lengthMultiplier = (optimizeForLength * 2) / samples.length;
    	if (optimizeForLength * 2 % samples.length != 0)
      {
      	lengthMultiplier++;
      }
    	
    	m_samples = new int[lengthMultiplier * samples.length];
    	for (int i = 0; i < lengthMultiplier; i++)
    	{
    		System.arraycopy(samples, 0, m_samples, samples.length * i, samples.length);
    	}
    }
	}
	
	public SampleSourceRingArray(SignalGenerator signalGenerator, int sampleRate, int periodInCounts, int optimizeForLength)
	{
		int length = periodInCounts;
		if (periodInCounts < (optimizeForLength * 2))
    {
    	int lengthMultiplier = (optimizeForLength * 2) / periodInCounts;
    	if (optimizeForLength * 2 % periodInCounts != 0)
      {
      	lengthMultiplier++;
      }
    	length = periodInCounts * lengthMultiplier;
    }
		m_samples = new int[length];
		for (int i = 0; i < length; i++ )
		{
			m_samples[i] = signalGenerator.getValue(sampleRate, i);
		}
	}

	@Override
	public int[] getSamples(int start, int count)
	{
		// For a 900-sample array, start 850 and count 412, 50 samples come from the tail, there
		// are no full passes, and 362 come from the head.
		int innerOffset = start % (m_samples.length);
		int resultStartPartialLength = m_samples.length - innerOffset;
		if (resultStartPartialLength > count)
		{
			resultStartPartialLength = count;
		}

		int resultMiddleFullPasses = (count - resultStartPartialLength) / m_samples.length;
		
		int resultEndPartialLength = (count - resultStartPartialLength) % m_samples.length;
		
		int[] result = new int[count];
		

		// the first pass, possibly partial
		for (int i = 0; i < resultStartPartialLength; i++ )
		{
			result[i] = m_samples[innerOffset + i];
		}
		// the full passes, if any
		for (int i = 0; i < resultMiddleFullPasses; i++ )
		{
			System.arraycopy(m_samples, 0, result, resultStartPartialLength + m_samples.length * i, m_samples.length);
		}
		// the last pass, if it is not 0 length
		for (int i = 0; i < resultEndPartialLength; i++ )
		{
			result[resultStartPartialLength + resultMiddleFullPasses * m_samples.length + i] = m_samples[i];
		}


		return result;
	}

}
