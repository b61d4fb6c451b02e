/*
 * Spinner limited to whole values from 0 to 255 in steps of 1, with a fixed preferred size of
 * 50x25 and maximum of 100x30.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;

import javax.swing.SpinnerNumberModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SpinnerEx;

/**
 * Spinner for a single color component value (0 - 255).
 */
public class ColorValueSpinner extends SpinnerEx {
    Dimension maxSize = new Dimension(100, 30);
    Dimension prefSize = new Dimension(50, 25);
    public ColorValueSpinner() {
        initModel();
    }
    
    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected void initModel() {
        SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 255, 1);
        setModel(model);

    }
    /**
     * Returns the shared field itself, so a caller that changes it changes this spinner's size.
     */
    public Dimension getPreferredSize() {
        return prefSize;
    }
    public Dimension getMaximumSize() {
       return maxSize;
    }
}
