package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Visibility paketi olarak tanimlanmiştir.
 * 
 */
class PrintPageView extends BoxView {
    /**
     * Indices of the first and last child painted on the current page. lastY holds the page index
     * they belong to, not a coordinate.
     */
    protected int startIndex = 0;
    protected int endIndex = 0;
    protected int lastY = 0;


    public PrintPageView(Element element, View parent, int width, int height) {
        // Children are stacked top to bottom at the given width.
        super(element, Y_AXIS);
        this.setParent(parent);
        this.setSize(width, height);
        this.layout(width, height);
    }

    public boolean paintPage(Graphics graphics, int pageHeight, int pageIndex) {
        // Pages must come in rising order. A repeated index repaints the same children, and a
        // higher one starts after the last child painted. False means no children are left.
        if (pageIndex > this.lastY) {
            this.startIndex = this.endIndex + 1;
            if (this.startIndex >= this.getViewCount()) {
                return false;
            }
            this.lastY = pageIndex;
        }

        int pageTop = this.getOffset(Y_AXIS, this.startIndex);
        int pageBottom = pageTop + pageHeight;
        Rectangle bounds = new Rectangle();

        for (int index = this.startIndex; index < this.getViewCount(); ++index) {
            bounds.x = this.getOffset(X_AXIS, index);
            bounds.y = this.getOffset(Y_AXIS, index);
            bounds.width = this.getSpan(X_AXIS, index);
            bounds.height = this.getSpan(Y_AXIS, index);
            // A child that would cross the bottom edge is left for the next page, unless it
            // starts the page; then it is painted clipped so the pages keep moving on.
            if (bounds.y + bounds.height > pageBottom && index > this.startIndex) {
                break;
            }

            this.endIndex = index;
            // Shift so the first child of the page is drawn at y 0.
            bounds.y -= pageTop;
            this.paintChild(graphics, bounds, index);
        }
        return true;
    }
}
