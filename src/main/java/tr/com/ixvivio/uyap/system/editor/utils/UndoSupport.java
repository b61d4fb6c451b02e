package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Marks that an editor is inside one of its compound edits (removing, replacing or pasting over
 * several ranges), so that the single edits made meanwhile are known to belong to it.
 */
public class UndoSupport {

	private boolean inProgress;

	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public boolean isInProgress() {
		return inProgress;
	}
}
