/*
 * A box view that outlines its allocated shape in red, then paints its contents through BoxView as
 * usual.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

public class HighlightBoxView extends BoxView
{
    public HighlightBoxView(Element element, int axis)
    {
        super(element, axis);
    }

    public void paint(Graphics graphics, Shape shape)
    {
        Graphics2D g = (Graphics2D)graphics;
        g.setColor(Color.RED);
        g.draw(shape);
        // Because the outline is drawn first, the children paint over it.
        super.paint(graphics, shape);
    }
}
