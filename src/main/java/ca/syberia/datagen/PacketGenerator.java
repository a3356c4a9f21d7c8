/*
 * Builds an NP packet from a packet factory and attaches one Steim-one time-series payload encoded
 * from the samples the caller passes in. createSteimPacket makes the packet first.
 * contributeTimeSeriesPayload then encodes the samples, takes the data section of the single
 * resulting record and passes it, with the packet's header, to the payload factory.
 */
package ca.syberia.datagen;

import ca.syberia.field.BandId;
import ca.syberia.field.NmxField;
import ca.syberia.geographic.Position;
import ca.syberia.miniSeed.DataRecord;
import ca.syberia.miniSeed.SeedConstants;
import ca.syberia.miniSeed.compression.EncodeSteim;
import ca.syberia.packet.np.core.NPPacket;
import ca.syberia.packet.np.core.NpPacketFactory;
import ca.syberia.packet.payload.core.PayloadFactory;
import ca.syberia.packet.payload.core.TimeSeriesPayload;
import ca.syberia.util.ByteArray;
import ca.syberia.util.seismic.FractionalSampleRate;
import ca.syberia.util.seismic.SampleRate;

public class PacketGenerator implements SeedConstants
{

	/**
	 * Only static methods are offered, so no instances are made.
	 */
	private PacketGenerator()
	{
	}

	public static NPPacket createSteimPacket(NpPacketFactory packetFactory, PayloadFactory payloadFactory, int seq, int meta, long packetTime, Position location, BandId bandId, NmxField metaBandName, int[] samples, int sampleRate)
	{
		NPPacket packet = packetFactory.create(seq, meta, packetTime, location, bandId, metaBandName);
		contributeTimeSeriesPayload(packet, payloadFactory, samples, FractionalSampleRate.get(sampleRate));
		return packet;
	}
	
	
	static void contributeTimeSeriesPayload(NPPacket packet, PayloadFactory payloadFactory, int[] samples, SampleRate sampleRate)
	{
		// All given samples are encoded at the fixed record length. Any that do not fit spill into
		// a second record, which the check below rejects.
		EncodeSteim encoder = new EncodeSteim(samples, samples.length, RECORD_LENGTH, sampleRate);
		encoder.encodeFromInt();
		if (encoder.getDataRecords().size() > 1)
		{
			throw new IllegalArgumentException("You passed in too many samples to fit into one NPPacket.");
		}
		DataRecord currentDataRecord = encoder.getDataRecord(0);

		int dataBeginOffset = currentDataRecord.getDataBeginOffset();

		ByteArray rawBytes = currentDataRecord.getBytes();
		// Bytes before the data begin offset are the record header, so only the compressed frames
		// from that offset to the end become the payload.
		ByteArray payloadBytes = new ByteArray(rawBytes.get(dataBeginOffset, rawBytes.getLength() - dataBeginOffset));

		int numberSamples = currentDataRecord.getNumberSamples();


		TimeSeriesPayload payload = payloadFactory.createSteimOne(packet.getHeader(), payloadBytes, sampleRate, numberSamples, false);
		
		packet.addPayload(payload);
	}


}
