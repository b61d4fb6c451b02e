package tr.gov.zenrozo.system.ribbon.menu;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

/**
 * Puts the saved toolbar buttons on the ribbon's taskbar once the ribbon is built, unless the
 * taskbar was turned off ("showTaskBar" is "false" in the menu settings).
 */
public class RibbonState {

    public void install(EditorBase editor) {
        String showTaskBar = EditorSettings.getInstance().getMenuProperties().getProperty("showTaskBar");
        if (showTaskBar == null || Boolean.parseBoolean(showTaskBar)) {
            restoreTaskbar(editor);
        }
    }

    /**
     * Fills the taskbar again with one button per saved toolbar action.
     */
    public void restoreTaskbar(EditorBase editor) {
        editor.getSettings().rebuildTaskbar();
    }
}
