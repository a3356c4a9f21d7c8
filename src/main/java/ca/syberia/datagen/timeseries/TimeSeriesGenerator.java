package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.ValueGenerator;

/**
 * A generator of digitizer output.
 */
public interface TimeSeriesGenerator extends ValueGenerator<int[]>
{

	/**
	 * Samples per second used until setSampleRate is called.
	 */
	public static final int DEFAULT_SAMPLE_RATE = 100;
	public static final int DEFAULT_AMPLITUDE = 1000;
	public static final int DEFAULT_PERIOD = 1;
	public static final double DEFAULT_FREQUENCY = 1;

	/**
	 * Assign a new amplitude for this channel's signal.
	 *
	 * @param amplitude New value of the signal amplitude to use.
	 */
	public void setAmplitude ( int amplitude );

	/**
	 * Get the amplitude of this channel's signal.
	 *
	 * @return Amplitude currently in use.
	 */
	public int getAmplitude ( );

	/**
	 * Assign a new frequency for this channel's signal.
	 *
	 * @param frequency to use.
	 */
	public void setFrequency ( double frequency );

	/**
	 * Get the frequency (Hz) of this channel's signal.
	 *
	 * @return Frequency currently in use.
	 */
	public double getFrequency ( );

	/**
	 * Assign a new sample rate for this channel's signal.
	 *
	 * @param sampleRate
	 */
	public void setSampleRate ( int sampleRate );

	/**
	 * Get the sample rate of this channel's signal.
	 *
	 * @return Sample rate currently in use.
	 */
	public int getSampleRate ( );


	/**
	 * Assign a new period for this channels signal.
	 * 
	 * @param period to use.
	 */
	public void setPeriod(int period);


	/**
	 * Get the period (s) of this channel's signal.
	 *
	 * @return Period currently in use.
	 */
	public int getPeriod ( );


	/**
	 * Get the last relative time in nano seconds for the last sample sent.
	 *
	 * @return Last sample time.
	 */
	public long getRelativeLastSampleTime ( );

}
