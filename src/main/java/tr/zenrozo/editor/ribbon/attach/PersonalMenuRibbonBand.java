/*
 * Builds the personal menu band from a list of action keys stored in the startup settings file.
 * getBand creates the band once and fills it; populateBand turns each listed key found in the
 * editor's action map into a command button in a lazily created control panel, then makes that
 * panel the band's only content with a fixed layout.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.zenrozo.editor.icons.ResizableIconAdapter;

/** Kişisel menü bandı; kullanıcının kayıtlı eylem listesinden oluşturulur.
*/
public class PersonalMenuRibbonBand {

    private EditorBaseFrame editor;
    protected ActionMap actionMap;

    private JCommandButton menuButton;

    JRibbonBand band;
    JBandControlPanel controlPanel;
    /**
     * Creates the control panel on first use and returns the same instance afterwards.
     */
    public JBandControlPanel getControlPanel() {
        if (controlPanel == null) {
            controlPanel = new JBandControlPanel();
        }
        return controlPanel;
    }

    public PersonalMenuRibbonBand(EditorBaseFrame editor) {
        this.editor = editor;
        this.actionMap = this.editor.getEditorActionMap();

        this.editor.getRibbonFactory().setEditor(this.editor);

    }

    /**
     * Builds and populates the personal menu band on first call.
     * @return The band.
     */
    public JRibbonBand getBand() {
        // The band is cached, so the settings are read only on the first call.
        if (band != null) {
            return band;
        }
        band = editor.getRibbonFactory().createBand("Kişisel Menü");
        populateBand();
        return band;
    }

    public void populateBand() {
        // The section is cast to LinkedHashMap, so buttons follow the stored order; any other map
        // type would throw ClassCastException.
        LinkedHashMap<Object, String> map = (LinkedHashMap<Object, String>) EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");
        if (map != null) {
            for (Map.Entry<Object, String> keyPair : map.entrySet()) {
                // Map values are action keys; keys not present in the action map are skipped.
                Action action = actionMap.get(keyPair.getValue());
                if (action != null) {
                    menuButton = editor.getRibbonFactory().createCommandButton(action);
                    // The action must carry a ShortDescription value, or toString throws
                    // NullPointerException.
                    menuButton.setText(action.getValue("ShortDescription").toString());

                    menuButton.setIcon(new ResizableIconAdapter(editor.ribbonManager.getIcon(action, 24, 24), editor.ribbonManager.getIcon(action, 24, 24).getIconWidth(), editor.ribbonManager.getIcon(action, 24, 24).getIconHeight()));

                    getControlPanel().addCommandButton(menuButton, RibbonElementPriority.TOP);
                }
            }
        }


        // Requires band to exist, so getBand must have created it; the band's content is replaced
        // by the control panel, which is then linked back to the band.
        band.setControlPanel(getControlPanel());
        band.removeAll();
        band.add(getControlPanel());
        getControlPanel().setRibbonBand(band);
        band.getControlPanel().revalidate();
        List<RibbonBandResizePolicy> bandPolicies = new ArrayList<RibbonBandResizePolicy>();
        // Only the None policy is set, instead of the editor's createResizePolicies used by the
        // other bands, so this band keeps its full layout.
        bandPolicies.add(new CoreRibbonResizePolicies.None(band.getControlPanel()));
        band.setResizePolicies(bandPolicies);

    }
}
