package ca.syberia.field;

/**
 * The number of a band.
 */
public class BandId
{
	private final int m_id;

	/**
	 * The number is kept as given; no range is checked.
	 */
	public BandId(int id)
	{
		m_id = id;
	}

	public int getId()
	{
		return m_id;
	}
}
