/*
 * Produces random integers in [offset, offset + amplitude - 1]. A nonzero compression can also
 * limit the jump from the previous value to a band. setCompression derives a low band and a high
 * band, and decides how many of every ten draws use the high band. getValue then redraws until the
 * jump from the last returned value falls inside the current band.
 */
package ca.syberia.datagen.signals;

import java.util.Random;

public class RandomSignalGenerator extends AbstractSignalGenerator
{

  private final Random m_random;
  private double m_compression;
  private int m_prevValue;
  private int m_minDiffLow;
  private int m_minDiffHigh;
  private int m_minDiff;
  private int m_maxDiff;
  private int m_lowCount;
  private int m_highCount;
  private int m_countsInTen;

  public RandomSignalGenerator ( int amplitude )
  {
    super ( amplitude );
    m_random = new Random ( );
    m_compression = 0;
  }

  public RandomSignalGenerator ( int amplitude, double frequency, int offset )
  {
    super ( amplitude, frequency, offset );
    m_random = new Random ( );
    m_compression = 0;
  }

  public RandomSignalGenerator ( int amplitude, double frequency, int offset, double compression )
  {
    super ( amplitude, frequency, offset );

    // The first jump is measured from the offset, the lowest value a draw can give.
    m_prevValue = offset;

    m_random = new Random ( );
    setCompression ( compression );
  }

  public void setCompression ( double compression )
  {
    // Rejects settings under which the redraw loop in getValue could never end. The offset only
    // shifts the values, so the amplitude must be at least twice the larger step for every value
    // to have another that far away; for compression 2.5, ceil gives 3 and the step is 2^16.
    if ( getAmplitudeValue ( ) < 2 * Math.pow ( 2,
            ( Math.ceil ( compression ) - 1 ) * 8 ) )
    {
      throw new IllegalArgumentException ( "Compression " + compression + " will not work for amplitude " + getAmplitudeValue ( ) + " and offset " + getOffsetValue ( ) );
    }
    m_compression = compression;

    // For compression 2.5 the low band starts at 2^8 = 256 and the high band at 2^16 = 65536, and
    // countsInTen rounds 0.5 * 10 to 5.
    m_minDiffLow = ( int ) Math.pow ( 2, 8 * ( Math.floor ( m_compression ) - 1 ) );
    m_minDiffHigh = ( int ) Math.pow ( 2, 8 * ( Math.ceil ( m_compression ) - 1 ) );
    m_minDiff = m_minDiffLow;

    m_lowCount = 0;
    m_highCount = 0;

    m_countsInTen = ( int ) Math.round ( ( m_compression % 1 ) * 10 );
  }

  @Override
  public String getType ( )
  {
    return "Random";
  }

  /**
   * {@inheritDoc}
   * The Random signal's values are randomly generated.
   */
  @Override
  public int getValue ( int sampleRate, int count )
  {
    int value = m_random.nextInt ( getAmplitudeValue ( ) ) + getOffsetValue ( );

    if ( m_compression != 0 )
    {
      m_minDiff = m_minDiffLow;
      m_maxDiff = m_minDiffHigh;
      // The low band is used for 10 - countsInTen calls and the high band for countsInTen calls.
      // The reset call uses the low band and counts as the first low call, so each later cycle is
      // ten calls long, five of each for compression 2.5.
      if ( m_lowCount < ( 10 - m_countsInTen ) )
      {
        m_lowCount++;
      }
      else if ( m_highCount < m_countsInTen )
      {
        m_minDiff = m_minDiffHigh;
        m_maxDiff = ( int ) ( m_minDiffHigh * Math.pow ( 2, 8 ) );
        m_highCount++;
      }
      else
      {
        m_highCount = 0;
        m_lowCount = 1;
      }

      while ( Math.abs ( m_prevValue - value ) < m_minDiff ||
              Math.abs ( m_prevValue - value ) > m_maxDiff )
      {
        value = m_random.nextInt ( getAmplitudeValue ( ) ) + getOffsetValue ( );
      }
    }
    m_prevValue = value;
    return value;
  }

}
