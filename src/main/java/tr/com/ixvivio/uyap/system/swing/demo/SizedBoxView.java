/*
 * Box view whose size requirements are pinned to one fixed size taken from the element's width or
 * height attribute, and which outlines its allocation in green after normal painting.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.layout.SpanLimitedView;

public class SizedBoxView extends SpanLimitedView {

    protected int fixedSize;

    public SizedBoxView(Element elem, int axis) {
        super(elem, axis);
        AttributeSet as = elem.getAttributes();
        int w = WpAttributes.getWidth(as);
        int h = WpAttributes.getHeight(as);

        setSpan(axis == View.Y_AXIS ? w : h);
        // Defaults to 50 when the matching attribute is -1; for example, X_AXIS with width 120
        // gives 120, while Y_AXIS with height -1 stays at 50.
        fixedSize = 50;
        if (axis == View.Y_AXIS && h != -1) {
            fixedSize = h;
        } else if (axis == View.X_AXIS && w != -1) {
            fixedSize = w;
        }
    }

    @Override
    protected SizeRequirements calculateAxisRequirements(int axis, SizeRequirements sr) {
        if (sr == null) {
            sr = new SizeRequirements();
        }

        // Equal minimum, preferred and maximum keep the view from stretching or shrinking, and the
        // same value is returned whichever axis is asked.
        sr.preferred = sr.maximum = sr.minimum = fixedSize;
        sr.alignment = .5f;

        return sr;
    }

    @Override
    protected void setAxisSpan(int axis, float span) {
        if (axis == getSpan()) {
            span = fixedSize;
        }
        super.setAxisSpan(axis, span);
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        Rectangle b = allocation instanceof Rectangle ?
                (Rectangle) allocation : allocation.getBounds();
        super.paint(g, b);

        g.setColor(Color.GREEN);
        ((Graphics2D) g).draw(b);
    }

}
