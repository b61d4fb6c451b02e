package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * This class represents different bullet styles available for the
 * defining list properties
 */
class BorderIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup owner;

    BorderIcon(BulletPopup parent) {
        super();
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        // draw3DRect covers width + 1 pixels, so this raised outline spans x 12 to 21 and y 13 to
        // 22. That is one pixel past the square SquareIcon2 fills at the same bounds.
        super.paint(g);
        ((Graphics2D) g).draw3DRect(12, 13, 9, 9, true);
    }
}
