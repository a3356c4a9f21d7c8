package ca.syberia.field;

/**
 * A text value of a packet, such as the meta band's name.
 */
public class NmxField
{
	private final String m_value;

	/**
	 * The text is kept as given; nothing checks or trims it.
	 */
	public NmxField(String value)
	{
		m_value = value;
	}

	public String getValue()
	{
		return m_value;
	}
}
