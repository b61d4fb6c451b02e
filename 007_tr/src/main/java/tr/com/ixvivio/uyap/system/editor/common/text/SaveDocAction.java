package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * SaveDocAction
 */
public class SaveDocAction extends WPTextAction {
    /**
     * <code> EditorActions </code> class is initialize with this kit.
     */
    final EditorActions kit;

    /**
     * <code>SaveDocAction </code> constructor with arguments.
     *
     * @param actions
     */
    public SaveDocAction(EditorActions actions) {
        super("save-doc");
        kit = actions;
        putValue(Action.SHORT_DESCRIPTION, "DOC Olarak Kaydet");
        putValue(Action.LONG_DESCRIPTION, "Mevcut dokümanı .doc formatına dönüştürerek kaydeder.");
        Icon icon = EditorActions.loadIcon("/resources/wordConvert.png");
        putValue(Action.SMALL_ICON, icon);
        putValue(ACTION_COMMAND_KEY, "09");
    }

    /**
     * $Action interface method
     *
     * @param e
     */
    @Override
    public void doAction(ActionEvent e) {
        EditorPane2 pane = getTextPane(e);
        if (pane == null) {
            return;
        }
        Action act = null;
        DocumentEditor editor = pane.getDocumentEditor();
        // Only EditorWindow and EditorContext expose an action table. Any other editor returns
        // silently, and a missing "save" entry throws NullPointerException.
        if (editor instanceof EditorWindow) {
            act = ((EditorWindow) editor).getActionTable().get("save");
        } else if (editor instanceof EditorContext) {
            act = ((EditorContext) editor).getActionTable().get("save");
        } else {
            return;
        }
        // The command is "save_as", as in SaveAsAction. The event differs only in its source (this
        // action), so the target format can be told apart only through the source.
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save_as");
        act.actionPerformed(evt);
        pane.requestFocus();
    }

}
