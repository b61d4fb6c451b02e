/*
 * Removes the comments editor from the text model and repaints the panel. Outside fullscreen it
 * also gives focus back to the text model and makes it the focused editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class RemoveComponentRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	RemoveComponentRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	/**
	 * editorden alttaki editorleri sil
	 */
	public void run() {
		abstractWPPanel.getTextModel().remove(abstractWPPanel.commentsEditor);
		if (abstractWPPanel.getTextModel().isFullscreen()) {
			// yapacak birsey yok
		} else {
			abstractWPPanel.getTextModel().requestFocus();

			abstractWPPanel.setFocusedEditor(abstractWPPanel.getTextModel());
		}

		abstractWPPanel.repaint();
	}
}
