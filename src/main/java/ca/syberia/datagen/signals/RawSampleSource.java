/*
 * Supplies a run of samples starting at an absolute sample index.
 */
package ca.syberia.datagen.signals;

public interface RawSampleSource
{
	public int[] getSamples(int start, int length);
}
