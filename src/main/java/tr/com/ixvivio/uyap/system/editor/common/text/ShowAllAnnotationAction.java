/*
 * Defines the "show-all-annotation" action, whose only effect is the name, descriptions, icons and
 * command key set in its constructor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Toolbar entry with a label, icons and command key. Performing it changes nothing.
 */
public class ShowAllAnnotationAction extends WPTextAction {

    public ShowAllAnnotationAction(EditorActions editorActions) {
        super("show-all-annotation");
        this.editorActions = editorActions;
        this.putValue(Action.SHORT_DESCRIPTION, "Tüm Açıklamaları Gör");
        this.putValue(Action.LONG_DESCRIPTION, "Dokümanda yer alan tüm açıklamaları gösterir.");
        this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/" + "annotation.png"));
        this.putValue("SwingLargeIconKey", EditorActions.loadIcon("/resources/" + "annotationBig.png"));
        // Signing uses "04", mobile signing "05" and the signatures view "06".
        this.putValue(WPTextAction.ACTION_COMMAND_KEY, "01");
    }

    @Override
    public void doAction(ActionEvent actionEvent) {
        // No operation.
    }

    /**
     * Assigned once in the constructor; nothing in this class reads it.
     */
    final EditorActions editorActions;
}
