/*
 * A ProxyComboBox whose preferred and minimum widths are widened by a fixed padding. Height is
 * unchanged. The constructors pass their arguments straight to the superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;

public class PaddedComboBox extends ProxyComboBox {

    /**
     * Pixels added to the width. For example, a preferred width of 120 is reported as 130.
     */
    protected static final int extraWidth = 10;

    public PaddedComboBox() {
        super();
    }

    public PaddedComboBox(final Object[] items) {
        super(items);
    }

    public PaddedComboBox(final Vector items) {
        super(items);
    }

    public PaddedComboBox(final ComboBoxModel model) {
        super(model);
    }
    /**
     * Takes an argument array and does nothing.
     */
    public static void noop(final String[] args) {
    }
    
    @Override
    public Dimension getPreferredSize() {
        final Dimension size = super.getPreferredSize();
        size.width += extraWidth ;
        return size;
    }
    @Override
    public Dimension getMinimumSize() {
        final Dimension size = super.getMinimumSize();
        size.width += extraWidth ;
        return size;
    }
}
