package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class MarkIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    MarkIcon(BulletPopup parent) {
        super();
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // The label paints first, then the arrow is filled over it in whatever color the graphics
        // holds afterwards, because no color is set here.
        super.paint(g);
        ((Graphics2D) g).fill(ShapeFactory.createArrow(12.0, 11.0, 9.0));
    }
}
