/*
 * Registers the add-annotation action name and keeps the EditorActions instance it was built with
 * in a final field.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class AddAnnotationAction extends WPTextAction {

	final EditorActions owner;

	public AddAnnotationAction(EditorActions superActions) {
        super("add-annotation");
		this.owner = superActions;
    }

    @Override
    public void doAction(ActionEvent ae) {
    }
}
