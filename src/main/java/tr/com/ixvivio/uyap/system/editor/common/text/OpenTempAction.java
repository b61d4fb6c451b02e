package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * An action for opening templates.
 * <p>
 * 
 */
public class OpenTempAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public OpenTempAction(EditorActions actions)
    {
        // Registered as "open-temp-action" with no icon or description; its doAction performs no
        // work.
        super("open-temp-action");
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
