package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.io.Serializable;

/**
 * A class to hold an accumulated Integer value with methods to manipulate it.
 */
public class IntegerAccumulator implements Serializable {

	/** Version UID */
	static final long serialVersionUID = 7904008738075916113L;

	/**
	 * Starts at 1, the neutral value for multiplication, so the first multiplyIfNotDivisible(i)
	 * leaves i.
	 */
	private Integer value = new Integer(1);

	/** Returns the accumulated Integer value. */
	public Integer getValue() {
		return value;
	}

	/** Sets the accumulated Integer value. */
	public void setValue(Integer value) {
		this.value = value;
	}

	/** Check if current value is divisible by parameter. */
	public boolean isDivisibleBy(Integer i) {
		// A zero divisor throws ArithmeticException; a null one throws NullPointerException.
		if (value.intValue() % i.intValue() == 0)
			return true;
		return false;
	}

	/** Multiply the accumulated value by parameter if not divisible already. */
	public void multiplyIfNotDivisible(Integer i) {
		if (!isDivisibleBy(i)) {
			// Example: value 6, i 4. 6 % 4 is 2, so value becomes 24. The product is int
			// arithmetic and wraps past Integer.MAX_VALUE.
			value = new Integer(value.intValue() * i.intValue());
		}
	}

	/** Divide the accumulated value by parameter if possible. */
	public void divideIfDivisible(Integer i) {
		if (isDivisibleBy(i)) {
			// Example: value 24, i 4 gives 6; value 25, i 4 stays 25.
			value = new Integer(value.intValue() / i.intValue());
		}
	}

	/** Resets the accumulated value to 1. */
	public void reset() {
		value = new Integer(1);
	}
}
