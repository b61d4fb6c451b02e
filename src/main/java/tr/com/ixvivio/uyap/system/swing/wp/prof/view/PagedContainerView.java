package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Shape;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.layout.ElementView;
import tr.com.ixvivio.uyap.system.swing.wp.layout.PageSettings;
import tr.com.ixvivio.uyap.system.swing.wp.layout.ParagraphView2;

/**
 * A vertical box laid out over pages by its layout manager; it keeps its paragraph child, its
 * element child and its page count.
 */
public abstract class PagedContainerView extends BoxView {
    protected PageSettings layoutManager;
    protected ParagraphView2 paragraph;
    protected ElementView elementView;
    protected Shape cachedShape;
    protected int pageCount;

    public PagedContainerView(Element elem) {
        super(elem, Y_AXIS);
    }

    public PageSettings getLayoutManager() {
        return layoutManager;
    }

    public int countPages() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /** The span of the content on the axis. */
    public abstract int getContentSpan(int axis);

    public abstract float getContentHeight();

    /** Whether the content fits in maxH. */
    public abstract boolean fitsHeight(float maxH);

    /** Index of the child view, or -1. */
    public abstract int indexOf(View view);

    /** The zoom the view is shown at. */
    public abstract float getScaleFactor();
}
