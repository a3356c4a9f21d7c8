/*
 * Time series of a sine wave that uses both the amplitude and the frequency, with zero offset.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.SignalGenerator;
import ca.syberia.datagen.signals.SineWaveSignalGenerator;

public class SineWaveTimeSeriesGenerator extends AbstractTimeSeriesGenerator
{

  @Override
  protected SignalGenerator createSignalGenerator ( int amplitude, double frequency )
  {
    return new SineWaveSignalGenerator ( amplitude, frequency );
  }

}
