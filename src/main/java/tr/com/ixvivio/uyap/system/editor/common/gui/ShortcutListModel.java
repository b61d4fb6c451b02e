/*
 * A DefaultListModel subclass that adds no fields or behavior of its own.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

public class ShortcutListModel extends DefaultListModel{


    
    public ShortcutListModel() {
    }
}
