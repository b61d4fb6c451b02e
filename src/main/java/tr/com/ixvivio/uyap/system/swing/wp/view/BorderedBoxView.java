/*
 * Paints a paragraph border around a box view whose content may cross page breaks, and passes
 * mouse events down to child views. paintLines cuts the allocation into one rectangle per page
 * using the editor's PageLayout. It hands each rectangle to paintBorder, which reads border style,
 * width, colour and side flags from the paragraph attributes. Each mouse handler finds the child
 * under the point, moves the point into that child's coordinates and forwards the event if the
 * child is itself a MouseAwareView. changedUpdate calls loadAttributes before passing the event to
 * the superclass.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.JEditorPane;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.StyledStroke;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

/**
 * This class represents view where we can paint optional border
 *
 */
public class BorderedBoxView extends PageBreakView implements DocumentChangeListener, MouseAwareView {
    
    /**
     * The axis goes unchanged to PageBreakView; this class adds no fields of its own.
     */
    public BorderedBoxView(Element elem, int axis) {
        super(elem, axis);
    }
    

    /**
     * Empty here, so changedUpdate has nothing to refresh before it delegates.
     */
    protected void loadAttributes(){
        
    }


  /**
   * Draws the border piece by piece, so a box crossing a page break gets a closed frame on each
   * page rather than one rectangle spanning the gap. Example, with page 0 ending at 1000 and page
   * 1 running from 1100 to 2000: alloc y=900, height=400 paints 900..1000 inside the loop and then
   * a tail rectangle at 1100 with height 200.
   */
  public void paintLines(Graphics graphics, Rectangle alloc, AttributeSet attributes){
        // The container must be a JEditorPane, otherwise the cast throws.
        PageLayout pageLayout = LayoutUtils.getPageLayout((JEditorPane) getContainer());
        
        // Page index that holds the top of the allocation; the loop advances it one page at a
        // time.
        int pageNumber = pageLayout.rowsForHeight(alloc.y);
        // Page index that holds the top of the clip. Only that page and the next one are painted,
        // so a repaint of a small region skips the rest of a long box.
        int startPage = pageLayout.rowsForHeight(graphics.getClipBounds().y);
        Graphics2D g2d = (Graphics2D) graphics;
        
        int startY = alloc.y;
        int height = alloc.height;
        // Bottom of the current page. The loop runs while the remaining portion reaches past it,
        // and a zero or negative height stops it.
        int nextTop = pageLayout.getPageBottom(pageNumber);



        // split the allocation into one portion per page
        while(startY + height > nextTop && height > 0){
            // Clamps the portion so it ends at the page bottom.
            if(startY + height >  pageLayout.getPageBottom(pageNumber)){
                height = pageLayout.getPageBottom(pageNumber) - startY;
            }
            
            // create the modified alloc corresponding to the portion
            // rectangle
            Rectangle modifiedRect = new Rectangle(alloc);
            // The copy keeps the x and width of the full allocation; only the vertical extent
            // changes per page.
            modifiedRect.y = startY;
            modifiedRect.height = height;
            
            if(startPage == pageNumber || startPage + 1 == pageNumber)
                paintBorder(g2d, modifiedRect, attributes);
            
            // Moves to the next page. The remaining height is the part of alloc below the new page
            // top, and painting resumes at that top, which skips the gap between pages.
            pageNumber++;
            nextTop = pageLayout.getPageBottom(pageNumber);
            height = alloc.height - (pageLayout.getPageTop(pageNumber) - alloc.y);
            startY = pageLayout.getPageTop(pageNumber);
        }
        
        // the remaining portion on the last page
        if(startPage == pageNumber || startPage + 1 == pageNumber){
            // Tail rectangle on the last page reached. startY is the allocation's top when no page
            // break was crossed, and otherwise the top of that last page.
            Rectangle lastRect = new Rectangle(alloc);
            if(startY + height != alloc.y + alloc.height){
                lastRect.y = startY;
                lastRect.height = height + (startY + height) - (alloc.y + alloc.height);

            }else{
                lastRect.y = startY;
                lastRect.height = height;
            }
            // paint the border of the last rectangle
            paintBorder(g2d, lastRect, attributes);
        }
        
    }

