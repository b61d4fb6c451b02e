/*
 * Asks for a paragraph field group in a ParagraphFieldGroupDialog and, when the dialog result is
 * 0, wraps the entered name, group key and group label in a FieldEntry and passes it to the editor
 * window's FieldHost.addParagraphFieldGroup.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;
import tr.com.ixvivio.uyap.system.editor.ui.dialog.ParagraphFieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DialogLocator;

/**
 * Adds paragraph alanı
 */
public class AddParagraphFieldGroupAction extends WPTextAction {

	final TemplateEditorKit editorKit;

	public AddParagraphFieldGroupAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_ADD_PARAGRAPH_FIELD_GROUP);
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Paragraf Alan Grubu Ekle");
		putValue(Action.LONG_DESCRIPTION, "Şablona paragraf alan grubu ekler.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/addParagraphFieldGroup.png"));
		putValue("SwingLargeIconKey", Utils.getIcon("/resources/addParagraphFieldGroupBig.png"));

	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane;

		editorPane = getTextPane(event);
		if (editorPane == null) {
			return;
		}

		EditorWindow editorComp = (EditorWindow) editorPane.getEditorComponent();

		ParagraphFieldGroupDialog paragraphFieldGroupDialog = new ParagraphFieldGroupDialog(editorComp.getFrame());
		DialogLocator.locate(getWordProcessor(event).getFrame(), paragraphFieldGroupDialog, 0);
		paragraphFieldGroupDialog.show();
		// Only a result of 0 adds the group; any other result just falls through to the repaint.
		if (paragraphFieldGroupDialog.getResult() == 0) {
			// The FieldEntry constructor takes name, group key and group label in that order.
			FieldEntry fieldEntry = new FieldEntry(paragraphFieldGroupDialog.getName(), paragraphFieldGroupDialog.getGroupKey(), paragraphFieldGroupDialog.getGroupLabel());
			((FieldHost) editorComp).addParagraphFieldGroup(fieldEntry);
		}

		// Runs on every outcome, including when nothing was added.
		editorPane.repaint();
	}
}
