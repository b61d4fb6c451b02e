package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.skin.SkinInfo;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

/**
 * Gives the editor the ribbon theme saved in the menu settings ("menuTheme"), the name of a
 * Substance skin, as the theme list of the view task saves it.
 */
public class RibbonTheme {

    final EditorBase editor;

    public RibbonTheme(EditorBase editor) {
        this.editor = editor;
    }

    /**
     * With no saved theme, or a name that is not a skin ("Standart Tema"), the look stays as it is.
     */
    public void apply() {
        String theme = EditorSettings.getInstance().getMenuProperties().getProperty("menuTheme");
        SkinInfo skin = theme == null ? null : SubstanceLookAndFeel.getAllSkins().get(theme);
        if (skin == null) {
            return;
        }
        SubstanceLookAndFeel.setSkin(skin.getClassName());
        UIManager.put("substancelaf.colorizationFactor", 1.0);
        SwingUtilities.updateComponentTreeUI(editor);
    }
}
