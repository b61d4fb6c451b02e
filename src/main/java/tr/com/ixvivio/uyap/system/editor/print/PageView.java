package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Lays the document's children out top to bottom at the printable width and height, then paints
 * them one page at a time. State carries from call to call, so pages must be asked for in rising
 * order.
 */
class PageView extends BoxView {
    protected int firstView = 0;
    protected int lastView = 0;
    protected int pageTop = 0;

    public PageView(Element rootElem, View rootView, int width, int height) {
        super(rootElem, View.Y_AXIS);
        setParent(rootView);
        setSize(width, height);
        layout(width, height);
    }

    public boolean paintPage(Graphics graph, int pageHeight, int pageIdx) {
        // A higher index starts the new page just after the last child painted. Asking for the
        // same index again repaints the same children, since firstView is left as it was.
        if (pageIdx > pageTop) {
            firstView = lastView + 1;
            if (firstView >= getViewCount())
                return false;
            pageTop = pageIdx;
        }
        // This is the page bottom in view coordinates. For example, a first child at 1200 on a
        // 1000-high page gives a bottom of 2200.
        int pageBot = getOffset(Y_AXIS, firstView) + pageHeight;
        Rectangle childRect = new Rectangle();
        for (int i=firstView;i<getViewCount();i++) {
            childRect.x = getOffset(X_AXIS, i);
            childRect.y = getOffset(Y_AXIS, i);
            childRect.width = getSpan(X_AXIS, i);
            childRect.height = getSpan(Y_AXIS, i);
            // A child that would cross the bottom is not painted here and ends the page. The next
            // page starts with it. The page's first child is always painted, clipped if too tall.
            if (i > firstView && childRect.y+childRect.height > pageBot)
                break;
            lastView = i;
            // Shifts the child so the page's first child draws at y=0. A child at 1500 on a page
            // starting at 1200 draws at 300.
            childRect.y -= (pageBot-pageHeight);
            paintChild(graph, childRect, i);
        }
        return true;
    }
}
