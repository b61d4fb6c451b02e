package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.ribbon.home.EditRibbonBands;
import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * this class starts the recording the operations of actions to use later operations.
 * The controls whether button in the document header must be opened or close and
 * open / close according to the following status. Moreover, macro starts additionally
 * userd for the actual recording.
 */
public class MacroStartNewAction extends EditorAction
{
    public MacroStartNewAction()
    {
        super("macro-start-new"); //$NON-NLS-1$
        putValue(SHORT_DESCRIPTION, "Yeni Makro Başlat");  //$NON-NLS-1$
        putValue(LONG_DESCRIPTION, "Yeni bir makro başlatır ve kaydetmeyi etkinleştirir."); //$NON-NLS-1$
        putValue(SMALL_ICON, Utils.loadIcon("/resources/macroStartNew.png")); //$NON-NLS-1$
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/macroStartNewBig.png")); //$NON-NLS-1$
        putValue(ACTION_COMMAND_KEY, "12");//$NON-NLS-1$
        putValue("key_type", "type_macro");
        setEnabled(true);
    }

    /**
     * Resets the router, starts a recorder named by the event's action command, then disables
     * itself. Nothing happens when the host has no router registry.
     */
    @Override
    public void perform(ActionEvent e) //override the perform()
    {
        EditorComponent host = findHost(e);
        ActionRouterRegistry registry = host.getRouterRegistry(); //gets RouterRegistry of host

        EditorWindow window = getEditorPane(e).getEditorWindow(); //gets DocumentWindow of the editor pane
        EditorContext parentFrame = (EditorContext)window.getFrame(); //gets its host

        if(registry != null) //registry is !null
        {
            ActionRouter router = registry.getRouter(); //gets router its registry
            if(router != null) //router is !null
            {
                // The router is reset before the new recorder starts.
                router.reset();
            }
            String id = e.getActionCommand();
            // With no action command, the recorder id is "makro_" followed by the current time in
            // milliseconds.
            id = (id == null) ? new StringBuilder().append("makro_").append(System.currentTimeMillis()).toString() : id; //system current time

            registry.startRecording(registry.createRecorder(id));//start recording
            setEnabled(false);

            Action stopAction = host.getEditorPane().getActionMap().get("macro-stop"); //gets macro-stop from host
            // The ribbon buttons and the stop action change only when the pane maps "macro-stop";
            // this action is disabled either way.
            if(stopAction != null)
            {
                EditRibbonBands hfRibbonTask = parentFrame.ribbonMenuBuilder.editBands;
                hfRibbonTask.macroStopButton.setEnabled(true);
                hfRibbonTask.macroStartButton.setEnabled(false);
                stopAction.setEnabled(true);
            }
        }
    }
}
