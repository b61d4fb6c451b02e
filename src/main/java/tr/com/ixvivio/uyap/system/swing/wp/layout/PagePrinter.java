/*
 * Paints the pages of a PrintableHost's root view and reports its page count and page formats.
 * printPage turns off Swing double buffering, locks the host view, shifts and unscales the
 * graphics so the requested page sits at the origin, and paints the root into a scaled page
 * rectangle. Unlocking and re-enabling buffering run in finally blocks. beginPrinting and
 * endPrinting delegate to the host.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.RepaintManager;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.PrintLifecycle;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * {@link Printable} page painter for the pages of a {@link PrintableHost}.
 */
public class PagePrinter implements Printable, PagePainter, PrintLifecycle {

  /**
   * Host whose root view, page formats, scaled flag, page height and page gap drive all page
   * geometry here.
   */
  final PrintableHost view;

  protected PagePrinter(final PrintableHost view) {
    this.view = view;
    initialize();
  }

  /**
   * Called from the constructor, so an overriding onInit runs before a subclass's own field
   * initializers.
   */
  protected void initialize() {
    onInit();
  }
  protected void onReset() { }
  protected void onInit() { }

  @Override
  public void paintShape(Graphics context, Shape shape) { }

  /**
   * Width is the format width times the root's scale factor, and height is the root's preferred Y
   * span times that factor. With width 595 and factor 1.5 the rectangle is 892.5 wide, placed at x
   * 0 and y offsetY.
   */
  protected Rectangle2D.Float createPageRect(final PageFormat format, final float offsetY) {
    final float scaleFactor = view.rootView.getScaleFactor();
    // width and height are both scaled by the view's factor
    final float pageWidth = (float)(format.getWidth() * scaleFactor);
    final float pageHeight = view.rootView.getPreferredSpan(View.Y_AXIS) * scaleFactor;
    return new Rectangle2D.Float(0, offsetY, pageWidth, pageHeight);
  }
  @Override
  public int getNumberOfPages() {
    return view.rootView.getPageCount();
  }
  @Override
  public PageFormat getPageFormat(int i) {
    // The page index is ignored, so every page gets the same format.
    if (isScaled())
      return view.scaledPageFormat;
    return view.pageFormat;
  }
  @Override
  public Printable getPrintable(int i) {
    return this;  
  }
  public int printPage(final Graphics context,
                       final PageFormat format,
                       final int pageIndex,
                       final int offset,
                       final float topPadding) {
    int result = 0;
    final float topPad = 0;
    // Pages are counted from offset: once pageIndex minus offset reaches the root's page count,
    // the result is NO_SUCH_PAGE.
    if (pageIndex - offset < getNumberOfPages()) {
      int x = (int)format.getImageableX();
      x -= 1;
      // The page top uses pageIndex itself, not pageIndex minus offset. Page 2 with page height
      // 800 and gap 20 gives 2 × 800 + 10 = 1610.
      final int pageIdx = pageIndex;
      // top of the page, rounded to four decimals
      int y = (int)(Math.round((pageIdx * view.getPageHeight() + view.pageGap / 2) * 10000.0) / 10000L);

      final Rectangle2D.Float pageRect = createPageRect(format, topPadding);

      EditorLogger.getLogger().info("Printing rect=" + pageRect);

      try {
        // Double buffering stays off through locking and painting, and the outer finally turns it
        // back on even if either throws.
        disableDoubleBuffering();
        try {
            //
            // Lock the view for printing
            //
          view.lockView(false);

            //
            // put graphics origin on left corner
            //
          final Graphics2D context2 = (Graphics2D)context;
          context.translate(-1 * x, -1 * y);

            //
            // undo the view's scale factor
            //
          AffineTransform at = context2.getTransform();
          // The page rectangle was multiplied by the scale factor, so drawing is scaled by its
          // inverse; factor 2 gives 0.5.
          final float scale = 1.0f / view.rootView.getScaleFactor();
          at.scale(scale, scale);
          context2.setTransform(at);

            //
            // paint root
            //
          view.rootView.paint(context, pageRect);

        } finally {
          //
          // un-lock the view
          //

          view.unlockView(false);
        }
      } finally {
        enableDoubleBuffering();
      }

    } else {
      result = Printable.NO_SUCH_PAGE;
    }
    return result;
  }
  public void disableDoubleBuffering() {
    // Changes the RepaintManager for the root's container; enableDoubleBuffering sets it to true
    // whatever it was before.
    final RepaintManager manager = RepaintManager.currentManager(view.rootView.getContainer());
    manager.setDoubleBufferingEnabled(false);
  }
  public void enableDoubleBuffering() {
    final RepaintManager manager = RepaintManager.currentManager(view.rootView.getContainer());
    manager.setDoubleBufferingEnabled(true);
  }
  @Override
  public void beginPrinting() {
    view.beginPrint();
  }
  @Override
  public void endPrinting() {
    view.endPrint();
  }
  @Override
  public boolean isScaled() {
    return view.scaled;
  }
  @Override
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
      return 0;
  }

  @Override
  public void paintPageDecor(Graphics graphics, Rectangle rectangle, int pageIndex) {
  }
}
