/*
 * Common contract for digitizer signal sources, giving string and numeric access to amplitude,
 * frequency and offset.
 */
package ca.syberia.datagen.signals;

/**
 * A generator of digitizer output.
 */
public interface SignalGenerator
{
	public static final int DEFAULT_AMPLITUDE = 1000;
	public static final int DEFAULT_PERIOD = 1;
	public static final double DEFAULT_FREQUENCY = 1;

	public String getType ();
	
	public String getAmplitude ();

	public int getAmplitudeValue ();

	public String getFrequency ();

	public double getFrequencyValue ();

	public String getOffset ();

	public int getOffsetValue ();

	public void setAmplitude ( String amplitude );

	public void setFrequency ( String frequency );
	
	/**
	 * Returns the sample at index count for the given sample rate.
	 */
	public int getValue (int sampleRate, int count);
	
}