  /**
   * Draws one border using the paragraph's border style, width, colour and side flags; the stroke
   * and colour set here stay on the Graphics2D after return. Flags without bit 1 draw a full
   * drawRect, so a value of 0 still gives a four-sided frame. With bit 1 set, bits 2, 4, 8 and
   * 0x10 select top, right, bottom and left; for example 0x0B draws only top and bottom.
   */
  public void paintBorder(Graphics2D g2d, Rectangle alloc, AttributeSet paragraphStyle){

      String borderStyle = ParagraphAttributes.getBorderStyle(paragraphStyle);
      float borderWidth = ParagraphAttributes.getBorderWidth(paragraphStyle);
      // Black when the attributes carry no border colour.
      Color color = ParagraphAttributes.getBorderColor(paragraphStyle) == null ? Color.BLACK : ParagraphAttributes.getBorderColor(paragraphStyle);
      
      int borderFlags = ParagraphAttributes.getBorderFlags(paragraphStyle);
      // configure graphics2d
      g2d.setStroke(StyledStroke.createStroke(borderStyle, borderWidth));
      g2d.setColor(color);
      
      // bit 1 selects single sides, otherwise the whole rectangle is drawn
      if((borderFlags & 1) != 0){
          // Going clockwise, each side stops one pixel before the next corner, so each corner is
          // drawn only once.
          int x = alloc.x;
          int y = alloc.y;
          int width = alloc.width;
          int height = alloc.height;

          // paint border 
          if((borderFlags & 2) != 0)
            g2d.drawLine(x, y, x + width - 1, y);
          if((borderFlags & 4) != 0)
            g2d.drawLine(x + width, y, x + width, y + height - 1);
          if((borderFlags & 8) != 0)
            g2d.drawLine(x + width, y + height, x + 1, y + height);
          if((borderFlags & 0x10) != 0)
            g2d.drawLine(x, y + height, x, y + 1);
        
      }else{
        // drawRect outlines width+1 by height+1 pixels, which matches the x+width and y+height
        // edges used by the single-side lines.
        g2d.drawRect(alloc.x, alloc.y, alloc.width, alloc.height);
      }
      
  
      
  }

  @Override
  public void changedUpdate(DocumentEvent event, Shape a, ViewFactory f)
  {

    // Attributes are reloaded before the superclass handles the change, so any layout it triggers
    // sees current values.
    loadAttributes();
    super.changedUpdate(event, a, f);
  }

