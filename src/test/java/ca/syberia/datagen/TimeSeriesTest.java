/*
 * Checks that ramp blocks of 412 samples carry the count on from block to block, and that a
 * changed DC amplitude shows in the next block.
 */
package ca.syberia.datagen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ca.syberia.datagen.timeseries.DcTimeSeriesGenerator;
import ca.syberia.datagen.timeseries.RampTimeSeriesGenerator;
import ca.syberia.datagen.timeseries.TimeSeriesGenerator;

public class TimeSeriesTest
{
	@Test
	public void blocksAreContinuousAndFollowNewSettings()
	{
		TimeSeriesGenerator ramp = new RampTimeSeriesGenerator();
		for (int block = 0; block < 3; block++)
		{
			int[] samples = ramp.generateValue();
			for (int i = 0; i < samples.length; i++)
			{
				assertEquals((block * 412 + i) % 100, samples[i]);
			}
		}

		TimeSeriesGenerator dc = new DcTimeSeriesGenerator();
		assertEquals(1000, dc.generateValue()[0]);
		dc.setAmplitude(5);
		assertEquals(5, dc.generateValue()[411]);
		// Two blocks make 824 samples, and the expected value is 824 times 10,000,000.
		assertEquals(8240000000L, dc.getRelativeLastSampleTime());
	}
}
