/*
 * Opens InsertImageDialog for the pane, either with no image for a new insertion or with the
 * BufferedImage stored in an image element that the selection starts in.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.InsertImageDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

public class InsertImageAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertImageAction(EditorActions editorActions) {
		super("insert-image");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Resim Ekle/Düzenle");
		putValue(Action.LONG_DESCRIPTION,"Resim ekleme ve düzenleme ekranını açar.");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/insertImage.png"));
		putValue(Action.LARGE_ICON_KEY,EditorActions.loadIcon("/resources/insertImageBig.png"));
		putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke('R',InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"21");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		if (pane == null) {
			return;
		}
		int pos = pane.getSelectionStart();
		BufferedImage image = null;
		// Editing an existing image needs a non-empty selection in an unlocked pane. The image
		// then comes from the CharacterAttributes.image attribute of the image ancestor of the
		// character at the selection start.
		if (pos != pane.getSelectionEnd() && !pane.isLocked()) {
			DocumentEx doc =(DocumentEx)pane.getDocument();
			Element el = DocumentEx.findAncestor(doc.getCharacterElement(pos),"image");
			// A selection that is not inside any image element opens no dialog at all.
			if (el != null) {
				image = (BufferedImage)el.getAttributes().getAttribute(CharacterAttributes.image);
				InsertImageDialog dialog = new InsertImageDialog(pane,image);
			}
		} else {
			// An empty selection or a locked pane opens the dialog with a null image.
			InsertImageDialog dialog = new InsertImageDialog(pane,image);
		}
	}
}
