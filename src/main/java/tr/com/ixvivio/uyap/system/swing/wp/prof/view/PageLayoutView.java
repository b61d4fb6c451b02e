/*
 * Paints a paged document view in which each page can show a background image made by a page
 * model, and supplies the printer used both to paint on screen and to print. createTextLayout
 * returns an anonymous PagePrinter that holds a set of rectangles: reset sizes them from the page
 * format and the optional ruler views, layoutRects places them for page 0, and paintPage moves
 * them down one page stride per visible page. On each page it fills the side regions, paints the
 * rulers, draws the page box and draws a scaled slice of the page image. The page model comes from
 * a DocumentEx property and is re-rendered into pageImage whenever it is set or the page setup
 * changes. The static getters let the inner printer read base-class fields through owner.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.beans.PropertyChangeEvent;

import javax.media.jai.RenderedImageAdapter;
import javax.swing.text.Document;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.model.AlignFlags;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.BlockView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;

public class PageLayoutView extends tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutView {

    protected Insets margins;
    protected static final short defaultScale = 100;

    /**
     * Static, so all instances share it; passed as the shadow width to drawShadowedBox for every
     * page.
     */
    protected static int gapWidth = 2;
    /**
     * Rendered from pageModel; paintPage reads it for every visible page, and when it is null no
     * image is drawn.
     */
    protected BufferedImage pageImage;
    /**
     * Source of pageImage; in paintPage its getFlags value 2 places the image over the imageable
     * area, and any other value places it over the whole page.
     */
    protected AttributedPrintable pageModel;
    /**
     * These mirror AlignFlags so callers of renderRotated can pass alignment flags from this
     * class.
     */
    public static final int ALIGN_BOTTOM = AlignFlags.ALIGN_BOTTOM;
    public static final int ALIGN_TOP = AlignFlags.ALIGN_TOP;
    public static final int ALIGN_CENTER_Y = AlignFlags.ALIGN_VCENTER;
    public static final int ALIGN_LEFT = AlignFlags.ALIGN_LEFT;
    public static final int ALIGN_RIGHT = AlignFlags.ALIGN_RIGHT;
    public static final int ALIGN_CENTER_X = AlignFlags.ALIGN_HCENTER;

    /**
     * The returned printer keeps its rectangles as mutable state that painting shifts page by
     * page, so paintPage calls layoutRects again before each paint to start from page 0 positions.
     */
    protected PagePrinter createTextLayout() {
        return new PagePrinter() {

            // Only allocates the rectangles; reset gives them sizes and layoutRects gives them
            // positions.
            protected void createRects() {
                super.createRects();
                contentRect = new Rectangle();
                headerRect = new Rectangle();
                headerImageRect = new Rectangle();
                rulerRect = new Rectangle();
                rulerTextRect = new Rectangle();
                leftStripRect = new Rectangle();
                leftBodyRect = new Rectangle();
                rightHeaderRect = new Rectangle();
                footerRect = new Rectangle();
                leftRulerRect = new Rectangle();
                rightRulerRect = new Rectangle();
                pageRect = new Rectangle();
            }

            // Sizes only; positions come from layoutRects. For example, with contentTop 40 and
            // pageSpacing 20, leftStripRect is 40 + 10 = 50 high. With pageHeight 1100,
            // contentBottom 60 and pageSpacing 20, leftBodyRect is 1100 - 60 + 10 = 1050 high.
            protected void reset() {
                super.reset();
                // The ruler and header/footer views are optional; when one is absent, its
                // rectangle keeps whatever size it had before.
                if (PageLayoutView.getRuler(owner) != null) {
                    headerImageRect.width = PageLayoutView.getRuler(owner).getViewWidth();
                    headerImageRect.height = PageLayoutView.getRuler(owner).getViewHeight();
                }
                if (PageLayoutView.getHeaderFooter(owner) != null) {
                    headerRect.width = PageLayoutView.getHeaderFooter(owner).getViewWidth();
                    headerRect.height = PageLayoutView.getHeaderFooter(owner).getViewHeight();
                }
                rulerRect.width = (int) PageLayoutView.getPageSize(owner).getWidth();
                rulerRect.height = (int) PageLayoutView.getPageSize(owner).getHeight();
                rulerTextRect.width = (int) PageLayoutView.getPageSize(owner).getImageableWidth();
                rulerTextRect.height = (int) PageLayoutView.getPageSize(owner).getImageableHeight();
                leftStripRect.width = (int) PageLayoutView.getPageSize(owner).getWidth();
                leftStripRect.height = PageLayoutView.getHeaderHeight(owner) + PageLayoutView.getGap(owner) / 2;
                rightHeaderRect.width = (int) PageLayoutView.getPageSize(owner).getWidth();
                rightHeaderRect.height = PageLayoutView.getGap(owner) / 2;
                leftBodyRect.width = (int) PageLayoutView.getPageSize(owner).getWidth();
                leftBodyRect.height = (PageLayoutView.getRowHeight(owner) - PageLayoutView.getFooterHeight(owner))
                        + PageLayoutView.getGap(owner) / 2;

                footerRect.width = (int) PageLayoutView.getPageSize(owner).getWidth();
                footerRect.height = PageLayoutView.getGap(owner) / 2;
            }

            protected void layoutRects(Rectangle area) {
                int leftInset = owner.getLeftInset2();
                // leftWidth puts the page's left edge far enough left of the inset that the
                // imageable area starts at the inset. With inset 100 and imageableX 72, the page
                // starts 28 px right of area.x, and its imageable area starts at 100.
                int leftWidth = leftInset - (int) PageLayoutView.getPageSize(owner).getImageableX();
                int spacing = PageLayoutView.getSpacing(owner);
                if (PageLayoutView.getRuler(owner) != null) {
                    headerImageRect.x = area.x + leftInset;
                    headerImageRect.y = area.y + PageLayoutView.getHeaderGap(owner) + spacing;
                }
                if (PageLayoutView.getHeaderFooter(owner) != null) {
                    headerRect.x = area.x + leftInset;
                    headerRect.y = area.y + PageLayoutView.getFooterHeight(owner) + spacing;
                }
                rulerRect.x = area.x + leftWidth;
                rulerRect.y = area.y + spacing;
                rulerTextRect.x = (int) (rulerRect.x + PageLayoutView.getPageSize(owner).getImageableX());
                rulerTextRect.y = (int) (rulerRect.y + PageLayoutView.getPageSize(owner).getImageableY());
                leftStripRect.x = area.x + leftWidth;
                leftStripRect.y = area.y;
                rightHeaderRect.x = area.x + leftWidth;
                rightHeaderRect.y = area.y;
                leftBodyRect.x = area.x + leftWidth;
                leftBodyRect.y = (area.y + PageLayoutView.getFooterHeight(owner)) + spacing;
                footerRect.x = area.x + leftWidth;
                footerRect.y = (area.y + PageLayoutView.getRowHeight(owner)) + spacing;
                leftRulerRect.x = area.x;
                leftRulerRect.y = area.y;
                leftRulerRect.width = leftWidth;
                leftRulerRect.height = area.height;
                // The right side region starts at the page's right edge, computed as area.x +
                // leftWidth + page width.
                rightRulerRect.x = (area.x + leftWidth) + (int) PageLayoutView.getPageSize(owner).getWidth();
                rightRulerRect.y = area.y;
                rightRulerRect.width = area.width - rightRulerRect.x;
                rightRulerRect.height = area.height;
                // pageRect is emptied on every layout and then passed to drawShadowedBox with each
                // page.
                pageRect.x = 0;
                pageRect.y = 0;
                pageRect.width = 0;
                pageRect.height = 0;
                // The ruler sizes are read again here as well as in reset, so each layout uses the
                // views' current sizes.
                if (PageLayoutView.getRuler(owner) != null) {
                    headerImageRect.width = PageLayoutView.getRuler(owner).getViewWidth();
                    headerImageRect.height = PageLayoutView.getRuler(owner).getViewHeight();
                }
                if (PageLayoutView.getHeaderFooter(owner) != null) {
                    headerRect.width = PageLayoutView.getHeaderFooter(owner).getViewWidth();
                    headerRect.height = PageLayoutView.getHeaderFooter(owner).getViewHeight();
                }
            }

            // The clip decides which pages are drawn. The rectangles from layoutRects are shifted
            // to the first visible page, and each loop pass then advances them by one stride
            // before painting that page.
            protected void paintPage(Graphics2D g2, Rectangle bounds) {
                Rectangle clip = g2.getClipBounds();
                g2.setClip(clip);
                paintBounds = clip;
                PageLayoutView.getEditor(owner).computePageCount();
                int halfSpacing = PageLayoutView.getSpacing(owner);
                layoutRects(bounds);
                if (leftRulerRect.intersects(clip))
                    fillRegions(g2, null, leftRulerRect);
                if (rightRulerRect.intersects(clip))
                    fillRegions(g2, null, rightRulerRect);
                boolean printingDrawn = false;
                boolean footerDrawn = false;
                // topY is the clip top relative to the painted bounds; negative values are clamped
                // to 0 before rows are looked up, and end is kept at least equal to start.
                int topY = clip.y - bounds.y;
                int start = PageLayoutView.getRowIndex(owner, Math.max(topY, 0));
                int end = Math.max(PageLayoutView.getRowIndex(owner, Math.max(topY + clip.height, 0)), start);
                int offs0 = 0;
                int offs1 = 0;
                // One page stride, meaning page height plus the gap: for example 1100 + 20 = 1120.
                int pageOffset = PageLayoutView.getRowHeight(owner) + PageLayoutView.getGap(owner);
                int z = 0;
                // The shift is one stride short because the loop adds a stride before painting
                // each page, which leaves page j at j strides. With start 3 and stride 1120, the
                // rectangles move 2240 here and reach 3360 on the first pass. When start is 0, y
                // is -1120, so the first pass lands at 0.
                int y = pageOffset * (start - 1);
                if (y != 0) {
                    leftStripRect.y += y;
                    rightHeaderRect.y += y;
                    headerImageRect.y += y;
                    leftBodyRect.y += y;
                    footerRect.y += y;
                    headerRect.y += y;
                    rulerRect.y += y;
                    rulerTextRect.y += y;
                }
                // The page model decides whether the image covers the imageable area or the whole page
                Rectangle bodyArea = owner.pageModel == null ? null
                        : owner.pageModel.getFlags() == 2 ? rulerTextRect : rulerRect;
                for (int j = start; j <= end; j++) {
                    leftStripRect.y += pageOffset;
                    rightHeaderRect.y += pageOffset;
                    headerImageRect.y += pageOffset;
                    // When the header strip is filled, offs0 makes the top ruler repaint too, even
                    // if the ruler's own rectangle misses the clip; offs1 does the same for the
                    // header/footer view.
                    if (leftStripRect.intersects(paintBounds)) {
                        fillRegions(g2, leftStripRect, rightHeaderRect);
                        offs0 = 1;
                    }
                    if (PageLayoutView.getRuler(owner) != null) {
                        if (offs0 != 0 || headerImageRect.intersects(clip))
                            paintTopRuler(g2, headerImageRect, j);
                    }
                    leftBodyRect.y += pageOffset;
                    footerRect.y += pageOffset;
                    headerRect.y += pageOffset;
                    if (leftBodyRect.intersects(paintBounds)) {
                        fillRegions(g2, leftBodyRect, footerRect);
                        offs1 = 1;
                    }
                    if (PageLayoutView.getHeaderFooter(owner) != null) {
                        if (offs1 != 0 || headerRect.intersects(clip))
                            paintLeftRuler(g2, headerRect, j);
                    }
                    rulerRect.y += pageOffset;
                    rulerTextRect.y += pageOffset;
                    drawShadowedBox(g2, rulerRect, pageRect, PageLayoutView.gapWidth);
                    // This local variable shadows the field of the same name; the image is read
                    // through owner on every page.
                    BufferedImage pageImage = owner.getPageImage();
                    if (pageImage != null) {
                        // The visible part of the body area is moved into image coordinates by
                        // subtracting the body origin, then cut down to the image bounds. An empty
                        // result means nothing of the image shows on this page.
                        Rectangle clipped = paintBounds.intersection(bodyArea);
                        clipped.x -= bodyArea.x;
                        clipped.y -= bodyArea.y;
                        Rectangle bounds2 = new Rectangle(0, 0, pageImage.getWidth(), pageImage
                                .getHeight());
                        Rectangle intersect = bounds2.intersection(clipped);
                        if (!intersect.isEmpty()) {
                            BufferedImage section = null;
                            // A stored slice is reused only when cachedRegion equals the needed
                            // region exactly; otherwise a subimage of pageImage is taken.
                            if (owner.cachedRegion != null && owner.cachedRegion
                                    .equals(intersect))
                                section = owner.cachedImage;
                            else
                                section = pageImage.getSubimage(intersect.x, intersect.y, intersect.width,
                                        intersect.height);
                            RenderedImageAdapter ria = new RenderedImageAdapter(section);
                            BufferedImage pli = ria.getAsBufferedImage();
                            // The scale is the smaller of the imageable-to-slice width and height
                            // ratios, capped at 1, so a slice is only ever shrunk. For example,
                            // imageable 468x648 and slice 600x400 give r1 0.78 and r2 1.62, so the
                            // slice is drawn about 468x312.
                            double r1 = PageLayoutView.getPageSize(owner).getImageableWidth() / (double) section
                                    .getWidth();
                            double r2 = PageLayoutView.getPageSize(owner).getImageableHeight() / (double) section
                                    .getHeight();
                            double ratio = r1 < r2 ? r1 : r2;
                            if (ratio > 1.0D) {
                                ratio = 1.0D;
                            }
                            bounds2.x = clipped.x + bodyArea.x;
                            bounds2.y = clipped.y + bodyArea.y;
                            // drawImage takes two destination corners, so width and height here
                            // hold the far corner coordinates rather than sizes.
                            bounds2.width = bounds2.x + (int) ((double) section.getWidth() * ratio);
                            bounds2.height = bounds2.y + (int) ((double) section.getHeight() * ratio);
                            g2.create().drawImage(pli, bounds2.x, bounds2.y, bounds2.width, bounds2.height, 0,
                                    0, section
                                    .getWidth(), section.getHeight(), null);
                        }
                    }
                    // The flags are cleared so each page decides again whether its rulers repaint.
                    offs0 = offs1 = 0;
                }
            }

            // Width is the page width plus the left and right insets, times scale; height is the
            // main view's preferred vertical span, times scale. For example, a page 612 wide with
            // insets 40 at scale 1.5 gives a width of 978.
            protected Rectangle2D.Float getPageBounds(PageFormat pf) {
                float scale = PageLayoutView.getEditor(owner).getScale();
                int insets = PageLayoutView.getEditor(owner).getLeftInset()
                        + PageLayoutView.getEditor(owner).getRightInset();
                return new Rectangle2D.Float(0.0F, 0.0F, (float) ((pf
                        .getWidth() + (double) insets)
                        * (double) scale), PageLayoutView.getEditor(owner)
                        .getPreferredSpan(View.Y_AXIS) * scale);
            }

            // Returns 1 (Printable.NO_SUCH_PAGE) past the last page and 0 (PAGE_EXISTS) after
            // painting.
            public int print(Graphics g, PageFormat format, int page) throws PrinterException {
                if (page >= getNumberOfPages())
                    return 1;
                System.out.println("--pageFormat to print: " + TextUtils.describePageFormat(format));
                PageFormat myFormat = getPageFormat(page);
                System.out.println("--print format: " + TextUtils.describePageFormat(myFormat));
                // The graphics are translated so the requested page lands at the origin. With a
                // stride of 1120 and a gap of 20, page 2 starts at y = 2240 + 10 = 2250.
                int xposition = PageLayoutView.getEditor(owner).getLeftInset() - (int) format.getImageableX() - 1;
                int yposition = page * owner.getPageStride() + PageLayoutView.getGap(owner) / 2;
                Rectangle2D.Float rectangle = getPageBounds(format);
                System.out.println("Printing rect=" + rectangle);
                try {
                    // The nested finally blocks make sure painting is finished and double
                    // buffering is restored even if painting throws.
                    disableDoubleBuffering();
                    try {
                        PageLayoutView.beginPaint(owner);
                        Graphics2D g2D = (Graphics2D) g;
                        g.translate(-1 * xposition, -1 * yposition);
                        AffineTransform tx = g2D.getTransform();
                        // Scaling by the inverse of the editor scale undoes the screen zoom; at
                        // scale 2 the transform is scaled by 0.5.
                        float inv = 1.0F / PageLayoutView.getEditor(owner).getScale();
                        tx.scale(inv, inv);
                        g2D.setTransform(tx);
                        PageLayoutView.getEditor(owner).refresh();
                        PageLayoutView.getEditor(owner).paint(g, rectangle);
                    } finally {
                        PageLayoutView.finishPaint(owner);
                    }
                } finally {
                    enableDoubleBuffering();
                }
                return 0;
            }

            protected Rectangle contentRect;
            protected Rectangle headerRect;
            protected Rectangle headerImageRect;
            protected Rectangle rulerRect;
            protected Rectangle rulerTextRect;
            protected Rectangle leftStripRect;
            protected Rectangle leftBodyRect;
            protected Rectangle rightHeaderRect;
            protected Rectangle footerRect;
            protected Rectangle leftRulerRect;
            protected Rectangle rightRulerRect;
            // Set in the instance initializer, so it is available to every overridden method once
            // construction finishes.
            final PageLayoutView owner;

            {
                owner = PageLayoutView.this;
            }
        };
    }

    /**
     * beginUpdate and endUpdate bracket the install, and endUpdate runs even if installing throws.
     */
    public void installMainView(MainPageView pageView) {
        try {
            beginUpdate();
            super.installMainView(pageView);
            Document doc = pageView.getDocument();
            // Only a DocumentEx supplies a page model; other documents leave the current one
            // unchanged.
            if (doc instanceof DocumentEx) {
                // Casts the painter property; a value of another type makes this throw
                // ClassCastException, and a null value clears the model and the image.
                setPageModel((AttributedPrintable) ((DocumentEx) doc)
                        .getProperty(DocumentEx.PAINTER_PROPERTY));
            }
        } finally {
            endUpdate();
        }
    }

    /**
     * The model and image are cleared before the base class detaches the view.
     */
    public void uninstallMainView(MainPageView pageView) throws IllegalArgumentException {
        setPageModel((AttributedPrintable) null);
        super.uninstallMainView(pageView);
    }

    /**
     * The main view is refreshed only when the base class reports that the inset actually changed.
     */
    public boolean updateLeftInset(int inset) {
        if (super.updateLeftInset(inset)) {
            mainView.refresh();
            return true;
        } else {
            return false;
        }
    }

    public BufferedImage getPageImage() {
        return pageImage;
    }

    public void setPageImage(BufferedImage pageImage) {
        this.pageImage = pageImage;
    }

    public AttributedPrintable getPageModel() {
        return pageModel;
    }

    /**
     * The image is always rendered against page 0's format, and every page draws from that one
     * image.
     */
    public void setPageModel(AttributedPrintable pageModel) {
        this.pageModel = pageModel;
        if (pageModel != null) {
            setPageImage(pageModel.render(pagePrinter.getPageFormat(0)));
        } else {
            setPageImage((BufferedImage) null);
        }
    }

    /**
     * A painter change swaps the model before the base class handles the event.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (e.getPropertyName().equals(DocumentEx.PAINTER_PROPERTY))
            setPageModel((AttributedPrintable) e.getNewValue());
        super.propertyChange(e);
    }

    /**
     * Re-renders after the base class applies the new setup, so the image follows the new page
     * format.
     */
    protected void setPageFormat2(PageSetup newFormat) {
        super.setPageFormat2(newFormat);
        if (pageModel != null)
            setPageImage(pageModel.render(pagePrinter.getPageFormat(0)));
    }

    /**
     * Draws the image into a buffer the size of the imageable area, placed by the alignment flags
     * and rotated by angle radians about a pivot set by the same flags. CENTER_X wins over RIGHT
     * and CENTER_Y wins over BOTTOM; with neither flag the offset is 0.
     */
    public static BufferedImage renderRotated(BufferedImage image, PageFormat pageFormat, int bufferType,
                                              int alignment, double angle) {
        int pageWidth = (int) pageFormat.getImageableWidth();
        int pageHeight = (int) pageFormat.getImageableHeight();
        BufferedImage buffer = new BufferedImage(pageWidth, pageHeight, bufferType);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        Graphics2D g2D = buffer.createGraphics();
        int translateX = 0;
        int translateY = 0;
        float rotatedX = 0.0F, rotatedY = 0.0F;
        if ((alignment & ALIGN_CENTER_X) != 0) {
            // The shift binds looser than the minus, so this computes (pageWidth - imageWidth) /
            // 2: a page 500 wide and an image 300 wide give 100. An image wider than the page
            // gives a negative offset.
            translateX = pageWidth - imageWidth >> 1;
        } else if ((alignment & ALIGN_RIGHT) != 0) {
            translateX = pageWidth - imageWidth;
        }
        if ((alignment & ALIGN_CENTER_Y) != 0) {
            translateY = pageHeight - imageHeight >> 1;
        } else if ((alignment & ALIGN_BOTTOM) != 0) {
            translateY = pageHeight - imageHeight;
        }
        // The pivot defaults to x = 0 and the vertical middle of the placed image. CENTER_X moves
        // it to the page centre and RIGHT to the page's right edge; BOTTOM moves it to the image's
        // bottom and TOP to the image's top.
        if (angle != 0) {
            rotatedY = translateY + (imageHeight >> 1);
            if ((alignment & ALIGN_CENTER_X) != 0) {
                rotatedX = pageWidth >> 1;
            } else if ((alignment & ALIGN_RIGHT) != 0) {
                rotatedX = pageWidth;
            }
            if ((alignment & ALIGN_BOTTOM) != 0) {
                rotatedY = translateY + imageHeight;
            } else if ((alignment & ALIGN_TOP) != 0) {
                rotatedY = translateY;
            }
        }
        // Rotating back after drawing returns the graphics to an unrotated state.
        g2D.rotate(angle, rotatedX, rotatedY);
        g2D.drawImage(image, translateX, translateY, null);
        g2D.rotate(-angle, rotatedX, rotatedY);
        return buffer;
    }

    /**
     * Package-private pair that paintPage checks before taking a new subimage.
     */
    Rectangle cachedRegion;
    BufferedImage cachedImage;

    /**
     * These accessors read base-class fields under different names: getRuler returns topRuler,
     * getHeaderFooter returns leftRuler, getHeaderHeight returns contentTop, getRowHeight returns
     * pageHeight and getFooterHeight returns contentBottom.
     */
    static BlockView getRuler(PageLayoutView view) {
        return view.topRuler;
    }

    static FooterView getHeaderFooter(PageLayoutView view) {
        return view.leftRuler;
    }

    static PageSetup getPageSize(PageLayoutView view) {
        return view.documentPageFormat;
    }

    static int getHeaderHeight(PageLayoutView view) {
        return view.contentTop;
    }

    static int getGap(PageLayoutView view) {
        return view.pageSpacing;
    }

    static int getRowHeight(PageLayoutView view) {
        return view.pageHeight;
    }

    static int getFooterHeight(PageLayoutView view) {
        return view.contentBottom;
    }

    /**
     * This returns half the page spacing, not the full gap that getGap returns.
     */
    static int getSpacing(PageLayoutView view) {
        return view.getHalfSpacing();
    }

    static int getHeaderGap(PageLayoutView view) {
        return view.topMargin;
    }

    static MainPageView getEditor(PageLayoutView view) {
        return view.mainView;
    }

    static int getRowIndex(PageLayoutView view, int y) {
        return view.getPageIndexAt(y);
    }

    static void finishPaint(PageLayoutView view) {
        view.stopPainting();
    }

    static void beginPaint(PageLayoutView view) {
        view.startPainting();
    }
}
