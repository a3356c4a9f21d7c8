/*
 * Cuts a sample source into consecutive Steim-one payloads. Each createNext call reads 412 samples
 * from the current position, encodes them and keeps the data section of the first record. It
 * advances the position only by the samples that record holds, so any that did not fit are read
 * again by the next call.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.RawSampleSource;
import ca.syberia.miniSeed.DataRecord;
import ca.syberia.miniSeed.SeedConstants;
import ca.syberia.miniSeed.compression.EncodeSteim;
import ca.syberia.packet.np.core.NPPacket;
import ca.syberia.packet.payload.core.PayloadFactory;
import ca.syberia.packet.payload.core.TimeSeriesPayload;
import ca.syberia.util.ByteArray;

public class SteimPayloadGenerator
{
	public static final int MAX_SAMPLES_PER_PAYLOAD = 412;
	private final short m_sampleRate;
	private int m_totalNumSamples;
	private final RawSampleSource m_sampleSource;
	private final PayloadFactory m_payloadFactory;

	public SteimPayloadGenerator(int sampleRate, RawSampleSource sampleSource, PayloadFactory payloadFactory)
	{
		// The rate is stored as a short, so rates above 32767 do not keep their value.
		m_sampleRate = (short) sampleRate;
		m_sampleSource = sampleSource;
		m_payloadFactory = payloadFactory;
		m_totalNumSamples = 0;
	}

	public TimeSeriesPayload createNext(NPPacket packet)
	{
		// Get the candidate samples for the next payload
		int[] samples = m_sampleSource.getSamples(m_totalNumSamples, MAX_SAMPLES_PER_PAYLOAD);

		EncodeSteim encoder = new EncodeSteim(samples, samples.length, SeedConstants.RECORD_LENGTH, m_sampleRate);
		encoder.encodeFromInt();

		DataRecord currentDataRecord = encoder.getDataRecord(0);

		int dataBeginOffset = currentDataRecord.getDataBeginOffset();

		// Bytes before the data begin offset are record header and are left out of the payload.
		ByteArray payloadBytes = new ByteArray(currentDataRecord.getBytes().get(dataBeginOffset, currentDataRecord.getBytes().getLength() - dataBeginOffset));

		int numberSamples = currentDataRecord.getNumberSamples();

		m_totalNumSamples += numberSamples;

		return m_payloadFactory.createSteimOne(packet.getHeader(), payloadBytes, m_sampleRate, numberSamples);
	}
	
	public int getTotalNumSamples()
	{
		return m_totalNumSamples;
	}
	
	/**
	 * Moves the read position, for example to restart the stream at zero.
	 */
	public void setTotalNumSamples(int num)
	{
		m_totalNumSamples = num;
	}
}
