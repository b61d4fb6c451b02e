package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class CircleIcon2 extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    CircleIcon2(BulletPopup parent) {
        super();
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // The circle is filled after the label paints. Its box runs from 12 to 22 on both axes, so
        // it starts one pixel higher than the square icons and is one pixel larger.
        super.paint(g);

        ((Graphics2D) g).fill(new Ellipse2D.Double(12, 12, 10, 10));
    }
}
