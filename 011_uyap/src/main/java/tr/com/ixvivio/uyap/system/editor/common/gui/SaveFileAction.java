/*
 * Writes the auto-text dialog's content to the file given at construction, and sets the dialog's
 * saveState to 1 only after the write succeeds.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class SaveFileAction extends EditorAction {
	final AutoTextMenu menu;

	private final File file;

	SaveFileAction(AutoTextMenu menu, String name, File file) {
		super(name);
		this.menu = menu;
		this.file = file;
	}

	@Override
	public void performAction(ActionEvent ae) {

		FileOutputStream out = null;
		try {
			// Opening a FileOutputStream replaces any content already in the file.
			out = new FileOutputStream(file);
			this.menu.dialog.content.write(out);
			menu.dialog.saveState = 1;
		} catch (Exception e) {
			// Failures are reported, not rethrown, and leave saveState unchanged.
			ErrorLogger.report(e);
		} finally {
			// The stream is null when opening failed, so there is nothing to close.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e1) {
					ErrorLogger.report(e1);
				}
			}
		}
	}
}
