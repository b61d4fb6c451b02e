package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class SmallMarkIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    SmallMarkIcon(BulletPopup p) {
        super();
        this.owner = p;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // The label paints first, and the arrow at (12, 12) with size 9 is filled over it in the
        // current color, because none is set here.
        super.paint(g);
        ((Graphics2D) g).fill(ShapeFactory.createArrow(12, 12, 9));
    }
}
