/*
 * Turns a PageModel into page geometry used to map vertical positions to pages, and hands drawing
 * to a PageRenderer created at construction. setPageModel must run before recalculate, refresh or
 * installing a PagedDocumentView, since recalculate reads the page model and then calls the
 * renderer's update. Views are registered with install and released with uninstall, and the print
 * flags are switched around the main view's print calls. The margin and the paper colour are
 * static, so changes to either reach every formatter.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentRenderer;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.flow.BorderedView;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageModel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class PageFormatter {

    protected PageModel pageModel;
    protected PageFormat pageFormat;
    protected PagedDocumentView mainView;
    protected BorderedView borderedView;
    protected HeaderView headerView;
    protected FooterView footerView;
    /**
     * Pixels between consecutive pages (20 by default); getPageBottomY and getPageImageableTopY
     * place half of it above each page.
     */
    protected int pageGap;
    protected int pageHeight;
    /**
     * Vertical imageable band of one page, measured from that page's top and set by recalculate.
     */
    protected int imageableTop;
    protected int imageableBottom;
    protected int imageableHeight;
    protected Color highlightColor;
    protected PageRenderer pageRenderer;
    protected boolean printing;
    /**
     * Set only by enablePrintMode; printing is also set by beginPrinting.
     */
    protected boolean printMode;
    protected boolean enabled;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    protected int topPadding;
    protected int bottomPadding;
    protected int leftPadding;
    protected int rightPadding;
    /**
     * Shared by all instances and writable, so changing it moves the page positions computed by
     * every formatter.
     */
    public static short margin = 10;
    public static final short smallMargin = 5;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public PageFormatter() {
        this.initialize();
    }

    protected void initialize() {
        this.resetDefaults();
    }

    /**
     * The renderer is created here, so it exists before any recalculate calls its update.
     */
    protected void resetDefaults() {
        this.pageFormat = null;
        this.mainView = null;
        this.pageGap = 20;
        this.pageHeight = 0;
        this.imageableTop = 0;
        this.imageableBottom = 0;
        this.imageableHeight = 0;
        this.printing = false;
        this.printMode = false;
        this.highlightColor = new Color(100, 100, 150, 100);
        this.pageRenderer = this.createRenderer();
    }

    public PagedDocumentView getMainView() {
        return this.mainView;
    }

    /**
     * A null model is replaced by a default PageModel after a warning. The new PageFormat keeps
     * the source paper's size and its horizontal imageable position and width, but its imageable
     * area spans the whole height from 0; the vertical limits used elsewhere come from the page
     * model through recalculate.
     */
    public void setPageModel(PageModel pageFormat) {
        if (pageFormat == null) {
            EditorLogger.getLogger().warn("PageFormatterComments::setPageFormat(SetPageFormet) -> Warning: PageFormatterComments.setPageFormat(PageFormat) -> null pageFormat in document! Using default.");
            this.pageModel = this.createDefaultPage();
        } else {
            this.pageModel = pageFormat;
        }

        this.pageFormat = new PageFormat();
        Paper sourcePaper = this.pageModel.getPaper();
        Paper paper = new Paper();
        paper.setSize(sourcePaper.getWidth(), sourcePaper.getHeight());
        paper.setImageableArea(sourcePaper.getImageableX(), 0.0D, sourcePaper.getImageableWidth(), sourcePaper.getHeight());
        this.pageFormat.setPaper(paper);
        this.recalculate();
    }

    public boolean isOverflowing() {
        return false;
    }

    /**
     * Dispatches on the runtime type in the order shown: an object matching several types is
     * installed only as the first of them, and any other object is ignored.
     */
    public void install(Object view) {
        if (view instanceof BorderedView) {
            this.install((BorderedView) view);
        } else if (view instanceof PagedDocumentView) {
            this.install((PagedDocumentView) view);
        } else if (view instanceof HeaderView) {
            this.install((HeaderView) view);
        } else if (view instanceof FooterView) {
            this.install((FooterView) view);
        }

    }

    public void uninstall(Object view) {
        if (view instanceof BorderedView) {
            this.uninstall((BorderedView) view);
        } else if (view instanceof HeaderView) {
            this.uninstall((HeaderView) view);
        } else if (view instanceof FooterView) {
            this.uninstall((FooterView) view);
        }

    }

    /**
     * Installing the same view again only logs; a new view triggers recalculate, which needs a
     * page model already set.
     */
    public void install(PagedDocumentView mainView) {
        if (this.mainView == mainView) {
            EditorLogger.getLogger().info("Already installed mainView: " + mainView);
        } else {
            this.mainView = mainView;
            this.recalculate();
        }
    }

    /**
     * Once a main view is installed, both it and the page model are cleared whichever view is
     * passed, so setPageModel is needed again before the next recalculate.
     */
    public void uninstall(PagedDocumentView mainView) {
        if (this.mainView == null) {
            EditorLogger.getLogger().info("No mainView is installed");
        } else {
            if (this.mainView != mainView) {
            }

            this.mainView = null;
            this.pageModel = null;
        }
    }

    /**
     * Replaces any earlier view without notice; the matching uninstall clears the field only when
     * it is given the same object, and the header and footer pairs work the same way.
     */
    public void install(BorderedView view) {
        this.borderedView = view;
    }

    public void uninstall(BorderedView view) {
        if (this.borderedView == view) {
            this.borderedView = null;
        }
    }

    public void install(HeaderView view) {
        this.headerView = view;
    }

    public void uninstall(HeaderView view) {
        if (this.headerView == view) {
            this.headerView = null;
        }
    }

    public void install(FooterView view) {
        this.footerView = view;
    }

    public void uninstall(FooterView view) {
        if (this.footerView == view) {
            this.footerView = null;
        }
    }

    protected PageModel createDefaultPage() {
        return new PageModel();
    }

    public void refresh() {
        this.recalculate();
    }

    /**
     * imageableBottom is the lower of the imageable end and the page height: height 842, imageable
     * Y 72 and imageable height 800 give 872, which is capped to 842, leaving an imageable height
     * of 770. The renderer is updated last so it sees the new values.
     */
    protected void recalculate() {
        this.pageHeight = (int) this.pageModel.getHeight();
        this.imageableTop = (int) this.pageModel.getImageableY();
        int newImageableBottom = (int) (this.pageModel.getImageableY() + this.pageModel.getImageableHeight());
        this.imageableBottom = this.pageHeight;
        this.imageableBottom = newImageableBottom < this.imageableBottom ? newImageableBottom : this.imageableBottom;
        this.imageableHeight = this.imageableBottom - this.imageableTop;
        this.pageGap = this.getPageGap();
        this.pageRenderer.update();
    }

    public int getPageHeightWithGap() {
        return this.pageHeight + this.pageGap;
    }

    public int getMainViewLeftInset() {
        return this.mainView.getLeftInset();
    }

    protected int getPageGap() {
        return this.pageGap;
    }

    protected int getHalfGap() {
        return this.getPageGap() / 2;
    }

    /**
     * Pages are stacked with a stride of page height plus gap and shifted down by half a gap; with
     * height 842 and gap 20, the imageable bottom of page index 2 lies at 2*862 + imageableBottom
     * + 10.
     */
    protected int getPageBottomY(int pageIndex) {
        return pageIndex * this.getPageHeightWithGap() + this.imageableBottom + this.getHalfGap();
    }

    protected int getPageImageableTopY(int pageIndex) {
        return pageIndex * this.getPageHeightWithGap() + this.imageableTop + this.getHalfGap();
    }

    /**
     * Indexes start at 0: y 1800 with a stride of 862 gives 2.
     */
    protected int getPageIndexAt(int y) {
        return (int) Math.floor((double) (y / this.getPageHeightWithGap()));
    }

    public int findPageIndex(int pos) {
        int pageIndex = this.getPageIndexAt(pos);
        return pageIndex;
    }

    public void paint(Graphics g, Shape a) {
        this.pageRenderer.paint(g, a);
    }

    public int getPageWidth() {
        return (int) this.pageModel.getWidth();
    }

    public int getPageHeight() {
        return (int) this.pageModel.getHeight();
    }

    public int getImageableWidth() {
        return (int) this.pageModel.getImageableWidth();
    }

    public int getImageableHeight() {
        return (int) this.pageModel.getImageableHeight();
    }

    public DocumentRenderer getRenderer() {
        return this.pageRenderer;
    }

    /**
     * Needs an installed main view; printing is set before the view's beginPrint runs, so
     * getDisplayPaperColor already returns white during it.
     */
    public void beginPrinting(boolean insertMode) {
        this.printing = true;
        this.mainView.beginPrint();
    }

    public void endPrinting(boolean enable) {
        this.printing = false;
        this.mainView.endPrint();
    }

    protected void enablePrintMode() {
        this.printMode = true;
        this.printing = true;
    }

    protected void disablePrintMode() {
        this.printMode = false;
        this.printing = false;
    }

    public boolean isPrinting() {
        return this.printing;
    }

    protected PageRenderer createRenderer() {
        return new PageRenderer(this);
    }

    /**
     * The paper is white while printing, and otherwise the shared PageColors.pageColor, which
     * setPaperColor changes for every formatter.
     */
    public Color getDisplayPaperColor() {
        return this.isPrinting() ? Color.WHITE : PageColors.pageColor;
    }

    public Color getBorderColor() {
        return PageColors.BORDER_COLOR;
    }

    public void setPaperColor(Color newColor) {
        PageColors.pageColor = newColor;
    }

    public Color getHighlightColor() {
        return this.highlightColor;
    }

    public void setHighlightColor(Color newColor) {
        this.highlightColor = newColor;
    }

    /**
     * Page stride used by getPageLeft, getPageRight and getRequiredPageCount: page height plus one
     * margin on each side, for example 842 + 20 = 862 with the default margin of 10. It is
     * separate from getPageHeightWithGap, which uses pageGap.
     */
    public int getPageStep() {
        return (int) this.pageModel.getHeight() + 2 * margin;
    }

    /**
     * Page numbers here start at 1: page 1 begins at margin plus the model's left margin, and page
     * 2 one stride later.
     */
    public int getPageLeft(int i) {
        return (i - 1) * this.getPageStep() + margin + this.getLeftMargin();
    }

    public int getPageRight(int i) {
        return (i - 1) * this.getPageStep() + margin + this.getPageHeight() - this.getRightMargin();
    }

    public int getLeftMargin() {
        return this.pageModel.getLeftMargin();
    }

    public int getRightMargin() {
        return this.pageModel.getRightMargin();
    }

    /**
     * With a stride of 862, a height of 2000 gives 2000/862 = 2 in integer arithmetic, and 3 once
     * one is added.
     */
    public int getRequiredPageCount(int height) {
        return (int) (Math.ceil((double) (height / this.getPageStep())) + 1.0D);
    }
}
