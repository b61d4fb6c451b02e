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
 * the class ends the macro recording when use this action.
 * If the user click on the macroStop button, this class resets the router
 * and enables the macro start action again.
 */
public class MacroStopAction extends EditorAction{

    public MacroStopAction()
    {
        super("macro-stop");
        putValue(SHORT_DESCRIPTION, "Makro Durdur");
        putValue(LONG_DESCRIPTION, "Halen kayıtta olan makroyu durdurur.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/macroStop.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/macroStopBig.png"));
        putValue(ACTION_COMMAND_KEY, "13");
        putValue("key_type", "type_macro");
        setEnabled(false);
    }

    /**
     * Counterpart of MacroStartNewAction: resets the router, disables itself and re-enables
     * starting. Nothing happens when the host has no router registry.
     */
    @Override
    public void perform(ActionEvent e)
    {
        EditorComponent host = findHost(e);
        ActionRouterRegistry registry = host.getRouterRegistry();
        EditorWindow window = getEditorPane(e).getEditorWindow();
        EditorContext parentFrame = (EditorContext) window.getFrame();
        if(registry != null)
        {
            ActionRouter router = registry.getRouter(); //gets router from RouterRegistry
            if(router != null)
            {
                router.reset(); //put in default state
            }
            //disable the stop button and enable the start button in document header.
            setEnabled(false);
            Action runAction = host.getEditorPane().getActionMap().get("macro-start-new");
            // Without a "macro-start-new" entry in the pane's action map, neither the start action
            // nor the ribbon buttons are touched, and this action stays disabled.
            if(runAction != null)
            {
                EditRibbonBands hfRibbonTask = parentFrame.ribbonMenuBuilder.editBands;
                hfRibbonTask.macroStartButton.setEnabled(true);
                hfRibbonTask.macroStopButton.setEnabled(false);
                runAction.setEnabled(true);
            }
        }
    }
}
