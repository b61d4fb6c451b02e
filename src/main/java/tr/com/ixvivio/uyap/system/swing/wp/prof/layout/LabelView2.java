/*
 * Renders a run of styled text as a leaf view. The shared layout paints the text, and this view
 * then adds, in order, a see-through highlight, a shifted shadow copy of the text, a paragraph
 * mark after a trailing newline and a wavy red underline under spelling errors.
 * setPropertiesFromAttributes fixes the shadow offset, highlight, shadow color and
 * endsWithNewline, and paint reads them. getBreakWeight scores line breaks: the shared layout
 * proposes a break offset, and findBreak then searches back for whitespace or, when the document's
 * multiByte property is true, asks a locale line BreakIterator over the whole parent element. The
 * mark switches are static, so every instance shares them.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.Arrays;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabExpander;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.factory.EditorViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphMarkDrawer;
import tr.com.ixvivio.uyap.system.swing.wp.view.SegmentCache;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Letter views.
 */
public class LabelView2 extends StyledTextView implements ParagraphMarkDrawer
{

    /**
     * Shared by all instances; when false, paint draws neither paragraph marks nor spelling
     * squiggles, whatever the factory says.
     */
    public static boolean  markEnabled     = true;
    public static boolean  isMarkEnabled() { return markEnabled; }
    public static void     setMarkEnabled( boolean isMarkingEnabled ) { markEnabled = isMarkingEnabled; }

    /**
     * Static and shared like markEnabled: set after printing, when the views must be painted again
     * at the screen zoom. No view reads it yet.
     */
    public static boolean  repaintNeeded;
    public static boolean  isRepaintNeeded() { return repaintNeeded; }
    public static void     setRepaintNeeded( boolean needed ) { repaintNeeded = needed; }

    /**
     * Half a unit wide so the one-unit-high arcs of the squiggle stay thin; drawSquiggle sets it
     * on the graphics it is given.
     */
    private static final Stroke  squiggleStroke  = new BasicStroke(0.5f);
    /**
     * Alpha 25 of 255, so the fill laid over already painted text only tints it.
     */
    protected static final Color highlightColor = new Color(25, 25, 100, 25);
    protected static final int   MARGIN = 5;

    /**
     * Taken from the attributes; only a value above zero makes updateShadowColor build a color and
     * paintHighlightAndShadow draw the shadow.
     */
    private float shadowOffset = 0;
    private Color shadowColor;
    protected    boolean endsWithNewline;
    /**
     * Static, so every instance shares it; it is set only when some non-empty view reads its
     * attributes, and both paragraph mark painters draw whatever it holds.
     */
    protected static String paragraphMark;
    protected PaintHook painter;

    /**
     * Any non-null value turns the fill on; the string itself is not used for the color, which is
     * always highlightColor.
     */
    protected String highlight;

    public LabelView2( Element elem ) {
        super( elem );
    }

    /**
     * Shadow size and mark are read before updateShadowColor runs, because that method tests
     * shadowOffset to choose between a color and null. When attributes exist, a document that is
     * not a StyledDocument ends the call with ViewStateException.
     */
    @Override
    protected void setPropertiesFromAttributes()
    {
        super.setPropertiesFromAttributes();
        AttributeSet attr = getAttributes();
        if ( attr != null )
        {
            Object o = getDocument();
            if ( ! (o instanceof StyledDocument) )
                throw new ViewStateException("LabelView needs StyledDocument");
            setShadowOffset(DocumentAttributes.getShadowSize(attr));
            setHighlight(DocumentAttributes.getMark(attr));
            this.updateShadowColor();
        }
        // An empty range (start equal to end) leaves endsWithNewline with its previous value.
        if (getStartOffset() < getEndOffset()) {
        	paragraphMark = "\u00B6";
            try {
                Segment segment = getText(getStartOffset(), getEndOffset());
                endsWithNewline = segment.toString().endsWith("\n");
            }
            catch(ViewStateException h) {
                // A failure reading the text is logged and counted as no trailing newline, so no
                // mark is painted.
                ErrorLogger.logMessage(Arrays.toString(h.getStackTrace()));
                endsWithNewline = false;
            }
        }
    }

