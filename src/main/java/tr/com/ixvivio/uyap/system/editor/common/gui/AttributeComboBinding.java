/*
 * Holds a combo box together with a long flag value and the TextFormatToolBar that owns it. The
 * constructor stores all three, and the getters return the combo and the flag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;

/**
 * Binds an Attribute flag to a ComboBox
 */
class AttributeComboBinding {
    private final long flag;

    private JComboBox combo;

    final TextFormatToolBar owner;
    public AttributeComboBinding(TextFormatToolBar owner, long flag, JComboBox combo) {
        this.owner = owner;
        this.flag = flag;
        this.combo = combo;
    }
    public JComboBox getComboBox() {
        return this.combo;
    }

    public long getFlag() {
        return flag;
    }
}
