/*
 * Registers the show-selection action name and stores the EditorActions reference; doAction is
 * empty, so invoking it has no effect.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ShowSelectionAction extends WPTextAction {

    public ShowSelectionAction(EditorActions editorActions) {
        super("show-selection");
        this.editorActions = editorActions;
    }

    @Override
    public void doAction(ActionEvent actionevent) {
        // No operation.
    }

    final EditorActions editorActions;
}
