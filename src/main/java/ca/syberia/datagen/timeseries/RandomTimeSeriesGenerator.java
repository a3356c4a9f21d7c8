/*
 * Time series of random values from zero up to below the amplitude, with no spacing limit;
 * frequency is ignored.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.RandomSignalGenerator;
import ca.syberia.datagen.signals.SignalGenerator;

public class RandomTimeSeriesGenerator extends AbstractTimeSeriesGenerator
{

  @Override
  protected SignalGenerator createSignalGenerator ( int amplitude, double frequency )
  {
    return new RandomSignalGenerator ( amplitude );
  }
}
