/*
 * Action registered under DocumentEditorKit.setDocument with "key_type" set to
 * "type_notification". Performing it changes nothing, because its body is empty.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class SetDocumentAction extends EditorAction {

	public SetDocumentAction() {
		super(DocumentEditorKit.setDocument);
		putValue("key_type", "type_notification");
	}

	@Override
	public void performAction(ActionEvent evt) {
	}

}