    protected void onUpdate() {
    }

    /**
     * A zero width on the X axis is reported as 1, so a run that measures nothing still takes one
     * unit across in layout.
     */
    @Override
    public float getPreferredSpan( int axis ) {
        float span = super.getPreferredSpan( axis );
        if ( span == 0 && axis == View.X_AXIS )
            return 1;
        return span;
    }

    /**
     * Order matters: ensureLayout must run before any painting. The text, highlight and shadow go
     * down first, so the paragraph mark and squiggle lie on top. Marks and squiggles are drawn
     * only when the factory is an EditorViewFactory.
     */
    @Override
    public void paint( Graphics graphics, Shape shape )
    {
        ensureLayout();
        paintHighlightAndShadow( graphics, shape );
        ViewFactory factory = getViewFactory();
        if ( factory instanceof EditorViewFactory ) {
            if ( ((EditorViewFactory)factory).isParagraphMarksVisible() && isMarkEnabled() ) {
                Rectangle2D rect = shape instanceof Rectangle ? (Rectangle2D)shape : shape.getBounds();
                if ( endsWithNewline ) {
                    Shape endRect = null;
                	try {
						// The offset one before the end is the newline character, so its rectangle
						// places the mark where that character sits.
						endRect = modelToView(getEndOffset()-1, shape, Position.Bias.Forward);
					} catch (BadLocationException e) {
                        ErrorLogger.logException(e);
					}
                    if (endRect != null) {
                        boolean markDrawn = false;
                        Rectangle2D.Float mark = TextHelper.toRectangle2DFloat(endRect);
                        // With width 1, centerX is the newline's x plus 0.5. The height becomes
                        // the whole allocation's height, so centerY plus a quarter height puts the
                        // baseline below the middle. Example: endRect y 100 and allocation height
                        // 20 give centerY 110 and baseline 115.
                        mark.width = 1;
                        mark.height = (float)rect.getHeight();
                        
                        if (!markDrawn) {
                        	graphics.setColor(PageColors.MARK_COLOR);
                        	((Graphics2D)graphics).drawString(paragraphMark, (float) (mark.getCenterX()), (float) (mark.getCenterY()+(mark.height/4.0)));
                        }
                    }                	
                }
            }
            // The squiggle spans the whole allocation, not just the glyphs.
            if ( DocumentAttributes.isSpellError( getElement().getAttributes() ) && isMarkEnabled() ) {
                drawSquiggle( graphics, shape, Color.red );
            }
        }
    }

    @Override
    public void drawParagraphMark(Graphics2D g, Rectangle rect) {
        	g.setColor(PageColors.MARK_COLOR);
        	g.drawString(paragraphMark, (float) (rect.getCenterX()), (float) (rect.getCenterY()+(rect.height/4)));
    }
    
    /**
     * Draws half-arcs 2 wide and 1 high along the bottom edge, upper then lower, advancing 4 each
     * step and restoring the color at the end. Example: x0 10 and x1 20 give an upper arc at 10, a
     * lower at 12, an upper at 14, a lower at 16, then an upper at 18 and a stop.
     */
    public void drawSquiggle( Graphics g, Shape bounds, Color c )
    {
        int     y = (int) ( bounds.getBounds().getY() + bounds.getBounds().getHeight() );
        int     x0 = (int) ( bounds.getBounds().getX() );
        int     x1 = (int) ( bounds.getBounds().getX() + bounds.getBounds().getWidth() );
        Color   oldC = g.getColor();
        g.setColor( c );
        // wavy underline along the bottom edge

        int width = 2;
        int height = 1;

        Graphics2D g2 = (Graphics2D)g;

        g2.setStroke( squiggleStroke );

        for( int i = x0 ; i <= x1 - width ; i += 2 * width ) {
            g2.drawArc( i + 0, y - height, width, height, 0, 180 );
            // Stops before a lower arc that would start past x1 - width, so the wave never runs
            // beyond the right edge.
            if( i + width > x1 - width )
                break;
            g2.drawArc( i + width, y - height, width, height, 180, 181 );
        }

        g.setColor( oldC );
    }

