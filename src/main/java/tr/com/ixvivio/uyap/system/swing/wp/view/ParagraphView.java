/*
 * Lays out one paragraph as a vertical flow of ParagraphFragment children and expands tabs for
 * them. applyAttributes reads alignment, line spacing, indents, insets and tab mode from the
 * element's attributes, capping indents at maxIndent when first-line indents are off, and
 * changedUpdate reruns it before invalidating the layout. paint records originX, the content's
 * left edge, which nextTabStop and getDefaultSpan use, so tab positions follow the last painted
 * allocation. Up and down caret moves pick the neighbouring child and search it for the first
 * offset at or right of the remembered caret x.
 */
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

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.FlowView;

public class ParagraphView extends FlowView implements TabExpander {

    /**
     * Upper bound for both indents and the left inset when useFirstLineIndent is false.
     */
    protected short maxIndent = 20;

    protected int firstLineIndent = 0;

    protected int leftIndent = 0;

    protected boolean fixedTabs;

    /**
     * True keeps the indents from the attributes as given, and false caps them at maxIndent in
     * applyAttributes; resetParagraphState sets it back to true.
     */
    protected boolean useFirstLineIndent;

    int alignment;

    float lineSpacing;

    /**
     * Left edge of the content in the last paint, allocation x plus the left inset; 0 until the
     * first paint.
     */
    private int originX;

    static Class viewClass;

    /**
     * Right and centre tabs measure text up to the next tab; decimal tabs also stop at a period.
     */
    static char[] tabChars = new char[1];

    static char[] tabDotChars;
    static {
        tabChars[0] = '\t';
        tabDotChars = new char[2];
        tabDotChars[0] = '\t';
        tabDotChars[1] = '.';
    }

    /**
     * True once applyAttributes has found a non-null attribute set.
     */
    protected boolean hasAttributes;

    public ParagraphView(Element element, boolean useFirstLineIndent) {
        super(element, Y_AXIS);
        this.useFirstLineIndent = useFirstLineIndent;
    }

    protected void resetParagraphState() {
        hasAttributes = false;
        firstLineIndent = 0;
        leftIndent = 0;
        useFirstLineIndent = true; 
    }

    protected void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    protected void setLineSpacing(float spacing) {
        lineSpacing = spacing;
    }

    protected void setFirstLineIndent(float indentation) {
        // The cast truncates toward zero, so 12.7 becomes 12; setLeftIndent does the same.
        firstLineIndent = (int)indentation;
    }

    protected void setLeftIndent(float indent) {
        leftIndent = (int)indent;
    }

    protected void applyAttributes() {
        AttributeSet attr = getAttributes();
        hasAttributes = false;

        if (attr != null) {
            hasAttributes = true;

            setParagraphInsets(attr);

            Integer alignmentAttribute = (Integer)attr.getAttribute(StyleConstants.Alignment);
            // With no explicit alignment, the document's run direction decides: right for RTL, and
            // left otherwise, including when the property is absent.
            if (alignmentAttribute == null) {
                boolean isRTL = false;
                
                Object runDir = getElement().getDocument().getProperty(TextAttribute.RUN_DIRECTION);
                if (runDir != null)
                    isRTL = runDir.equals(TextAttribute.RUN_DIRECTION_RTL);
                
                alignmentAttribute = isRTL ? StyleConstants.ALIGN_RIGHT : StyleConstants.ALIGN_LEFT;
            }
            setAlignment(alignmentAttribute.intValue());

            setLineSpacing(StyleConstants.getLineSpacing(attr));
            if (useFirstLineIndent){
                setFirstLineIndent(StyleConstants.getFirstLineIndent(attr));
                setLeftIndent(ParagraphAttributes.getLeftIndent(attr));
            }
            else{
                // indents and the left inset are capped at maxIndent
                float firstLineIndent = StyleConstants.getFirstLineIndent(attr);
                float leftIndent = ParagraphAttributes.getLeftIndent(attr);
                
                // With maxIndent 20, a first-line indent of 36 is stored as 20, while 12 stays 12.
                setFirstLineIndent(firstLineIndent > maxIndent ? maxIndent : firstLineIndent);
                setLeftIndent(leftIndent > maxIndent ? maxIndent : leftIndent);
                if (getLeftInset() > maxIndent)
                    setInsets(getTopInset(), maxIndent, getBottomInset(), getRightInset());
            }
            // With fixed tabs, nextTabStop ignores the tab set and moves 10 units.
            fixedTabs = ParagraphAttributes.isFixedTabs(attr);
        }
    }

