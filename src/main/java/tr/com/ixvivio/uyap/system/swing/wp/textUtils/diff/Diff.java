/*
 * Holds one diff fragment: an operation, its text and, when built with the four-argument
 * constructor, a position and length in the document. Equality and hashing use only the operation
 * and the text, so two fragments at different positions compare equal. toString shows line breaks
 * as pilcrow signs so a fragment stays on one line.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

public class Diff {
	private int position;
	private int length;
	DiffOperation operation;
	String text;
	public Diff(DiffOperation operation2, String text2, int position2, int length2) {
		this.operation = operation2;
		this.text = text2;
		this.position = position2;
		setLength(length2);
	}
	/**
	 * Position and length stay at their default of zero until the setters are called.
	 */
	public Diff(DiffOperation operation2, String text2) {
		this.operation = operation2;
		this.text = text2;
	}
	
	@Override
	public String toString() {
		String prettyText = this.text.replace('\n', '\u00b6');
		return "Diff(" + this.operation + ",\"" + prettyText + "\")";
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = (operation == null) ? 0 : operation.hashCode();
		// The text hash times 31 is added to the operation hash, so an operation hash of 5 and a
		// text hash of 2 give 67.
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
		Diff other = (Diff) obj;
		if (operation != other.operation)
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		return true;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public DiffOperation getOperation() {
		return operation;
	}
	public String getText() {
		return text;
	}
	public void setOperation(DiffOperation operation) {
		this.operation = operation;
	}
	public void setText(String text) {
		this.text = text;
	}
}
