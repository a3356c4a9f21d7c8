package ca.syberia.packet.payload.core;

import ca.syberia.packet.np.core.NpPacketHeader;
import ca.syberia.util.ByteArray;
import ca.syberia.util.seismic.FractionalSampleRate;
import ca.syberia.util.seismic.SampleRate;

/**
 * Makes the payloads of NP packets.
 */
public class PayloadFactory
{
	/**
	 * @param includesRecordHeader whether the bytes still begin with the miniSEED record header.
	 */
	public TimeSeriesPayload createSteimOne(NpPacketHeader header, ByteArray bytes, SampleRate sampleRate, int numberSamples, boolean includesRecordHeader)
	{
		// The count is kept as given; it must match the frames, since decoding reads exactly that
		// many samples.
		return new TimeSeriesPayload(header, bytes, sampleRate, numberSamples, includesRecordHeader);
	}

	/**
	 * The same payload, of Steim-1 frames without a record header, from a whole-number rate.
	 */
	public TimeSeriesPayload createSteimOne(NpPacketHeader header, ByteArray bytes, short sampleRate, int numberSamples)
	{
		// The multiplier is always 1 and the bytes must begin at the first Steim frame, because
		// includesRecordHeader is false.
		return createSteimOne(header, bytes, FractionalSampleRate.get(sampleRate), numberSamples, false);
	}
}
