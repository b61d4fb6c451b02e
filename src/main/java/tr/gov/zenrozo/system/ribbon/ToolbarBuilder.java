/*
 * Fills the ribbon's taskbar with buttons for the actions named in the startup settings file, when
 * the menu settings turn the taskbar on. initToolbar() stores the ribbon and action map, points
 * the ribbon factory at the editor before any button is made, and then turns each configured
 * action key into a button with a sized icon. getToolbarActionNames() supplies a fixed, ordered
 * table that maps label keys to action keys.
 */
package tr.gov.zenrozo.system.ribbon;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Gorev çubuğunun yapılandırıldığı sınıf.
 * 
 */
public class ToolbarBuilder {

    /**
     * Ribbon reference.
     */
    protected JRibbon ribbon;

    /**
     * Editor kit action map.
     */
    protected ActionMap actions;

    public JCommandButton toolbarButton;

    public EditorContext editor;

    public void initToolbar(EditorContext parent) {

        this.ribbon = parent.getRibbon();
        this.actions = parent.getActions();
        parent.getRibbonFactory().setEditor(parent);

        // Boolean.valueOf gives true only for "true", in any letter case. A missing property or
        // any other value leaves the taskbar empty.
        if (Boolean.valueOf(WPAppManager.menuSettings.getProperty("showTaskBar"))) {
            // Only the map's values are used, each as an action key; its keys are not read.
            // Buttons are added in the order the map iterates.
            HashMap map = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
            if (map != null) {
                Set s = map.entrySet();
                Map.Entry entry;
                Action action;
                for (Iterator iterator = s.iterator(); iterator.hasNext();) {
                    entry = (Map.Entry) iterator.next();

                    // A value with no matching action is skipped, and no button is made for it.
                    action = this.actions.get(entry.getValue());
                    //eger aksiyon yönetiminde varsa ribbon nesnesine ekle
                    if (action != null) {
                        // toolbarButton ends up holding only the last button added.
                        toolbarButton = parent.getRibbonFactory().createButton(action);
                        // The icon comes from the menu builder's actionIcon and is wrapped at that
                        // icon's own width and height.
                        toolbarButton.setIcon(new DimensionedIcon(parent.ribbonMenuBuilder.actionIcon(action), parent.ribbonMenuBuilder.actionIcon(action).getIconWidth(), parent.ribbonMenuBuilder.actionIcon(action).getIconHeight()));
                        ribbon.addTaskbarComponent(toolbarButton);
                    }
                }
            }
        }

    }

    public static LinkedHashMap getToolbarActionNames() {
        // LinkedHashMap keeps the six pairs in insertion order, so callers see undo first and sign
        // last.
        LinkedHashMap map = new LinkedHashMap();
        map.put("EditorKitEx.UndoActionStr", "undo");
        map.put("EditorKitEx.RedoActionStr", "redo");
        map.put("EditorKitEx.OpenActionStr", "open-action");
        map.put("EditorKitEx.SaveActionStr", "save");
        map.put("EditorKitEx.DssSaveActionStr", "dss-save");
        map.put("EditorKitEx.SignActionStr", "sign");

        return map;
    }

}
