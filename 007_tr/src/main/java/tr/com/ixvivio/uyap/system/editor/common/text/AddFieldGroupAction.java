/*
 * Asks for a field group name in a FieldGroupDialog and, when the dialog result is 0, hands that
 * name to the editor window's FieldHost.addFieldGroup.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;
import tr.com.ixvivio.uyap.system.editor.ui.dialog.FieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DialogLocator;

/**
 * Adds a field group to the template.
 */
public class AddFieldGroupAction extends WPTextAction {

	final TemplateEditorKit editorKit;

	public AddFieldGroupAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_ADD_FIELD_GROUP);
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Alan Grubu Ekle");
		putValue(Action.LONG_DESCRIPTION, "Şablona alan grubu ekler.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/addFieldGroup.png"));
		putValue("SwingLargeIconKey", Utils.getIcon("/resources/addFieldGroupBig.png"));

	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane;

		editorPane = getTextPane(event);
		if (editorPane == null) {
			return;
		}

		EditorWindow editorComp = (EditorWindow) editorPane.getEditorComponent();

		FieldGroupDialog fieldGroupDialog = new FieldGroupDialog(editorComp.getFrame());
		// Positions the dialog against the word processor frame before it is shown.
		DialogLocator.locate(getWordProcessor(event).getFrame(), fieldGroupDialog, 0);
		fieldGroupDialog.show();
		// getResult is read as soon as show returns; only a result of 0 leads to the add.
		if (fieldGroupDialog.getResult() == 0) {
			((FieldHost) editorComp).addFieldGroup(fieldGroupDialog.getName());
		}

		// Repaints whether or not a group was added.
		editorPane.repaint();
	}
}
