/*
 * Checks single values of the signal generators against hand-worked results, and the random
 * generator's step sizes and argument checks under a compression ratio. It also checks how the
 * ring array source repeats its samples when asked for more than it holds.
 */
package ca.syberia.datagen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ca.syberia.datagen.signals.DcSignalGenerator;
import ca.syberia.datagen.signals.RampSignalGenerator;
import ca.syberia.datagen.signals.RandomSignalGenerator;
import ca.syberia.datagen.signals.SampleSourceRingArray;
import ca.syberia.datagen.signals.SineWaveSignalGenerator;

public class SignalsTest
{
	@Test
	public void valuesFollowAmplitudeFrequencyAndOffset()
	{
		SineWaveSignalGenerator sine = new SineWaveSignalGenerator(1000, 1);
		// Sample 25 at 100 is a quarter of a 1 Hz period, so the sine sits at its peak, the
		// amplitude of 1000.
		assertEquals(1000, sine.getValue(100, 25));
		sine.setAmplitude("2000");
		sine.setFrequency("0.5");
		sine.setOffSet("5");
		// At 0.5 Hz a quarter period is 50 samples at 100, so the peak is the new amplitude 2000
		// plus the offset 5.
		assertEquals(2005, sine.getValue(100, 50));

		DcSignalGenerator dc = new DcSignalGenerator(7);
		dc.setOffSet("3");
		assertEquals(10, dc.getValue(100, 12345));

		// Sample 105 wraps to 5, as the ramp counts modulo 100.
		assertEquals(5, new RampSignalGenerator().getValue(100, 105));

		int random = new RandomSignalGenerator(10, 1, 50).getValue(100, 0);
		assertTrue(random >= 50 && random < 60);
	}

	@Test(timeout = 10000)
	public void randomSignalStepsFollowCompression()
	{
		RandomSignalGenerator random = new RandomSignalGenerator(1000, 1, 0, 1.5);
		int previous = 0;
		for (int i = 0; i < 10; i++)
		{
			int value = random.getValue(100, i);
			int step = Math.abs(value - previous);
			previous = value;
			// five steps of one byte, then five of two
			assertTrue("step " + i + " was " + step, i < 5 ? step >= 1 && step <= 256 : step >= 256);
		}
		assertThrows(IllegalArgumentException.class, () -> new RandomSignalGenerator(1000, 1, 0, 2.5));
		// the offset only shifts the values, and every value needs another a step away
		assertThrows(IllegalArgumentException.class, () -> new RandomSignalGenerator(10, 1, 70000, 2.5));
		// Amplitude 300 is refused at ratio 1.5, though 1000 is accepted at the same ratio above.
		assertThrows(IllegalArgumentException.class, () -> new RandomSignalGenerator(300, 1, 0, 1.5));
		RandomSignalGenerator shifted = new RandomSignalGenerator(1000, 1, 100000, 1.5);
		for (int i = 0; i < 100; i++)
		{
			assertTrue(shifted.getValue(100, i) >= 100000);
		}
	}

	@Test
	public void ringSourceWrapsAround()
	{
		// Index 5 in a ring of three lands on the third value, 3, and the run of seven then
		// repeats 1, 2, 3.
		assertArrayEquals(new int[] { 3, 1, 2, 3, 1, 2, 3 }, new SampleSourceRingArray(new int[] { 1, 2, 3 }, 2).getSamples(5, 7));

		SampleSourceRingArray ramp = new SampleSourceRingArray(new RampSignalGenerator(), 10, 10, 4);
		// Index 98 lands on position 8 of the ten-value ramp, so 13 samples run 8, 9, then wrap
		// through 0 to 9 and back to 0.
		assertArrayEquals(new int[] { 8, 9, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 }, ramp.getSamples(98, 13));

		assertThrows(NullPointerException.class, () -> new SampleSourceRingArray(new int[0]));
	}
}
