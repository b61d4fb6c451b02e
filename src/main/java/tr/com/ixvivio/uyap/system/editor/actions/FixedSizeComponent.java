/*
 * Panel whose maximum, minimum and preferred sizes are fixed when it is built, so layout managers
 * get those three dimensions whatever the panel contains.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Dimension;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

class FixedSizeComponent extends BasePanel {
    private final Dimension maxSize;
    private final Dimension minSize;
    private final Dimension prefSize;

    /**
     * The arguments are, in order, the maximum, minimum and preferred size; the same Dimension
     * objects are returned later, so changing them afterwards changes the reported sizes.
     */
    FixedSizeComponent(Dimension dimension, Dimension dimension1, Dimension dimension2) {
        super();
        maxSize = dimension;
        minSize = dimension1;
        prefSize = dimension2;
    }

    @Override
    public Dimension getMaximumSize() {
        super.getMaximumSize();
        return maxSize;
    }

    @Override
    public Dimension getMinimumSize() {
        super.getMinimumSize();
        return minSize;
    }

    @Override
    public Dimension getPreferredSize() {
        super.getPreferredSize();
        return prefSize;
    }
}
