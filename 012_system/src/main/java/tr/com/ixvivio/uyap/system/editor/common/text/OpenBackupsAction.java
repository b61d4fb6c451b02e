/*
 * Shows a recovery panel when the backup directory holds recoverable documents, and otherwise a
 * message that there are none. performAction gets a Frame from the pane's component, which must be
 * an EditorWindow or a MultiDocumentFrame. It then scans the backup directory for UDF files whose
 * names start with RecoveryPanel.FILE_PREFIX. On a match it adds a RecoveryPanel on the west side
 * of the window or of the frame's side panel, and it disables the toolbar's backup and recover
 * buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MultiDocumentFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;

public class OpenBackupsAction extends EditorAction {

	public OpenBackupsAction() {
		super(actionKey);
		putValue(Action.SHORT_DESCRIPTION, "Yedekleri Aç");
		putValue(Action.LONG_DESCRIPTION, "Yedeklenen evrakları açar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/openBackups.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/openBackupsBig.png"));
		// The shortcut is Ctrl+Shift+Y; the two masks are separate bits, so adding them gives the
		// same value as combining them with OR.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "03");
	}

	@Override
	public void performAction(ActionEvent e) {
		// This becomes true once at least one recoverable backup file is found.
		boolean flag=false;
		EditorTextPane pane = getTextPane(e);
		if (pane == null) {
			return;
		}
		EditorComponent component = pane.getComponent();
		Frame f = null;
		if (component instanceof EditorWindow) {
			f = ((EditorWindow) component).getFrame();
		}else if (component instanceof MultiDocumentFrame) {
			f = (MultiDocumentFrame) component;
		} else {
			// Any other component type has no frame to attach the panel to, so the action ends
			// before scanning.
			return;
		}
		
		// look for recoverable backup documents
		File[] listfile = new File(Utils.getBackupDirectory()).listFiles();
		// listFiles returns null when the directory is missing or unreadable. In that case the
		// loop is skipped and there is nothing to recover.
		for (int i = 0; listfile != null && i <= listfile.length - 1; i++) {
			String filename = listfile[i].getName();
			// The extension is upper-cased before the comparison, so names ending in udf or Udf
			// match as well as UDF.
			if (Utils.getExtension(filename).toUpperCase().equals("UDF")) {
				if (filename.startsWith(RecoveryPanel.FILE_PREFIX)) {
					// The loop does not stop at the first match but keeps scanning; extra matches
					// leave the flag true.
					flag=true;
				}
			}
		}
		
		if (flag) {
			// An EditorWindow gets the panel directly. For a MultiDocumentFrame the panel goes
			// into its side panel and is built for the EditorWindow of the component's view. Both
			// paths lay out, repaint and revalidate so the panel appears at once.
			if (component instanceof EditorWindow) {
				((EditorWindow) component).add(new RecoveryPanel((EditorWindow) component), BorderLayout.WEST);
				((EditorWindow) component).doLayout();
				((EditorWindow) component).repaint();
				((EditorWindow) component).revalidate();
			} else {
				((MultiDocumentFrame)f).getSidePanel().add(
						new RecoveryPanel((EditorWindow) component.getView().getWindow()), BorderLayout.WEST);
				((MultiDocumentFrame)f).getSidePanel().doLayout();
				((MultiDocumentFrame)f).getSidePanel().repaint();
				((MultiDocumentFrame)f).getSidePanel().revalidate();
			}
			// f is the window's frame or the frame component itself.
			((MultiDocumentFrame) f).toolBars.fileTools.backupButton.setEnabled(false);
			((MultiDocumentFrame) f).toolBars.editTools.recoverButton.setEnabled(false);
		}else{
			// Both branches show the same message and differ only in which window owns the dialog.
			if (component instanceof EditorWindow) {
				MessageDialogs.show((Window) component.getFrame(), 4, 
						2,"Kurtarılacak evrakınız bulunmamaktadır.",
						null, false);
			}else{
				MessageDialogs.show((Window) f, 4, 
						2,"Kurtarılacak evrakınız bulunmamaktadır.",
						null, false);
			}
		}
	}

	static final String actionKey = "open-backups";
}
