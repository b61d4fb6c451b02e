/*
 * Adds command buttons to the ribbon's taskbar from a list of action keys in the startup settings
 * file, and supplies a default list of action names. install reads the list only when the settings
 * file exists and skips keys with no matching action; defaultActionNames returns a new ordered map
 * on each call.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.zenrozo.editor.icons.ResizableIconAdapter;

public class TaskbarBuilder {

    protected JRibbon ribbon;
    protected ActionMap actionMap;
    /**
     * Holds the most recently created taskbar button once install has run.
     */
    public JCommandButton button;
    public EditorBaseFrame editor;

    public void install(EditorBaseFrame editor) {
        this.ribbon = editor.getRibbon();
        this.actionMap = editor.getEditorActionMap();

        editor.getRibbonFactory().setEditor(editor);

        if (WPAppManager.settingsFileExists()) {
            // The cast to HashMap also accepts a LinkedHashMap; button order follows the iteration
            // order of whatever map readSection returns.
            HashMap<Object, String> map = (HashMap<Object, String>) EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
            if (map != null) {
                for (Map.Entry<Object, String> keyPair : map.entrySet()) {
                    Action action = actionMap.get(keyPair.getValue());
                    if (action != null) {
                        button = editor.getRibbonFactory().createCommandButton(action);
                        // The icon is wrapped at its own width and height, as returned by
                        // ribbonManager.getIcon.
                        button.setIcon(new ResizableIconAdapter(editor.ribbonManager.getIcon(action), editor.ribbonManager.getIcon(action).getIconWidth(), editor.ribbonManager.getIcon(action).getIconHeight()));

                        this.ribbon.addTaskbarComponent(button);
                    }
                }
            }
        }
    }

    /**
     * For standard actions.
     *
     * @return action string keys mapped to action names.
     */
    public static LinkedHashMap<Object, String> defaultActionNames() {
        // A fresh LinkedHashMap keeps these six entries in insertion order, undo first and sign
        // last, and callers may modify it freely.
        LinkedHashMap<Object, String> list = new LinkedHashMap<Object, String>();

        list.put("EditorKitEx.UndoActionStr", "undo");
        list.put("EditorKitEx.RedoActionStr", "redo");
        list.put("EditorKitEx.OpenActionStr", "open-action");
        list.put("EditorKitEx.SaveActionStr", "save");
        list.put("EditorKitEx.DssSaveActionStr", "dss-save");
        list.put("EditorKitEx.SignActionStr", "sign");

        return list;
    }
}
