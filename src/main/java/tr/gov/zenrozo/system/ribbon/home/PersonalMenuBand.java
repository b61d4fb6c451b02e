/*
 * Builds the "Kişisel Menü" ribbon band from the "personalMenuValues" section of the startup
 * settings file. getPersonalBand creates the band once and then calls loadPersonalMenu. That
 * method looks up each section value in the editor's action map and makes a 24x24 button for every
 * action it finds. All the buttons go into one lazily created JBandControlPanel, which then
 * replaces the band's contents. loadPersonalMenu dereferences personalBand, so it must run after
 * the band is assigned, as getPersonalBand ensures.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

public class PersonalMenuBand {

    private EditorContext editor;
    protected ActionMap actions;
    /**
     * Holds only the most recently created button; each loop pass overwrites it.
     */
    private JCommandButton menuButton;
    JRibbonBand personalBand;
    JBandControlPanel controlPanel;

    /**
     * The panel is created once and then kept, so every call to loadPersonalMenu adds its buttons
     * to whatever the panel already holds.
     */
    public JBandControlPanel getControlPanel() {
        if (controlPanel == null) {
            controlPanel = new JBandControlPanel();
        }
        return controlPanel;
    }

    public PersonalMenuBand(EditorContext editor) {
        this.editor = editor;
        actions = this.editor.getActionMap();
        // Points the shared button factory at this editor before any button is created here.
        this.editor.getButtonFactory().setEditor(this.editor);
    }

    public JRibbonBand getPersonalBand() {
        if (personalBand != null) {
            return personalBand;
        }
        // The band must be assigned before loadPersonalMenu runs, because that method calls
        // setControlPanel, removeAll and add on it.
        personalBand = editor.getButtonFactory().createRibbonBand("Kişisel Menü");
        loadPersonalMenu();
        return personalBand;
    }

    /**
     * Seçilenlere göre kişisel menü grubunu belirler...
     */
    public void loadPersonalMenu() {
        // The result is a HashMap, so buttons appear in the map's iteration order rather than file
        // order. On null the loop is skipped and the band is still set up with an empty panel.
        HashMap properties = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");
        if (properties != null) {
            Set keySet = properties.entrySet();
            for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
                Map.Entry element = (Map.Entry) iterator.next();

                // Section values are used as action-map keys; a value with no matching action
                // produces no button.
                Action action = actions.get(element.getValue());
                if (action != null) {
                    menuButton = editor.getButtonFactory().createButton(action);
                    menuButton.setText(action.getValue("ShortDescription").toString());
                    // The same 24x24 icon is requested three times: once for the icon, and once
                    // each for the width and height passed to DimensionedIcon.
                    menuButton.setIcon(new DimensionedIcon(editor.ribbonMenuBuilder.actionIconSized(action, 24, 24), editor.ribbonMenuBuilder.actionIconSized(action, 24, 24).getIconWidth(), editor.ribbonMenuBuilder.actionIconSized(action, 24, 24).getIconHeight()));
                    getControlPanel().addCommandButton(menuButton, RibbonElementPriority.TOP);
                }
            }
        }
        personalBand.setControlPanel(getControlPanel());
        // removeAll clears the band's existing children before the shared panel is added, so the
        // panel is its only content.
        personalBand.removeAll();
        personalBand.add(getControlPanel());
        getControlPanel().setRibbonBand(personalBand);
        personalBand.getControlPanel().revalidate();

        List<RibbonBandResizePolicy> resizePolicies = new ArrayList<RibbonBandResizePolicy>();
        // The single None policy is built on the band's control panel, which setControlPanel has
        // already replaced with the shared panel.
        resizePolicies.add(new CoreRibbonResizePolicies.None(personalBand.getControlPanel()));
        personalBand.setResizePolicies(resizePolicies);
    }
}
