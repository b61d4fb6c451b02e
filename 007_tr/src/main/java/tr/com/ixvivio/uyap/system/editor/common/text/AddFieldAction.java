/*
 * Handles the add-or-edit field command of the template editor. With no selection, it opens a
 * FieldPropertiesDialog with no field and, on confirm, passes the dialog's spec to the window's
 * FieldHost.addField; this path is skipped while the frame's edit mode is 4. With a selection that
 * starts in a "field" character element, it rebuilds a BlockTag from that element's attributes,
 * preloads the dialog with it and calls FieldHost.updateField on confirm. Any other selection only
 * shows a warning.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.text.Caret;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;
import tr.com.ixvivio.uyap.system.editor.ui.dialog.FieldPropertiesDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DialogLocator;

/**
 * Adds a field to the template or edits the field at the caret.
 */
public class AddFieldAction extends WPTextAction {

	final TemplateEditorKit editorKit;

	/**
	 * Registers under ACTION_ADD_FIELD so the kit finds the action by that name;
	 * "SwingLargeIconKey" is the literal value of Action.LARGE_ICON_KEY.
	 */
	public AddFieldAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_ADD_FIELD);
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Alan Ekle/Düzenle");
		putValue(Action.LONG_DESCRIPTION, "Şablona alan ekler.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/addField.png"));
		putValue("SwingLargeIconKey", Utils.getIcon("/resources/addFieldBig.png"));

	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane;

		editorPane = getTextPane(event);
		// Without an editor pane for this event the action does nothing.
		if (editorPane == null) {
			return;
		}

		// The pane's editor component must be an EditorWindow that also implements FieldHost, or
		// the casts below throw ClassCastException.
		EditorWindow editorComp = (EditorWindow) editorPane.getEditorComponent();
		DocumentEx doc = (DocumentEx) editorPane.getDocument();

		// No selection means a new field is added; a selection means the field where the selection
		// starts is edited.
		if (editorPane.getSelectedText() == null) {
			if (!isTemplateEditing(editorPane)) {
				FieldPropertiesDialog fieldDialog = new FieldPropertiesDialog(editorComp.getFrame(), null);
				fieldDialog.setName(editorPane.getSelectedText());
				DialogLocator.locate(getWordProcessor(event).getFrame(), fieldDialog, 0);
				fieldDialog.setVisible(true);
				// isConfirmed is read as soon as setVisible returns, so the dialog is expected to
				// block until it is closed.
				if (fieldDialog.isConfirmed()) {
					((FieldHost) editorComp).addField(fieldDialog.getFieldSpec());
					// Repaints so the inserted field appears at once.
					editorPane.repaint();
				}
			}
		} else {
			if (this.isCaretInField(doc, editorPane)) {
				FieldPropertiesDialog fieldDialog = new FieldPropertiesDialog(editorComp.getFrame(), this.getFieldAtCaret(editorPane));
				fieldDialog.setName(editorPane.getSelectedText());
				DialogLocator.locate(getWordProcessor(event).getFrame(), fieldDialog, 0);
				fieldDialog.setVisible(true);
				if (fieldDialog.isConfirmed()) {
					((FieldHost) editorComp).updateField(fieldDialog.getFieldSpec());
					editorPane.repaint();
				}
			} else {
				JOptionPane.showMessageDialog(editorComp, "Düzenleme yapılabilmesi için alan seçiniz", "Uyarı", JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * Returns null unless the element at the selection start is named "field" and carries both
	 * FIELD_NAME and FIELD_TYPE.
	 */
	private BlockTag getFieldAtCaret(EditorPane2 editorPane) {
		BlockTag fieldSpec = null;

		Caret caret = editorPane.getCaret();
		int dotPos = caret.getDot();
		int markPos = caret.getMark();
		// The smaller of dot and mark is the selection start whichever way it was made, e.g. dot
		// 12, mark 5 gives offset 5.
		Element fld = ((DocumentEx) editorPane.getDocument()).getCharacterElement(Math.min(dotPos, markPos));
		if (fld != null && fld.getName().equals("field") && fld.getAttributes().getAttribute(AttributeKeys.FIELD_NAME) != null && fld.getAttributes().getAttribute(AttributeKeys.FIELD_TYPE) != null) {
			// FIELD_TYPE must hold an Integer and FIELD_NAME a String for these casts to succeed.
			fieldSpec = new BlockTag((String) fld.getAttributes().getAttribute(AttributeKeys.FIELD_NAME), ((Integer) fld.getAttributes().getAttribute(AttributeKeys.FIELD_TYPE)).intValue());

			// Listed and removable flags are copied only when present; otherwise the BlockTag
			// keeps whatever it was constructed with.
			if (fld.getAttributes().getAttribute(AttributeKeys.FIELD_LISTED) != null) {
				fieldSpec.setListed(((Boolean) fld.getAttributes().getAttribute(AttributeKeys.FIELD_LISTED)).booleanValue());
			}
			if (fld.getAttributes().getAttribute(AttributeKeys.FIELD_REMOVABLE) != null) {
				fieldSpec.setRemovable(((Boolean) fld.getAttributes().getAttribute(AttributeKeys.FIELD_REMOVABLE)).booleanValue());
			}

		}
		return fieldSpec;
	}

	/**
	 * Tests only the element name, so it can be true while getFieldAtCaret returns null, and the
	 * dialog then receives null as in the add path.
	 */
	private Boolean isCaretInField(DocumentEx doc, EditorPane2 editorPane) {
		Caret caret = editorPane.getCaret();
		int dotPos = caret.getDot();
		int markPos = caret.getMark();
		Element fld = doc.getCharacterElement(Math.min(dotPos, markPos));
		if (fld == null) {
			return false;
		} else {
			return fld.getName().equals("field");
		}
	}

	private boolean isTemplateEditing(EditorPane2 editorPane) {
		if (editorPane != null) {
			EditorContext frame = (EditorContext) ((EditorWindow) editorPane.getEditorComponent()).getFrame();
			// True only when the frame exists and its edit mode equals 4.
			return (frame != null && frame.getEditMode() == 4);
		} else {
			return false;
		}
	}
}
