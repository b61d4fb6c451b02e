/*
 * Keeps a set of flags in a single long and lets callers set, clear, test and compare them. set
 * and clear return the same object, so calls can be chained. Masks come from bit(index), which
 * shifts a long one left by 1 to 63 places.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public class Flags64 implements Cloneable {
	protected static final long NONE = 0;
	protected long bits = NONE;
	
	public Flags64(long initialBits) {
		this.bits = initialBits;
	}

	public Flags64() {
		this.bits = NONE;
	}

	public static Flags64 empty() {
		return new Flags64(NONE);
	}
	
	/**
	 * Returns true when any bit of someFlags is set, not all of them. With only bit 3 set,
	 * isSet(bit(3)|bit(8)) returns true.
	 */
	public boolean isSet(long someFlags) {
		if ((bits & someFlags) != NONE) {
			return true;
		}
		return false;
	}
	
	public Flags64 set(long someFlags) {
		bits |= someFlags;
		return this;
	}
	
	public Flags64 clear(long someFlags) {
		if (!isSet(someFlags)) {
			return this;
		}
		// Clears every bit named in someFlags. The isSet guard above only skips the write when
		// none of those bits are set.
		bits &= (~someFlags);
		return this;
	}
	
	public long getBits() {
		return bits;
	}
	
	/**
	 * Throws exception if bitIndex parameter is out of range.
	 * Maximum allowed value is 63, minimum allowed value is
	 * 1.
	 */ 
	public  static long bit(int bitIndex) throws IllegalArgumentException {
		// Index 63 is accepted and yields the sign bit, so that mask is negative.
		if (bitIndex >= 64) {
			throw new IllegalArgumentException("Maximum identifier index is 64.");
		}
		
		if (bitIndex < 1) {
			throw new IllegalArgumentException("Identifier index must be a counting number.");
		}
		
		// The long literal keeps the shift 64-bit. bit(35) gives 34359738368, while an int shift
		// by 35 would give 8.
		return 0x01l << bitIndex;
	}
	
	public static void main(String[] args) {
		long[] valArr = new long[] { bit(3), bit(8), bit(11), bit(35) };
		Flags64 bsp = new Flags64();
		
		bsp.set(valArr[0]).set(valArr[1]).set(valArr[3]);
		
		for (int i = 0; i < valArr.length; i++) {
			long j = valArr[i];
			System.out.println(" valArr[" + i + "]: " + bsp.isSet(j) + ".");
		}
		
		// valArr[2] is bit 11, which was never set, so clearing it leaves the bits unchanged.
		bsp.clear(valArr[0]).clear(valArr[3]).clear(valArr[2]);
		for (int i = 0; i < valArr.length; i++) {
			long j = valArr[i];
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
	
	public boolean equals(Object obj) {
		if (obj instanceof Flags64) {
			if (this.bits == ((Flags64)obj).getBits()) {
				return true;
			}
			return false;
		}
		return false;
	}

	public Flags64 copy() {
		return new Flags64(bits);
	}
	
	public Object clone() {
		return new Flags64(bits);
	}

}
