package ca.syberia.datagen.signals;

public class SineWaveSignalGenerator extends AbstractSignalGenerator
{

  public SineWaveSignalGenerator ( int amplitude, double frequency )
  {
    super ( amplitude, frequency );
  }

  public SineWaveSignalGenerator ( int amplitude, double frequency, int offset )
  {
    super ( amplitude, frequency, offset );
  }

  @Override
  public String getType ( )
  {
    return "Sine";
  }

  /**
   * {@inheritDoc}
   * The value that returns the sine wave signal is
   * value = A*sin(2*pi*f*t)+offset.
   * Where:
   * <ul>
   *   <li>A is the amplitude</li>
   *   <li>f is the frequency</li>
   *   <li>t is the time in seconds (count / sampleRate)</li>
   *   <li>offset is added for the imparity of the signal</li>
   * </ul>
   */
  @Override
  public int getValue ( int sampleRate, int count )
  {
    // The time in seconds is count / sampleRate; 1 Hz at 100 samples/s repeats every 100 counts.
    double a = getAmplitudeValue ( ) * Math.sin ( getFrequencyValue ( ) * count * 2 * Math.PI / sampleRate );
    // The cast truncates toward zero instead of rounding.
    return ( int ) ( a + getOffsetValue ( ) );
  }

}
