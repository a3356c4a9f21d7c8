/*
 * Encodes samples into Steim payloads through PacketGenerator and SteimPayloadGenerator, decodes
 * the payload bytes back with the Steim1 codec, and compares the result with the input. It also
 * checks the record sizes and durations the variable-compression generator gives. The decode
 * helper takes each payload's bytes to be bare Steim frames holding exactly getNumberSamples
 * samples.
 */
package ca.syberia.datagen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ca.syberia.datagen.signals.SampleSourceRingArray;
import ca.syberia.datagen.signals.SineWaveSignalGenerator;
import ca.syberia.datagen.timeseries.SteimPayloadGenerator;
import ca.syberia.datagen.timeseries.VariableCompressionTimeSeriesGenerator;
import ca.syberia.field.BandId;
import ca.syberia.field.NmxField;
import ca.syberia.geographic.Position;
import ca.syberia.packet.np.core.NPPacket;
import ca.syberia.packet.np.core.NpPacketFactory;
import ca.syberia.packet.np.core.NpPacketHeader;
import ca.syberia.packet.payload.core.PayloadFactory;
import ca.syberia.packet.payload.core.TimeSeriesPayload;
import ca.syberia.util.ByteArray;
import edu.iris.dmc.seedcodec.Steim1;

public class SteimTest
{
	private static final Position POSITION = new Position(45.4, -75.7, 70);
	private static final BandId BAND = new BandId(3);
	private static final NmxField NAME = new NmxField("HHZ");

	private static int[] decode(TimeSeriesPayload payload) throws Exception
	{
		ByteArray bytes = payload.getBytes();
		// Copies all of the payload's bytes and decodes the stated number of samples without byte
		// swapping.
		return Steim1.decode(bytes.get(0, bytes.getLength()), payload.getNumberSamples(), false);
	}

	private static NPPacket packet(int[] samples)
	{
		// Sequence 7, meta 2 and time 1234 are checked field by field in
		// onePacketHoldsEverySample.
		return PacketGenerator.createSteimPacket(new NpPacketFactory(), new PayloadFactory(), 7, 2, 1234L, POSITION, BAND, NAME, samples, 100);
	}

	@Test
	public void variableCompressionFitsOneRecord()
	{
		assertEquals(412, new VariableCompressionTimeSeriesGenerator(1.0).getNumCompressedSamples());
		VariableCompressionTimeSeriesGenerator two = new VariableCompressionTimeSeriesGenerator(2.0);
		assertEquals(206, two.getSamples().length);
		// 206 samples in 2060 ms is 10 ms a sample; the 412 samples at ratio 1.0 halve to 206 at
		// 2.0.
		assertEquals(2060, two.getPacketTimeMs());
		assertTrue(new VariableCompressionTimeSeriesGenerator(2.5).getNumCompressedSamples() < 206);
	}

	@Test
	public void successivePayloadsContinueTheSource() throws Exception
	{
		SampleSourceRingArray source = new SampleSourceRingArray(new SineWaveSignalGenerator(30000, 1), 100, 100, 412);
		SteimPayloadGenerator generator = new SteimPayloadGenerator(100, source, new PayloadFactory());
		// The one-sample packet serves only as the argument to each createNext call.
		NPPacket packet = packet(new int[] { 1 });
		int total = 0;
		for (int i = 0; i < 3; i++)
		{
			TimeSeriesPayload payload = generator.createNext(packet);
			// Each payload must decode to the source's next slice, starting after the samples
			// already used, so payloads neither skip nor repeat samples.
			assertArrayEquals(source.getSamples(total, payload.getNumberSamples()), decode(payload));
			total += payload.getNumberSamples();
		}
		assertEquals(total, generator.getTotalNumSamples());
	}

	@Test
	public void onePacketHoldsEverySample() throws Exception
	{
		int[] samples = new SampleSourceRingArray(new SineWaveSignalGenerator(1000, 1), 100, 100, 412).getSamples(0, 300);
		NPPacket packet = packet(samples);
		NpPacketHeader header = packet.getHeader();
		assertEquals(7, header.getSeq());
		assertEquals(2, header.getMeta());
		assertEquals(1234L, header.getPacketTime());
		// The header keeps the very objects passed in, not copies.
		assertSame(POSITION, header.getLocation());
		assertSame(BAND, header.getBandId());
		assertSame(NAME, header.getMetaBandName());
		assertEquals(1, packet.getPayloads().size());
		assertArrayEquals(samples, decode((TimeSeriesPayload) packet.getPayloads().get(0)));

		// 500 samples are refused even when all are zero, while 300 fit in one payload.
		assertThrows(IllegalArgumentException.class, () -> packet(new int[500]));
	}
}
