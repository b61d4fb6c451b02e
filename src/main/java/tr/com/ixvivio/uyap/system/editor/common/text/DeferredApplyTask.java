package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JEditorPane;

/**
 * Runs after the event that applied a list style: the pane the action last worked on is repainted
 * and gets the focus back.
 */
class DeferredApplyTask implements Runnable {
	final MultilevelListAction action;

	DeferredApplyTask(MultilevelListAction action) {
		this.action = action;
	}

	public void run() {
		JEditorPane pane = action.getLastEditorPane();
		if (pane != null) {
			pane.repaint();
			pane.requestFocus();
		}
	}
}
