/*
 * Takes the comment bar out of the text model, turns off the style model's caret and gives focus
 * back to the text model.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.EditorCaret;

class HidePanelRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	HidePanelRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public void run() {
		abstractWPPanel.getCommentBar().close();
		abstractWPPanel.getTextModel().remove(abstractWPPanel.getCommentBar());
		abstractWPPanel.getCommentBar().setVisible(false);

		((EditorCaret) abstractWPPanel.getStyleModel().getCaret()).setSuspended(true);
		((EditorCaret) abstractWPPanel.getStyleModel().getCaret()).setActive(false);

		// Setting the caret to its own position collapses any selection to that point.
		abstractWPPanel.getTextModel().setCaretPosition(abstractWPPanel.getTextModel().getCaretPosition());
		abstractWPPanel.getTextModel().requestFocus();

		// The field is cleared only after every getCommentBar call above has run.
		abstractWPPanel.commentBar = null;

		abstractWPPanel.repaint();
	}
}
