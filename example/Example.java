/*
 * Builds one Steim packet from a block of sine samples and prints its band and how many bytes
 * those samples took. It then takes three payloads in turn from a ring-buffered sine source and
 * prints the running total after each. Last, it prints the record size and duration each
 * compression ratio gives. The packet built first is reused as the argument to every createNext
 * call.
 */
import ca.syberia.datagen.PacketGenerator;
import ca.syberia.datagen.signals.SampleSourceRingArray;
import ca.syberia.datagen.signals.SineWaveSignalGenerator;
import ca.syberia.datagen.timeseries.SineWaveTimeSeriesGenerator;
import ca.syberia.datagen.timeseries.SteimPayloadGenerator;
import ca.syberia.datagen.timeseries.VariableCompressionTimeSeriesGenerator;
import ca.syberia.field.BandId;
import ca.syberia.field.NmxField;
import ca.syberia.geographic.Position;
import ca.syberia.packet.np.core.NPPacket;
import ca.syberia.packet.np.core.NpPacketFactory;
import ca.syberia.packet.payload.core.PayloadFactory;
import ca.syberia.packet.payload.core.TimeSeriesPayload;

/**
 * Makes a packet, three payloads in a row and variable-compression records, and prints what came back.
 */
public class Example
{
	public static void main(String[] args)
	{
		NpPacketFactory packetFactory = new NpPacketFactory();
		PayloadFactory payloadFactory = new PayloadFactory();

		int[] block = new SineWaveTimeSeriesGenerator().generateValue();
		// Sequence 1, meta 0 and time 0; the samples come back as the packet's one payload, which
		// the next lines read.
		NPPacket packet = PacketGenerator.createSteimPacket(packetFactory, payloadFactory, 1, 0, 0L,
				new Position(45.4, -75.7, 70), new BandId(3), new NmxField("HHZ"), block, 100);
		// The cast holds because the Steim packet's payload is a TimeSeriesPayload.
		TimeSeriesPayload onePayload = (TimeSeriesPayload) packet.getPayloads().get(0);
		System.out.println("packet band " + packet.getHeader().getBandId().getId() + " ("
				+ packet.getHeader().getMetaBandName().getValue() + "): " + onePayload.getNumberSamples()
				+ " of " + block.length + " samples in " + onePayload.getBytes().getLength() + " bytes");

		// The same ring source as in SteimTest, so the tests' checks on continuing payloads apply
		// here.
		SampleSourceRingArray source = new SampleSourceRingArray(new SineWaveSignalGenerator(30000, 1), 100, 100, 412);
		SteimPayloadGenerator payloads = new SteimPayloadGenerator(100, source, payloadFactory);
		for (int i = 0; i < 3; i++)
		{
			TimeSeriesPayload payload = payloads.createNext(packet);
			System.out.println("payload " + (i + 1) + ": " + payload.getNumberSamples() + " samples in "
					+ payload.getBytes().getLength() + " bytes, total " + payloads.getTotalNumSamples());
		}

		// A fresh generator is built for each ratio; per the tests, 1.0 gives 412 samples per
		// record, 2.0 gives 206 and 2.5 fewer still.
		for (double compression : new double[] { 1.0, 1.5, 2.0, 2.5, 3.0, 4.0 })
		{
			VariableCompressionTimeSeriesGenerator series = new VariableCompressionTimeSeriesGenerator(compression);
			System.out.println("compression " + compression + ": " + series.getNumCompressedSamples()
					+ " samples per record, " + series.getPacketTimeMs() + " ms");
		}
	}
}
