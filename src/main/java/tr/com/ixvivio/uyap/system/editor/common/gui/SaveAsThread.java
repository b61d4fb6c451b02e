/*
 * Runs the text editor's "save" action on this separate thread with the command "save_as". That
 * command string is all that tells this call apart from a plain save.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

class SaveAsThread extends Thread {
	final AbstractWPPanel abstractWPPanel;

	SaveAsThread(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	/**
	 * kaydet eylemini farkli kaydet komutuyla calistirir
	 */
	public void run() {
		ActionEvent actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save_as");
		abstractWPPanel.textEditor.getActionMap().get("save").actionPerformed(actionEvent);
	}
}
