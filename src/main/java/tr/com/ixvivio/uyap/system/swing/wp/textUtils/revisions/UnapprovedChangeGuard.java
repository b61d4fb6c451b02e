/*
 * Checks the dialog's document for text runs that carry a REVISION_AUTHOR attribute. The first
 * such run is marked in the dialog and shown in a message dialog with its text, author and start
 * index. Only when no such run exists is the user asked to confirm. When that dialog returns 3,
 * the document replaces the main pane's document, the undo manager is marked dirty and the dialog
 * is disposed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class UnapprovedChangeGuard implements CaretListener2 {

	final EditorHost editor;
	private final EditorContext dialog;

	UnapprovedChangeGuard(EditorHost editor, EditorContext dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public int handle(ActionHandler actionHandler) {
		DocumentEx document = (DocumentEx) this.dialog.getTextPane().getDocument();
		Element el;
		Object attr;
		boolean unchanged = true;
		// Stop at the first element that still carries an unapproved change
		for (int i = 0; i < document.getLength();) {
			el = document.getCharacterElement(i);
			int length = el.getEndOffset() - el.getStartOffset();
			attr = el.getAttributes().getAttribute(AttributeKeys.REVISION_AUTHOR);
			if (attr == null) {
				i += length;
			} else {
				String text = "";
				unchanged = false;
				try {
					this.dialog.markStart(el.getStartOffset());
					this.dialog.markEnd(el.getEndOffset());
					text = document.getText(el.getStartOffset(), el.getEndOffset() - el.getStartOffset());
					text += "\nDe\u011fi\u015fiklik yapan :" + attr;
					text += "\nKarakter indeksi :" + el.getStartOffset();
				} catch (BadLocationException e) {
					ErrorLogger.logException(e);
				}
				MessageDialog.showDialog(dialog, 2,
						2,
						"Dok\u00fcman i\u00e7erisinde onaylanmam\u0131\u015f de\u011fi\u015fiklik bulundu.\nDok\u00fcman\u0131 kaydetmek i\u00e7in t\u00fcm de\u011fi\u015fiklikleri onaylaman\u0131z gerekmektedir.",
						text, true);
				break;
			}
		}
		if (unchanged
				&& MessageDialog
						.showDialog(
								dialog.getOwnerComponent(),
								4,
								3,
								"Dok\u00fcman\u0131n son halinin ana dok\u00fcmana aktar\u0131lmas\u0131n\u0131 onayl\u0131yor musunuz?",
								"", false) == 3) {
			editor.mainPane.setDocument(document);
			editor.mainPane.getEditorWindow().getUndoManager().setDirty(true);
			dialog.dispose();
		}
		// Returns -1 whichever branch ran.
		return -1;
	}
}
