package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * An action for opening documents.
 * <p>
 * 
 */
public class OpenDocAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public OpenDocAction(EditorActions actions)
    {
        // Registered as "open-doc-action" with no icon or description; its doAction performs no
        // work.
        super("open-doc-action");
        this.owner = actions;
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
    }

}
