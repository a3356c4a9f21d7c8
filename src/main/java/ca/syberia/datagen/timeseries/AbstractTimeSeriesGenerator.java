/*
 * Turns a signal generator, made by a subclass from the current amplitude and frequency, into a
 * stream of 412-sample blocks. The samples come from a ring array of period times sample rate
 * values, extended to at least 824. generateValue reads the next block at the running sample total
 * and then advances that total. Changing amplitude or frequency rebuilds the generator and ring
 * but keeps the position. Changing period or sample rate rebuilds the ring and restarts at sample
 * zero.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.SampleSourceRingArray;
import ca.syberia.datagen.signals.SignalGenerator;

abstract public class AbstractTimeSeriesGenerator implements TimeSeriesGenerator
{

  public static final int MAX_SAMPLES_PER_PAYLOAD = 412;
  private int m_amplitude;
  private double m_frequency;
  private int m_period;
  private int m_sampleRate;
  private SignalGenerator m_signalGenerator;
  private SampleSourceRingArray m_sampleSource;
  private int m_totalNumOfSamples;

  public AbstractTimeSeriesGenerator ( )
  {
    m_totalNumOfSamples = 0;
    m_amplitude = DEFAULT_AMPLITUDE;
    m_frequency = DEFAULT_FREQUENCY;
    m_period = DEFAULT_PERIOD;
    m_sampleRate = DEFAULT_SAMPLE_RATE;

    // This is called from the constructor, so subclass implementations run before their own fields
    // are set and must not rely on them.
    m_signalGenerator = createSignalGenerator ( m_amplitude, m_frequency );
    m_sampleSource = createSampleSource ( );
  }

  /**
   * The ring holds whole periods: the period in seconds times the sample rate.
   */
  private SampleSourceRingArray createSampleSource ( )
  {
    return new SampleSourceRingArray ( m_signalGenerator, m_sampleRate, m_period * m_sampleRate, MAX_SAMPLES_PER_PAYLOAD );
  }

  protected SampleSourceRingArray getSampleSource ( )
  {
    return m_sampleSource;
  }

  protected abstract SignalGenerator createSignalGenerator (
          int amplitud,
          double frecuency );

  @Override
  public synchronized int[] generateValue ( )
  {
    // With the default 100-sample ring extended to 900, successive calls start at 0, 412, 824 and
    // so on, wrapping through the ring.
    int[] samples = m_sampleSource.getSamples ( getTotalNumSamples ( ), MAX_SAMPLES_PER_PAYLOAD );
    incrementTotalNumSamples ( samples.length );
    return samples;
  }

  protected void incrementTotalNumSamples ( int samplesLen )
  {
    m_totalNumOfSamples += samplesLen;
  }

  protected int getTotalNumSamples ( )
  {
    return m_totalNumOfSamples;
  }

  @Override
  public int getAmplitude ( )
  {
    return m_amplitude;
  }

  @Override
  public double getFrequency ( )
  {
    return m_frequency;
  }

  @Override
  public int getPeriod ( )
  {
    return m_period;
  }

  @Override
  public int getSampleRate ( )
  {
    return m_sampleRate;
  }

  @Override
  public synchronized void setAmplitude ( int amplitud )
  {
    m_amplitude = amplitud;
    m_signalGenerator = createSignalGenerator ( m_amplitude, m_frequency );
    m_sampleSource = createSampleSource ( );
  }

  @Override
  public synchronized void setFrequency ( double frequency )
  {
    m_frequency = frequency;
    m_signalGenerator = createSignalGenerator ( m_amplitude, m_frequency );
    m_sampleSource = createSampleSource ( );
  }

  @Override
  public synchronized void setPeriod ( int period )
  {
    m_period = period;
    m_sampleSource = createSampleSource ( );
    m_totalNumOfSamples = 0;
  }

  @Override
  public synchronized void setSampleRate ( int sampleRate )
  {
    m_sampleRate = sampleRate;
    m_sampleSource = createSampleSource ( );
    m_totalNumOfSamples = 0;
  }

  @Override
  public synchronized long getRelativeLastSampleTime ( )
  {
    // The long constant keeps the product from overflowing int. For example, 412 samples at 100 Hz
    // give 4,120,000,000 ns.
    return ( getTotalNumSamples ( ) * 1000000000L ) / m_sampleRate;
  }
}
