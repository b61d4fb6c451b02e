package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Generates a new template document.
 * <p>
 * 
 */
public class NewTempAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Create this action.
     * 
     * @param actions
     */

    public NewTempAction(EditorActions actions)
    {
        super("new-temp-action");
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

        // create
        try
        {
            // Same call as NewDocAction except the type argument 3; it needs no text pane from the
            // event.
            WPAppManager.getInstance().createEditor(3, null, null);
        }
        catch (IOException e2)
        {
            // Failures are logged only; the user sees no message.
            ErrorLogger.logError(e2);
        }
        catch (EditorException e1)
        {
            ErrorLogger.logError(e1);
        }
    }

}
