/*
 * Value passed to observers of TaskModel: the row that raised it, the state being requested, and
 * the row's list index at that moment.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TaskEvent {
	private DocumentState state;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public DocumentState getState() {
		return state;
	}

	public void setState(DocumentState state) {
		this.state = state;
	}

	private int index;
	final DocumentRowPanel owner;

	public TaskEvent(DocumentRowPanel owner, DocumentState state, int index) {
		this.owner = owner;
		this.state = state;
		this.index = index;
	}
}
