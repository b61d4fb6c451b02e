/*
 * Paints a bullet choice as a label with a solid ShapeFactory.createArrow shape, built from double
 * arguments, filled over it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * Arrow bullet option of the bullet grid, drawn over the label.
 */
class ShapeIcon3 extends IconLabel {

    private static final long serialVersionUID = 1L;

    final BulletPopup2 owner;

    ShapeIcon3(BulletPopup2 parent) {
        super();
        this.owner = parent;
    }

    @Override
    public void paint(Graphics g) {
        // Label painting comes first; the arrow fill after it stays visible on top.
        super.paint(g);
        ((Graphics2D) g).fill(ShapeFactory.createArrow(12.0, 11.0, 9.0));
    }
}
