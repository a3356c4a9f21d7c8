package ca.syberia.packet.payload.core;

import ca.syberia.util.ByteArray;

/**
 * What an NP packet holds.
 */
public interface Payload
{
	/**
	 * A TimeSeriesPayload returns the same wrapper each time, not a copy.
	 */
	public ByteArray getBytes();
}
