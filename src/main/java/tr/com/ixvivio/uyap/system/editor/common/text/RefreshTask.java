package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JEditorPane;

/**
 * Runs after the event a list action handled: the pane the action last worked on is repainted and
 * gets the focus back.
 */
class RefreshTask implements Runnable {
	private final BulletListAction bulletAction;
	private final NumberedListAction numberAction;

	RefreshTask(BulletListAction action) {
		this.bulletAction = action;
		this.numberAction = null;
	}

	RefreshTask(NumberedListAction action) {
		this.bulletAction = null;
		this.numberAction = action;
	}

	public void run() {
		JEditorPane pane = bulletAction != null ? bulletAction.getEditor() : numberAction.getEditorPane();
		if (pane != null) {
			pane.repaint();
			pane.requestFocus();
		}
	}
}