    protected int getChildViewCount() {
        return childView.getViewCount();
    }

    protected View getChildView(int i) {
        return childView.getView(i);
    }

    protected void adjustFragment(ParagraphFragment fragment, int x, int y) {
    }
    
    @Override
    protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) throws BadLocationException {
        int viewIndex;
        // pos -1 means there is no current position: moving up starts in the last child and moving
        // down in the first.
        if (pos == -1) {
            viewIndex = (direction == NORTH) ? getViewCount() - 1 : 0;
        } else {
            // A backward bias belongs to the character before pos, so that character's child is
            // looked up.
            if( (b==Position.Bias.Backward) && (pos > 0)) {
                viewIndex = getViewIndexAtPosition(pos-1);
            } else {
                viewIndex = getViewIndexAtPosition(pos);
            }
            if (direction == NORTH) {
                // -1 at the first or last child tells the caller the move leaves this paragraph.
                if (viewIndex == 0) return -1;
                viewIndex--;
            } else {
                if (++viewIndex >= getViewCount()) return -1;
            }
        }

        JTextComponent host = (JTextComponent) getContainer();
        Caret c = host.getCaret();

        Point magicPoint;
        // The magic caret x keeps the column across repeated vertical moves; without it, the x of
        // pos is used, or 0 when pos has no on-screen location.
        magicPoint = (c != null) ? c.getMagicCaretPosition() : null;
        int x;
        if (magicPoint == null) {
            Shape loc;
            loc = host.getUI().modelToView(host, pos, b);
            if (loc == null) {
                x = 0;
            } else {
                x = loc.getBounds().x;
            }
        } else {
            x = magicPoint.x;
        }

        return findNearestOffset(pos, b, a, direction, biasRet, viewIndex, x);
    }

    /**
     * Scans the rows of the child view at viewIndex for the first offset whose
     * x position is at or beyond xCoord.
     */
    protected int findNearestOffset(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet, int viewIndex, int xCoord) {
        // Rows are walked in order, e.g. with xCoord 50 and characters at x 40, 48 and 56 the
        // third offset is returned. When nothing qualifies, newPos ends at the last row's end
        // minus one, and with no rows it becomes the paragraph start.
        int newPos = -1;
        
        try {
            JTextComponent host = (JTextComponent) getContainer();
            Document doc = getDocument();
            AbstractDocument adoc = (AbstractDocument) ((doc instanceof AbstractDocument) ? doc : null);
            View child = getView(viewIndex);
            final boolean scanForward = true;
            biasRet[0] = Position.Bias.Forward;
            int rowCount = child.getViewCount();
            for (int i = 0; i < rowCount; i++) {
                View row = child.getView(i);
                int startOffset = row.getStartOffset();
                
                if (scanForward) {
                    newPos = startOffset;
                    int endOffset = row.getEndOffset();
                    for (; newPos < endOffset; newPos++) {
                        Rectangle bnd = host.modelToView(newPos).getBounds();
                        if (bnd.x >= xCoord) {
                            return newPos;
                        }
                    }
                    newPos--;
                } else {
                    for (newPos = row.getEndOffset()-1; newPos >= startOffset; newPos--) {
                        Rectangle bnd = host.modelToView(newPos).getBounds();
                        if (bnd.x >= xCoord) {
                            return newPos;
                        }
                    }
                    newPos++;
                }
            }
            if (newPos == -1) {
                newPos = getStartOffset();
            }
        } catch (Exception ex) {}
        
        // An exception during the scan returns whatever newPos held at that point, which can be
        // -1.
        return newPos;
    }

    @Override
    public boolean flipEastAndWestAtEnds(int position, Position.Bias bias) {
        return false;
    }

    @Override
    public int getDefaultSpan(int direction) {
        View child = getView(direction);
        int addition = 0;

        if (child instanceof ParagraphFragment)
            addition = ((ParagraphFragment) child).getLeftInset();
        return originX + addition;
    }

    @Override
    public View createChildView() {
        return new ParagraphFragment(this, getElement());
    }

    @Override
    public float nextTabStop(float x, int tabOffset) {
        // Fixed tabs move exactly 10 units right of x, ignoring originX and the tab set.
        if (fixedTabs)
            return x+10f;
            
        // Tab positions are relative to the content's left edge, so x is shifted into that frame
        // and originX is added back on return.
        x -= originX;

        TabSet tabs = getTabSet();
        if (tabs == null) {
            // Without a tab set, stops fall every 72 units: a relative x of 100 gives (1 + 1) * 72
            // = 144.
            int offset = (((int)x / 72) + 1) * 72;
            return (float)originX + offset;
        }
        // The 0.01 nudge skips a stop lying exactly at x, so the tab advances to the next stop.
        TabStop ts = tabs.getTabAfter(x+0.01f);
        if (ts == null) {
            // Past the last stop, the tab advances 5 units.
            return (float)originX + x + 5.0f;
        }

        int align = ts.getAlignment();
        int offset;
        switch(align) {
            default:
            case TabStop.ALIGN_LEFT:
                return (float)originX + ts.getPosition();

            case TabStop.ALIGN_BAR:
                return (float)originX + ts.getPosition();

            case TabStop.ALIGN_RIGHT:
            case TabStop.ALIGN_CENTER:
                // The text after the tab is measured up to the next delimiter, and the paragraph
                // end is used when there is none.
                offset = indexOfAnyChar(tabChars, tabOffset + 1);
                break;
            case TabStop.ALIGN_DECIMAL:
                    offset = indexOfAnyChar(tabDotChars, tabOffset + 1);
                break;
        }
        if (offset == -1) {
            offset = getEndOffset();
        }
        float currOffset = getSpanBetween(tabOffset + 1, offset);

        switch(align) {
            case TabStop.ALIGN_RIGHT:
            case TabStop.ALIGN_DECIMAL:
                // A right stop at 200 with 40 units of following text gives 160, unless x is
                // already further right; centre tabs subtract only half the width.
                return (float)originX + Math.max(x, ts.getPosition() - currOffset);

            case TabStop.ALIGN_CENTER:
                return (float)originX + Math.max(x, ts.getPosition() - currOffset / 2.0f);
            
            default:
                return x;
        }
    }

    protected TabSet getTabSet() {
        return StyleConstants.getTabSet(getElement().getAttributes());
    }

    /**
     * Adds up row widths from p0 to p1, starting at the child index the element gives for p0.
     * Tabable rows add partial spans; any other row counts only when the range covers it whole,
     * and a partly covered one makes the result 0.
     */
    protected float getSpanBetween(int p0, int p1) {
        float currOffset = 0f;
        int currIndex = 0;
        int endIndex = getViewCount();

        Element elem = getElement();
        currIndex = elem.getElementIndex(p0);
        endIndex = childView.getViewCount();
        while (p0 < p1 && currIndex < endIndex) {
            View currentRow = childView.getView(currIndex++);
            int rowEndOffset = currentRow.getEndOffset();
            int nextOffset = Math.min(p1, rowEndOffset);
            
            if (currentRow instanceof TabableView) {
                TabableView tab = (TabableView)currentRow;
                currOffset += tab.getPartialSpan(p0, nextOffset);
            } else if ((p0 == currentRow.getStartOffset()) && (nextOffset == currentRow.getEndOffset())) {
                currOffset += currentRow.getPreferredSpan(X_AXIS);
            } else {
                return 0f;
            }
            
            p0 = nextOffset;
        }
        return currOffset;
    }

    /**
     * Returns the document offset of the first character found in chars between p0 and the
     * paragraph end, or -1 when none is found or the range is invalid.
     */
    protected int indexOfAnyChar(char[] chars, int p0) {
        int runCount = chars.length;
        int flushPos = getEndOffset();
        Segment segment = new Segment();
        
        try {
            getDocument().getText(p0, flushPos - p0, segment);
        } catch (BadLocationException ble) {
            return -1;
        }
        
        int begin = segment.offset;
        int endPosition = segment.offset + segment.count;
        
        for (int i = begin; i < endPosition; i++) {

            char currentChar = segment.array[i];
            
            for(int k = 0; k < runCount; k++) {
                if(currentChar == chars[k]) {
                    // Segment positions are array indices, so a match at array index offset + 3
                    // maps to document offset p0 + 3.
                    return i - segment.offset + p0;
                }
            }
        }
        
        return -1;
    }

    protected float getOriginX() {
        return originX;
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Rectangle allocation = (alloc instanceof Rectangle) ?
                                    (Rectangle) alloc : alloc.getBounds();
        // Recorded before the children paint, so tab expansion during this paint uses the current
        // allocation.
        originX = allocation.x + getLeftInset();
        super.paint(g, alloc);
    }

    @Override
    public float getAlignment(int axis) {
        switch (axis) {
            case X_AXIS:
                return 0.5f;
        case Y_AXIS:
            // Half the first child's height over the full preferred height, with integer halving:
            // a first child of 15 in a total of 60 gives 7/60, about 0.117, and a zero total gives
            // 0.
            float a = 0.5f;
            if (getViewCount() != 0) {
                int p = (int) getPreferredSpan(Y_AXIS);
                int c = (int) getView(0).getPreferredSpan(Y_AXIS);
                a = (p != 0) ? (((float)(c / 2)) / (float) p) : 0;
            }
            return a;
        default:
            throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    public View resolveView(int axis, float length, Shape shape) {
        if (axis == Y_AXIS) {
            if (shape != null) {
                Rectangle bounds = shape.getBounds();
                // On the Y axis the view takes the shape's size; either axis returns this view.
                setSize(bounds.width, bounds.height);
            }
            return this;
        }
        return this;
    }

    public int getMinorSpan(int axis, float length) {
        if (axis == Y_AXIS)
            return 0;
        else
            return 0;
    }

    @Override
    public void changedUpdate(DocumentEvent event, Shape shape, ViewFactory factory) {
        // Attributes are reread before both axes are invalidated, so the next layout uses the new
        // indents and insets.
        applyAttributes();
        invalidateAxis(X_AXIS);
        invalidateAxis(Y_AXIS);
        super.changedUpdate(event, shape, factory);
    }

    @Override
    public int getMaxSpan(int axis) {
        return computeAxisInset(getAxis());
    }

    protected int computeAxisInset(int axis) {
        int result = 0;
        View container = getParent();
        if(container != null) {
            // No parent gives 0, and so does a parent that is not a ParagraphHolder.
            if(! (container instanceof ParagraphHolder)) {
                return 0;
            }
            else{
                ParagraphHolder mlr = (ParagraphHolder)container;
                result = mlr.getWidth(X_AXIS);
                // On the X axis each inset is subtracted only while it is smaller than what
                // remains: a width of 100 with insets 30 and 80 gives 70, the 80 being skipped. On
                // the Y axis both insets are always subtracted.
                if (getAxis() == X_AXIS) {
                    if( getLeftInset() < result )
                        result -= getLeftInset();
                    if (getRightInset() < result)
                        result -= getRightInset();
                } else {
                    result -= getLeftInset() + getRightInset();
                }
            }
        }
        return result;
    }
    public int getAlignmentMode() {
        return alignment;
    }

    public float getLineSpacingValue() {
        return lineSpacing;
    }

    public int getFirstLineIndentValue() {
        return firstLineIndent;
    }

    public int getLeftIndentValue() {
        return leftIndent;
    }

    @Override
    public int indexOfView(View child) {
        int count = getViewCount();
        // Children are matched by identity, and -1 means the view is not a child.
        for(int i = 0; i < count; i++) {
            if(child == getView(i))
                return i;
        }
        return -1;
    }
    

}
