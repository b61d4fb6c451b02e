/*
 * Adds the style model to the text model's palette layer and, when referanceId is non-negative and
 * the editor is not fullscreen, moves its caret there. It then reorders the components and
 * reapplies the panel's current mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.editor.common.EditorCaret;

class ShowCaretRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;
	private final int referanceId;

	ShowCaretRunnable(AbstractWPPanel abstractWPPanel, int referanceId) {
		this.abstractWPPanel = abstractWPPanel;
		this.referanceId = referanceId;
	}

	public void run() {
		abstractWPPanel.getTextModel().add(abstractWPPanel.getStyleModel(), JLayeredPane.PALETTE_LAYER);

		if (referanceId >= 0 && !abstractWPPanel.getTextModel().isFullscreen()) {
			((EditorCaret) abstractWPPanel.getStyleModel().getCaret()).moveTo(referanceId);
		}

		abstractWPPanel.reorderComponents();
		abstractWPPanel.setMode(abstractWPPanel.mode);
	}
}
