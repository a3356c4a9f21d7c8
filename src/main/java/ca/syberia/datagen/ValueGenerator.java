package ca.syberia.datagen;

/**
 * A class to generate values.
 *
 *
 * @param <E> The type of the value generated
 */
public interface ValueGenerator<E>
{
	/**
	 * Generate the next value. The values generated are either random or
	 * frequency oriented variables.
	 *
	 * @return Corresponding value.
	 */
	public E generateValue ( );

}
