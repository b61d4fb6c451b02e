package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Base64;

/**
 * Base64 for the images and binary values stored in documents. Whole values go through
 * java.util.Base64; Base64OutputStream streams data group by group with encodeBlock, decodeBlock
 * and decodeTable.
 */
public final class Base64Codec {

	private static final byte[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

	/** The padding character's value in decodeTable. */
	private static final byte PAD = -1;
	/** White space: skipped while decoding. */
	private static final byte WHITE_SPACE = -5;
	/** Any other character: not allowed in Base64 data. */
	private static final byte INVALID = -9;

	/** Value of each ASCII character: 0-63 for the alphabet, -1 for '=', -5 for white space, -9 otherwise. */
	public static final byte[] decodeTable = new byte[128];

	static {
		java.util.Arrays.fill(decodeTable, INVALID);
		for (int i = 0; i < ALPHABET.length; i++)
			decodeTable[ALPHABET[i]] = (byte) i;
		decodeTable['='] = PAD;
		decodeTable[' '] = WHITE_SPACE;
		decodeTable['\t'] = WHITE_SPACE;
		decodeTable['\n'] = WHITE_SPACE;
		decodeTable['\r'] = WHITE_SPACE;
		decodeTable['\f'] = WHITE_SPACE;
	}

	private Base64Codec() {
	}

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/** Line breaks and other white space in the text are ignored. */
	public static byte[] decode(String text) {
		return Base64.getMimeDecoder().decode(text);
	}

	public static String encodeToString(byte[] data) {
		return encode(data);
	}

	public static byte[] decodeToBytes(String text) {
		return decode(text);
	}

	/** Encodes the first count (1 to 3) bytes of the group into 4 characters, padded with '='. */
	public static byte[] encodeBlock(byte[] source, int count) {
		int bits = (source[0] & 0xff) << 16;
		if (count > 1)
			bits |= (source[1] & 0xff) << 8;
		if (count > 2)
			bits |= source[2] & 0xff;
		byte[] out = new byte[4];
		out[0] = ALPHABET[(bits >>> 18) & 0x3f];
		out[1] = ALPHABET[(bits >>> 12) & 0x3f];
		out[2] = count > 1 ? ALPHABET[(bits >>> 6) & 0x3f] : (byte) '=';
		out[3] = count > 2 ? ALPHABET[bits & 0x3f] : (byte) '=';
		return out;
	}

	/** Decodes a group of 4 characters into 1 to 3 bytes; '=' at the end shortens the result. */
	public static byte[] decodeBlock(byte[] group) {
		int bits = 0;
		int count = 3;
		for (int i = 0; i < 4; i++) {
			byte value = decodeTable[group[i] & 0x7f];
			if (value == PAD) {
				if (count == 3)
					count = i - 1;
				value = 0;
			}
			bits = (bits << 6) | value;
		}
		byte[] out = new byte[count];
		out[0] = (byte) (bits >>> 16);
		if (count > 1)
			out[1] = (byte) (bits >>> 8);
		if (count > 2)
			out[2] = (byte) bits;
		return out;
	}
}
