package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * The marks of a GapContent, sorted by their array index. They are kept in a gap buffer of their
 * own, so inserting next to the last inserted mark is cheap.
 */
final class MarkList extends GapBuffer {

	MarkList() {
		super();
	}

	MarkList(int size) {
		super(size);
	}

	protected Object newArray(int size) {
		return new Mark[size];
	}

	protected int capacity() {
		return ((Mark[]) getArray()).length;
	}

	public int size() {
		return capacity() - (getGapEnd() - getGapStart());
	}

	private int arrayIndex(int index) {
		return (index < getGapStart()) ? index : index + (getGapEnd() - getGapStart());
	}

	public Mark get(int index) {
		return ((Mark[]) getArray())[arrayIndex(index)];
	}

	void insertElementAt(Mark mark, int index) {
		replaceRange(index, 0, new Mark[] { mark }, 1);
	}

	void addElement(Mark mark) {
		insertElementAt(mark, size());
	}

	/**
	 * Overwrites the marks from start up to end with the given ones, in order.
	 */
	void replaceRange(int start, int end, Object[] marks) {
		Mark[] array = (Mark[]) getArray();
		for (int i = start; i < end; i++) {
			array[arrayIndex(i)] = (Mark) marks[i - start];
		}
	}
} // MarkList
