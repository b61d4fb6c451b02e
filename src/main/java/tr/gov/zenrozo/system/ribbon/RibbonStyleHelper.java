package tr.gov.zenrozo.system.ribbon;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.skin.SkinInfo;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Gives the editor frame the ribbon theme saved in the menu settings ("menuTheme"), the name of a
 * Substance skin, as the theme list of the view task saves it.
 */
public class RibbonStyleHelper {

    final EditorContext editorFrame;

    public RibbonStyleHelper(EditorContext editorFrame) {
        this.editorFrame = editorFrame;
    }

    /**
     * With no saved theme, or a name that is not a skin ("Standart Tema"), the look stays as it
     * is.
     */
    public void apply() {
        String theme = WPAppManager.menuSettings == null ? null : WPAppManager.menuSettings.getProperty("menuTheme");
        SkinInfo skin = theme == null ? null : SubstanceLookAndFeel.getAllSkins().get(theme);
        if (skin == null) {
            return;
        }
        SubstanceLookAndFeel.setSkin(skin.getClassName());
        UIManager.put("substancelaf.colorizationFactor", 1.0);
        SwingUtilities.updateComponentTreeUI(editorFrame);
    }
}
