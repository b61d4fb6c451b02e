/*
 * A label that hands its text and number to its base class. After normal painting it fills a gray
 * triangle from ShapeFactory with the arguments 195, 8 and 6, so the shape sits over the label's
 * content.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * Label that paints a gray bullet shape over its content.
 */
class PaintedLabelIcon extends IconLabel
{
    private static final long serialVersionUID = 1L;
    final BulletPopup2 owner;
    
    PaintedLabelIcon(final BulletPopup2 owner, final String s, final int n) {
        super(s, n);
        this.owner = owner;
    }
    
    @Override
    public void paint(final Graphics g) {
        super.paint(g);
        g.setColor(Color.gray);
        ((Graphics2D)g).fill(ShapeFactory.createTriangle(195, 8, 6));
    }
}
