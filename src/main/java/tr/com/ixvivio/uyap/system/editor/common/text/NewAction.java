/*
 * Starts a fresh document in the editor window behind the current text pane by calling
 * loadDocument with a null stream and a null name. When there is no pane, nothing happens. I/O and
 * editor failures are logged through ErrorLogger and are not shown to the user.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * An action for creating new documents.
 * <p>
 * 
 */
public class NewAction extends WPTextAction
{

    /**
     * The EditorActions set passed in at construction.
     */
    final EditorActions owner;

    /**
     * Create this action.
     * 
     * @param actions
     */

    public NewAction(EditorActions actions)
    {
        // Registers the action under the identifier new-action.
        super("new-action");
        this.owner = actions;

        putValue(Action.SHORT_DESCRIPTION, "Yeni");
        putValue(Action.LONG_DESCRIPTION, "Yeni doküman oluşturur.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/new.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/newBig.png"));
        // Bound to Ctrl+N.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
        // Command key "01" is stored as the action's ACTION_COMMAND_KEY value.
        putValue(Action.ACTION_COMMAND_KEY, "01");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 target = getTextPane(e);

        // With no pane there is no window to load into.
        if (target == null)
        {
            return;
        }

        // Assumes the pane's editor is an EditorWindow.
        EditorWindow sender = (EditorWindow) target.getEditor();

        // generate new document
        try {
            // The casts on the two nulls pick the loadDocument(InputStream, String) overload.
            sender.loadDocument((InputStream) null, (String) null);
        } catch (IOException ex) {
            // Failures are logged only, and the current document stays in place.
            ErrorLogger.log(ex);
        } catch (EditorException ex) {
            ErrorLogger.log(ex);
        }
    }

}
