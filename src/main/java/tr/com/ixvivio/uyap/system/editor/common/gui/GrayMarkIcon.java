/*
 * Label that paints its own content through IconLabel and then fills a gray arrow from
 * ShapeFactory at x 203, y 8 with size 6. The arrow therefore appears only on a label wider than
 * 203 pixels.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class GrayMarkIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    GrayMarkIcon(BulletPopup parent, String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // The colour is set after the label has painted, so only the arrow is drawn in gray.
        g.setColor(Color.gray);
        ((Graphics2D) g).fill(ShapeFactory.createArrow(203, 8, 6));
    }
}
