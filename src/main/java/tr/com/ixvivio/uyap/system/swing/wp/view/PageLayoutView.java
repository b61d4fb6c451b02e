/*
 * Arranges a document view as a vertical stack of pages separated by pageSpacing, and paints and
 * prints those pages. The geometry comes from the document's PageSetup plus the extents of two
 * optional views: topRuler, a BlockView reserved at the top of each page, and leftRuler, a
 * FooterView reserved at the bottom. setContent and attach route a MainPageView, BlockView or
 * FooterView to the install and remove methods. recalculate rebuilds the per-page fields but does
 * nothing while the updating flag is set, and updating stays true after resetState until endUpdate
 * runs in installMainView or uninstallMainView. The inner PagePrinter reads these outer fields to
 * paint pages on screen, and shifts the graphics to one page at a time when printing.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.RepaintManager;
import javax.swing.text.View;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.DefaultStroke;
import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class PageLayoutView implements PageLayoutStrategy, PropertyChangeListener, ContentHolder
{

    /**
     * True while a main view is installed; recalculate computes real page geometry only when this
     * is set, and zeroes the margins otherwise.
     */
    protected boolean installed;

    /**
     * While true, recalculate and repaintContainer return at once; it starts true after
     * resetState.
     */
    protected boolean updating;

    /**
     * Page setup read from the document; null before installation and after uninstall, so any
     * method reading it needs an installed main view.
     */
    protected PageSetup documentPageFormat;

    /**
     * Built from the document paper with an imageable area that spans the full paper height;
     * getPageFormat returns it while the printing flag is set.
     */
    protected PageFormat printPageFormat;

    protected MainPageView mainView;

    /**
     * Vertical gap between stacked pages, 20 by default; half of it also sits above the first
     * page.
     */
    protected int pageSpacing;

    protected int topMargin;

    protected int bottomMargin;

    /**
     * Set from topRuler's view height by recalculate, or from a size event through rulerListener.
     */
    protected int topRulerHeight;

    /**
     * Holds leftRuler's view height, which recalculate reserves at the bottom of every page below
     * the content.
     */
    protected int leftRulerWidth;

    protected int pageHeight;

    /**
     * Offset within a page where content starts, e.g. 72 in the example in recalculate.
     */
    protected int contentTop;

    /**
     * Offset within a page where content ends; contentHeight is the difference from contentTop.
     */
    protected int contentBottom;

    protected int contentHeight;

    /**
     * Slack between the end of topRuler and contentTop, never negative.
     */
    protected int topGap;

    /**
     * Slack between the end of leftRuler and the page bottom, never negative.
     */
    protected int bottomGap;

    protected BlockView topRuler;

    protected FooterView leftRuler;

    protected PropertyChangeListener propertyListener;

    protected ModelChangeListener rulerListener;

    protected Color selectionColor;

    protected Color borderColor;

    protected Color pageColor;

    protected Color lineColor;

    protected Flags32 textLayout;

    /**
     * Created in resetState through createTextLayout; it paints the page stack and serves as the
     * printable.
     */
    protected PagePrinter pagePrinter;

    /**
     * Set only during PagePrinter.print; it turns paper colors white, suppresses borders and
     * shadows, and makes paintPageContent visit every page.
     */
    protected boolean painting;

    /**
     * Toggled by PagePrinter.nextPage and previousPage; it picks which format getPageFormat
     * returns.
     */
    protected boolean printing;

    public static final int MODE_VIEW = 1;

    public static final int MODE_PRINT = 2;

    protected int pageOffsetX;

    protected int pageOffsetY;

    protected int marginX;

    protected int marginY;

    public PageLayoutView()
    {
        super();
        // Because init is overridable and runs inside this constructor, a subclass override runs
        // before that subclass's own field initializers.
        init();
    }

    protected void init()
    {
        resetState();
    }

    /**
     * Restores defaults and builds a fresh rulerListener and PagePrinter; topRuler and leftRuler
     * are not cleared here, and updating is left true, so geometry stays unset until an update
     * cycle ends.
     */
    protected void resetState()
    {
        documentPageFormat = null;
        printPageFormat = null;
        mainView = null;
        pageSpacing = 20;
        topMargin = 0;
        bottomMargin = 0;
        topRulerHeight = 0;
        leftRulerWidth = 0;
        pageHeight = 0;
        contentTop = 0;
        contentBottom = 0;
        contentHeight = 0;
        topGap = 0;
        bottomGap = 0;
        // Acts only when the event count equals KIND_WIDTH, reading the new size with getStart; a
        // BlockView source updates topRulerHeight and a FooterView source updates leftRulerWidth,
        // and recalculate runs only when the value actually differs, so repeated identical events
        // do no work.
        rulerListener = new ModelChangeListener()
        {

            protected Object model;

            protected int size;

            public void modelChanged(ViewModel viewModel)
            {
                if (viewModel.getCount() == ModelChangeListener.KIND_WIDTH)
                {
                    model = viewModel.getModel();
                    size = viewModel.getStart(ModelChangeListener.KIND_WIDTH);
                    if (model instanceof BlockView)
                    {
                        if (size != topRulerHeight)
                        {
                            topRulerHeight = size;
                            recalculate();
                        }
                    }
                    else if (model instanceof FooterView && size != leftRulerWidth)
                    {
                        leftRulerWidth = size;
                        recalculate();
                    }
                }
            }
        };
        installed = false;
        updating = true;
        painting = false;
        printing = false;
        borderColor = Color.GRAY;
        pageColor = Color.GRAY;
        lineColor = Color.GRAY;
        // Translucent, with alpha 100 out of 255, so the text under a selection stays visible.
        selectionColor = new Color(100, 100, 150, 100);
        textLayout = new Flags32();
        textLayout.set(ALIGN_RIGHT);
        // Every resetState replaces the printer, so a PagePrinter obtained earlier from
        // getPagePrinter no longer belongs to this view.
        pagePrinter = createTextLayout();
    }

    /**
     * Centers the page horizontally within the given width; returns true if the insets changed.
     */
    public boolean updateLeftInset(int availableWidth)
    {
        // Needs an installed main view and a non-null documentPageFormat.
        short leftInset = mainView.getLeftInset();
        // Example: width 800, page width 600, imageableX 72 gives sideSpace = 100 and offset 172. If the
        // view is narrower than the page, the offset is imageableX alone. The same value is used
        // for the left and right insets.
        int sideSpace = (availableWidth - (int) documentPageFormat.getWidth()) / 2;
        int offset;
        if (sideSpace <= 0)
        {
            offset = (int) documentPageFormat.getImageableX();
        }
        else
        {
            offset = (int) (sideSpace + documentPageFormat.getImageableX());
        }

        // Insets are written only when they differ; a true result tells the caller that the layout
        // width changed.
        if (leftInset != offset)
        {
            mainView.setInsets(mainView.getTopInset(), (short) offset, mainView.getBottomInset(), (short) offset);

            return true;
        }

        return false;
    }

    /**
     * A null setup falls back to createDefaultPageFormat with a warning, so documentPageFormat is
     * non-null when this returns.
     */
    protected void setPageFormat2(PageSetup pf)
    {
        if (pf == null)
        {
            EditorLogger.getLogger().warn("PageFormatterGM::setPageFormat(SetPageFormet) -> Warning: PageFormatterGM.setPageFormat(PageFormat) -> null pageFormat in document! Using default.");
            documentPageFormat = createDefaultPageFormat();
        }
        else
        {
            documentPageFormat = pf;
        }

        printPageFormat = new PageFormat();
        Paper paper = documentPageFormat.getPaper();
        Paper printPaper = new Paper();
        printPaper.setSize(paper.getWidth(), paper.getHeight());
        // Imageable x and width follow the document paper, but imageable y is 0 and the height is
        // the whole paper, so the printed area spans the full page vertically.
        printPaper.setImageableArea(paper.getImageableX(), 0.0D, paper.getImageableWidth(), paper.getHeight());
        printPageFormat.setPaper(printPaper);
        // Has no effect while updating, as during installMainView.
        recalculate();
    }

    public boolean isEmpty()
    {
        // Always reports content, whatever is installed.
        return false;
    }

    /**
     * Dispatches on the runtime type; any other object, including null, is silently ignored.
     */
    public void setContent(Object content) throws IllegalArgumentException
    {
        if (content instanceof MainPageView)
        {
            installMainView((MainPageView) content);
        }
        else if (content instanceof BlockView)
        {
            setTopRuler((BlockView) content);
        }
        else if (content instanceof FooterView)
        {
            setLeftRuler((FooterView) content);
        }
    }

    /**
     * Reverses setContent: it removes the given view by type, and ignores any other object.
     */
    public void attach(Object content) throws IllegalArgumentException
    {
        if (content instanceof MainPageView)
        {
            uninstallMainView((MainPageView) content);
        }
        else if (content instanceof BlockView)
        {
            removeTopRuler((BlockView) content);
        }
        else if (content instanceof FooterView)
        {
            removeLeftRuler((FooterView) content);
        }
    }

    public void installMainView(MainPageView mainPageView)
    {
        try
        {
            // Reinstalling the same view returns here; the finally block still runs endUpdate, but
            // the closing recalculate is skipped.
            if (mainView == mainPageView)
            {
                System.out.println((new StringBuffer("Already installed mainView: ")).append(mainPageView).toString());

                return;
            }

            // Suspends recalculation so the listener, page format and ruler swaps below happen
            // without intermediate recomputes.
            beginUpdate();
            installed = true;
            mainView = mainPageView;
            // The view's document must be a DocumentEx, or this cast throws.
            DocumentEx wpDocument = (DocumentEx) mainPageView.getDocument();
            // Registers for property changes; propertyChange reacts to page format updates.
            wpDocument.addListener(this);
            setPageFormat2((PageSetup) wpDocument.getProperty(DocumentEx.PAGE_FORMAT));

            // Old rulers are detached first so the shared rulerListener is not left attached to
            // views of a previous main view.
            if (topRuler != null)
            {
                removeTopRuler(topRuler);
            }

            BlockView blockView = mainPageView.getContentBlock();
            if (blockView != null)
            {
                setTopRuler(blockView);
            }

            if (leftRuler != null)
            {
                removeLeftRuler(leftRuler);
            }

            FooterView footerView = mainPageView.getLineBlock();
            if (footerView != null)
            {
                setLeftRuler(footerView);
            }

            installed = true;

        }
        finally
        {
            // Runs even if a step above throws, so updating can never stay stuck at true.
            endUpdate();
        }
        // One recalculate computes all geometry after every piece is in place.
        recalculate();

    }

    public void uninstallMainView(MainPageView mainPageView) throws IllegalArgumentException
    {
        // With nothing installed it only prints a message; updating and the rulers are left as
        // they are.
        if (mainView == null)
        {
            System.out.println("No mainView is installed");

            return;
        }

        if (mainView != mainPageView)
        {

        }

        try
        {
            beginUpdate();
            installed = false;
            updating = true;
            mainView = null;
            // Uses the argument's document, since mainView has already been cleared.
            DocumentEx wpDocument = (DocumentEx) mainPageView.getDocument();
            wpDocument.removeListener(this);
            documentPageFormat = null;

            if (topRuler != null)
            {
                // Each removal calls recalculate, which is skipped while updating, and nothing
                // recalculates after endUpdate, so the geometry fields keep their last values
                // after uninstall.
                removeTopRuler(topRuler);
            }

            if (leftRuler != null)
            {
                removeLeftRuler(leftRuler);
            }

        }
        finally
        {
            endUpdate();
        }

    }

    /**
     * Does not detach a previously set ruler; installMainView removes the old one first. A null
     * argument throws at the listener call.
     */
    public void setTopRuler(BlockView topRuler)
    {
        this.topRuler = topRuler;
        topRuler.addModelChangeListener(rulerListener);
        recalculate();
    }

    /**
     * The field is cleared only if it holds this view, but the listener is always removed from the
     * argument.
     */
    public void removeTopRuler(BlockView topRuler) throws IllegalArgumentException
    {
        if (this.topRuler != topRuler)
        {
        }

        if (topRuler == this.topRuler)
        {
            this.topRuler = null;
        }

        topRuler.removeModelChangeListener(rulerListener);
        recalculate();
    }

    /**
     * Same contract as setTopRuler, for the view reserved at the page bottom.
     */
    public void setLeftRuler(FooterView leftRuler)
    {
        this.leftRuler = leftRuler;
        leftRuler.addModelChangeListener(rulerListener);
        recalculate();
    }

    /**
     * Same contract as removeTopRuler: the field is cleared only on a match, and the listener is
     * always removed.
     */
    public void removeLeftRuler(FooterView leftRuler) throws IllegalArgumentException
    {
        if (this.leftRuler != leftRuler)
        {
        }

        if (leftRuler == this.leftRuler)
        {
            this.leftRuler = null;
        }

        leftRuler.removeModelChangeListener(rulerListener);
        recalculate();
    }

    /**
     * Overridable hook used when the document carries no page setup.
     */
    protected PageSetup createDefaultPageFormat()
    {
        return new PageSetup();
    }

    public void revalidate()
    {
        recalculate();
    }

    /**
     * Example: page height 842, imageableY 72, imageable height 698, header margin 36, topRuler
     * 20, footer margin 36, leftRuler 20 give contentTop max(56, 72) = 72 and contentBottom
     * min(770, 786) = 770, so contentHeight is 698, topGap 16 and bottomGap 842 - 826 = 16.
     */
    protected void recalculate()
    {
        if (!isUpdating())
        {
            if (installed)
            {
                // A header margin is reserved only while topRuler exists; the else branch below
                // zeroes it.
                topMargin = (int) documentPageFormat.getHeaderMargin();

                if (topRuler != null)
                {
                    topRulerHeight = topRuler.getViewHeight();
                }
                else
                {
                    topRulerHeight = 0;
                    topMargin = 0;
                }

                // Likewise, the footer margin counts only while leftRuler exists.
                bottomMargin = (int) documentPageFormat.getFooterMargin();

                if (leftRuler != null)
                {
                    leftRulerWidth = leftRuler.getViewHeight();
                }
                else
                {
                    leftRulerWidth = 0;
                    bottomMargin = 0;
                }

                pageHeight = (int) documentPageFormat.getHeight();
                contentTop = topMargin + topRulerHeight >= documentPageFormat.getImageableY() ? topMargin
                        + topRulerHeight : (int) documentPageFormat.getImageableY();

                int imageableBottom = (int) (documentPageFormat.getImageableY() + documentPageFormat.getImageableHeight());
                contentBottom = pageHeight - (bottomMargin + leftRulerWidth);
                contentBottom = imageableBottom >= contentBottom ? contentBottom : imageableBottom;
                contentHeight = contentBottom - contentTop;
                // getPageSpacing is a subclass hook; by default it returns the field unchanged.
                pageSpacing = getPageSpacing();
                topGap = contentTop - (topMargin + topRulerHeight);
                topGap = topGap <= 0 ? 0 : topGap;
                bottomGap = (pageHeight - (contentBottom + bottomMargin + leftRulerWidth));
                bottomGap = bottomGap <= 0 ? 0 : bottomGap;
            }
            else
            {
                bottomMargin = 0;
                topMargin = 0;
                leftRulerWidth = 0;
                topRulerHeight = 0;
                bottomGap = 0;
                topGap = 0;
            }

            pagePrinter.reset();
            repaintContainer();
        }
    }

    public void repaintContainer()
    {
        // Invalidating the Y axis makes the main view re-measure its height after a page-height
        // change, before the container lays out and repaints.
        if (!isUpdating() && mainView != null)
        {
            mainView.invalidateAxis(View.Y_AXIS);
            Container container = mainView.getContainer();
            if (container != null)
            {
                container.invalidate();
                container.repaint();
            }
        }
    }

    public boolean isViewMode(int mode)
    {
        return installed && mode == MODE_VIEW ? true : false;
    }

    /**
     * Distance between the tops of consecutive pages, e.g. 842 + 20 = 862.
     */
    public int getPageStride()
    {
        return pageHeight + pageSpacing;
    }

    public int getLeftInset2()
    {
        return mainView.getLeftInset();
    }

    protected int getPageSpacing()
    {
        return pageSpacing;
    }

    protected int getHalfSpacing()
    {
        return getPageSpacing() / 2;
    }

    /**
     * Content bottom of a page in view coordinates, e.g. row 1 gives 862 + 770 + 10 = 1642.
     */
    protected int getRowBottomY(int row)
    {
        return row * getPageStride() + contentBottom + getHalfSpacing();
    }

    /**
     * Content top of a page in view coordinates, e.g. row 1 gives 862 + 72 + 10 = 944.
     */
    protected int getRowTopY(int row)
    {
        return row * getPageStride() + contentTop + getHalfSpacing();
    }

    protected int getPageIndexAt(int y)
    {
        // The division is done on ints before floor, so y 900 gives 1, and a negative y such as
        // -100 gives 0 because it rounds toward zero.
        return (int) Math.floor(y / getPageStride());
    }

    public int toPageIndex(int y)
    {
        return getPageIndexAt(y);
    }

    /**
     * A span of the given height taller than contentHeight can never fit and yields NO_POSITION. So does a
     * span that lies wholly inside the content area, since it needs no move.
     */
    public int findPosition(int mode, int y, int height, int direction)
    {
        if (installed && mode == MODE_VIEW)
        {
            if (height > contentHeight)
            {
                return NO_POSITION;
            }

            int result = NO_POSITION;
            // Despite its name, this is the offset of y within its page stride.
            int pageIndex = y - getPageIndexAt(y) * getPageStride();
            int halfSpacing = getHalfSpacing();
            // A span that starts above the content top or ends past the content bottom, each
            // shifted by halfSpacing, is moved; e.g. y 900 gives offset 38, which is below 72 +
            // 10, so the span moves.
            if (pageIndex < contentTop + halfSpacing || pageIndex + height > contentBottom + halfSpacing)
            {
                result = findNearestPosition(mode, y, direction);
            }

            return result;
        }
        else
        {
            return NO_POSITION;
        }
    }

    public int findNearestPosition(int mode, int y, int direction)
    {
        if (installed && mode == MODE_VIEW)
        {
            int pageIndex = getPageIndexAt(y);
            int result = NO_POSITION;
            int offset = y - pageIndex * getPageStride();
            int halfSpacing = getHalfSpacing();
            // MODE_WORD snaps to a content top, moving to the next page once past this page's
            // content top; e.g. y 900 with offset 38 stays on page 1 and gives 944.
            if (direction == MODE_WORD)
            {
                if (offset > contentTop + halfSpacing)
                {
                    pageIndex++;
                }

                result = getRowTopY(pageIndex);
            }
            else if (direction == MODE_LINE)
            {
                if (offset > contentBottom + halfSpacing)
                {
                    pageIndex++;
                }

                result = getRowBottomY(pageIndex);
            }

            return result;
        }
        else
        {
            return NO_POSITION;
        }
    }

    public Flags32 getTextLayout()
    {
        return textLayout;
    }

    public void paintPage(Graphics graphics, Shape shape)
    {
        // Screen painting is delegated wholly to the printer object.
        pagePrinter.paintView(graphics, shape);
    }

    public int getPageWidth()
    {
        return (int) documentPageFormat.getWidth();
    }

    public int getPrintableWidth()
    {
        return (int) documentPageFormat.getImageableWidth();
    }

    public Color getPaperColor()
    {
        // White while painting for print, otherwise the shared screen page color; getMarginColor
        // and getRulerColor follow the same rule.
        return isPainting() ? Color.WHITE : PageColors.pageColor;
    }

    public Color getMarginColor()
    {
        return isPainting() ? Color.WHITE : PageColors.pageColor;
    }

    public Color getBorderColor()
    {
        return borderColor;
    }

    public Color getPageColor()
    {
        return pageColor;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        // Only page format changes are handled; they arrive only while this view is registered
        // with the document, so mainView is installed here.
        if (event.getPropertyName().equals(DocumentEx.PAGE_FORMAT))
        {
            setPageFormat2((PageSetup) event.getNewValue());
            mainView.refresh();
            repaintContainer();
        }
    }

    protected void beginUpdate()
    {
        // A single flag with no nesting count, so the first endUpdate ends every pending update.
        updating = true;
    }

    protected void endUpdate()
    {
        updating = false;
    }

    protected boolean isUpdating()
    {
        return updating;
    }

    public PrintablePages getPagePrinter()
    {
        return pagePrinter;
    }

    protected void startPainting()
    {
        // Paired with stopPainting in a finally block inside print.
        painting = true;
        mainView.lockLayout();
    }

    protected void stopPainting()
    {
        painting = false;
        mainView.unlockLayout();
    }

    protected void startPrinting()
    {
        // Only sets the flag that isReady and getPageFormat read.
        printing = true;
    }

    protected void stopPrinting()
    {
        printing = false;
    }

    int getContentTop()
    {
        // Unlike the contentTop field, this is half the spacing plus topMargin, e.g. 10 + 36 = 46.
        return getHalfSpacing() + topMargin;
    }

    int getRowPosition(int y)
    {
        // Snaps y to a content bottom; returns NO_POSITION when no main view is installed.
        return findNearestPosition(MODE_VIEW, y, MODE_LINE);
    }

    public boolean isPainting()
    {
        return painting;
    }

    public Color getLineColor()
    {
        return lineColor;
    }

    protected PagePrinter createTextLayout()
    {
        return new PagePrinter();
    }

    public Color getHighlightColor()
    {
        // Shares lineColor, so setLineColor changes both.
        return lineColor;
    }

    public void setLineColor(Color color)
    {
        lineColor = color;
    }

    public Color getRulerColor()
    {
        return isPainting() ? Color.WHITE : PageColors.pageColor;
    }

    public Color getTextColor()
    {
        // The same static color that fillRegions and fillShape use for the gaps between pages.
        return PageColors.BACKGROUND_COLOR;
    }

    /**
     * Writes a shared static field, so every user of PageColors.BACKGROUND_COLOR sees the change.
     */
    public void setTextColor(Color color)
    {
        PageColors.BACKGROUND_COLOR = color;
    }

    public Color getSelectionColor()
    {
        return selectionColor;
    }

    public void setSelectionColor(Color color)
    {
        selectionColor = color;
    }

    /**
     * Reads the outer view's geometry fields directly; paintView draws the page stack on screen,
     * and print renders one page of the main view for a printer job.
     */
    public class PagePrinter implements Painter, PrintablePages, Printable
    {

        protected int currentPage;

        protected Rectangle pageRect;

        /**
         * Area being painted, set by paintPageContent; fillRegions and drawShadowedBox clip to it,
         * so they must run after it is set.
         */
        protected Rectangle paintBounds;

        /**
         * Reused destination for intersections, so fills do not allocate a new rectangle each
         * time.
         */
        protected Rectangle scratchRect;

        protected Rectangle clipRect;

        protected void initPrinter()
        {
            createRects();
        }

        protected void createRects()
        {
            paintBounds = new Rectangle(0, 0, 0, 0);
            scratchRect = new Rectangle(0, 0, 0, 0);
            clipRect = new Rectangle(0, 0, 0, 0);
        }

        protected void reset()
        {
        }

        public void paintView(Graphics graphics, Shape shape)
        {
            // Non-rectangular shapes are reduced to their bounds; the graphics must be a
            // Graphics2D.
            Rectangle rectangle = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();
            paintPageContent((Graphics2D) graphics, rectangle);
        }

        public void paintOverlay(Graphics graphics, Shape shape)
        {
        }

        public void paintForeground(Graphics graphics, Shape shape)
        {
        }

        /**
         * pageX is the page's left edge: the left inset minus imageableX.
         */
        protected void paintPageContent(Graphics2D g2, Rectangle alloc)
        {
            int j = alloc.y;
            Rectangle area = alloc.getBounds();
            paintBounds = area;
            // Asked once per paint; the row loop below stops at this count.
            int pageCount = mainView.computePageCount();
            int leftInset = getLeftInset2();
            int pageX = leftInset - (int) documentPageFormat.getImageableX();
            // Both ruler rectangles start at the content's left edge; their y is set for each row
            // below.
            Rectangle leftRulerRect = new Rectangle(alloc.x + leftInset, alloc.y, leftRuler != null ? leftRuler
                    .getViewWidth() : 0, leftRuler != null ? leftRuler.getViewHeight() : 0);

            Rectangle topRulerRect = new Rectangle(alloc.x + leftInset, alloc.y, topRuler != null ? topRuler
                    .getViewWidth() : 0, topRuler != null ? topRuler.getViewHeight() : 0);

            new Rectangle(leftInset, 0, (int) documentPageFormat.getImageableWidth(), contentHeight);

            Rectangle pageFrame = new Rectangle(pageX, 0, (int) documentPageFormat.getWidth(), pageHeight);

            Rectangle marginRect = new Rectangle(alloc.x + pageX, alloc.y, (int) documentPageFormat
                    .getWidth(), pageHeight - contentHeight + pageSpacing);

            Rectangle spacingRect = new Rectangle(alloc.x + pageX, alloc.y, (int) documentPageFormat
                    .getWidth(), pageSpacing);

            Rectangle shadowRect = new Rectangle();

            new Rectangle(pageX, 0, (int) documentPageFormat.getImageableWidth(), (int) (documentPageFormat
                    .getImageableHeight() + pageSpacing));

            Rectangle clip = g2.getClipBounds();
            // Strip from the allocation's left edge to the page's left edge, filled with the gap
            // color only.
            Rectangle sideRect = new Rectangle(alloc.x, clip.y, pageX, clip.height);
            if (sideRect.intersects(area))
            {
                fillRegions(g2, null, sideRect);
            }

            // Example: alloc x 0, width 800, pageX 100 and page width 600 give a right strip at x
            // 700, width 100.
            sideRect.x += documentPageFormat.getWidth() + pageX;
            sideRect.width = alloc.width - alloc.x - sideRect.x;
            if (sideRect.intersects(area))
            {
                fillRegions(g2, null, sideRect);
            }

            // marginRect and spacingRect are reused in the loop, so their heights are saved here
            // and restored after the strip above the first page is filled.
            int savedMarginHeight = marginRect.height;
            // Covers the area above the first page: half the spacing plus the first page's content
            // top.
            marginRect.height = alloc.y + pageSpacing / 2 + contentTop;
            int savedSpacingHeight = spacingRect.height;
            spacingRect.height = alloc.y + pageSpacing / 2;
            if (marginRect.intersects(area))
            {
                fillRegions(g2, marginRect, spacingRect);
            }

            marginRect.height = savedMarginHeight;
            spacingRect.height = savedSpacingHeight;
            // The first page's top ruler is painted here; the loop paints it only for rows above
            // 0.
            if (topRuler != null)
            {
                topRulerRect.y = alloc.y + pageSpacing / 2 + topMargin;
                if (topRulerRect.intersects(area))
                {
                    paintTopRuler(g2, topRulerRect, 0);
                }
            }

            boolean flag = false;
            boolean flag1 = false;
            // First painted y relative to the stack, so the loop starts at the first visible page;
            // e.g. area y 2000, alloc y 0 and spacing 20 give 1990 and start row 2.
            int top = Math.max(area.y - alloc.y - pageSpacing / 2, 0);
            int startRow = getPageIndexAt(top);
            int currentRow = startRow;
            boolean breakNow = false;

            while (currentRow < pageCount)
            {
                int topY = getRowTopY(currentRow);
                int bottomY = getRowBottomY(currentRow);
                // marginRect covers the stretch from this page's content bottom to the next page's
                // content top. spacingRect covers the spacing gap below the footer view and footer
                // margin.
                marginRect.y = alloc.y + bottomY;
                if (marginRect.intersects(area))
                {
                    spacingRect.y = marginRect.y + bottomGap + leftRulerWidth + bottomMargin;
                    fillRegions(g2, marginRect, spacingRect);
                }

                // Page top is row * stride + halfSpacing, e.g. 944 - 72 = 872 for row 1, the same
                // offset print uses.
                pageFrame.y = alloc.y + topY - contentTop;
                if (pageFrame.intersects(area))
                {
                    // Borders and shadows appear only on screen, never in the print pass.
                    if (!painting)
                    {
                        drawShadowedBox(g2, pageFrame, shadowRect, pageSpacing / 5);
                    }
                }
                else
                if (!isPainting())
                {
                    // Pages below the visible area need no painting on screen
                    breakNow = true;
                }

                if (topRuler != null && currentRow > 0)
                {
                    topRulerRect.y = alloc.y + topY - contentTop + topMargin;
                    if (topRulerRect.intersects(area) || isPainting())
                    {
                        paintTopRuler(g2, topRulerRect, currentRow);
                    }
                }

                if (leftRuler != null)
                {
                    // Placed at the row's content bottom plus bottomGap, e.g. 1642 + 16 = 1658.
                    leftRulerRect.y = alloc.y + bottomY + bottomGap;
                    if (leftRulerRect.intersects(area) || isPainting())
                    {
                        paintLeftRuler(g2, leftRulerRect, currentRow);
                    }
                }

                // Rulers of the first page outside the area are still handled before the loop
                // stops; while painting for print breakNow is never set, so every page is visited.
                if (breakNow)
                {
                    break;
                }

                currentRow++;
            }

        }

        /**
         * Either area may be null; pageArea gets the paper color and gapArea the gap color, and
         * both are clipped to paintBounds.
         */
        protected void fillRegions(Graphics2D g2, Rectangle pageArea, Rectangle gapArea)
        {
            if (pageArea != null)
            {
                if (isPainting())
                {
                    g2.setColor(Color.WHITE);
                }
                else
                {
                    g2.setColor(PageColors.pageColor);
                }

                Rectangle2D.intersect(paintBounds, pageArea, scratchRect);
                g2.fillRect(scratchRect.x, scratchRect.y, scratchRect.width, scratchRect.height);
            }

            if (gapArea != null)
            {
                if (!painting)
                {
                    g2.setColor(PageColors.BACKGROUND_COLOR);
                }
                else
                {
                    g2.setColor(PageColors.pageColor);
                }

                Rectangle2D.intersect(gapArea, paintBounds, scratchRect);
                g2.fillRect(scratchRect.x, scratchRect.y, scratchRect.width, scratchRect.height);
            }
        }

        protected void drawFrame(Graphics2D g2, Rectangle rectangle)
        {
            g2.setColor(selectionColor);
            // drawRect covers one pixel more than the width and height.
            g2.drawRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        }

        /**
         * Draws the page border and, when a shadow width is given, its bottom and right shadow.
         */
        protected void drawShadowedBox(Graphics graphics, Shape shape, Rectangle shadow, int shadowWidth)
        {
            Graphics2D g2 = (Graphics2D) graphics;
            graphics.setColor(PageColors.BORDER_COLOR);
            Stroke stroke = g2.getStroke();
            g2.setStroke(DefaultStroke.THIN_STROKE);
            Rectangle box = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();
            graphics.drawRect(box.x, box.y, box.width, box.height);
            // The shadow is offset by shadowWidth, e.g. 20 / 5 = 4. It is filled in the border color set
            // above, and the stroke is restored afterwards.
            if (shadowWidth > 0 && shadow != null)
            {
                // Bottom strip: shifted right by shadowWidth and set directly under the box.
                shadow.x = box.x + shadowWidth;
                shadow.y = box.y + box.height;
                shadow.height = shadowWidth;
                shadow.width = box.width;
                if (shadow.intersects(paintBounds))
                {
                    // Intersecting the shadow with itself copies it into scratchRect.
                    Rectangle2D.intersect(shadow, shadow, scratchRect);
                    ((Graphics2D) graphics).fill(scratchRect);
                }

                // Right strip: shifted down by shadowWidth and set directly right of the box.
                shadow.x = box.x + box.width;
                shadow.y = box.y + shadowWidth;
                shadow.width = shadowWidth;
                shadow.height = box.height;
                if (shadow.intersects(paintBounds))
                {
                    Rectangle2D.intersect(shadow, shadow, scratchRect);
                    ((Graphics2D) graphics).fill(scratchRect);
                }
            }

            g2.setStroke(stroke);
        }

        protected void paintTopRuler(Graphics graphics, Shape shape, int row)
        {
            // Rows are 0-based, but the ruler receives a 1-based page number.
            topRuler.paintPage(graphics, shape, row + 1);
        }

        protected void paintLeftRuler(Graphics graphics, Shape shape, int row)
        {
            leftRuler.paintPage(graphics, shape, row + 1);
        }

        protected void fillShape(Graphics graphics, Shape shape)
        {
            graphics.setColor(PageColors.BACKGROUND_COLOR);
            ((Graphics2D) graphics).fill(shape);
        }

        public int getNumberOfPages()
        {
            // Asked on each call, so it follows the current layout.
            return mainView.computePageCount();
        }

        public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException
        {
            // pageIndex is ignored; the print-derived format is returned between nextPage and
            // previousPage, otherwise the document setup, which must therefore be a PageFormat.
            if (isReady())
            {
                return printPageFormat;
            }

            return documentPageFormat;
        }

        public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException
        {
            // The same printable serves every page.
            return this;
        }

        public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
        {
            // Returning NO_SUCH_PAGE tells the printer job there are no more pages.
            if (pageIndex >= getNumberOfPages())
            {
                return NO_SUCH_PAGE;
            }

            System.out.println((new StringBuffer("--pageFormat to print: ")).append(TextUtils
                    .describePageFormat(pageFormat)).toString());

            PageFormat currentFormat = getPageFormat(pageIndex);
            System.out.println((new StringBuffer("--print format: ")).append(TextUtils.describePageFormat(
                    currentFormat)).toString());

            // transX aligns the view's left inset with the printer's imageable X. transY is the page's top in
            // view coordinates, e.g. page 1 with stride 862 and spacing 20 gives 872.
            int transX = mainView.getLeftInset() - (int) pageFormat.getImageableX() + 1;
            int transY = pageIndex * getPageStride() + pageSpacing / 2;
            System.out.println((new StringBuffer("transX == ")).append(transX).toString());

            Container container = mainView.getContainer();

            // The printer page's size at the origin; after the translation, that origin maps to
            // the top of page pageIndex in the view.
            Rectangle rectangle = new Rectangle(0, 0, (int) pageFormat.getWidth(), (int) pageFormat.getHeight());

            try
            {
                // Turning double buffering off makes Swing paint straight into the printer
                // graphics; the finally block turns it back on even if painting fails.
                disableDoubleBuffering();

                try
                {
                    // Switches paper colors to white and locks the main view's layout during the
                    // paint.
                    startPainting();
                    Graphics2D g2 = (Graphics2D) graphics;
                    graphics.getClipBounds();
                    graphics.translate(-1 * transX, -1 * transY);

                    mainView.paint(graphics, rectangle);
                    // Undoes the translation so the caller gets its graphics origin back.
                    graphics.translate(transX, transY);

                }
                finally
                {
                    stopPainting();

                }
            }
            finally
            {
                enableDoubleBuffering();

            }
            return PAGE_EXISTS;
        }

        public void disableDoubleBuffering()
        {
            // The setting belongs to the RepaintManager that serves the container, not to the
            // container alone.
            RepaintManager.currentManager(mainView.getContainer()).setDoubleBufferingEnabled(false);
        }

        public void enableDoubleBuffering()
        {
            RepaintManager.currentManager(mainView.getContainer()).setDoubleBufferingEnabled(true);
        }

        public void nextPage()
        {
            // Only sets the printing flag; no page counter is kept.
            startPrinting();
        }

        public void previousPage()
        {
            stopPrinting();
        }

        public boolean isReady()
        {
            return printing;
        }

        protected PagePrinter()
        {
            super();
            // Allocates the work rectangles before any painting can use them.
            initPrinter();
        }
    }

}
