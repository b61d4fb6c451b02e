package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextAttribute;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabExpander;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.TabableView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.FlowBoxView;

/**
 * A view for paragraph elements that also expands tabs.
 */
public class ParagraphView extends FlowBoxView implements TabExpander
{
    /**
     * Upper bound for the indents and the left inset when hangingIndent is false.
     */
    protected short maxIndent = 20;
    protected boolean justified;
    protected boolean hangingIndent;

    protected int firstIndent    = 0;
    protected int leftIndent     = 0;
    protected int alignment;
    protected float  lineSpacing;

    /**
     * Set only in paint. Until the first paint it is 0, which shifts getViewX and nextTabStop.
     */
    private int startX;
    static Class paragraphClass;
    
    /**
     * Searched by indexOfAnyChar for right and center tab stops.
     */
    static char[] tabChars = new char[1];
    

    static {
        tabChars[0] = '\t';
    }
    
    /**
     * Searched for decimal tab stops, so either a tab or a '.' ends the measured span.
     */
    static char[] tabAndDotChars;
    

    static {
        tabAndDotChars = new char[2];
        tabAndDotChars[0] = '\t';
        tabAndDotChars[1] = '.';
    }
    /**
     * @param elem the element represented by this view
     * @param hangingIndent if false, the indents and the left inset are limited to maxIndent
     */
    public ParagraphView(Element elem, boolean hangingIndent) {
        super(elem, Y_AXIS);
        this.hangingIndent = hangingIndent;
    }
    
    /**
     * Also turns hangingIndent on, so the next load takes indents from the attributes without
     * capping them.
     */
    protected void resetIndents()
    {
    	hasParagraphAttributes = false;
        firstIndent    = 0;
        leftIndent     = 0;
        hangingIndent = true;
    }
    

    protected boolean hasParagraphAttributes;
    

    /**
     * Sets the alignment value
     */
    protected void setAlignment(int newAlignment) {
        alignment = newAlignment;
    }

    /**
     * Sets the line spacing factor value.
     */
    protected void setLineSpacing(float newLineSpacing) {
        lineSpacing = newLineSpacing;
    }

    /**
     * Sets first indent value, truncated to an integer.
     */
    protected void setFirstIndent(float newIndent) {
      firstIndent = (int)newIndent;
    }

    /**
     * Sets left indent value, truncated to an integer.
     */
    protected void setLeftIndent(float newIndent) {
        leftIndent = (int)newIndent;
    }


    /**
     * Loads insets, alignment, line spacing, indents and justification
     * from the paragraph attributes.
     */
    protected void loadParagraphAttributes() {
        // With null attributes nothing is changed, and the earlier values stay.
        AttributeSet a = getAttributes();

        hasParagraphAttributes = (a!=null)?true:false;

        
        if(hasParagraphAttributes )
        {
            
            setParagraphInsets(a) ;
           
            int al;
            Integer o = (Integer)a.getAttribute(StyleConstants.Alignment);
            if (o == null) {
                // default to the properties
                Document doc = getElement().getDocument();
                Object dir = doc.getProperty(TextAttribute.RUN_DIRECTION);
                // Without an explicit alignment, right-to-left documents align right and all
                // others align left.
                if ((dir != null) && dir.equals(TextAttribute.RUN_DIRECTION_RTL)) {
                    al = StyleConstants.ALIGN_RIGHT;
                } else {
                    al = StyleConstants.ALIGN_LEFT;
                }
            } else {
                al = o.intValue();
            }
            setAlignment(al);
    
            float lineSpacing = StyleConstants.getLineSpacing(a);
            setLineSpacing(lineSpacing);
   
            // Indents are truncated, not rounded: 12.7 becomes 12.
            if(hangingIndent) {//Honor the format
                setFirstIndent(StyleConstants.getFirstLineIndent(a));
                setLeftIndent(AttributeUtils.getLeftIndent(a));
                
            } else {
                float firstIndent = StyleConstants.getFirstLineIndent(a);
                float leftIndent = AttributeUtils.getLeftIndent(a);
                // Capped at maxIndent: a first indent of 36.5 becomes 20, while 15.9 becomes 15.
                setFirstIndent((firstIndent > maxIndent) ? maxIndent:firstIndent);
                setLeftIndent((leftIndent > maxIndent) ? maxIndent:leftIndent);
                if(getLeftInset() > maxIndent)
                {
                	// Only the left inset is capped. The other three keep their values.
                	setInsets(getTopInset(),maxIndent,getBottomInset(),getRightInset());
                }                
            }
            
            justified = AttributeUtils.isJustified(a);
            
        }
    }


