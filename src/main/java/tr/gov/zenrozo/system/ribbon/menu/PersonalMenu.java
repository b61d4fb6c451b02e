package tr.gov.zenrozo.system.ribbon.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * The band of the personal ribbon task: one button per action saved in the "personalMenuValues"
 * settings group. cachedMenu holds the band's buttons; clearing it and calling rebuild shows the
 * saved group again.
 */
public class PersonalMenu {

    final EditorBase editor;
    protected ActionMap actionMap;
    JRibbonBand band;
    /** The panel holding the band's buttons; made again by rebuild when null. */
    public JBandControlPanel cachedMenu;

    public PersonalMenu(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * The band, built and filled on the first call and the same band afterwards.
     */
    public JRibbonBand createBand() {
        if (band == null) {
            band = editor.getSettings().createBand("Kişisel Menü");
            rebuild();
        }
        return band;
    }

    public JRibbonBand getBand() {
        return createBand();
    }

    /**
     * Fills the band from the saved group; saved names with no action in the action map are
     * skipped. With cachedMenu still set, the buttons are added to the panel it holds.
     */
    public void rebuild() {
        if (band == null) {
            createBand();
            return;
        }
        if (cachedMenu == null) {
            cachedMenu = new JBandControlPanel();
        }
        Map<String, String> saved = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");
        if (saved != null) {
            for (Map.Entry<String, String> entry : saved.entrySet()) {
                Action action = actionMap.get(entry.getValue());
                if (action != null) {
                    JCommandButton button = editor.getSettings().createCommandButton(action);
                    Object text = action.getValue(Action.SHORT_DESCRIPTION);
                    button.setText(text == null ? String.valueOf(action.getValue(Action.NAME)) : text.toString());
                    Icon icon = editor.ribbonManager.getScaledActionIcon(action, 24, 24);
                    if (icon != null) {
                        button.setIcon(new DimensionedIcon(icon, 24, 24));
                    }
                    cachedMenu.addCommandButton(button, RibbonElementPriority.TOP);
                }
            }
        }
        band.setControlPanel(cachedMenu);
        band.removeAll();
        band.add(cachedMenu);
        cachedMenu.setRibbonBand(band);
        cachedMenu.revalidate();
        List<RibbonBandResizePolicy> policies = new ArrayList<RibbonBandResizePolicy>();
        policies.add(new CoreRibbonResizePolicies.None(cachedMenu));
        band.setResizePolicies(policies);
    }
}
