/*
 * Stops macro recording by finishing the action manager's current handler. It then disables
 * itself. When macro-start-new is found in the selection's action map, it re-enables that action
 * and sets the ribbon back so start is on and stop is off. It starts disabled and becomes usable
 * only when the start action enables it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.ActionManager;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.core.gui.ribbon.macro.MacroButtons;

public class MacroStopAction extends WPTextAction
{
    public MacroStopAction()
    {
        super("macro-stop");

        putValue(Action.SHORT_DESCRIPTION, "Makro Durdur");
        putValue(Action.LONG_DESCRIPTION, "Halen kayıtta olan makroyu durdurur.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/macroStop.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/macroStopBig.png"));

        putValue(Action.ACTION_COMMAND_KEY, "13");

        putValue("key_type", "type_macro");

        setEnabled(false);
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        DocumentEditor editor = getWordProcessor(evt);
        ActionManager am = editor.getViewport();
        EditorPane2 textPane = getTextPane(evt);
        EditorWindow editoComponent = (EditorWindow) textPane.getEditorComponent();
        EditorContext editorFrame = (EditorContext) editoComponent.getFrame();

        if (am != null) {
            ActionHandler currentHandler = am.getCurrentHandler();

            // No current handler means nothing is being recorded; the buttons are still reset
            // below.
            if (currentHandler != null) {
                currentHandler.finish();
            }

            setEnabled(false);

            ActionMap actionMap = editor.getSelection().getActionMap();

            Action startAction = actionMap.get("macro-start-new");

            // If the start action is missing, the ribbon buttons keep their state and both macro
            // actions stay disabled.
            if (startAction != null) {
                MacroButtons mb = editorFrame.ribbon.macroButtons;
                mb.rbnStart.setEnabled(true);
                mb.rbnStop.setEnabled(false);
                startAction.setEnabled(true);
            }
        }
    }
}
