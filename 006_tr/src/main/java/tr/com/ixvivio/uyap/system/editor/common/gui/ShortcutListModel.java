/*
 * Holds the Shortcut entries that the shortcut dialog lists.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

public class ShortcutListModel extends DefaultListModel {

    public ShortcutListModel() {

    }
}
