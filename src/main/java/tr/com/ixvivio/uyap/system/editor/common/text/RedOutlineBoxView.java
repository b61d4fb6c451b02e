/*
 * Lays out children like a plain BoxView on the given axis, but paints a red outline of its
 * allocated shape first.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

public class RedOutlineBoxView extends BoxView {

    public RedOutlineBoxView(Element elem, int axis) {
        super(elem, axis);
    }

    public void paint(Graphics g, Shape allocation) {
        Graphics2D  g2  = (Graphics2D)g;

        g2.setColor(Color.RED);
        // It is drawn before the children paint, so their content covers the outline wherever the
        // two overlap.
        g2.draw(allocation);

        super.paint(g, allocation);
    }

}
