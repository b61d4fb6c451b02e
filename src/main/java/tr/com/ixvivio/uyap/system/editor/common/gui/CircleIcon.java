/*
 * Paints the label as usual, then fills a circle in the current graphics colour; the BulletPopup2
 * passed in is kept as owner and not read here.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * Circle bullet option of the bullet grid, drawn over the label.
 */
class CircleIcon extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup2 owner;

    CircleIcon(BulletPopup2 parent) {
        super();
        this.owner = parent;
    }

    @Override
    public void paint(Graphics g) {
        // Runs first so the circle is drawn on top of it. The circle spans 12 to 22 on both axes,
        // centred at (17, 17).
        super.paint(g);
        ((Graphics2D) g).fill(new Ellipse2D.Double(12, 12, 10, 10));
    }
}