    protected void setShadowOffset( float offset )
    {
        shadowOffset = offset;
    }

    protected float getShadowOffset()
    {
        return shadowOffset;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String  color) {
        highlight = color;
    }

    /**
     * The shadow color is the foreground inverted and halved per channel, with alpha 175. Black
     * (0,0,0) gives (127,127,127,175) and white gives (0,0,0,175). A missing foreground counts as
     * black. A document that is not a StyledDocument leaves the previous shadowColor in place.
     */
    protected void updateShadowColor()
    {
        getAttributes();

        Object o = getDocument();
        if ( (o instanceof StyledDocument) == false )
            return;
        if ( shadowOffset > 0 ) {
            Color   color = getForeground();
            if ( color == null )
                color = Color.BLACK;
            shadowColor = new Color( (255 - color.getRed() ) / 2, ( 255 - color.getGreen() ) / 2,
                                     ( 255 - color.getBlue() ) / 2, 175 );
        } else
            shadowColor = null;
    }

    /**
     * super.paint draws the text first, so the highlight fill and shadow lie over it. The shadow
     * is shifted right and up by shadowOffset, and rect is moved back afterwards, so the rectangle
     * ends at its original position.
     */
    public void paintHighlightAndShadow( Graphics g, Shape a ) {
        Rectangle2D.Float rect = TextHelper.toRectangle2DFloat( a );
        Graphics2D g2 = (Graphics2D)g;
        super.paint( g2, rect );
        if ( getHighlight() != null ) {
            g.setColor(highlightColor);
            g2.fillRect((int) rect.x, (int) rect.y, (int) rect.width, (int) rect.height);
        }
        if ( shadowOffset > 0 ) {
            rect.x += shadowOffset;
            rect.y -= shadowOffset;
            g.setColor(shadowColor);
            drawShadowText(g, rect);
            rect.x -= shadowOffset;
            rect.y += shadowOffset;
        }
    }

    /**
     * The whole view's text becomes one glyph vector in the current font. Its baseline sits at
     * rect.y plus the ascent, so the top of the glyphs lines up with the top of rect.
     */
    private void drawShadowText( Graphics g, Rectangle2D.Float rect )
    {
        Graphics2D  g2 = (Graphics2D) g;
        g2.setFont( getFont() );

        GlyphVector gv = getFont().createGlyphVector(
                           g.getFontMetrics().getFontRenderContext(),
                           getText( getStartOffset(), getEndOffset() ).toString() );
        g2.drawGlyphVector( gv, rect.x, rect.y + g.getFontMetrics().getAscent() );
    }

    //---------------------------------------------------------------

    static ViewLayout layout;

    /**
     * Document property key; only a value equal to Boolean.TRUE switches findBreak to the
     * BreakIterator search.
     */
    static final Object multiByteKey = "multiByte";

    /**
     * The static layout is created once, on first need, and shared by every instance. Each view
     * without a layout then asks it for one for its own range; the base getLayoutFor returns the
     * shared object itself.
     */
    @Override
    protected void ensureLayout()
    {
        if ( getViewLayout() == null ) {
            if ( layout == null )
                layout = new TabbedTextPainter();
            ViewLayout newLayout = layout.getLayoutFor(
                this, getStartOffset(), getEndOffset() );
            setViewLayout( newLayout );
        }
    }

    /**
     * Walks up the ancestors to the nearest TabExpander; returns null when none is found.
     */
    @Override
    public TabExpander getTabExpander() {
        View tabSource = getParent();
        while ( tabSource != null && !(tabSource instanceof TabExpander) )
            tabSource = tabSource.getParent();
        return (TabExpander)tabSource;
    }

    /**
     * The layout proposes the offset up to which text fits in l starting at pos. No progress past
     * the start scores BadBreakWeight. A whitespace or line break inside the fitted part scores
     * Excellent. Fitting the whole run scores Good. Otherwise, cutting inside a word scores one
     * below Good.
     */
    @Override
    public int getBreakWeight( int axis, float pos, float l ) {
        if ( axis == View.X_AXIS ) {
            // ensureLayout is the only shown place that creates the static layout used on the next
            // line, so it must run first.
            ensureLayout();
            int startOffset = getStartOffset();
            int indx = layout.getBreakWeight(
                this, startOffset, pos, l );
            if ( indx == startOffset )
                return BadBreakWeight;

            if ( findBreak(startOffset, indx) != -1 )
                return ExcellentBreakWeight;
            else if (indx == getEndOffset())
                return GoodBreakWeight;
            else
                return GoodBreakWeight - 1;
        }
        return super.getBreakWeight( axis, pos, l );
    }

