/*
 * Builds a single block of ramp samples whose differences are stretched to need a chosen number of
 * bytes, then trims it to what one Steim record holds. The first getSamples call does all the work
 * and caches the result. generateValue returns that same block each time while advancing the
 * running sample total. getNumCompressedSamples and getPacketTimeMs are derived from the cached
 * block.
 */
package ca.syberia.datagen.timeseries;

import ca.syberia.datagen.signals.RampSignalGenerator;
import ca.syberia.datagen.signals.SignalGenerator;
import ca.syberia.miniSeed.DataRecord;
import ca.syberia.miniSeed.SeedConstants;
import ca.syberia.miniSeed.compression.EncodeSteim;

public class VariableCompressionTimeSeriesGenerator extends AbstractTimeSeriesGenerator
{
	private int[] m_samples;
	private double m_compression;
	private int m_numCompressedSamples = 0;
	private long m_pktTimeMs = 0;
	
	public VariableCompressionTimeSeriesGenerator(double compression)
	{
		// Values outside 1.0 to 4.0 are clamped to the nearest end.
		m_compression = compression;
		if (m_compression < 1.0)
		{
			m_compression = 1.0;
		}
		else if (compression > 4.0)
		{
			m_compression = 4.0;
		}
	}
	
	public double getCompression()
	{
		return m_compression;
	}

  @Override
  protected SignalGenerator createSignalGenerator ( int amplitud, double frecuency )
  {
    return new RampSignalGenerator ( );
  }

	@Override
	public synchronized int[] generateValue()
	{
		int[] samples = getSamples();
		incrementTotalNumSamples(m_samples.length);
		return samples;
	}

	public synchronized int[] getSamples()
	{
		if (m_samples == null)
		{
			int[] samples = getSampleSource().getSamples(getTotalNumSamples(), MAX_SAMPLES_PER_PAYLOAD);
			
			// shift every sample up by one
			for (int i = 0; i < samples.length; i++ )
			{
				// A block read from position zero therefore begins 1, 2, 3.
				samples[i]++;
			}

			if (m_compression > 1.0)
			{
				// Spread consecutive samples apart so that most differences need
				// floor(compression) bytes and a fraction (compression % 1) of them
				// need ceil(compression) bytes.
				double exp = 8;
				// For compression 2.5 this gives 256 and 65536, with 5 of every 10 steps using the
				// larger spacing.
				int minDiff1 = (int)Math.pow ( 2, ( exp * ( Math.floor ( m_compression ) - 1 ) ) );
				int minDiff2 = (int)Math.pow ( 2, ( exp * ( Math.ceil ( m_compression ) - 1 ) ) );
				int countsIn10 = (int)Math.round ( ( m_compression % 1 ) * 10 );
				
				
				int minDiff = 0;
				int highCount = 0;
				int lowCount = 0;
				for ( int i = 1; i < samples.length; i++ )
				{
					minDiff = minDiff1;
					if ( lowCount < ( 10 - countsIn10 ) )
					{
						lowCount++;
					}
					else if ( highCount < countsIn10 )
					{
						minDiff = minDiff2;
						highCount++;
					}
					else
					{
						highCount = 0;
						lowCount = 1;
					}
					
					// Pushes the sample away from its predecessor in steps of minDiff: down when
					// the predecessor is larger, up otherwise. For predecessor 1 and sample 2,
					// diff is -1, so one step of 256 makes the sample 258.
					int diff = samples[ i - 1 ] - samples[ i ];
					if ( diff > 0 )
					{
						while ( Math.abs ( diff ) < minDiff )
						{
							samples[ i ] = samples[ i ] - minDiff;
							diff = samples[ i - 1 ] - samples[ i ];
						}
					}
					else if ( diff <= 0 )
					{
						while ( Math.abs ( diff ) < minDiff )
						{
							samples[ i ] = samples[ i ] + minDiff;
							diff = samples[ i - 1 ] - samples[ i ];
						}
					}
				}
			}
			
			// Encoding the stretched samples decides how many fit in the first record, and that
			// count sets the kept length.
			setNumCompressedSamples(samples);
			
			m_samples = new int[getNumCompressedSamples()];
			
			// keep only the samples that fit into one compressed record
			System.arraycopy( samples, 0, m_samples, 0, getNumCompressedSamples());
		}
		return m_samples;
	}
	
	public long getPacketTimeMs()
	{
		if (m_pktTimeMs == 0)
		{
			// For example, 300 samples at 100 Hz round to 3000 ms. The first nonzero result is
			// kept for later calls.
			m_pktTimeMs = Math.round((double)getNumCompressedSamples() / getSampleRate() * 1000);
		}
		return m_pktTimeMs;
	}

	private void setNumCompressedSamples(int[] uncompressedSamples)
	{
		EncodeSteim encoder =
				new EncodeSteim ( uncompressedSamples, uncompressedSamples.length,
													SeedConstants.RECORD_LENGTH, getSampleRate() );
		encoder.encodeFromInt ( );

		DataRecord currentDataRecord = encoder.getDataRecord ( 0 );
		m_numCompressedSamples = currentDataRecord.getNumberSamples();
	}
	
	public int getNumCompressedSamples()
	{
		// Zero means the block has not been built yet, so it is built here first.
		if (m_numCompressedSamples == 0)
		{
			getSamples();
		}
		return m_numCompressedSamples;
	}
}