    /**
     * Counts the layoutPool children, not the flowed rows returned by getViewCount.
     */
    protected int getChildCount()
    {
        return layoutPool.getViewCount();
    }

    protected View getChildView(int n) 
    {    	
    	return layoutPool.getView(n);
    }

    /**
     * When each child's layout is being tuned
     */
    protected void layoutChild(ParagraphRowView tb, int n, int span) {
    }


    /**
     * Fetches the next visual position to visit, if moving north or south. If the
     * caret is currently sitting at a wrapped line, it will figure out
     * which part of the wrappe dline the caret needs to be fetched from;
     * otherwise it goes to the north or south depending on the given direction
     * parameter.  During traversing, it calls findOffsetOnLine() to get the
     * correct bias to return.
     *
     * @param pos The position in the model to start the search from.
     * @param b The bias for the position.
     * @param a the allocated region in which to render
     * @param direction the direction from the current position that can
     *  be thought of as the arrow keys typically found on a keyboard.
     *  This may be SwingConstants.WEST, SwingConstants.EAST,
     *  SwingConstants.NORTH, or SwingConstants.SOUTH.
     * @return the location within the model that best represents the next
     *  location visual position.
     * @exception BadLocationException
     */
    @Override
    protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b,
                                                      Shape a, int direction,
                                                      Position.Bias[] biasRet) {
        try {
            int vIndex;
            // With no position, moving north (SwingConstants.NORTH is 1) starts from the last row,
            // and any other direction starts from the first.
            if(pos == -1) {
                vIndex = (direction == 1) ? 
                    getViewCount() - 1 : 0;
            }
            else {
                // Get the child view that contains the position, try the
                // location before the position as well.
                if(b == Position.Bias.Backward && pos > 0) {
                    // With backward bias, the row holding the character before pos is used.
                    vIndex = getViewIndexAtPosition(pos - 1);
                }
                else {
                    vIndex = getViewIndexAtPosition(pos);
                }
                // Returns -1 when there is no row above the first or below the last.
                if(direction == 1) {
                    // Preference should go to previous row
                    if(vIndex == 0) {
                        // Index 0 is our first, no where to go.
                        return -1;
                    }
                    // Previous row
                    vIndex--;
                }
                else {
                    // Preference should go to next row                
                    if(++vIndex >= getViewCount()) {
                        // No more views, no where to go.
                        return -1;
                    }
                }
            }

            int x;
            JTextComponent tc = (JTextComponent)getContainer();
            Caret c = tc.getCaret();
            // The magic caret x keeps the column across vertical moves. Without it, the x of pos
            // is used, or 0 when pos has no bounds.
            Point magicPoint = (c != null) ? c.getMagicCaretPosition() : null;

            if(magicPoint == null) {
                Shape posBounds = tc.getUI().modelToView(tc, pos, b);

                if(posBounds == null) {
                    x = 0;
                }
                else {
                    x = posBounds.getBounds().x;
                }
            }
            else {
                x = magicPoint.x;
            }
            return findOffsetOnLine(pos, b, a, direction, biasRet, vIndex, x);
        } catch (Throwable exc) {
            // Any failure is rethrown unchanged without being declared.
            throw sneakyThrow(exc);
        }
    }

    /**
     * Given the index of a view that contains a position in the model,
     * and the prefered x vlue, find the location within the model that
     * the position is closed to considering the prefered x.
     * The children of the row are searched for the first location
     * whose x is not less than the mx value.
     * 
     * @param pos The position in the model to start the search from.
     * @param b The bias for the position.
     * @param a the allocated region in which to render
     * @param direction the direction from the current position that can
     *  be thought of as the arrow keys typically found on a keyboard.
     *  This may be SwingConstants.WEST, SwingConstants.EAST,
     *  SwingConstants.NORTH, or SwingConstants.SOUTH.
     * @param biasRet the bias of the returning value.  array should hold
     *  the bias value on return.
     * @param rowIndex the row index to start with
     * @param mx prefered x value.
     * @return the location within the model that best represents the next
     *  location visual position.
     */
    protected int findOffsetOnLine(int pos, Position.Bias b,
                                   Shape a, int direction,
                                   Position.Bias[] biasRet, int rowIndex,
                                   int mx) {
        
        // Returns the first offset in the row whose x is at least mx. Failing that, it returns the
        // last offset of the row's last child. Exceptions are swallowed, and the offset reached so
        // far is returned.
        int offset=-1;
        
        try {                             
            // the row is always searched forward
            boolean whilefwd = true;
            JTextComponent tc = (JTextComponent)getContainer();
            Document d = getDocument();
            AbstractDocument ad = (d instanceof AbstractDocument) ? 
            (AbstractDocument)d : null;
            
            View row_i = getView(rowIndex);            
            offset = -1;
            biasRet[0] = Position.Bias.Forward;
                        
            int vCount = row_i.getViewCount();
            for(int x=0;x<vCount;x++)
            {
                View w = row_i.getView(x);
                int start = w.getStartOffset();                
                int end;
                int swap;

                if(whilefwd)                   
                {
                    swap = start;
                    end = w.getEndOffset();

                    while(swap < end) {
                        Rectangle posRect = tc.modelToView(swap).getBounds();
                        if (posRect.x >= mx) {
                            offset = swap;
                            return offset;
                        }
                        swap++;
                    }
                    
                    // After the loop, swap equals end, so a child spanning 10..15 gives 14. Each
                    // later child overwrites this value.
                    offset = swap - 1;
                } else {
                    swap = end = w.getEndOffset() - 1;
                    while(swap >= start) {
                        Rectangle posRect =
                            tc.modelToView(swap).getBounds();                            
                        if (posRect.x >= mx) {
                            offset = swap;
                            return offset;
                        }
                        swap--;
                    }

                    start--;
                    offset = start + 1;
                }
            }
            
            // Reached only when the row has no children.
            if(offset == -1) {
                offset = getStartOffset();
            }
        } catch (Exception e) {            
        }

        return offset;
    }

    
    

    @Override
    public boolean flipEastAndWestAtEnds(int position, Position.Bias bias) {
        return false;
    }
    
    

    /**
     * Returns the x position of the child view at the given index.
     */
    @Override
    public int getViewX(int cIndex)
    {        
        // The x comes from startX recorded at the last paint, plus the row's own left inset.
        View row_i = getView(cIndex);
        short spaceBefore =  0;
        if(row_i instanceof ParagraphRowView)
        {
            ParagraphRowView tb = (ParagraphRowView)row_i;
            spaceBefore = tb.getLeftInset() ; 
        }	
        return startX + spaceBefore;
     }


    @Override
    public View createFragment()
    {
    	return new ParagraphRowView(this,getElement());
    }





    // --- TabExpander methods ----------------------------------------


    /**
     * How far to the next tab stop?
     */
    @Override
    public float nextTabStop(float x, int tabOffset) {
        // Justified text ignores tab stops and always advances by 10.
        if(justified == true) {//cannot align
                return x + 10f;
        }

        // Based on the current starting position, it
        // returns the next position in relation to
        // TabSet attributes.
   
        x -= startX;
        // From here on, x is relative to startX. The result is shifted back on return.
        float nextX = x;
        TabSet tabs = getTabSet();
        if (tabs == null) {
            // a tab every 72 pixels.
            int base = (((int) x) / 72);
            // A stop every 72 units: a relative x of 100 gives base 1 and a next x of 144.
            nextX = 72 * (base + 1);
        } else {
            // The 0.01 skips a stop lying exactly at x, so a tab always moves forward.
            TabStop ts= tabs.getTabAfter(x + 0.01f);
            if (ts == null) {
                // no more tab stops, advance by 5
            	nextX += 5f;
            } else {
                int align = ts.getAlignment();
                int offset = 0;
                switch(align) {
                    default:
                    case TabStop.ALIGN_LEFT:
                        // Simple case, nothing to do
                        nextX =  ts.getPosition();
                        break;
                    case TabStop.ALIGN_BAR:
                        nextX = ts.getPosition();
                        break;
                    case TabStop.ALIGN_CENTER:
                        // Used below as the divisor, so center alignment subtracts half the text
                        // width.
                        offset = 2;
                        // fall through
                    case TabStop.ALIGN_RIGHT:
                        // Find the next tab and calculate its width
                    {
                        int tabOffset2 = indexOfAnyChar(tabChars, tabOffset + 1);
                        if (tabOffset2 == -1)
                            tabOffset2 = getEndOffset();
                        // Width of the text up to the next tab or the paragraph end. A stop at 200
                        // with 50 wide right-aligned text gives 150.
                        float right = getSpanBetween(tabOffset + 1, tabOffset2);
                        float newX = x;
                        if (align == ts.ALIGN_RIGHT)
                            newX = ts.getPosition() - right;
                        else
                            newX = ts.getPosition() - right / offset;
                        // The result is never left of x. If x is already 170, it stays 170.
                        if (newX > x) {
                            nextX = newX;
                        } else {
                            nextX = x;
                        }
                    }
                    break;
                    case TabStop.ALIGN_DECIMAL:
                        // Find the next tab or the next . and calculate the
                        // width up to it
                    {
                        // Decimal alignment measures up to the next tab or '.', whichever comes
                        // first.
                        int tabOffset2 = indexOfAnyChar(tabAndDotChars,
                                                        tabOffset + 1);
                        if (tabOffset2 == -1)
                            tabOffset2 = getEndOffset();

                        float right;
                        float newX;

                        right = getSpanBetween(tabOffset + 1, tabOffset2);
                        newX = ts.getPosition() - right;

                        if (newX > x) {
                            nextX = newX;
                        } else {
                            nextX = x;
                        }
                    }
                    break;
                }
            }
        }
        return startX + nextX;
    }

    
    protected TabSet getTabSet() {
        return StyleConstants.getTabSet(getElement().getAttributes());
    }

    
    protected float getSpanBetween(int start, int end) {
        float currentSpan = 0;
        int index = getViewCount();
        int p0;

        // The element index of start is used as a layoutPool index, so children are assumed to
        // match elements one to one.
        index = getElement().getElementIndex(start);
        int n = layoutPool.getViewCount();
        for (p0 = start; p0 < end && index < n; ) {
            View v = layoutPool.getView(index++);
            int p1 = v.getEndOffset();
            p1 = Math.min(end, p1);
            if (v instanceof TabableView) {
                currentSpan += ((TabableView) v).getPartialSpan(p0, p1);
            } else {
                if (p0 != v.getStartOffset() || p1 != v.getEndOffset()) {
                    // A non-tabable child only partly inside the range makes the whole span 0.
                    return 0;
                }
                currentSpan += v.getPreferredSpan(View.X_AXIS);
            }
            p0 = p1;
        }
        return currentSpan;
    }
    
    
    /**
     * Returns the document offset of the first char in the set between start and the paragraph
     * end. Returns -1 when none is found or the range is bad.
     */
    protected int indexOfAnyChar(char[] tabChars, int start) {
        int len = tabChars.length;
        int end = getEndOffset();
        Segment s = new Segment();
        try {
            getDocument().getText(start, end - start, s);
        } catch (BadLocationException e) {
            return -1;
        }
        for (char c = s.first(); c != s.DONE; c = s.next()) {
            for (int i = 0;i < len;i++)
                if (c == tabChars[i])
                    return start + s.getIndex() - s.offset;
        }
        return -1;
    }
    
    
    /**
     * 
     * @return the start x, calculated properly only if paint is called
     */
    protected float getStartX()
    {
    	return startX;
    }
    
    @Override
    public void paint(Graphics g, Shape allocation)
    {
    	Rectangle r = (allocation instanceof Rectangle) ? (Rectangle)allocation : 
        	allocation.getBounds();
        // Recorded before painting the children, so tab expansion during this paint uses the
        // current x.
        startX = r.x + getLeftInset();
       super.paint(g, allocation); 
    }
    
    @Override
    public float getAlignment(int axis)
    {
        switch (axis)
        {
        case X_AXIS:
            // Always centered on the x axis.
            return 0.5F;
        case Y_AXIS:
                float retval = 0.5F;
                if (getViewCount() != 0)
                    {
                        int h = (int)getPreferredSpan(Y_AXIS);
                        View v = getView(0);
                        int n = (int)v.getPreferredSpan(Y_AXIS);
                        // Half the first row's height over the total height, with integer halving:
                        // 15 over 60 gives 7/60. Returns 0 when the height is 0, and 0.5 when
                        // there are no rows.
                        retval = (h != 0) ? (float)(n/2) / h : 0;
                    }
                return retval;
        default:
            throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    public View getResizedView(int axis, float pos, Shape allocation)
    {
        if(axis == Y_AXIS) {
            if(allocation != null) {
                Rectangle alloc = allocation.getBounds();
                // Only a y-axis request with an allocation resizes. This view is always returned.
                setSize(alloc.width, alloc.height);
                
            }
            return this;
        } else {
            return this;
        }
    }
    
    /**
     * Always 0 on both axes.
     */
    public int getMinimumSpan(int axis ,float len) {

         if(axis == Y_AXIS) {
             return 0;
         }
         return 0;
         
    }
    
    @Override
    public void changedUpdate(DocumentEvent event,Shape shape,ViewFactory vf)
    {
    	// Attributes are reloaded and both axes invalidated before super, so the relayout uses the
    	// new indents and alignment.
    	loadParagraphAttributes();
     	invalidateLayout(X_AXIS);
    	invalidateLayout(Y_AXIS);        
        super.changedUpdate(event,shape,vf);
    }

        
    @Override
    public int getAvailableWidth(int axis)
    {
        // The axis argument is not used; the flow axis is measured instead.
        return getAvailableSpan(getFlowAxis());
    }
    
    
    /**
     * Returns 0 unless the parent is a ParagraphHolder.
     */
    protected int getAvailableSpan(int axis)
    {
    	int result = 0;
        View parView = getParent();
        if(parView  != null)
    	 {
        	if(parView instanceof ParagraphHolder)
        			{
        				result = ((ParagraphHolder)parView).getContentSpan(X_AXIS);
        				if(getFlowAxis() == X_AXIS)//horizontal flow
        				{
        					// Each horizontal inset is subtracted only while it is smaller than
        					// the remaining width, so the result does not go negative there.
        					if(getLeftInset() < result)
        					{
        						result -= getLeftInset();        						
        					}
        					if(getRightInset() < result)
        					{
        						result -= getRightInset();
        					}
        				}
        				else //columnOriented
        				{
        					result -= getTopInset() + getBottomInset();
        				}
        			}
    	 }    
    	 return result;
    }

      public int getAlignmentCode()
      {
      	return alignment;
      }
      
      public float getLineSpacingValue()
      {
      	return lineSpacing;
      }
	   
	   public int getFirstIndentValue()
      {
         return firstIndent;
      }
      
      public int getLeftIndentValue()
      {
         return leftIndent;
      }

      /**
       * Compares views by identity in a linear scan, and returns -1 for a view that is not a
       * child.
       */
      @Override
      public int indexOfView(View veiw)
      {
          for(int i=0; i < getViewCount();i++)
          {
              if(veiw == getView(i))
              {
                  return i;
              }
          }
          return -1;
          
      }

      /**
       * Rethrows the given throwable, checked or not, without declaring it.
       */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          // The unchecked cast is erased, so the original throwable is thrown as is.
          throw (T) thrown;
      }
      
   }
