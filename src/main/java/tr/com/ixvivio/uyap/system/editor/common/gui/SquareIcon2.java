package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class SquareIcon2 extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    SquareIcon2(BulletPopup parent) {
        super();
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // The square is filled after the label paints, in the graphics' current color. Its 9 by 9
        // box at (12, 13) matches the bounds of the outline BorderIcon draws.
        super.paint(g);

        ((Graphics2D) g).fill(new Rectangle2D.Double(12, 13, 9, 9));
    }

}
