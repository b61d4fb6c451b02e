/*
 * Lays out a Swing paragraph on the Y axis and reads alignment, line spacing, indents and
 * justification from the element's attributes, capping indents at maxIndent when first-line
 * indenting is off. It is its own TabExpander: nextTabStop measures from originX, which paint sets
 * from the allocation's x plus the left inset, so tab stops computed before the first paint use an
 * origin of 0. Up and down caret movement picks the neighbouring row and scans it for the first
 * offset whose x reaches the caret's magic x. Its span comes from the parent ContainerView minus
 * insets, and changedUpdate refreshes attributes and invalidates both axes before the superclass
 * handles the change.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextAttribute;

import javax.swing.SwingConstants;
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

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ParagraphView extends tr.com.ixvivio.uyap.system.swing.wp.prof.layout.BaseParagraphView implements TabExpander
{

    /**
     * Used only when indentFirstLine is false; then the first-line indent, the left indent and the
     * left inset are each clamped to this value.
     */
    protected short maxIndent = 20; // maximum indent can be used
    protected boolean justified;
    protected boolean indentFirstLine;
    int alignment;
    float lineSpacing;
    protected int firstLineIndent = 0; // An optional indentation for the first line of a paragraph
    protected int leftIndent = 0; // An optional indentation for the left side of a paragraph

    /**
     * Left edge of the content in container coordinates, set on each paint; getChildOffset and
     * nextTabStop both add it, so they depend on the last paint's allocation.
     */
    private int originX;
    static Class viewType;

    /**
     * Match sets for findCharOffset: right and centre tabs stop at the next tab, decimal tabs at
     * the next tab or period.
     */
    static char TAB_CHAR[] = new char[1];
    static char TAB_AND_PERIOD[] = new char[2];

    static {
	TAB_CHAR[0] = '\t';
	TAB_AND_PERIOD[0] = '\t';
	TAB_AND_PERIOD[1] = '.';
    }

    protected boolean hasAttributes;

    public ParagraphView(Element elem,boolean indentFirstLine)
    {
	super(elem, View.Y_AXIS);
	this.indentFirstLine = indentFirstLine;
    }

    /**
     * Also sets indentFirstLine to true, so after this the maxIndent clamp in updateFromAttributes
     * no longer applies.
     */
    protected void resetLayout() 
    {
	hasAttributes = false;
	firstLineIndent = 0;
	leftIndent = 0;
	indentFirstLine = true;
    }

    protected void setAlignment(int value) 
    {
	alignment = value;
    }

    protected void setLineSpacing(float value) 
    {
	lineSpacing = value;
    }

    /**
     * The cast drops the fraction, e.g. 12.7 becomes 12; setLeftIndent does the same.
     */
    protected void setFirstLineIndent(float firstLineIndent) 
    {
	this.firstLineIndent = (int) firstLineIndent;
    }

    protected void setLeftIndent(float leftIndent) 
    {
	this.leftIndent = (int) leftIndent;		
    }

    protected void updateFromAttributes() 
    {
	AttributeSet attr = getAttributes();
	// With a null attribute set only this flag is cleared; alignment, spacing, indents and
	// justification keep their previous values.
	hasAttributes = false;

	if (attr != null) 
	{
	    hasAttributes = true;
	    setParagraphInsets(attr);

	    Integer cl = (Integer) attr.getAttribute(StyleConstants.Alignment);
	    int a;
	    // No explicit alignment falls back on the document's run direction: right-to-left gives
	    // ALIGN_RIGHT, anything else ALIGN_LEFT.
	    if (cl == null) 
	    {
		Document doc = getElement().getDocument();
		Object direction = doc.getProperty(TextAttribute.RUN_DIRECTION);
		if (direction != null
			&& direction.equals(TextAttribute.RUN_DIRECTION_RTL)) 
		{
		    a = StyleConstants.ALIGN_RIGHT;
		} 
		else 
		{
		    a = StyleConstants.ALIGN_LEFT;
		}
	    } 
	    else 
	    {
		a = cl.intValue();
	    }

	    setAlignment(a);
	    setLineSpacing(StyleConstants.getLineSpacing(attr));

	    if (indentFirstLine)
	    {
		setFirstLineIndent(StyleConstants.getFirstLineIndent(attr));
		setLeftIndent(ParagraphAttributes.getLeftIndent(attr));
	    }
	    else
	    {
		// Indents are limited to maxIndent
		float firstLineIndent = StyleConstants.getFirstLineIndent(attr);
		float leftIndent = ParagraphAttributes.getLeftIndent(attr);
		// Only values above the cap are cut, e.g. 35 becomes 20 while 12 stays 12; negative
		// indents pass through unchanged.
		setFirstLineIndent((firstLineIndent>maxIndent)?maxIndent:firstLineIndent);
		setLeftIndent((leftIndent>maxIndent)?maxIndent:leftIndent);
		if (getLeftInset()>maxIndent)
		    setInsets(getTopInset(), maxIndent, getBottomInset(), getRightInset());
	    }
	    justified = ParagraphAttributes.isJustified(attr);
	}
    }

    protected int getChildViewCount() {
	return layoutPool.getViewCount();
    }

    protected View getChildView(int n) 
    {
	return layoutPool.getView(n);
    }

    /**
     * Empty body: calling it leaves the row unchanged.
     */
    protected void layoutRow(RowView rv, int rowIndex, int xOffset) 
    {
    }

    @Override
    protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b,
	    Shape a, int direction, Position.Bias biasRet[])
    throws BadLocationException 
    {
	int vi;
	// A position of -1 means the caret enters from outside, so moving NORTH starts at the last row
	// and SOUTH at the first.
	if (pos == -1) 
	{
	    vi = (direction == SwingConstants.NORTH) ?
		    getViewCount() - 1 : 0;
	} 
	else 
	{
	    // Index of View we're in
	    if (b == Position.Bias.Backward && pos > 0) 
	    {
		vi = getViewIndexAtPosition(pos - 1);
	    } 
	    else 
	    {
		vi = getViewIndexAtPosition(pos);
	    }
	    if (direction == SwingConstants.NORTH) 
	    {
		// Returning -1 at the first or last row tells the caller the move leaves this paragraph.
		if (vi == 0)
		    return -1;
		vi--;
	    } 
	    else 
	    {
		vi++;
		if (vi >= getViewCount())
		    return -1;
	    }
	}

	JTextComponent host = (JTextComponent) getContainer();
	Caret c = host.getCaret();
	Point magicPoint;
	magicPoint = (c != null) ? c.getMagicCaretPosition() : null;
	int x;
	// Target x is the caret's magic position if set, else the x of pos's own rectangle, else 0.
	if (magicPoint == null) 
	{
	    Shape loc = (pos == -1) ? null : host.getUI().modelToView(host, pos, b);
	    if (loc == null)
		x = 0;
	    else
		x = loc.getBounds().x;
	} 
	else 
	{
	    x = magicPoint.x;
	}
	return getClosestPositionInRow(pos, b, a, direction, biasRet, vi, x);
    }

    /**
     * Visits each child of row vi and each offset in it, returning the first offset whose
     * modelToView x is at or right of the target. Example: target 40 with offsets 10 to 14 at x 0,
     * 10, 25, 38, 52 gives 14. If no offset reaches it, the row's final offset is returned, the
     * paragraph start if the row has no children, and on any exception whatever offset the scan
     * had reached.
     */
    protected int getClosestPositionInRow(int pos, Position.Bias b, Shape a,
	    int direction, Position.Bias biasRet[], int vi, int toLeftOfOrigin) 
    {
	int lastPos = -1;
	try 
	{
	    JTextComponent text = (JTextComponent) getContainer();
	    Document doc = getDocument();
	    AbstractDocument adoc = (doc instanceof AbstractDocument) ?
		    (AbstractDocument) doc : null;

		    View row = this.getView(vi);
		    lastPos = -1;

		    biasRet[0] = Position.Bias.Forward;

		    int rowCount = row.getViewCount();
		    for (int col = 0; col < rowCount; col++) 
		    {
			View v = row.getView(col);
			int first = v.getStartOffset();
			if (1 != 0) 
			{
			    lastPos = first;
			    int last = v.getEndOffset();
			    // first position whose x is not left of the target x
			    for (; lastPos < last; lastPos++) 
			    {
				if (text.modelToView(lastPos).getBounds().x >= toLeftOfOrigin)
				    return lastPos;
			    }
			    // The loop exits one past the view's end, so this steps back to its final offset.
			    lastPos--;
			} 
			else 
			{
			    for (lastPos = v.getEndOffset() - 1; lastPos >= first; lastPos--) 
			    {
				if (text.modelToView(lastPos).getBounds().x >= toLeftOfOrigin)
				    return lastPos;
			    }
			    lastPos++;
			}
		    }
		    if (lastPos == -1)
			return getStartOffset();
		    return lastPos;
	} 
	catch (Exception e) 
	{
	    return lastPos;
	}
    }

    @Override
    public boolean flipEastAndWestAtEnds(int position, Position.Bias bias) 
    {
	return false;
    }

    /**
     * Child x is originX plus the RowView's left inset; other child views get no extra offset.
     */
    @Override
    public int getChildOffset(int index) 
    {
	View row = getView(index);
	short offset = 0;
	if (row instanceof RowView) 
	{
	    offset = ((RowView) row).getLeftInset();
	}
	return originX + offset;
    }

    @Override
    public View createRow() 
    {
	return new RowView(this, getElement());
    }

    /**
     * Justified text advances a fixed 10 per tab. Without a TabSet stops fall every 72 units from
     * originX: originX 30 and xx 100 give offsetX 70 and a stop at 102; an x exactly on a stop,
     * such as offsetX 144, moves on to the next one, 216 plus originX.
     */
    @Override
    public float nextTabStop(float xx, int tabOffset) 
    {
	// If text is justified we don't use tabs.
	if (justified)
	    return xx + 10;

	float offsetX = xx - originX;
	TabSet tabs = getTabSet();

	// Default tab width is 72 points
	if (tabs == null)
	    return (float) ((((int) offsetX / 72) + 1) * 72 + originX);

	// The 0.01 nudge skips a stop lying exactly at the current x.
	TabStop tab = tabs.getTabAfter(offsetX + .01f);
	if (tab == null) 
	{
	    return originX + offsetX + 5.0f; // tab at 5 pixels
	}

	int alignment = tab.getAlignment();

	int nextOffset;
	switch (alignment) 
	{
	case TabStop.ALIGN_RIGHT:
	case TabStop.ALIGN_CENTER:
	    // Need to look for the end of the string
	    nextOffset = findCharOffset(TAB_CHAR, tabOffset + 1);
	    break;
	case TabStop.ALIGN_DECIMAL:
	    // Need to look for the decimal
	    nextOffset = findCharOffset(TAB_AND_PERIOD, tabOffset + 1);
	    break;
	case TabStop.ALIGN_BAR:
	    return originX + tab.getPosition();
	case TabStop.ALIGN_LEFT:
	default:
	    return originX + tab.getPosition();
	}

	// If the alignment needs the end of the string and can't find it
	// assume we're at the end!
	if (nextOffset == -1)
		nextOffset = getEndOffset();

	// Need to get the width of nextOffset to currentOffset
	float width = getSpanBetween(tabOffset + 1, nextOffset);

	// Calculate based on alignment and span
	switch (alignment) 
	{
	case TabStop.ALIGN_RIGHT:
	case TabStop.ALIGN_DECIMAL:
	    // The text ends at the stop but never starts left of the current x, e.g. a stop at 200
	    // with width 50 gives 150, but 170 if offsetX is already 170; centre alignment subtracts
	    // half the width instead.
	    return originX + Math.max((float) offsetX, (float) tab.getPosition() - width);
	case TabStop.ALIGN_CENTER:
	    return originX + Math.max((float) offsetX, (float) tab.getPosition() - (width / 2.0f));
	}
	return (float) offsetX;
    }

    protected TabSet getTabSet() 
    {
	return StyleConstants.getTabSet(getElement().getAttributes());
    }

    /**
     * Walks layoutPool from the index of the child element containing startOffset, so it relies on
     * pool views matching child elements index for index. Example: from 5 to 12 over views [0,8)
     * and [8,20) sums the partial spans 5 to 8 and 8 to 12. A non-tabable view that is only partly
     * covered makes the whole result 0.
     */
    protected float getSpanBetween(int startOffset, int endOffset) 
    {
	float width = 0;
	int n = getViewCount();
	int i = getElement().getElementIndex(startOffset);
	int nInRow = layoutPool.getViewCount();
	while (startOffset < endOffset && i < nInRow) 
	{
	    View v = layoutPool.getView(i++);
	    int endView = v.getEndOffset();
	    int p1 = Math.min(endOffset, endView);

	    if (v instanceof TabableView) 
	    {
		TabableView view = (TabableView) v;
		width += view.getPartialSpan(startOffset, p1);
	    } 
	    else 
	    {
		if (startOffset == v.getStartOffset() &&
			p1 == v.getEndOffset()) 
		{
		    width += v.getPreferredSpan(X_AXIS);
		} 
		else 
		{
		    // Don't know how to handle this.
		    return 0;
		}
	    }
	    startOffset = endView;
	}
	return width;
    }

    /**
     * Find the next occurrence of one of the characters in match in view.
     */
    protected int findCharOffset(char match[], int startOffset) 
    {
	int matchLength = match.length;
	int endOffset = getEndOffset();
	Segment s = new Segment();
	try 
	{
	    getDocument().getText(startOffset, endOffset - startOffset, s);
	} 
	catch (BadLocationException ble) 
	{
	    return -1;
	}

	for (int counter = s.offset, maxCounter = s.offset + s.count;
	counter < maxCounter; counter++) 
	{
	    char sChar = s.array[counter];
	    for (int mc = 0; mc < matchLength; mc++) 
	    {
		if (sChar == match[mc]) 
		{
		    // Converts the segment index back to a document offset, e.g. segment offset 100,
		    // counter 103 and startOffset 40 give 43.
		    return counter - s.offset + startOffset;
		}
	    }
	}
	return -1;
    }

    protected float getOriginX() 
    {
	return originX;
    }

    @Override
    public void paint(Graphics g, Shape a) 
    {
	Rectangle r = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
	// Set before super.paint so tab expansion and child offsets during this paint use the current
	// allocation.
	originX = r.x + getLeftInset();
	super.paint(g, a);
    }


    // --- View methods
    @Override
    public float getAlignment(int axis) 
    {
	// X is always centred. For Y the result is half the first row's preferred height over the
	// total, with integer division: total 60 and first row 15 give 7 / 60, about 0.117; an empty
	// paragraph gives 0.5 and any other axis throws.
	switch (axis) 
	{
	case View.X_AXIS:
	    return 0.5f;
	case View.Y_AXIS:
	    if (getViewCount() != 0) 
	    {
		int pref = (int) getPreferredSpan(Y_AXIS);
		int top = (int) getView(0).getPreferredSpan(Y_AXIS);
		return (pref != 0) ? (((float) (top / 2)) / pref) : 0;
	    }
	    return 0.5f;
	default:
	    throw new IllegalArgumentException("Invalid axis: " + axis);
	}
    }

    /**
     * Only a Y-axis call with a shape resizes the view, to the shape's bounds; this view is
     * returned in every case.
     */
    public View resizeToShape(int axis, float length, Shape shape)
    {
	if (axis == Y_AXIS) 
	{
	    if (shape != null) 
	    {
		Rectangle bounds = shape.getBounds();
		setSize(bounds.width, bounds.height);
	    }
	    return this;
	}
	return this;
    }

    public int getOffsetForAxis(int axis, float length) 
    {
	if (axis == Y_AXIS) 
	{
	    return 0;
	}
	return 0;
    }

	/**
	 * Attributes are reread and both axes (0 is X, 1 is Y) invalidated before the superclass
	 * update, so it runs against the refreshed insets, indents and alignment.
	 */
	@Override
	public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f) 
	{
			// re-create what's cached
                        this.updateFromAttributes();
			this.invalidateLayout(0);
			this.invalidateLayout(1);
			super.changedUpdate(changes, a, f);			
	}
	
	@Override
	public int computeSpanForAxis(int axis)
	{
		  // The axis argument is not used; the span is computed for the layout axis.
		  return this.computeAvailableSpan(this.getLayoutAxis());
	}

    	/**
    	 * Starts from the parent's available span on axis 0 whatever the axis. For an X layout
    	 * each side inset is removed only if smaller than what remains: 500 with insets 40 and 20
    	 * gives 440. Otherwise top and bottom insets are subtracted unconditionally. No parent, or
    	 * one that is not a ContainerView, gives 0.
    	 */
    	protected int computeAvailableSpan(int axis) 
    	{
		int result = 0;
    		View parent = this.getParent();
    		if (parent != null) 
    		{
			if (! (parent instanceof ContainerView) ) 
				return 0;
    			result = ((ContainerView) parent).getAvailableSpan(0);
    			if (this.getLayoutAxis() == X_AXIS)
    			{
    				if (this.getLeftInset() < result)
    					result -= this.getLeftInset();
    				if (this.getRightInset() < result)
    					result -= this.getRightInset();
    			}
    			else
    			{
    				result -= (this.getTopInset() + this.getBottomInset()) ;
    			}
    		}
    		return result;
    	}

    
    	public int getAlignmentValue()
    	{
    		return alignment;
    	}
    	
   public float getLineSpacing()
   {
	   return lineSpacing;
   }
    	
   public int getFirstLineIndent() {
		return firstLineIndent;
	}

	public int getLeftIndent() {
		return leftIndent;
	}

	/**
	 * Compares by identity and returns -1 if v is not a direct child.
	 */
	@Override
	public int indexOfView(View v)
	{
		int n = getViewCount();
		for (int i = 0	;	i < n	;	i++)
		{
			if	(v	==	getView(i)) return	i;
		}
		return -1; 
	}

}
