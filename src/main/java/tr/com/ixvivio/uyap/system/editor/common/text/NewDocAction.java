package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Generates a new document.
 * <p>
 * 
 */
public class NewDocAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Create this action.
     * 
     * @param actions
     */

    public NewDocAction(EditorActions actions)
    {
        super("new-doc-action");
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
            // Goes through the application manager, not the current pane, so no text pane is
            // needed; only this argument (2 here, 3 for templates) differs.
            WPAppManager.getInstance().createEditor(2, null, null);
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
