/*
 * Starts recording a new macro. It finishes the handler the editor's action manager is currently
 * running, creates a macro named by the action command or a timestamped default, and starts
 * recording it. It then disables itself. If a macro-stop action is registered, it enables that
 * action and the ribbon's stop button and disables the ribbon's start button. MacroStopAction
 * reverses these states.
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

public class MacroStartNewAction extends WPTextAction
{
    public MacroStartNewAction()
    {
        super("macro-start-new");

        putValue(Action.SHORT_DESCRIPTION, "Yeni Makro Başlat");
        putValue(Action.LONG_DESCRIPTION,
            "Yeni bir makro başlatır ve kaydetmeyi etkinleştirir.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/macroStartNew.png"));
        putValue(Action.LARGE_ICON_KEY,
            Utils.loadIcon("/resources/macroStartNewBig.png"));

        putValue(Action.ACTION_COMMAND_KEY, "12");

        putValue("key_type", "type_macro");

        setEnabled(true);
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        DocumentEditor editor = getWordProcessor(evt);
        ActionManager am = editor.getViewport();
        EditorPane2 textPane = getTextPane(evt);
        EditorWindow editoComponent = (EditorWindow) textPane.getEditorComponent();
        // The frame must be an EditorContext, or this cast throws before anything is recorded.
        EditorContext editorFrame = (EditorContext) editoComponent.getFrame();
        // With no action manager nothing is recorded or toggled, though the lookups and casts
        // above have already run.
        if (am != null) {
            ActionHandler currentHandler = am.getCurrentHandler();

            if (currentHandler != null) {
                // The running handler is closed first, so a previous recording ends before the new
                // one begins.
                currentHandler.finish();
            }

            String macroName = evt.getActionCommand();

            if (macroName == null) {
                // A null command names the macro after the current time in milliseconds: "makro_"
                // followed by that count.
                macroName = "makro_" + System.currentTimeMillis();
            }

            ActionHandler handler = am.createMacro(macroName);

            am.startRecording(handler);

            // Disabled so a second start can't be issued while recording; the stop action
            // re-enables the start action it finds in the action map.
            setEnabled(false);

            ActionMap actionMap = editor.getSelection().getActionMap();

            Action stopAction = actionMap.get("macro-stop");

            if (stopAction != null) {
                MacroButtons mb = editorFrame.ribbon.macroButtons;
                mb.rbnStop.setEnabled(true);
                mb.rbnStart.setEnabled(false);
                stopAction.setEnabled(true);
            }
        }
    }
}
