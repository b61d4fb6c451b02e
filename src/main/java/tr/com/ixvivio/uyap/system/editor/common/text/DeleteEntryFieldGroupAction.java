/*
 * Clears a paragraph field group by caption. It reads the caption of the character element at the
 * caret and, walking the direct children of the document root, strips that caption from every
 * paragraph carrying an equal one. It acts only when invoked from a JMenuItem.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Removes the field group of the field at the caret from all paragraphs.
 */
public class DeleteEntryFieldGroupAction extends WPTextAction {

	final TemplateEditorKit editorKit;

	public DeleteEntryFieldGroupAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_DELETE_ENTRYFIELD_GROUP);
		this.editorKit = editorKit;
	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane;

		editorPane = getTextPane(event);
		if (editorPane == null) {
			return;
		}

		// The pane is fetched again and cast to TemplateEditorPane, so any other pane type throws
		// ClassCastException.
		TemplateEditorPane tEditorPane = (TemplateEditorPane) getTextPane(event);

		DocumentEx doc = (DocumentEx) editorPane.getDocument();

		Element fld = null;

		// Events from sources other than a JMenuItem return without changing anything.
		if (event.getSource() instanceof JMenuItem) {
			int pos = tEditorPane.getCaretPosition();
			fld = ((DocumentEx) editorPane.getDocument()).getCharacterElement(pos);

		} else {
			return;
		}

		// iterate over paragaraph attributes of document
		// if any div contains field with same caption attribute its caption attribute will be changed.

		if (fld != null) {
			// If the caret element has no caption, the equals test below never matches and no
			// paragraph changes.
			String fldCaption = StyleAttributes.getCaption(fld.getAttributes());
			AbstractDocument.BranchElement body = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
			// Only direct children of the default root are visited; deeper elements are not
			// checked.
			Enumeration enume = body.children();

			while (enume.hasMoreElements()) {
				Element paragraph = (Element) enume.nextElement();
				// Works on a copy because element attribute sets are not edited in place; the copy
				// is written back through the document.
				MutableAttributeSet attrs = new SimpleAttributeSet();
				attrs.addAttributes(paragraph.getAttributes());
				String captionDoc = StyleAttributes.getCaption(attrs);
				if (captionDoc != null) {
					if (captionDoc.equals(fldCaption)) {
						StyleAttributes.setCaption(attrs, null);
						// Length 1 at the paragraph start selects just this paragraph;
						// replace=true swaps in the whole copied set with the caption set to null.
						doc.setParagraphAttributes(paragraph.getStartOffset(), 1, attrs, true);
					}
				}
			}
		}
	}
}
