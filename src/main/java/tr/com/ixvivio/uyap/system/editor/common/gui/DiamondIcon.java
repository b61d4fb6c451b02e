package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class DiamondIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    DiamondIcon(BulletPopup parent) {
        super();
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // The label paints first, and the inverted arrow is filled over it in whatever color the
        // graphics holds, because none is set here.
        super.paint(g);
        ((Graphics2D) g).fill(ShapeFactory.createChevron(12, 11, 9));
    }

}
