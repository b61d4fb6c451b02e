package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.ChangeType;

/**
 * One edit found between two versions of a document: what was done (inserted, deleted, or a
 * format change), the text concerned and the range [start, end) it covers in the comparison
 * document. Two edits are the same when type, text and range are the same.
 */
public class DiffChange {

	private final ChangeType type;
	private final String text;
	private int start;
	private int end;

	public DiffChange(ChangeType type, String text, int start, int end) {
		this.type = type;
		this.text = text;
		this.start = start;
		this.end = end;
	}

	public ChangeType getType() {
		return type;
	}

	/** The type, as the differ reads it. */
	public ChangeType getOperation() {
		return type;
	}

	public String getText() {
		return text;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DiffChange))
			return false;
		DiffChange other = (DiffChange) obj;
		return type == other.type && start == other.start && end == other.end
				&& (text == null ? other.text == null : text.equals(other.text));
	}

	@Override
	public int hashCode() {
		return 31 * (type == null ? 0 : type.hashCode()) + (text == null ? 0 : text.hashCode()) + start;
	}
}
