package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * A 32-bit bit flag implementation based on Java native ints.
 * Flag values are created with bit(int) from counting-number
 * indexes.
 */
public class Flags32 implements Cloneable {
	
	protected static final int NONE = 0x00000000;
	
	protected int bits = NONE;
	protected static final String PREFIX = "BSP32_";
	
	public Flags32(int initialBits) {
		this.bits = initialBits;
	}

	public Flags32() {
		this.bits = NONE;
	}

	/**
	 * Could help you to point the initial
	 * flag not set status semantically.
	 */
	public static Flags32 empty() {
		return new Flags32(NONE);
	}
	
	/**
	 * True if any of the given bits is set, not all of them: with only bit(3) set, isSet(bit(3) |
	 * bit(8)) is true.
	 */
	public boolean isSet(int someFlags) {
		if ((bits & someFlags) != NONE) {
			return true;
		}
		return false;
	}
	
	public Flags32 set(int someFlags) {
		bits |= someFlags;
		return this;
	}

	/**
	 * If none of the given bits is set nothing changes; otherwise every given bit is cleared.
	 */
	public Flags32 clear(int someFlags) {
		if (!isSet(someFlags)) {
			return this;
		}
		bits &= (~someFlags);
		return this;
	}
	
	public int getBits() {
		return bits;
	}
	
	/**
	 * Throws exception if bitIndex parameter is out of range.
	 * Maximum allowed value is 31, minimum allowed value is
	 * 1.
	 */ 
	public static int bit(int bitIndex) throws IllegalArgumentException {
		if (bitIndex >= 32) {
			throw new IllegalArgumentException("Maximum identifier index is 32.");
		}
		
		if (bitIndex < 1) {
			throw new IllegalArgumentException("Identifier index must be a counting number.");
		}
		
		return 0x01 << bitIndex;
	}
	
	public static void main(String[] args) {
		int[] valArr = new int[] { bit(3), bit(8), bit(11), bit(35) };
		Flags32 bsp = new Flags32();
		
		bsp.set(valArr[0]).set(valArr[1]).set(valArr[3]);
		
		for (int i = 0; i < valArr.length; i++) {
			int j = valArr[i];
			System.out.println(" valArr[" + i + "]: " + bsp.isSet(j) + ".");
		}
		
		bsp.clear(valArr[0]).clear(valArr[3]).clear(valArr[2]);
		for (int i = 0; i < valArr.length; i++) {
			int j = valArr[i];
			System.out.println(" valArr[" + i + "]: " + bsp.isSet(j) + ".");
		}
	}
	
	/**
	 * Removes all flags of the status.
	 */
	public void reset() {
		bits = NONE;	
	}

	/**
	 * Returns true if any bits are set, returns 
	 * false otherwise.
	 */
	public boolean hasBits() {
		if (bits != NONE) {
			return true;
		}
		return false;
	}
	
	public String toString() {
		return PREFIX + getBits();
	}

	/**
	 * Accepts toString output such as "BSP32_6" or a bare number; other text throws
	 * NumberFormatException.
	 */
	public static Flags32 parse(String str) {
		String tmp = null;
		
		if (str.startsWith(PREFIX)) {
			tmp = str.substring(PREFIX.length());
		} else {
			tmp = str;
		}
		return new Flags32(Integer.parseInt(tmp));
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof Flags32) {
			if (this.bits == ((Flags32)obj).getBits()) {
				return true;
			}
			return false;
		}
		return false;
	}

	public Flags32 copy() {
		return new Flags32(bits);
	}
	
	public Object clone() {
		return new Flags32(bits);
	}

}
