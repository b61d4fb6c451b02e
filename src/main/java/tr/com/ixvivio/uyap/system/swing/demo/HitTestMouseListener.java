/*
 * Moves the component's caret to the character under a mouse click and repaints it.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextHitInfo;
import java.awt.geom.Point2D;

/** Moves the caret to the clicked character. */
class HitTestMouseListener extends MouseAdapter {
    final HitTestComponent owner;
    HitTestMouseListener(HitTestComponent owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        Point2D origin = owner.getTextOrigin();
        // Subtracting the same origin that paint translates by puts the click into the layout's
        // own coordinates, which hitTestChar expects.
        float xPos = (float)(e.getX() - origin.getX());
        float yPos = (float)(e.getY() - origin.getY());
        // Obtain the character hit from the TextHitInfo object
        TextHitInfo thi = owner.layout.hitTestChar(xPos, yPos);
        owner.caretIndex = thi.getInsertionIndex();
        owner.repaint();
    }
}
