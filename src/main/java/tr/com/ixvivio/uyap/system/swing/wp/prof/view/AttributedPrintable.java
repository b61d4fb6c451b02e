package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;

/**
 * A page background (image or text) described by attributes, rendered once per page format. The
 * low byte of the flags tells which area it covers: 2 is the imageable area, anything else the
 * whole page.
 */
public interface AttributedPrintable {

	public BufferedImage render(PageFormat pf);

	public int getFlags();

	public void setAttributes(AttributeSet attributes);

	public AttributeSet getAttributes();
}
