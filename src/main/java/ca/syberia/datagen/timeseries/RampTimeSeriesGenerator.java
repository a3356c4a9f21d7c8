/*
 * Time series of a repeating ramp, count modulo sample rate, that ignores both amplitude and
 * frequency.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.RampSignalGenerator;
import ca.syberia.datagen.signals.SignalGenerator;

public class RampTimeSeriesGenerator extends AbstractTimeSeriesGenerator
{

  @Override
  protected SignalGenerator createSignalGenerator ( int amplitud, double frecuency )
  {
    return new RampSignalGenerator ( );
  }

}
