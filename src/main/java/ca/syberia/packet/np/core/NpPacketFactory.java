/*
 * Wraps the given values in a header and a new packet whose payload list starts empty.
 */
package ca.syberia.packet.np.core;

import ca.syberia.field.BandId;
import ca.syberia.field.NmxField;
import ca.syberia.geographic.Position;

/**
 * Makes NP packets with no payload yet.
 */
public class NpPacketFactory
{
	/**
	 * Payloads are added to the returned packet afterwards.
	 */
	public NPPacket create(int seq, int meta, long packetTime, Position location, BandId bandId, NmxField metaBandName)
	{
		return new NPPacket(new NpPacketHeader(seq, meta, packetTime, location, bandId, metaBandName));
	}
}
