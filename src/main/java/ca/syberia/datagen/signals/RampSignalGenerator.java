package ca.syberia.datagen.signals;

public class RampSignalGenerator extends AbstractSignalGenerator
{

  @Override
  public String getType ( )
  {
    return "Ramp";
  }

  /**
   * {@inheritDoc}
   * For the Ramp signal, the amplitude and frequency are irrelevant
   * the output value is just a sequence that goes from 0 to sampleRate - 1,
   * plus the offset.
   */
  @Override
  public int getValue ( int sampleRate, int count )
  {
    // Repeats 0..sampleRate-1; sampleRate must not be zero.
    return count % sampleRate + getOffsetValue ( );
  }
}
