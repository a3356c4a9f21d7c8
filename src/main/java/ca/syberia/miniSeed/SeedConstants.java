package ca.syberia.miniSeed;

/**
 * Layout constants of a miniSEED data record.
 */
public interface SeedConstants
{
	/** The length of each record the generators encode. */
	public static final int RECORD_LENGTH = 512;
	/**
	 * Blockette 1000 takes eight bytes after this, ending at 56, well inside the first frame.
	 */
	public static final int FIXED_HEADER_LENGTH = 48;
	public static final int FRAME_LENGTH = 64;
	/** Where the Steim frames start: the fixed header and blockette 1000 fill one frame. */
	public static final int DATA_BEGIN_OFFSET = 64;
	/**
	 * Byte offsets into the fixed header, counted from the record's start.
	 */
	public static final int NUMBER_SAMPLES_FIELD = 30;
	public static final int NUMBER_BLOCKETTES_FIELD = 39;
	public static final int DATA_BEGIN_FIELD = 44;
	public static final short BLOCKETTE_1000 = 1000;
	public static final byte STEIM1_ENCODING = 10;
	public static final byte BIG_ENDIAN_WORD_ORDER = 1;
}
