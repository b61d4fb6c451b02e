/*
 * Detaches the carets of both the text model and the style model, passing the text model as the
 * component in each call.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class UninstallCaretRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	UninstallCaretRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public void run() {
		abstractWPPanel.getTextModel().getCaret().deinstall(abstractWPPanel.getTextModel());
		abstractWPPanel.getStyleModel().getCaret().deinstall(abstractWPPanel.getTextModel());
	}
}
