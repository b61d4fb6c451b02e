/*
 * Registers the show-annotation action name and keeps the EditorActions reference, but performing
 * it changes nothing because doAction is empty.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ShowAnnotationAction extends WPTextAction {

    public ShowAnnotationAction(EditorActions editorActions) {
        super("show-annotation");
        this.editorActions = editorActions;
    }

    @Override
    public void doAction(ActionEvent actionEvent) {
        // No operation.
    }

    final EditorActions editorActions;
}
