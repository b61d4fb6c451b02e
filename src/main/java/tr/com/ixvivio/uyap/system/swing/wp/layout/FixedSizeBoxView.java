/*
 * An AxisBoxView whose size comes from the element's width and height attributes instead of from
 * its children. A missing value (-1) falls back to 50. Children are still rendered by the base
 * class, and the allocation is then outlined in green.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public class FixedSizeBoxView extends AxisBoxView
{
    int width;
    int height;
    public static final int DEFAULT_WIDTH = 50;
    public static final int DEFAULT_HEIGHT = 50;

    public FixedSizeBoxView(Element element, int axis)
    {
        super(element, axis);
    }

    @Override
    protected void computeLayout()
    {
        super.computeLayout();
        // Until this runs, width and height are 0, so the span methods below return 0.
        AttributeSet as = element.getAttributes();
        width = WpAttributes.getWidth(as);
        width = (width ==-1)? DEFAULT_WIDTH: width;
        height = WpAttributes.getHeight(as);
        height = (height == -1)? DEFAULT_HEIGHT: height;
    }

    @Override
    protected void layoutMajorAxis()
    {
        // Example: on X_AXIS with width 120 and height -1, the major span is 120 and the minor
        // span is the default 50.
        setMajorSpan((axis == X_AXIS) ? width : height);
    }


    @Override
    protected void layoutMinorAxis()
    {
        int minorAxis = (this.axis == X_AXIS ? Y_AXIS : X_AXIS);
        setMinorSpan((minorAxis == X_AXIS) ? width : height);
    }

    @Override
    public void render(final Graphics2D g2, Rectangle alloc)
    {
        super.render(g2, alloc);
        g2.setColor(Color.GREEN);
        g2.draw(alloc);
    }
}
