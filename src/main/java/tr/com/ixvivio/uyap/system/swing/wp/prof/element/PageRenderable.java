/*
 * Declares what a page source provides: an image of a page rendered for a given page format, a
 * line count, and an attribute set that can be read and replaced.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;

public interface PageRenderable {

    public final static int MAX_ALPHA = 255;
    public final static int FLAG_ONE = 1;
    public final static int FLAG_TWO = 2;

    BufferedImage renderPage(PageFormat pageInfo);

    int getLineCount();

    public void setAttributes(AttributeSet attr);

    public AttributeSet getAttributes();
}
