package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A part of a page that a panel can be shown beside: its top on the page, and whether it must be
 * laid out again.
 */
public class PageElement {

	private int top;
	private boolean dirty;

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
