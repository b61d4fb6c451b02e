package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * Mutable 64-bit flag set. add and remove change this instance and return it, so calls can be
 * chained.
 */
public class Flags implements Cloneable{

	protected static final long NONE = 0;
	/**
	 * Holds the flags
	 */
	protected long flags = 0;
    
	/**
	 * Construct flags with given <b>flags</b> value.
	 * 
	 * @param flags initial value for the flags.
	 */
	public Flags(final long flags) {
		this.flags = flags;
	}
	
	/**
	 * Construct empty flags. (Initialize with 0 value.)
	 */
	public Flags() {
		super();
		this.flags = NONE;
	}
	
	/**
	 * Create an empty flags instances.
	 * 
	 * @return empty flags instance. (0L value)
	 */
	public static Flags empty() {
		final Flags result = new Flags(0L);
		return result;
	}
	
	/**
	 * Find out if the <b>flags</b> value of this object has any bit of
	 * <b>flag</b> set.
	 * 
	 * @param flag is the value need to be checked.
	 * @return true if the <b>flags</b> has given <b>flag</b>.
	 */
	public boolean has(final long flag) {
		// True when any bit of flag is set, not all of them. has(0) is always false.
		final boolean result = (flags & flag) != 0; 
		return result;
	}	
	
	
	/**
	 * Add flag (or flags) to the flags.
	 * 
	 * @param flag bit value of the flag need to be 
	 * added to the <b>flags</b>.
	 * @return reference to itself.
	 */
	public Flags add(final long flag) {
		this.flags = this.flags | flag;
		return this;
	}
	
	/**
	 * Remove flag (or flags) from the flags.
	 * 
	 * @param flag bit value of the flag need to be 
	 * removed from the <b>flags</b>.
	 * @return reference to itself.
	 */
	public Flags remove(final long flag) {
		// When no bit of flag is set there is nothing to clear, so the mask is skipped and the
		// value stays the same.
		if (has(flag)) {
			this.flags = this.flags & ~flag;
		}
		return this;
	}

	/**
	 * Get the value of the flags bit. Can be use to implement some
	 * bit manipulations outside of this Class 
	 * 
	 * @return the current flags.
	 */
	public long getFlags() {
		return flags;
	}
	
	/**
	 * Calculate a long value (64 bit) of the flag from the bit
	 * index number: the result is 1L shifted left by <b>bitIndex</b>.<br>
	 * Example:
	 * <li>bit(1): LSD 00000010</li>
	 * <li>bit(2): LSD 00000100</li>
	 * <li>bit(3): LSD 00001000</li>
	 * (increments to the more significant digits)
	 * 
	 * @param bitIndex is the index of the digit need been set, from 1 to 63. 
	 * 
	 * @return returns a long value whose bitIndex digit set. Starts counting
	 * from the least significant digit.  
	 */
	public static long bit(final int bitIndex) {
		// Valid indexes are 1 to 63. Bit 0 is never produced, so the lowest flag is 2. bit(63) is
		// the sign bit and gives a negative long.
		if (bitIndex >= 64) {
			throw new IllegalArgumentException("Maximum identifier index is 64.");
		}
		if (bitIndex < 1) {
			throw new IllegalArgumentException("Identifier index must be a counting number.");
		}
		
		// Example: bit(3) = 1L << 3 = 8.
		final long id = 1L << bitIndex;
		return id;
	}
	
	/**
	 * Test this class.
	 */
	public static void main(final String[] args) {
		final long[] valArr = new long[] {Flags.bit(3), Flags.bit(8), Flags.bit(11), Flags.bit(35)};
		final Flags ff = new Flags();
		ff.add(valArr[0]).add(valArr[1]).add(valArr[3]);
		for (int i = 0; i < valArr.length; i++) {
			long v = valArr[i];
			System.out.println(" valArr[" + i + "]: " + ff.has(v) + ".");
		}
		// valArr[2] was never added, so removing it leaves the flags unchanged.
		ff.remove(valArr[0]).remove(valArr[3]).remove(valArr[2]);
		for (int i = 0; i < valArr.length; i++) {
			long v = valArr[i];
			System.out.println(" valArr[" + i + "]: " + ff.has(v) + ".");
		}
	}

	/**
	 * Clear the flags - set it to its zero value.
	 */
	public void clear() {
		flags = 0L;
	}

	public boolean isNonZero() {
		if (flags != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Two Flags are equal when their whole long values match, whatever their class.
	 */
	public boolean equals(Object o) {
		if (o instanceof Flags) {
			final Flags f = (Flags) o;
			if (flags == f.getFlags()) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	public Flags copy() {
		return new Flags(flags);
	}
	
	/**
	 * Builds a new Flags directly, so a subclass instance clones to a plain Flags.
	 */
	public Object clone() {
		return new Flags(flags);
	}
	
	
	
}
