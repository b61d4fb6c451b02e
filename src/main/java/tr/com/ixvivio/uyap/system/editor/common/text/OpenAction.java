/*
 * Opens a document from disk by handing the same event to the owner's openFileAction, but only
 * when the pane's editor window is a WPDocumentPanel or a FieldHost. Either way, keyboard focus is
 * put back on the text pane at the end, so other window types just regain focus.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

/**
 * An action for opening documents or templates.
 * <p>
 * 
 */
public class OpenAction extends WPTextAction
{

    /**
     * Supplies openFileAction, the action that performs the actual open.
     */
    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public OpenAction(EditorActions actions)
    {
        // Registers the action under the identifier open-action.
        super("open-action");
        this.owner = actions;

        putValue(Action.SHORT_DESCRIPTION, "Aç");
        putValue(Action.LONG_DESCRIPTION, "Diskten seçilen evrakı açar.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/open.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/openBig.png"));
        // Bound to Ctrl+O; adding Shift gives the recent-documents action instead.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        // Command key "02" is stored as the action's ACTION_COMMAND_KEY value.
        putValue(Action.ACTION_COMMAND_KEY, "02");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {

        // find the WP
        EditorPane2 target = getTextPane(e);
        // Without a pane there is no editor to check, and focus is not requested either.
        if (target == null)
        {
            return;
        }

        // Assumes the pane's editor is an EditorWindow.
        EditorWindow component = (EditorWindow) target.getEditor();

        if (component instanceof WPDocumentPanel)
        {
            // The original event is forwarded unchanged, so openFileAction sees the same source
            // and command.
            owner.openFileAction.actionPerformed(e);
        }
        else if (component instanceof FieldHost)
        {
            // FieldHost windows take the same path as document panels.
            owner.openFileAction.actionPerformed(e);
        }

        // Runs whether or not an open was triggered.
        target.requestFocus();
    }

}
