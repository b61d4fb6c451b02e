package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

/**
 * An entry of the change list: the edit, the category it is filed under (the version or author
 * that made it), its offset in the comparison document and the index of the version pair it comes
 * from. The offset moves when text is inserted before it.
 */
public class TextChange {

	final String category;
	int offset;
	final DiffChange edit;
	final int index;

	public TextChange(String category, int offset, DiffChange edit, int index) {
		this.category = category;
		this.offset = offset;
		this.edit = edit;
		this.index = index;
	}

	public String getCategory() {
		return category;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public DiffChange getEdit() {
		return edit;
	}

	/** The text of the edit. */
	public String getText() {
		return edit.getText();
	}

	public int getIndex() {
		return index;
	}
}
