package ca.syberia.geographic;

/**
 * A place on the earth: latitude and longitude in degrees, elevation in metres.
 */
public class Position
{
	private final double m_latitude;
	private final double m_longitude;
	private final double m_elevation;

	/**
	 * The values are kept as given; no range is checked on any.
	 */
	public Position(double latitude, double longitude, double elevation)
	{
		m_latitude = latitude;
		m_longitude = longitude;
		m_elevation = elevation;
	}
}