    /**
     * All mouse handlers share one pattern. A consumed event is ignored. Otherwise the child at
     * (x, y) is looked up, with -1 meaning no child, and the point is shifted by this view's
     * left/top inset and the child's offset on each axis. Example: inset 5, child offsets 0 on X
     * and 20 on Y, point (30, 50) reaches the child as (25, 25).
     */
    @Override
    public void mousePressed(MouseEvent mouseEvent, float x, float y) {

        if(mouseEvent.isConsumed() == false){

            int idx = getChildIndexAt(x, y);
            if (idx > -1)
            {

                View child = getView(idx);

                if (child instanceof MouseAwareView){
                    // generate the relative coordinates for handling
                    if(getAxis() == View.X_AXIS)
                        ((MouseAwareView) child).mousePressed(mouseEvent, x - getLeftInset() - getOffset(View.X_AXIS, idx),
                        y - getTopInset() - getOffset(View.Y_AXIS, idx));
                    else
                    ((MouseAwareView) child).mousePressed(mouseEvent, x - getLeftInset() - getOffset(View.X_AXIS, idx),
                                                             y - getTopInset() - getOffset(View.Y_AXIS, idx));
                }
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent mouseEvent, float x, float y) {
          // Same forwarding as mousePressed; a child that is not a MouseAwareView gets nothing.
          if(mouseEvent.isConsumed() == false){
              int idx = getChildIndexAt(x, y);
              if (idx > -1)
              {
                  View child = getView(idx);

                  if (child instanceof MouseAwareView)
                      if(getAxis() == View.X_AXIS)
                          ((MouseAwareView) child).mouseReleased(mouseEvent, x - getLeftInset() -
                                                                                getOffset(View.X_AXIS, idx),
                                                                                y - getTopInset() -
                                                                                getOffset(View.Y_AXIS, idx));
                      else
                          ((MouseAwareView) child).mouseReleased(mouseEvent, x - getLeftInset() -
                                                                                getOffset(View.X_AXIS, idx),
                                                                                y - getTopInset() -
                                                                                getOffset(View.Y_AXIS, idx));
              }
          }
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent, float x, float y) {
          // A click that falls between children (index -1) is dropped.
          if(mouseEvent.isConsumed() == false){
              int idx = getChildIndexAt(x, y);
              if (idx > -1)
              {
                  View child = getView(idx);

                  if (child instanceof MouseAwareView)
                      if(getAxis() == View.X_AXIS)
                          ((MouseAwareView) child).mouseClicked(mouseEvent, x - getLeftInset() -
                                                                            getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                            getOffset(View.Y_AXIS, idx));
                      else
                          ((MouseAwareView) child).mouseClicked(mouseEvent, x - getLeftInset() -
                                                                            getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                            getOffset(View.Y_AXIS, idx));
              }
          }
    }

    @Override
    public void mouseDragged(MouseEvent mouseEvent, float x, float y) {

        // A drag reaches only the child under the current point, so dragging off a child stops
        // events reaching it.
        if(mouseEvent.isConsumed() == false){

            int idx = getChildIndexAt(x, y);
            if (idx > -1){
                View child = getView(idx);
                if (child instanceof MouseAwareView){
                    // generate the relative coordinates for handling
                    if(getAxis() == View.X_AXIS)
                        ((MouseAwareView) child).mouseDragged(mouseEvent, x - getLeftInset() - getOffset(View.X_AXIS, idx),
                                                           y - getTopInset() - getOffset(View.Y_AXIS, idx));
                    else
                        ((MouseAwareView) child).mouseDragged(mouseEvent, x - getLeftInset() - getOffset(View.X_AXIS, idx),
                                                      y - getTopInset() - getOffset(View.Y_AXIS, idx));
                }
            }
        }
    }

    @Override
    public void mouseMoved(MouseEvent mouseEvent, float x, float y) {

        // Moves are translated the same way as presses before forwarding.
        if(mouseEvent.isConsumed() == false){

            int idx = getChildIndexAt(x, y);
            if (idx > -1)
            {

                View child = getView(idx);
                
                if (child instanceof MouseAwareView){
                    // generate the relative coordinates for handling
                    if(getAxis() == View.X_AXIS)
                        ((MouseAwareView) child).mouseMoved(mouseEvent, x - getLeftInset() -
                                                                           getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                           getOffset(View.Y_AXIS, idx));
                    else
                        ((MouseAwareView) child).mouseMoved(mouseEvent, x - getLeftInset() -
                                                                           getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                           getOffset(View.Y_AXIS, idx));
                }
            }
        }

    }

    @Override
    public void mouseExited(MouseEvent mouseEvent, float x, float y) {
      // An exit is forwarded only when the exit point still maps to a child index.
      if(mouseEvent.isConsumed() == false){

          int idx = getChildIndexAt(x, y);
          if (idx > -1)
          {

              View child = getView(idx);
              
              if (child instanceof MouseAwareView){
                  // generate the relative coordinates for handling
                  if(getAxis() == View.X_AXIS)
                      ((MouseAwareView) child).mouseExited(mouseEvent, x - getLeftInset() -
                                                                            getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                            getOffset(View.Y_AXIS, idx));
                  else
                      ((MouseAwareView) child).mouseExited(mouseEvent, x - getLeftInset() -
                                                                          getOffset(View.X_AXIS, idx), y - getTopInset() -
                                                                          getOffset(View.Y_AXIS, idx));
              }
          }
      }
    }
}
