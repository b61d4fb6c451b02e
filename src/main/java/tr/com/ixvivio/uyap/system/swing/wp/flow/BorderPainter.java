/*
 * Draws magenta guide lines for one BorderSpan, placed relative to the painted shape's bounds: two
 * horizontal lines when the span covers axis 1, and two vertical lines when it covers axis 0.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

class BorderPainter implements Drawable {

    final BorderSpan owner;

    BorderPainter(BorderSpan owner) {
        this.owner = owner;
    }

    @Override
    public void draw(Graphics g, Shape a) {
        g.setColor(Color.MAGENTA);
        Rectangle r = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
        if (owner.isSet(1)) {
            g.drawLine(r.x, r.y + owner.startPos, r.x + r.width, r.y + owner.startPos);
            // The closing line sits at endPos - 1, so a span from 100 to 150 draws at y+100 and
            // y+149.
            g.drawLine(r.x, r.y + owner.endPos - 1, r.x + r.width, r.y + owner.endPos - 1);
        }
        if (owner.isSet(0)) {
            g.drawLine(r.x + owner.startPos, r.y, r.x + owner.startPos, r.y + r.height);
            g.drawLine(r.x + owner.endPos - 1, r.y, r.x + owner.endPos - 1, r.y + r.height);
        }
    }
}
