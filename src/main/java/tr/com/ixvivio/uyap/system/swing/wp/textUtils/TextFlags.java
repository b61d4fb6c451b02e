package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * A set of up to 31 flags (edit modes, page-number placement, text kinds) kept in the bits of an
 * int, as BitSet32 keeps them. A flag constant is the mask of its index, see {@link #flag(int)}.
 */
public class TextFlags extends BitSet32 {

	public TextFlags(int bits) {
		super(bits);
	}

	public TextFlags() {
		super();
	}

	/**
	 * The single-bit mask of flag number index (1 to 31).
	 */
	public static int flag(int index) {
		return maskOf(index);
	}

	public static int bit(int index) {
		return maskOf(index);
	}

	public boolean hasFlag(int mask) {
		return isSet(mask);
	}

	public boolean contains(int mask) {
		return isSet(mask);
	}

	/**
	 * "BSP32_6" and "6" both give the flags 6, as for BitSet32.
	 */
	public static TextFlags parse(String s) {
		return new TextFlags(BitSet32.parse(s).getBits());
	}
}
