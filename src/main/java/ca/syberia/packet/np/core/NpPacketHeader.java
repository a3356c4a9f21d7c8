/*
 * Holds the values a packet was created with, unchanged. Every field is final and set once in the
 * constructor, so a header can't change after the factory builds it. The getters return the very
 * objects passed in, which SteimTest checks with assertSame.
 */
package ca.syberia.packet.np.core;

import ca.syberia.field.BandId;
import ca.syberia.field.NmxField;
import ca.syberia.geographic.Position;

/**
 * The header of an NP packet: what the packet factory was given.
 */
public class NpPacketHeader
{
	private final int m_seq;
	private final int m_meta;
	private final long m_packetTime;
	private final Position m_location;
	private final BandId m_bandId;
	private final NmxField m_metaBandName;

	public NpPacketHeader(int seq, int meta, long packetTime, Position location, BandId bandId, NmxField metaBandName)
	{
		m_seq = seq;
		m_meta = meta;
		m_packetTime = packetTime;
		m_location = location;
		m_bandId = bandId;
		m_metaBandName = metaBandName;
	}

	public int getSeq()
	{
		return m_seq;
	}

	public int getMeta()
	{
		return m_meta;
	}

	public long getPacketTime()
	{
		return m_packetTime;
	}

	public Position getLocation()
	{
		return m_location;
	}

	public BandId getBandId()
	{
		return m_bandId;
	}

	public NmxField getMetaBandName()
	{
		return m_metaBandName;
	}
}
