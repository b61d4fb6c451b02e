/*
 * A section view whose paint only delegates to BaseSectionView, adding nothing to the superclass's
 * painting.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.Element;

public class PaintingView extends BaseSectionView {
    public PaintingView(Element elem) {
        super(elem);
    }

    @Override
    public void paint(Graphics g, Shape b) {
    	super.paint(g, b);
    }
}
