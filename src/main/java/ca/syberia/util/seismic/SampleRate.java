package ca.syberia.util.seismic;

/**
 * A sample rate as a miniSEED record header writes it: a factor and a multiplier.
 */
public interface SampleRate
{
	/**
	 * The record header writes the factor and multiplier as they are returned.
	 */
	public short getFactor();

	public short getMultiplier();
}
