/*
 * Adds a "save as" command to the editor that does no saving of its own: it finds the editor's
 * registered "save" action and runs it with the command string save_as. The constructor sets the
 * name, Turkish tooltip texts, small and large icons, the Ctrl+Shift+S shortcut and a command key.
 * doAction resolves the pane from the event, looks up the save action in the editor's action
 * table, fires it, then gives focus back to the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * SaveAsAction
 */
public class SaveAsAction extends WPTextAction {
    /**
     * <code> EditorActions </code> class is initialize with this kit.
     */
    final EditorActions kit;

    /**
     * <code>SaveAsAction </code> constructor with arguments.
     *
     * @param actions
     */
    public SaveAsAction(EditorActions actions) {
        super("save-as");
        kit = actions;
        putValue(Action.SHORT_DESCRIPTION, "Farklı Kaydet");
        putValue(Action.LONG_DESCRIPTION, "Dokümanı farklı isimle yeni bir evrak olarak kaydeder.");
        Icon icon = EditorActions.loadIcon("/resources/saveAs.png");
        putValue(Action.SMALL_ICON, icon);
        icon = EditorActions.loadIcon("/resources/saveAsBig.png");
        putValue(Action.LARGE_ICON_KEY, icon);
        // Ctrl+Shift+S. The older CTRL_MASK and SHIFT_MASK constants are used here, while the
        // sibling actions use the *_DOWN_MASK forms.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK));
        putValue(ACTION_COMMAND_KEY, "06");
    }

    /**
     * $Action interface method
     *
     * @param e
     */
    @Override
    public void doAction(ActionEvent e) {
        // No pane can be resolved from the event, so nothing runs and no message is shown.
        EditorPane2 pane = getTextPane(e);
        if (pane == null) {
            return;
        }
        Action act = null;
        DocumentEditor editor = pane.getDocumentEditor();
        // Only EditorWindow and EditorContext expose an action table. Any other editor makes this
        // return silently.
        if (editor instanceof EditorWindow) {
            act = ((EditorWindow) editor).getActionTable().get("save");
        } else if (editor instanceof EditorContext) {
            act = ((EditorContext) editor).getActionTable().get("save");
        } else {
            return;
        }
        // This action is passed as the source, together with the command save_as. Whatever that
        // command changes happens inside the looked-up save action, not here.
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save_as");
        act.actionPerformed(evt);
        // Refocuses the pane once actionPerformed returns, so typing goes on in the document after
        // the save flow.
        pane.requestFocus();
    }

}
