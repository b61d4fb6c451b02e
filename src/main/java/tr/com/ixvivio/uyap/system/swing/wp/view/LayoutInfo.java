package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

/**
 * Page geometry of the comment pane that runs beside the editor. The pane shows one row per
 * document page; row indexes start at 1 and a row covers the printable height of its page. The
 * views laid out against these rows register here, and the first page view added is the one
 * PagePrinter paints when the pane is printed.
 */
public class LayoutInfo {

    public static final int PAGE_GAP = PageLayout.pageGap;

    protected PageSetup pageModel;

    protected boolean hasHidden;

    protected final List views = new ArrayList();

    AbstractPageView pageContainer;

    PageFormat pageFormat;

    PageFormat previewPageFormat;

    boolean previewing;

    boolean printing;

    int topMargin;

    protected PagePrinter printer;

    public LayoutInfo() {
        setPageModel(new PageSetup());
    }

    public PageSetup getPageModel() {
        return this.pageModel;
    }

    public void setPageModel(final PageSetup pageModel) {
        this.pageModel = pageModel;
        this.pageFormat = pageModel;
        this.previewPageFormat = pageModel;
        this.topMargin = getTopMargin();
    }

    public boolean isHasHidden() {
        return this.hasHidden;
    }

    public void setHasHidden(final boolean hasHidden) {
        this.hasHidden = hasHidden;
    }

    /**
     * The first page view added becomes the printed container.
     */
    public void addView(final AbstractPageView view) {
        if (!this.views.contains(view)) {
            this.views.add(view);
        }
        if (this.pageContainer == null) {
            this.pageContainer = view;
        }
    }

    /** Registers a page view of the older flow generation; it never becomes the printed container. */
    public void addView(final Object view) {
        if (!this.views.contains(view)) {
            this.views.add(view);
        }
    }

    public void removeView(final AbstractPageView view) {
        unregisterView(view);
    }

    public void unregisterView(final Object view) {
        this.views.remove(view);
        if (this.pageContainer == view) {
            this.pageContainer = null;
        }
    }

    public int getPageHeight() {
        return (int) this.pageModel.getHeight();
    }

    public int getPageWidth() {
        return (int) this.pageModel.getWidth();
    }

    public int getTopMargin() {
        return this.pageModel.getImageableTop();
    }

    public int getBottomMargin() {
        return this.pageModel.getBottomMargin();
    }

    /**
     * The margin that follows the printable area on the axis: the bottom margin on Y, the right
     * margin on X.
     */
    public int getInset(final int axis) {
        if (axis == javax.swing.text.View.Y_AXIS) {
            return getBottomMargin();
        }
        return (int) (this.pageModel.getWidth() - this.pageModel.getImageableWidth() - this.pageModel.getImageableX());
    }

    /**
     * Distance from the top of one page row to the top of the next.
     */
    public int getPageSpacing() {
        return getPageHeight() + PAGE_GAP;
    }

    public int getContentWidth() {
        return getPageWidth();
    }

    public int getAvailableWidth() {
        return (int) this.pageModel.getImageableWidth();
    }

    /**
     * y where the printable area of row index starts.
     */
    public int rowStart(final int index) {
        return (index - 1) * getPageSpacing() + PAGE_GAP + getTopMargin();
    }

    /**
     * y where the printable area of row index ends.
     */
    public int rowEnd(final int index) {
        return (index - 1) * getPageSpacing() + PAGE_GAP + getPageHeight() - getBottomMargin();
    }

    /**
     * Row that holds y; y above the first row gives row 1.
     */
    public int rowAt(final int y) {
        if (y < PAGE_GAP) {
            return 1;
        }
        return (y - PAGE_GAP) / getPageSpacing() + 1;
    }

    /**
     * The pane takes part in printing while a page view is registered.
     */
    public boolean isEnabled() {
        return this.pageContainer != null;
    }

    public void setPreviewing(final boolean previewing) {
        this.previewing = previewing;
    }

    public boolean isPreviewing() {
        return this.previewing;
    }

    public void setPrinting(final boolean printing) {
        this.printing = printing;
    }

    public boolean isPrinting() {
        return this.printing;
    }

    public void beginPrintLayout() {
        this.printing = true;
    }

    public void endPrintLayout() {
        this.printing = false;
        this.previewing = false;
    }

    public PagePrinter getPrinter() {
        if (this.printer == null) {
            this.printer = new PagePrinter(this);
        }
        return this.printer;
    }
}
