/*
 * Time series of a constant level: the DC generator takes the amplitude and ignores the frequency.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.DcSignalGenerator;
import ca.syberia.datagen.signals.SignalGenerator;

public class DcTimeSeriesGenerator extends AbstractTimeSeriesGenerator
{

  @Override
  protected SignalGenerator createSignalGenerator ( int amplitud, double frecuency )
  {
    return new DcSignalGenerator ( amplitud );
  }
}
