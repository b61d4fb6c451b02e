package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * This class represents a single diff operation. It consists
 * of an operation, INSERT, DELETE, or EQUAL, and the affected
 * text.
 */
public class DiffSegment {
	/**
	 * One of: INSERT, DELETE or EQUAL.
	 */
	public DiffOperation operation;

	
	/**
	 * The text affected by the operation.
	 */
	public String text;

	public DiffSegment(DiffOperation operation, String text) {
		this.operation = operation;
		this.text = text;
	}

	/**
	 * Display a human-readable version of this Diff.
	 * @return a string dump of this Diff.
	 */
	@Override
	public String toString() {
		// Newlines shown as pilcrows keep the dump on one line.
		String prettyText = text.replace('\n', '\u00b6');
		return "Diff(" + this.operation + ",\"" + prettyText + "\")";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Consistent with equals: a null operation or text counts as 0.
		int result = (operation == null) ? 0 : operation.hashCode();
		result += prime * ((text == null) ? 0 : text.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiffSegment other = (DiffSegment) obj;
		// Enum constants are unique, so identity comparison is enough.
		if (operation != other.operation)
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		return true;
	}
}
