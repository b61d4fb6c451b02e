package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;

/**
 * Key codes the dialogs share, as decimal strings.
 */
public class KeyConstants {
    /** The key of the dialogs' OK ("Tamam") button, T; it also closes the shortcut dialogs. */
    public static final String CLOSE_KEY_CODE = Integer.toString(KeyEvent.VK_T);
}
