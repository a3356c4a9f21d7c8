package ca.syberia.datagen.signals;

/**
 * Holds amplitude, frequency and offset; subclasses only compute values. Defaults: amplitude 10,
 * frequency 1, offset 0.
 */
abstract public class AbstractSignalGenerator implements SignalGenerator
{

  private int m_amplitude;
  private double m_frequency;
  private int m_offset;

  /**
   * Construct with default values for amplitude, frequency and offset.
   */
  public AbstractSignalGenerator ( )
  {
    m_frequency = DEFAULT_FREQUENCY;
    m_amplitude = 10;
    m_offset = 0;
  }

  /**
   * Construct with default values for frequency and offset and specified amplitude.
   * @param amplitude To use.
   */
  public AbstractSignalGenerator ( int amplitude )
  {
    m_frequency = DEFAULT_FREQUENCY;
    m_amplitude = amplitude;
    m_offset = 0;
  }

  /**
   * Construct with default values for offset and specified amplitude and
   * frequency.
   * @param amplitude To use.
   * @param frequency To use.
   */
  public AbstractSignalGenerator ( int amplitude, double frequency )
  {
    m_frequency = frequency;
    m_amplitude = amplitude;
    m_offset = 0;
  }

  /**
   * Construct with specified amplitude, frequency and offset.
   * @param amplitude To use.
   * @param frequency To use.
   * @param offset To use.
   */
  public AbstractSignalGenerator ( int amplitude, double frequency, int offset )
  {
    m_frequency = frequency;
    m_amplitude = amplitude;
    m_offset = offset;
  }

  /**
   * Sets the amplitude value for this signal.
   *
   * @param amplitude New amplitude for this signal.
   */
  @Override
  public void setAmplitude ( String amplitude )
  {
    // Throws NumberFormatException on bad text and leaves the old value unchanged.
    m_amplitude = Integer.parseInt ( amplitude );
  }

  /**
   * Sets the frequency value for this signal.
   *
   * @param frequency New value for the frequency.
   */
  @Override
  public void setFrequency ( String frequency )
  {
    m_frequency = Double.parseDouble ( frequency );
  }

  /**
   * Sets the offset for this signal.
   *
   * @param offset New offset for this signal.
   */
  public void setOffSet ( String offset )
  {
    m_offset = Integer.parseInt ( offset );
  }

  /**
   * Gets the amplitude value for this signal.
   *
   * @return Amplitude value.
   */
  @Override
  public String getAmplitude ( )
  {
    return Integer.toString ( m_amplitude );
  }

  /**
   * Gets the Frequency value for this signal if aplicable.
   *
   * @return Frequency value in string format.
   */
  @Override
  public String getFrequency ( )
  {
    return Double.toString ( m_frequency );
  }

  /**
   * Gets the offset value for this signal if aplicable.
   *
   * @return Offset value in string format.
   */
  @Override
  public String getOffset ( )
  {
    return Integer.toString ( m_offset );
  }

  /**
   * Gets the amplitude value for this signal.
   *
   * @return Amplitude.
   */
  @Override
  public int getAmplitudeValue ( )
  {
    return m_amplitude;
  }

  /**
   * Gets the Frequency value for this signal if aplicable.
   *
   * @return Frequency.
   */
  @Override
  public double getFrequencyValue ( )
  {
    return m_frequency;
  }

  /**
   * Gets the offset value for this signal.
   *
   * @return Offset.
   */
  @Override
  public int getOffsetValue ( )
  {
    return m_offset;
  }

}
