package ca.syberia.datagen.signals;

public class DcSignalGenerator extends AbstractSignalGenerator
{

  public DcSignalGenerator ( int amplitude )
  {
    super ( amplitude );
  }

  @Override
  public String getType ( )
  {
    return "DC";
  }

  /**
   * {@inheritDoc}
   * The value of this DC signal is constant.
   */
  @Override
  public int getValue ( int sampleRate, int count )
  {
    // The same value for every sample, whatever the rate or count.
    return getAmplitudeValue ( ) + getOffsetValue ( );
  }
}
