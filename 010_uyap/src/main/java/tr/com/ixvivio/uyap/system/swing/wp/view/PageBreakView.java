/*
 * Draws a page break as a dashed horizontal line with a centred "Page End" label on a white patch,
 * and sizes itself as a rigid box. resetGapFlags builds the font, its metrics and the label
 * layout, and paint reads all three, so it must run before the first paint. The major span comes
 * from findBreakAfter. The minor span is the width of the parent ParagraphHolder less the left and
 * right insets. The view maps only its start offset to a rectangle.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.SizeRequirements;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.ColorConstants;

public class PageBreakView extends GappedBox {
  
  /**
   * A 3-pixel line with butt caps and a dash pattern of 4 pixels drawn, 2 pixels skipped.
   */
  protected final static Stroke dashedStroke = new BasicStroke(3,
    BasicStroke.CAP_BUTT,
    BasicStroke.JOIN_BEVEL,
    0.0f,
    new float[] {4, 2},
    0.0f
  );
  
  protected final static Color pageBreakColor =
    ColorConstants.PAGE_BREAK;
  
  /**
   * Distance in pixels from the top of the allocation down to the dashed line.
   */
  protected final static int LINE_OFFSET = 5;
  
  /**
   * The label text and its padded size are built by resetGapFlags and read by paint.
   */
  protected TextLayout label;
  protected int labelWidth;
  protected int labelHeight;
  /**
   * An identity transform with antialiasing and fractional metrics on, so the label is measured
   * the same way whatever the device transform is.
   */
  private static final FontRenderContext fontRenderContext =
  new FontRenderContext(new AffineTransform(), true, true);
  
  private FontMetrics fontMetrics;
  
  private Font font;
  
  public PageBreakView(Element element, int axis) {
    super(element, axis);
  }
  
  protected void resetGapFlags() {
    super.resetGapFlags();
    
    font = Font.decode("Dialog-PLAIN-9");
    
    Toolkit toolkit;
    // An attached view asks its own component's toolkit for metrics; before the view is placed in
    // a component, the default toolkit is used.
    Component container = getContainer();
    
    if(container != null) {
      toolkit = container.getToolkit();
    } else {
      toolkit = Toolkit.getDefaultToolkit();
    }
    
    fontMetrics = toolkit.getFontMetrics(font);
    
    label = new TextLayout("Page End", font, fontRenderContext);
    
    Shape bounds = label.getBounds();
    
    // TextLayout bounds are floating point; getBounds turns them into the enclosing integer
    // rectangle. The padding adds 2 to the width and 1 to the height, so bounds 38 by 9 give 40 by
    // 10.
    Rectangle rect = (bounds instanceof Rectangle ? (Rectangle) bounds : bounds.getBounds());
    labelWidth = rect.width + 2;
    labelHeight = rect.height + 1;
  }
  
  protected void computePreferredSpan() {
    int span = 0;
    int gwidth = 0;
    
    PageLayoutStrategy pageLayout = getPageLayout();
    
    boolean inGap = (
      (pageLayout != null) &&
      pageLayout.isViewMode(boxAxis) &&
      isVertical(boxAxis)
    );
    
    // Searches from position 0 with width 0 and height 3. NOT_FOUND (-1) becomes 0, so a missing
    // break gives an empty span instead of a negative one.
    span = findBreakAfter(this, boxAxis, 0, 3);
    
    span = (span == BreakFinder.NOT_FOUND ? 0 : span);
    majorSpan = span;
    
    if(majorRequirements == null) {
      majorRequirements = new SizeRequirements();
      majorRequirements.alignment = 0;
    }
    
    // Equal minimum, preferred and maximum make the view rigid along the major axis, and the valid
    // flags stop the box from recomputing it.
    majorRequirements.maximum = majorRequirements.preferred = majorRequirements.minimum = span;
    majorRequestValid = true;
    majorAllocValid = true;
  }
  
  protected void layoutMinor() {
    // The width comes from the ParagraphHolder parent; alignment 0.5 centres the view on the minor
    // axis.
    int width = getDefaultSpan(getMinorAxis());
    minorSpan = width;
    
    if(minorRequirements == null) {
      minorRequirements = new SizeRequirements();
      minorRequirements.alignment = 0.5f;
    }
    
    minorRequirements.maximum = minorRequirements.preferred = minorRequirements.minimum = width;
    
    minorRequestValid = true;
    minorAllocValid = true;
  }
  
  /**
   * Ignores its axis argument and always asks the parent for its X_AXIS width. A width of 600 with
   * insets of 20 and 20 gives 560. With no parent the result is 0; any other kind of parent raises
   * LayoutException, which is an Error.
   */
  protected int getDefaultSpan(int axis) {
    int span = 0;
    View parent = getParent();
    
    if(parent != null) {
      if(parent instanceof ParagraphHolder) {
        span = ((ParagraphHolder) parent).getWidth(X_AXIS);
        span -= (getLeftInset() + getRightInset());
      } else {
        throw new LayoutException("Page-Break does not have an IParagraphHolder parent!");
      }
    }
    return span;
  }
  
  public void paint(Graphics g, Shape allocation) {
    PageLayoutStrategy pageLayout = getPageLayout();
    
    // Nothing is drawn without a page layout, or while that layout reports it is painting.
    if(pageLayout != null && !pageLayout.isPainting()) {
      Graphics2D g2 = (Graphics2D) g;
      Rectangle alloc =
        (allocation instanceof Rectangle ? (Rectangle) allocation :
          allocation.getBounds());
      
      // The old stroke is put back after the line so the label and later painting are not dashed.
      Stroke old = g2.getStroke();
      g2.setStroke(dashedStroke);
      g2.setColor(pageBreakColor);
      
      int lx = alloc.x;
      int ly = alloc.y + LINE_OFFSET;
      
      g2.drawLine(lx, ly, lx + alloc.width, ly);
      
      g2.setStroke(old);
      
      // Centres the label: with a width of 500 and labelWidth 40, it starts 230 pixels in from
      // alloc.x.
      int startx = alloc.x + (alloc.width - labelWidth)/2;
      // The baseline sits at the top plus the line height less the descent, which is ascent plus
      // leading.
      int starty = alloc.y + fontMetrics.getHeight() -
        fontMetrics.getDescent();
      
      // The white patch starts at the top and is labelHeight + 5 tall, so it covers the dashed
      // line at LINE_OFFSET behind the text.
      g.setColor(Color.WHITE);
      g2.fillRect(startx, alloc.y, labelWidth, labelHeight + 5);
      g.setColor(pageBreakColor);
      label.draw((Graphics2D) g, startx, starty);
    }
  }
  
  public Shape modelToView(int pos, Shape alloc, Position.Bias b)
  throws BadLocationException {
    // Only the start offset maps to a location, and it maps to the whole allocation; every other
    // position throws.
    if(pos == getStartOffset()) {
      Rectangle bounds =
        new Rectangle(alloc instanceof Rectangle ? (Rectangle) alloc :
              alloc.getBounds());
      
      return bounds;
    }
    throw new BadLocationException("Position is out of range", pos);
  }
  
  public void replace(int offset, int length, View[] views) {
    // Leave this empty, page-break has no child views.
  }
  
  public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
    // No model position maps to a page break.
    return -1;
  }
}