    private int findBreak(int start, int end) {
        Document doc = getDocument();
        Object   mbProp = (doc==null) ? null : doc.getProperty(multiByteKey);
        if (mbProp != null && Boolean.TRUE.equals(mbProp)) {
            return findLineBreak(start, end);
        } else {
            return findBreakByWhitespace(start, end);
        }
    }

    /**
     * Scans backward from the last character and returns the offset just after the last
     * whitespace, or -1. Example: start 100 and text "ab cd" find the space at index 2 and return
     * 2 + 1 + 100 = 103. The segment goes back to the cache on both paths.
     */
    private int findBreakByWhitespace(int start, int end) {
        Segment segment = getText( start, end );
        char ch = segment.last();
        while (ch != CharacterIterator.DONE) {
            if ( Character.isWhitespace( ch ) ) {
                SegmentCache.release( segment );
                return segment.getIndex() - segment.getBeginIndex() + 1 + start;
            }
            ch = segment.previous();
        }
        SegmentCache.release( segment );
        return -1;
    }

    /**
     * The whole parent element's text goes to the BreakIterator, so boundaries reflect the context
     * around this run. The candidate is converted back to a document offset and kept only when it
     * is after start and not after end; otherwise -1 is returned.
     */
    private int findLineBreak( int start, int end ) {

        Element parentElement = getElement().getParentElement();

        int parentStart = 0;
        int parentEnd = 0;

        if ( parentElement == null ) {
            parentStart = start;
            parentEnd = end;
        } else {
            parentStart = parentElement.getStartOffset();
            parentEnd = parentElement.getEndOffset();
        }

        int breakIndex = -1;

        Container container = getContainer();
        BreakIterator breakIterator = null;

        if ( container != null )
            breakIterator = BreakIterator.getLineInstance
                (container.getLocale());
        else
            breakIterator = BreakIterator.getLineInstance();

        Segment segment = getText(
            parentStart, parentEnd );

        // Puts the segment's iterator at its first character before the BreakIterator takes it.
        segment.first();
        breakIterator.setText( segment );

        int tmpBreakIndex = -1;

        if ( end == parentEnd ) {
            // The run ends where the parent does, so the last boundary, the end of the parent
            // text, is the candidate.
            tmpBreakIndex = breakIterator.last();
        } else if ( end + 1 == parentEnd ) {
            // The run stops one before the parent's end. The first boundary after the second to
            // last character is tried; if it lies at or past the text's end, the last boundary
            // before the final character is used.
            tmpBreakIndex = breakIterator.following(
                segment.offset + segment.count - 2 );

            if ( tmpBreakIndex >= segment.count + segment.offset ) {
                tmpBreakIndex = breakIterator.preceding(
                    segment.offset + segment.count - 1 );
            }
        } else {
            // preceding(k) gives the largest boundary below k, so adding 1 allows a boundary
            // exactly at end. Example: parentStart 50, end 60 and segment offset 0 give
            // preceding(11), a boundary at relative 10 or less.
            tmpBreakIndex = breakIterator.preceding(
                end - parentStart + segment.offset + 1 );
        }

        if ( tmpBreakIndex != -1 ) {
            // Converts the boundary back to a document offset: boundary 8, segment offset 0 and
            // parentStart 50 give 58.
            tmpBreakIndex = tmpBreakIndex - segment.offset + parentStart;

            if ( tmpBreakIndex > start ) {
                if ( ( start != parentStart ) || ( tmpBreakIndex != start ) ) {
                    if ( tmpBreakIndex <= end )
                        breakIndex = tmpBreakIndex;
                }
            }
        }

        SegmentCache.release( segment );

        return breakIndex;
    }
}
