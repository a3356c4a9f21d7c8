package ca.syberia.packet.np.core;

import java.util.ArrayList;
import java.util.List;

import ca.syberia.packet.payload.core.Payload;

/**
 * An NP packet: a header and the payloads added to it, in order.
 */
public class NPPacket
{
	private final NpPacketHeader m_header;
	private final List<Payload> m_payloads = new ArrayList<Payload>();

	public NPPacket(NpPacketHeader header)
	{
		m_header = header;
	}

	public NpPacketHeader getHeader()
	{
		return m_header;
	}

	public void addPayload(Payload payload)
	{
		// Payloads keep the order they were added; null and duplicates are not checked.
		m_payloads.add(payload);
	}

	public List<Payload> getPayloads()
	{
		// The live list is returned, so adding to it changes the packet.
		return m_payloads;
	}
}
