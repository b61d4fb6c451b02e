package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabExpander;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.prof.render.RenderProfiler;
import tr.com.ixvivio.uyap.system.swing.wp.prof.base.ZoomContainer;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.AxisBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FallbackGlyphRun;
import tr.com.ixvivio.uyap.system.swing.wp.view.GlyphLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.HitInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.Invalidatable;
import tr.com.ixvivio.uyap.system.swing.wp.view.Section;
import tr.com.ixvivio.uyap.system.swing.wp.view.SectionProvider;
import tr.com.ixvivio.uyap.system.swing.wp.view.SegmentCache;
import tr.com.ixvivio.uyap.system.swing.wp.view.TextTagged;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A view that displays a run of styled text using a cached glyph layout.
 */
public class LabelView3 extends View implements Cloneable, TextTagged, Invalidatable {

    protected static final Color HIGHLIGHT_COLOR = new Color(25, 25, 100, 25);

    protected static final int MARK_LENGTH = 5;

    /**
     * The identity transform and the anti-aliasing and fractional-metrics flags are fixed when the
     * class loads.
     */
    protected static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(new AffineTransform(),
                                                                                         TextRenderHints.isAntiAliased().booleanValue(),
                                                                                         TextRenderHints.isFractionalMetrics().booleanValue());

    /**
     * Start index (relative to the element) and length of a fragment.
     *
     */
    private short startIndex, length;

    /**
     * True if this view was created as a fragment of another view.
     *
     */
    private boolean fragment;

    private Font font;
    private Color foreground;
    private Color background;
    private boolean underline, strikeThrough, superscript, subscript;
    private float alignmentFactor = 0.5F;
    private float shadowOffset = 0;
    private Color shadowColor;
    private GlyphLayout glyphs;
    private boolean dirty;

    /**
     * Did we end with trailing space information.
     *
     */
    private boolean trailingSpace;

    protected String tag;
    protected TabExpander tabExpander;
    protected int tabX;
    
    public static boolean isJava14 = System.getProperty("java.version").startsWith("1.4");

    public LabelView3(Element elem) {
        super(elem);
        this.initialize();
    }

    protected void initialize() {
        resetState();
        updateAttributes();
    }

    protected void resetState() {
        startIndex = 0;
        length = 0;
        glyphs = null;
        dirty = true;
        trailingSpace = false;
        fragment = false;
        tag = null;
    }

    /**
     * Sets the underline property of this view.
     * @param value a boolean flag.
     */
    protected void setUnderline(boolean value) {
        underline = value;
    }

    /**
     * Sets the strikethough property of this view.
     * @param flag a boolean flag.
     */
    protected void setStrikeThrough(boolean flag) {
        strikeThrough = flag;
    }

    /**
     * Sets the superscript property of this view.
     * @param flag a boolean flag.
     */
    protected void setSuperscript(boolean flag) {
        superscript = flag;
    }

    /**
     * Sets the subscript property of this view.
     * @param flag a boolean flag.
     */
    protected void setSubscript(boolean flag) {
        subscript = flag;
    }

    /**
     * Update any cached values that come from attributes.
     *
     */
    protected void updateColors() {
        AttributeSet a = getAttributes();
        Document doc = getDocument();
        foreground = null;
        background = null;
        if (doc instanceof StyledDocument) {
            getElement().getName();
            if (foreground == null) {
                foreground = AttributeUtils.getForegroundColor(a);
            }
            if (foreground == null) {
            	foreground = Color.BLACK;
            }
           
            if (background == null) {
            	background = AttributeUtils.getBackgroundColor(a);
            }
            if (shadowOffset > 0) {
            	Color c = foreground != null ? foreground : Color.BLACK;
            	// The shadow is half the inverted foreground at alpha 175. Example: black gives
            	// (127, 127, 127, 175). The value is only computed here, so changing the shadow
            	// offset needs updateColors to run again before the shadow gets a colour.
            	shadowColor = new Color((255-c.getRed())/2, (255-c.getGreen())/2, (255-c.getBlue())/2,175);
            } else {
                shadowColor = null;
            }
        }
    }


    /**
     * Update the cached text properties from the attributes of the element.
     */
    protected void updateAttributes() {
        AttributeSet a = getAttributes();
        if (a != null) {
            Document doc = getDocument();
            if (!(doc instanceof StyledDocument)) {
                throw new ViewStateException("LabelView needs StyledDocument");
            }
            font = ((StyledDocument) doc).getFont(a);
            setUnderline(StyleConstants.isUnderline(a));
            setStrikeThrough(StyleConstants.isStrikeThrough(a));
            setSuperscript(StyleConstants.isSuperscript(a));
            setSubscript(StyleConstants.isSubscript(a));
            // Later calls win: the strike and underline flags are set once more from the
            // attributes.
            setStrikeThrough(StyleConstants.isStrikeThrough(a));
            setUnderline(StyleConstants.isUnderline(a));
            updateColors();
        }

        // The layout is marked dirty even when there are no attributes, so the glyphs are always
        // rebuilt after this call.
        dirty = true;
    }

    /**
     * Get the Background Color of the View.
     * @return Background color of the view.
     */
    public Color getBackgroundColor() {
        return background;
    }

    
    /**
     * Get the Foreground Color of the View.
     * @return Foreground color of the view.
     */
    public Color getForegroundColor() {
        return foreground;
    }

    /**
     * Get the Font of the View.
     * @return Font of the view.
     */
    public Font getFont3() {
        return font;
    }

    /**
     * Get the Underline Property of the View.
     * @return Underline of the view.
     */
    public boolean isUnderline() {
        return underline;
    }

    /**
     * Get the StrikeThrough Property of the View.
     * @return StrikeThrough of the view.
     */
    public boolean isStrikeThrough() {
        return strikeThrough;
    }

    /**
     * Get the Subscript Property of the View.
     * @return Subscript of the view.
     */
    public boolean isSubscript() {
        return subscript;
    }

    /**
     * Get the Superscript Property of the View.
     * @return Superscript of the view.
     */
    public boolean isSuperscript() {
        return superscript;
    }

    /**
     * Notification from the document that there has been a style change
     * that may affect this view. The attributes are reloaded and the
     * preferred size is marked as changed.
     *
     * @param e the document event
     * @param a the current allocation of the view
     */
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        updateAttributes();
        // A style change may alter the font, so both width and height are reported as changed.
        preferenceChanged(null, true, true);
    }

    /**
     * Config a Alignment Factor of the Text.
     * @return a float value (0.0 - 1.0).
     */
    public float getAlignmentFactor() {
        return alignmentFactor;
    }

    /**
     * Set a Alignment Factor of the Text.
     * @param factor a float value (0.0 - 1.0).
     */
    public void setAlignmentFactor(float factor) {
        alignmentFactor = factor;
    }

    /**
     * Determines the desired alignment for this view along an
     * axis. Along the X axis the alignment factor is returned,
     * along other axes the vertical alignment.
     *
     * @param axis may be either X_AXIS or Y_AXIS
     * @return   the desired alignment; this should be a value
     *   between 0.0 and 1.0; 0.5 indicates centered
     */
    public float getAlignment(int axis) {
        if (axis == View.X_AXIS) {
        	return alignmentFactor;
        }
        return getVerticalAlignment(axis);
    }

    /**
     * Creates a shallow copy of the view that shares the same elements.
     */
    protected final Object clone() {
        Object o;
        try {
            // This class implements Cloneable, so the catch branch does not run.
            o = super.clone();
        } catch (CloneNotSupportedException cnse) {
            o = null;
        }
        return o;
    }

    /**
     * Fetches the text of the given range into a cached segment.
     * The segment should be released to the cache after use.
     */
    public Segment getSegment(int p0, int p1) {
        // The caller must hand the segment back with SegmentCache.release once done.
        Segment segment = SegmentCache.acquire();
        try {
            getDocument().getText(p0, p1 - p0, segment);
            return segment;
        } catch (BadLocationException e) {
            throw new ViewStateException("GlyphView: Stale view: " + e);
        }
    }

    public TabExpander getTabExpander() {
        return tabExpander;
    }

    /**
     * Stores the tab expander and x position and returns the width of the whole view.
     */
    public float getTabbedSpan(float x, TabExpander e) {
        // The expander and x are kept so that later getSpanWidth calls measure with the same tab
        // context.
        tabExpander = e;
        tabX = (int) x;
        return measureWidth(getStartOffset(), getEndOffset(), tabExpander, x);
    }

	 public float getSpanWidth(int startOffset, int endOffset)
	 {
		 return measureWidth(startOffset, endOffset, tabExpander, tabX);
	 }

    /**
     * Gets the starting offset in the model for the view.
     * This is the location in the model where this view
     * represents the element being displayed.
     *
     * @return the starting offset >= 0
     * @see View#getStartOffset
     */
    public int getStartOffset() {
        Element elem = getElement();
        // A positive length marks a fragment covering startIndex..startIndex+length relative to
        // the element start; a length of zero means the view covers the whole element. Example:
        // element start 100, startIndex 5, length 10 gives the range 105 to 115.
        return (length > 0) ? elem.getStartOffset() + startIndex : elem.getStartOffset();
    }

    /**
     * Gets the ending offset in the model for the view.
     * This is the location in the model where this view
     * no longer represents the element being displayed.
     * @return the ending offset >= 0
     * @see View#getEndOffset
     */
    public int getEndOffset() {
        Element elem = getElement();
        // The end offset follows the same rule as the start: a fragment ends at element start +
        // startIndex + length, and a whole-element view ends where the element ends.
        return (length > 0) ? elem.getStartOffset() + startIndex + length : elem.getEndOffset();
    }

    /**
     * paints the Paintable Component.
     * @param g the Graphics Object to Contents to.
     * @param a Area allocated for Component.
     */
    public void paint(Graphics g, Shape a) {
        int p0 = getStartOffset();
        int p1 = getEndOffset();
        Rectangle2D.Float r = TextHelper.toRectangle2DFloat(a);
        Graphics2D g2 = (Graphics2D) g;
        Color bg = getBackgroundColor();
        Color fg = getForegroundColor();
        if (bg != null) {
            g.setColor(bg);
            g.fillRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
        }

        // The tag highlight has alpha 25, so it tints the background drawn just before it rather
        // than hiding it.
        if (getTag() != null) {
            g.setColor(HIGHLIGHT_COLOR);
            g2.fillRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
        }


        if (shadowOffset > 0) {
        	// The shadow pass draws the text shifted right and up by the offset. The rectangle is
        	// restored afterwards, and the main pass then draws over the shadow.
        	r.x+=shadowOffset;
        	r.y-=shadowOffset;
        	g.setColor(shadowColor);
        	paintGlyphs(g, r, p0, p1);
        	r.x-=shadowOffset;
        	r.y+=shadowOffset;
        }

        g.setColor(fg);
        paintGlyphs(g, r, p0, p1);
        
        // paint the special effects
        g.setColor(fg);
        boolean isLineUnderline = isUnderline();
        boolean isLineStrike = isStrikeThrough();
        if (isLineUnderline || isLineStrike) {

            float px = r.x;
            // Both lines span the full preferred width of the view, whatever the range that was
            // painted.
            float px1 = px + (int) getPreferredSpan(X_AXIS);

            float ascent = (int) getAscent();
            // Example for the line positions: r.y 0, height 20, ascent 15 and descent 4 put the
            // underline at y 17 and the strike line at 16 - 4.5, drawn at y 11.
            float iy = r.y+r.height-(int) getDescent();
            if (isLineUnderline) {
            	float iyu = iy + 1;
                g.drawLine((int) px, (int) iyu, (int) px1, (int) iyu);
            }

            if (isLineStrike) {
                float iys = iy;
            	iys-=ascent*0.3f;
                g.drawLine((int) (px), (int) iys, (int) px1, (int) iys);
            }
        }
    }

    /**
     * Returns the advance (X axis) or the line height (Y axis) of the glyph layout.
     */
    public float getPreferredSpan(int axis) {
        GlyphLayout layout = null;
        try {
            layout = getGlyphs(null);
        } catch (BadLocationException ble) {
            ErrorLogger.log(ble);
        }
        switch (axis) {
            case View.X_AXIS:
                // A negative advance is clamped to 0, so the preferred width is never negative.
                return Math.max(layout.getAdvance(), 0.0F);
            case View.Y_AXIS:
                return layout.getLineHeight();
            default:
                throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    /**
     * Computes the alignment along the Y axis from the text metrics,
     * taking superscript and subscript into account.
     */
    public float getVerticalAlignment(int axis) {
        if (axis == View.Y_AXIS) {
            boolean sup = isSuperscript();
            boolean sub = isSubscript();
            float textHeight = getTextHeight();
            float ascent = getAscent();
            float descent = getDescent();
            float align;
            if (sup) {
                align = 1.0F;
            } else if (sub) {
                // Superscript aligns at 1.0. Otherwise the value is the share of the line height
                // below the ascent, less half the descent for subscript. Example: height 20,
                // ascent 15, descent 5 gives 0.25 for normal text and 0.125 for subscript. A
                // non-positive height gives 0.
                align = textHeight > 0 ? (textHeight - (ascent + descent / 2.0F)) / textHeight : 0.0F;
            } else {
                align = textHeight > 0 ? (textHeight - ascent) / textHeight : 0.0F;
            }
            return align;
        }
        return super.getAlignment(axis);
    }

    /**
     * Provides a mapping from the document model coordinate space
     * to the coordinate space of the view mapped to it.
     */
    public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
        Rectangle2D.Float r = TextHelper.toRectangle2DFloat(a);
        int p0 = getStartOffset();
        int p1 = getEndOffset();
        if (pos >= p0 && pos <= p1) {
            Rectangle2D.Float caret = TextHelper.toRectangle2DFloat(getGlyphs(null).getBounds(pos - p0, 0));
            // The caret is a zero-width rectangle. Its x comes from the glyph bounds at the
            // position relative to the view start, and its y comes from the allocation.
            caret.setRect(caret.x + r.x, r.y, 0.0F, caret.height);
            return caret;
        }
        throw new BadLocationException("modelToView - can't convert", p1);
    }

    /**
     * Provides a mapping from the view coordinate space to the logical
     * coordinate space of the model.
     */
    public int viewToModel(float x, float y, Shape a, Position.Bias[] biasReturn) {
        Rectangle2D.Float r = TextHelper.toRectangle2DFloat(a);
        int p0 = getStartOffset();
        HitInfo hit = null;
        try {
            hit = getGlyphs(null).hitTest(x - r.x, y - r.y);
        } catch (BadLocationException ble) {
            ErrorLogger.log(ble);
        }
        int index;
        // A hit on the trailing half of a character maps to the position after it. The returned
        // bias is always Forward.
        if (hit.isTrailing) {
            index = hit.index + 1;
        } else {
            index = hit.index;
        }
        int pos = index + p0;
        biasReturn[0] = Position.Bias.Forward;
        return pos;
    }

    /**
     * Computes the break weight of this view along the given axis.
     */
    public int getBreakWeight(int axis, float pos, float len) {
        if (axis == View.X_AXIS) {
            int p0 = getStartOffset();
            int breakpos = getBreakPosition(p0, pos, len);

            // breakpos counts characters from p0. Nothing fitting is a bad break, a whitespace
            // before the break point is an excellent one, and any other break is good.
            int breakindex = breakpos + p0;
            if (breakindex == p0) {
                return BadBreakWeight;
            }
            if (findLastWhitespaceEnd(p0, breakindex) != -1) {
                return ExcellentBreakWeight;
            }
            return GoodBreakWeight;
        } else if (axis == View.Y_AXIS) {
            return super.getBreakWeight(axis, pos, len);
        }
        return super.getBreakWeight(axis, pos, len);
    }

    /**
     * Breaks this view on the given axis at the given length.
     *
     * @param axis may be either X_AXIS or Y_AXIS
     * @param len specifies where a break is desired in the range 0 <= len <= getPreferredSpan(axis)
     * @return the fragment of the view that represents the
     *  given span, if the view can be broken.  If the view
     *  doesn't support breaking behavior, the view itself is
     *  returned.
     * @see View#breakView
     */
    public View breakView(int axis, int p0, float len, float h) {
        if (axis == View.X_AXIS) {
            int p1 = getEndOffset();

            // len is passed as the x position and h as the available width.
            int breakpoint = getBreakPosition(p0, len, h);
            breakpoint = breakpoint + getStartOffset();

            // The view itself is returned when it fits whole from its own start, and null is
            // returned when not a single character fits.
            if (p0 == getStartOffset() && breakpoint == p1) {
                return this;
            } else if (p0 == breakpoint) {
                return null;
            }
            LabelView3 v = (LabelView3) createFragment(p0, breakpoint);
            // The fragment keeps len as the x position used for its later width measurements.
            v.tabX = (int)len;
            return v;
        }
        return this;
    }

    /**
     * Returns the position just after the last whitespace in the given range,
     * or -1 if there is none.
     * @param p0 the desired starting position in the model
     */
    private int findLastWhitespaceEnd(int p0, int p1) {
        return findLastWhitespace(p0, p1);
    }

    private int findLastWhitespace(int p0, int p1) {
        Segment segment = getSegment(p0, p1);
        char ch = segment.last();
        while (ch != Segment.DONE) {
            if (Character.isWhitespace(ch)) {
                // The segment is released on both the found and the not-found paths. An empty
                // range returns DONE at once and gives -1.
                SegmentCache.release(segment);
                // start from the character after the whitespace found
                return p0 + segment.getIndex() - segment.getBeginIndex() + 1;
            }
            ch = segment.previous();
        }
        SegmentCache.release(segment);
        return -1;
    }

    private int findLineBreak(int p0, int p1) {
        Element par = getElement().getParentElement();
        Container container = getContainer();
        int pMin, pMax;
        if (par == null) {
            pMin = p0;
            pMax = p1;
        } else {
            pMin = par.getStartOffset();
            pMax = par.getEndOffset();
        }
        BreakIterator breaker;
        if (container != null) {
            breaker = BreakIterator.getLineInstance(container.getLocale());
        } else {
            breaker = BreakIterator.getLineInstance();
        }

        Segment segment = getSegment(pMin, pMax);
        segment.first();
        breaker.setText(segment);
        // Next to the paragraph end, fall back to the preceding break if the
        // next one lies beyond the segment.
        int p = (p1 == pMax) ? breaker.last() : ((p1 + 1 == pMax) ?
                                                 (((p = breaker.next(segment.offset + segment.count - 2)) >=
                                                   segment.count + segment.offset) ? breaker.preceding(segment.offset
                                                                                                       + segment.
                                                                                                       count - 1) :
                                                  p) : breaker.preceding(p1 - pMin + segment.offset + 1));
        // Convert the found break back to a model offset.
        if (p != BreakIterator.DONE) {
            p = p - segment.offset + pMin;
            if (p > p0) {
                if (p0 == pMin && p == p0) {
                    p = BreakIterator.DONE;
                } else if (p > p1) {
                    p = BreakIterator.DONE;
                }
            } else {
                p = BreakIterator.DONE;
            }
        }
        SegmentCache.release(segment);
        return p;
    }

    /**
     * Creates a view (fragment) that represents the given range of the
     * model, and inherits the state of this view.
     * <p>
     * This is implemented to call the <code>clone</code> method,
     * reset the state and reload the attributes.
     *
     * @param p0 the starting offset in the model >= 0
     * @param p1 the ending offset in the model >= p0
     * @return the view fragment
     * @see View#createFragment
     */
    public View createFragment(int p0, int p1) {
        Element elem = getElement();
        LabelView3 v = (LabelView3) clone();
        // The clone is shallow and would share this view's glyph layout and tag. resetState drops
        // them, so it must run before startIndex and length are set, because it zeroes both.
        v.resetState();
        // Both values are stored as short, so a fragment must start within 32767 characters of the
        // element start and be at most 32767 characters long.
        v.startIndex = (short) (p0 - elem.getStartOffset());
        v.length = (short) (p1 - p0);
        v.fragment = true;
        // Reloading the attributes also marks the fragment dirty, so its glyphs are built from its
        // own text range on first use.
        v.updateAttributes();
        return v;
    }

    /**
     * Provides the next model position that the caret moves to
     * in the given direction, or -1 if the caret leaves this view.
     */
    public int getNextVisualPositionFrom(int pos, Position.Bias b,
                                         Shape a, int direction,
                                         Position.Bias[] biasRet)
           throws BadLocationException {
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        switch (direction) {
            case NORTH:
            case SOUTH: {
                // A pos of -1 means the caret is entering this view. Vertical moves within the
                // view return -1 so the caret leaves it, and entering uses the magic caret x at y
                // 0.
                if (pos != -1) {
                    return -1;
                }
                Container container = getContainer();
                if (container instanceof JTextComponent) {
                    Caret caret = ((JTextComponent) container).getCaret();
                    Point magicPoint = caret != null ? caret.getMagicCaretPosition() : null;
                    if (magicPoint == null) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    return viewToModel(magicPoint.x, 0.0F, a, biasRet);
                }
                return pos;
            }
            case EAST:
                // A view starting at the document end only accepts the caret as it enters, at its
                // start offset.
                if (startOffset == getDocument().getLength()) {
                    if (pos == -1) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    return -1;
                }
                if (pos == -1) {
                    biasRet[0] = Position.Bias.Forward;
                    return startOffset;
                }
                if (pos == endOffset) {
                    return -1;
                }
                // Moving east onto the last position returns -1, so the caret passes to the next
                // view instead of stopping at this view's end.
                if (++pos == endOffset) {
                    return -1;
                }
                biasRet[0] = Position.Bias.Forward;
                return pos;
            case WEST:
                if (startOffset == getDocument().getLength()) {
                    if (pos == -1) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    return -1;
                }
                if (pos == -1) {
                    biasRet[0] = Position.Bias.Forward;
                    // Entering from the east places the caret on the last character, one before
                    // the end offset.
                    return endOffset - 1;
                }
                if (pos == startOffset) {
                    return -1;
                }
                biasRet[0] = Position.Bias.Forward;
                return pos - 1;
            default:
                throw new IllegalArgumentException("Bad direction: " + direction);
        }
    }

   /**
    * Notifies that a model insertion occured which affects this view.
    * The glyph layout is marked dirty and the preferred width is
    * marked as changed.
    *
    * @param changes the record of the change to the text
    * @param a the current allocation of the view
    * @param f the factory to use to rebuild if the view has children
    * @see View#insertUpdate
    */
    public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
       dirty = true;
       // Inserted or removed text can only change the width, so the height flag is false.
       preferenceChanged(null, true, false);
    }

    /**
     * Notifies that a model removal occured which affects this view.
     * The glyph layout is marked dirty and the preferred width is
     * marked as changed.
     *
     * @param changes the record of the change to the text
     * @param a the current allocation of the view
     * @param f the factory to use to rebuild if the view has children
     * @see View#removeUpdate
     */
    public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        dirty = true;
        preferenceChanged(null, true, false);
    }

    /**
     * When zooming, this method returns FontRenderContext for actual scale.
     * @param g2d Graphics Object to find container.
     * @return FRC according to container's scale.
     */
    public FontRenderContext getFontRenderContext(Graphics2D g2d) {
    	Container container = getContainer();
    	if (container instanceof ZoomContainer) {
    		// Inside a zoom container the glyphs are measured with its context for the current
    		// scale. Elsewhere the shared identity context is used, built once from the TextRenderHints
    		// flags.
    		return ((ZoomContainer) container).getFontRenderContext();
    	}
    	return FONT_RENDER_CONTEXT;
    }

    /**
     * Checks if graphics is null and returns g2d.
     * @param g2d
     * @return If g2d is not null, returns g2d, else returns a g2d.
     */
    public Graphics2D ensureGraphics(Graphics2D g2d) {
        if (g2d == null) {
            g2d = fetchGraphics();
        }
        return g2d;
    }

    /**
     * Returns a graphics object obtained by this.getGraphics().
     * @return A graphics object whether null or not.
     */
    public Graphics2D fetchGraphics() {
        Graphics2D g2d = null;
        try {
            // View.getGraphics fails with a NullPointerException when no container is attached. In
            // that case null is returned.
            g2d = (Graphics2D) this.getGraphics();
        } catch (NullPointerException npe) {
        }
        return g2d;
    }

    public Graphics getGraphics() {
    	// Every graphics fetch is counted as a hit by the render profiler.
    	RenderProfiler.getInstance().recordHit();
    	return super.getGraphics();		
	}

    /**
     * Determines how many characters, starting at p0, fit into the
     * available width, using a hit test on the glyph layout.
     *
     * @param p0 The lower bounds of the view the break would occur at. Must be equal to the start offset.
     * @param x The location a the break would occur at.
     * @param availWidth The available width to fit into.
     */
    public int getBreakPosition(int p0, float x, float availWidth) {

        // Breaks are only computed from the view start.
        if (p0 != getStartOffset()) {
            throw new IllegalArgumentException("p0 must be the start: " + p0);
        }

        // When the whole advance fits, the full character count is returned.
        if (availWidth >= getEndOffsetSpan()) {
            return getEndOffset() - getStartOffset();
        }

      try {
          // The hit index is the number of characters, counted from the view start, that fit in
          // availWidth.
          return getGlyphs(null).hitTest(availWidth, 0).index;   
      } catch (BadLocationException ble) {
          ErrorLogger.log(ble);
      }
      return getStartOffset();
    }

    public float getTextHeight() {
	try {
	    // The metric getters return -1 when the layout cannot be built.
	    return getGlyphs(null).getLineHeight();
	} catch (BadLocationException ex) {
	    ErrorLogger.log(ex);
	}
	return -1;
    }

    public float getDescent() {
	try {
	    return getGlyphs(null).getDescent();
	} catch (BadLocationException ex) {
	    ErrorLogger.log(ex);
	}
	return -1;
    }

    public float getAscent() {
	try {
	    return getGlyphs(null).getAscent();
	} catch (BadLocationException ex) {
	    ErrorLogger.log(ex);
	}
	return -1;
    }
    
  
  protected void setShadowOffset(float x) {
	  shadowOffset = x;
  }
  
  protected float getShadowOffset() {
	  return shadowOffset;
  }

  public float measureWidth(int p0, int p1, TabExpander te, float x) {

      int startOffset = getStartOffset();
      int endOffset = getEndOffset();
      float width = -1;
      try {
          // Positions outside the view log the exception and return a width of -1.
          if (p0 < startOffset || p1 < startOffset || p1 > endOffset) {
              throw new BadLocationException("d\ufffd\ufffdar\ufffdda nokta...", p0);
          }
          GlyphLayout glyphs = this.getGlyphs(null);
          // The glyph bounds are indexed relative to the view start.
          Rectangle2D bounds = glyphs.getBounds(p0-startOffset, p1-p0);
          width = TextHelper.toRectangle2DFloat(bounds).width;
      } catch(BadLocationException ble) {
          ErrorLogger.log(ble);
      }
      return width;
  }

    public float getEndOffsetSpan() {
      try {
          return getGlyphs(null).getAdvance();
      } catch (BadLocationException ble) {
          ErrorLogger.log(ble);
      }
      // The full advance is returned, or 0 when the layout cannot be built.
      return 0;
    }

    public void paintGlyphs(Graphics g, Shape a, int p0, int p1) {

        Graphics2D g2d = (Graphics2D) g;
        Rectangle2D.Float r = TextHelper.toRectangle2DFloat(a);
        GlyphLayout glyphs = null;
        try {
        	glyphs = getGlyphs((Graphics2D)g);
        } catch (BadLocationException bl) {
            ErrorLogger.log(bl);
            return;
        }
        glyphs.render(g2d, r.x, r.y);
    }

    /**
     * Creates a new glyph layout for the full text of this view.
     *
     * @param g2d Graphics Object for FontRenderContext.
     */
    protected void createGlyphs(Graphics2D g2d) {
        g2d = ensureGraphics(g2d);
        // Determine text.
        String text = getText3();
        // isJava14 is read once when the class loads. FallbackGlyphRun is used on 1.4 runtimes,
        // GlyphRun on all others.
        if (!isJava14) {
            glyphs = new GlyphRun(getFont3(), getFontRenderContext(g2d), text);
        } else {
            glyphs = new FallbackGlyphRun(getFont3(), getFontRenderContext(g2d), text);
        }

        // Only a final space character sets the flag; a final tab or other whitespace does not.
        if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
            trailingSpace = true;
        } else {
            trailingSpace = false;
        }
    }
    
    /**
     * Creates a new glyph layout with given text style etc.
     * @param text Text to lay out.
     * @param font Font to be used in rendering.
     * @param g Graphics Object for FontRenderContext.
     * @return the text laid out as a GlyphLayout Object.
     */
    static protected GlyphLayout createGlyph(String text, Font font, Graphics2D g) {
        GlyphLayout glyphs = null;
        if (!isJava14) {
            // Unlike createGlyphs, this takes the render context straight from g and ignores any
            // zoom container.
            glyphs = new GlyphRun(font, g.getFontRenderContext(), text);
        } else {
            glyphs = new FallbackGlyphRun(font, g.getFontRenderContext(), text);
        }
        return glyphs;
    }

    public GlyphLayout getGlyphs(Graphics2D g2d) throws BadLocationException {
        // The layout is built lazily and rebuilt only when missing or dirty. The dirty flag is
        // cleared after every fetch.
        if (glyphs == null || dirty) {
            createGlyphs(g2d);
        }
        dirty = false;
        return glyphs;
    }


    public String getText3() {
        try {
            int start = this.getStartOffset();
            int end = this.getEndOffset();
            return getDocument().getText(start, end - start);
        } catch (BadLocationException e) {
            ErrorLogger.log(e);
            EditorLogger.getLogger().error("Label=[" + getStartOffset() + "," + getEndOffset() + "], docLength=" + getDocument().getLength());
        }
        return "\0BF";
    }

    public void preferenceChanged(View child, boolean width, boolean height) {
        super.preferenceChanged(child, width, height);
    }
    
    
    /**
     * Returns true if the text of this view ends with a space.
     */
    public boolean hasTrailingSpace() {
	return trailingSpace;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[");
        buffer.append(this.getStartOffset());
		buffer.append(",");
        buffer.append(this.getEndOffset());
        buffer.append("] -> ");
        try {
            StringBuffer text = new StringBuffer(this.getText3());
            TextHelper.removeWhitespace(text);
            buffer.append(text);
        } catch (RuntimeException ble) {
            ErrorLogger.log(ble);
        }
        buffer.append("\n\tMetrics: ");
        buffer.append("width="+getPreferredSpan(X_AXIS));
        buffer.append(", height="+getPreferredSpan(Y_AXIS));
        return buffer.toString();
    }
    
    /**
     * Returns the fragment flag of this label.
     */
    public boolean isFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the section of the nearest ancestor that provides one, or null.
     */
    public Section getSection() {
        Section section = null;
        View parent;
        // The search walks up to the nearest ancestor that is a SectionProvider and returns null
        // when none exists.
        for (parent = getParent(); parent != null && !(parent instanceof SectionProvider); parent = parent.getParent()) {
        }
        if (parent != null) {
            return ((SectionProvider) parent).getSection();
        }
        return section;
    }
       
	protected void drawLeftBracket(Graphics2D g2d, Rectangle r, Color color) {
		int y0 = r.y + 1;
		int y1 = r.y + r.height - 1;
        int x0 = r.x + 1;
        
        g2d.setColor(color);
        g2d.drawLine(x0, y0, x0, y1);
        // The bracket is inset by 1 pixel with ticks MARK_LENGTH long pointing inward. Example:
        // r.x 10 puts the vertical at x 11 and the ticks reach x 16.
        g2d.drawLine(x0, y0, x0 + LabelView3.MARK_LENGTH, y0);
        g2d.drawLine(x0, y1, x0 + LabelView3.MARK_LENGTH, y1);
	}
	
	protected void drawRightBracket(Graphics2D g2d, Rectangle r, Color color) {
		int y0 = r.y + 1;
		int y1 = r.y + r.height - 1;
        int x1 = r.x + r.width - 1;
        
        g2d.setColor(color);
		g2d.drawLine(x1, y0, x1, y1);
        // The right bracket mirrors the left one, with its vertical 1 pixel inside the right edge
        // and ticks pointing left.
        g2d.drawLine(x1, y0, x1 - LabelView3.MARK_LENGTH, y0);
        g2d.drawLine(x1, y1, x1 - LabelView3.MARK_LENGTH, y1);
	}
    
    public String getTagText() {
        return null;
    }
          
    public boolean isLayoutComplete() {
        return (glyphs != null && !dirty);
    }

    /**
     * Marks the glyph layout for rebuilding.
     */
    public void resetView() {
        dirty = true;
    }
   
   /**
    * Reloads the attributes and marks the glyph layout for rebuilding.
    */
   public void invalidateRecursive(boolean full) {
       // Attributes are reloaded first so that the rebuilt layout uses the new font.
       updateAttributes();
       resetView();
   }
   

	protected View getSiblingView(boolean previous) {
		View sibling = null;

		// The parent must be a ContainerView and the grandparent an AxisBoxView, or the casts
		// fail.
		ContainerView parent = (ContainerView) getParent();

		int index = parent.indexOfChild(this) + (previous ? -1 : 1);
		if (index >= 0 && index < parent.getViewCount()) {
			sibling = parent.getView(index);
		} else {
			// At either end of the parent the search moves to the last or first child of the
			// neighbouring parent in the grandparent. It gives null when there is none.
			AxisBoxView columnParent = (AxisBoxView) parent.getParent();
			if (columnParent != null) {
				index = columnParent.indexOfChild(parent)
						+ (previous ? -1 : 1);
				if (index >= 0 && index < columnParent.getViewCount()) {
					ContainerView test = (AxisBoxView) columnParent
							.getView(index);
					sibling = test.getView(previous ? test.getViewCount() - 1
							: 0);
				}
			}
		}
		return sibling;
	}

	/**
	 * @return true if there is a break between this label and its left sibling.
	 */
	protected boolean shouldBreakBefore() {
		String tag = this.getTagText();
		// This class returns null from getTagText, so both break checks give false unless a
		// subclass supplies tag text. With tag text, a break is reported unless the neighbour
		// carries equal tag text.
		if (tag != null) {
			View siblingView = getSiblingView(true);
			if (siblingView instanceof TextTagged
					&& TextHelper.equalsNullSafe(tag,
							((TextTagged) siblingView).getTagText())) {
				return false;
			}
			return true;
		}
		return false;
	}

    
	/**
     * @return true if there is a break between this label and its right sibling.
     */
    protected boolean shouldBreakAfter() {
		String tag = this.getTagText();
		if (tag != null) {
			View siblingView = getSiblingView(false);
			if (siblingView instanceof TextTagged
					&& TextHelper.equalsNullSafe(tag,
							((TextTagged) siblingView).getTagText())) {
				return false;
			}
			return true;
		}
        return false;
    }    

    /** 
     * Renders the given text into an image, wrapping rows at the given width.
     *
     * @param minWidth Maximum row width; Integer.MAX_VALUE fits the image to the widest row.
     * @param imageFormat Usual paramater for image renders
     * @return the created image according the parameters
     */
    public static BufferedImage renderToImage(String content, AttributeSet attr, int minWidth, int imageFormat) {
    	
    	BufferedImage bi = null;
    	// Empty content returns null instead of an image.
    	if (content.length() > 0)
    	{
			Font theFont = LabelView3.getFontFromAttributes(attr);
			if (theFont == null)
			{
				theFont = new Font("Times New Roman", Font.PLAIN, 12);
			}
			
			Color textColor  = AttributeUtils.getForegroundColor(attr);
			if (textColor == null) {
			    textColor = Color.BLACK;
			}
			
			Color bgColor = AttributeUtils.getBackgroundColor(attr);
			if (bgColor == null) {
			    bgColor = Color.WHITE;
			}
			
			int alignment  = StyleConstants.getAlignment(attr);
			
			// The 1x1 image only supplies a Graphics2D whose font render context measures the
			// chunks. It is disposed as soon as measuring is done.
			BufferedImage tempImage = new BufferedImage(1, 1, imageFormat);			
			Graphics2D tempGr = tempImage.createGraphics();
			
			double SCALE = 1.0;
	        String TEXT = content;
			/**
			 * Maximum width of prepared image. The image and height are 
			 * determined automatically.
			 */
			int MAX_WIDTH = minWidth;
			
			ArrayList textChunks = new ArrayList(10);
			
   	        /** 
			 * Split the string into chunks.
			 */
			StringTokenizer strTokenizer = new StringTokenizer(TEXT, "\n");
			// StringTokenizer returns no empty tokens, so blank lines between consecutive newlines
			// are dropped.
			while(true) {
			    String token = strTokenizer.nextToken();
			    textChunks.addAll(TextHelper.splitCharsByWhitespace(token.toCharArray()));
			    if (!strTokenizer.hasMoreTokens()) {
			        break;
			    }
			    // The newline marker chunk goes only between lines, never after the last one.
			    textChunks.add(new char[] {'\n'});
			}
			
			int chunkNums = textChunks.size();
			 
			GlyphLayout [] glyphs = new GlyphLayout[chunkNums];
			
			ArrayList breaks = new ArrayList();
	        
			float width;
	        float totalWidth = 0;
	        
	        /* For each chunk 1) calculate the glyphs, 2) calculate the total
	         * width. 
	         */      
	        for (int i=0; i<chunkNums; i++) {
	            char[] subString = (char[])textChunks.get(i);
	            glyphs[i] =  LabelView3.createGlyph(new String(subString), theFont, tempGr);
	            width = glyphs[i].getAdvance();
	            totalWidth += width;
	            
	            /* Force a break after a newline chunk.
	             */
	            if (subString[0] == '\n') {
	                // A newline chunk raises the running width to Integer.MAX_VALUE, so the next
	                // chunk always fails the width test and starts a new row. This also holds when
	                // MAX_WIDTH is Integer.MAX_VALUE, since both compare as the same float. The
	                // newline chunk itself stays at the end of the earlier row.
	                totalWidth = Integer.MAX_VALUE; 
	            } else if (totalWidth >= MAX_WIDTH) {
	                // end of row.
	                breaks.add(new Integer(i));
	                // A break at i means the row ends before chunk i, and chunk i starts the next
	                // row with its own width. Example: MAX_WIDTH 100 and chunk widths 60 and 50
	                // give a break at 1 and a running width of 50. A first chunk at least
	                // MAX_WIDTH wide gives a break at 0, which is an empty first row of zero
	                // height.
	                totalWidth = width;
	            }
	        }
	     
	        // last break
	        breaks.add(new Integer(chunkNums));  
	        
	        tempGr.dispose();
	        
	        // The final break at chunkNums closes the last row, so there is exactly one row per
	        // break.
	        int rowNums = breaks.size();
	        float [] rowWidths = new float[rowNums];
	        float [] rowHeights = new float[rowNums];
	        
	        /* Row heights is max(char height) and row widths is
	         * sum(char widths) 
	         */
	        int j, k;
	        j=0;
	        // A row spans the chunks from the previous break up to breaks[i]. Its width is the sum
	        // of their advances and its height is that of the tallest chunk.
	        for (int i=0; i<rowNums; i++) {	            
	            rowWidths[i]  = 0;
	            rowHeights[i] = 0;
	            k = ((Integer)breaks.get(i)).intValue();
	            for (; j<k; j++) {                
		            rowWidths[i] += glyphs[j].getAdvance();
		            float glyphHeight = glyphs[j].getLineHeight();
		            if (rowHeights[i] < glyphHeight) {
		                rowHeights[i] = glyphHeight;
		            }
		        }
	        }
	        
	        int imageHeight = 0;
	        for (int i=0; i<rowHeights.length; i++) {
	            imageHeight += rowHeights[i];
	        }
	        
	        // Integer.MAX_VALUE asks for the image to shrink to its widest row. Any other value is
	        // used as the image width even when every row is narrower.
	        if (MAX_WIDTH == Integer.MAX_VALUE) {
		        MAX_WIDTH = (int) rowWidths[0];
		        for (int i=1; i<rowWidths.length; i++) {
		            if (MAX_WIDTH < rowWidths[i]) {
		                MAX_WIDTH = (int) rowWidths[i];
		            }
		        }
	        }	        	        
	        
	        // SCALE is 1.0, so the image is MAX_WIDTH by the summed row heights. BufferedImage
	        // rejects a width or height of zero.
	        bi = new BufferedImage((int)(MAX_WIDTH*SCALE), (int)(imageHeight*SCALE), imageFormat);
			
			Graphics2D gr = bi.createGraphics();
	        
	        if (bgColor != null) {
	            gr.setBackground(bgColor);
	            gr.clearRect(0, 0, MAX_WIDTH, imageHeight);
	        }
	        
	        gr.setColor(textColor);
	        j = 0;
	        
	        float x, y=0; 
	        
	        for (int i=0; i<rowNums; i++) {	            
	            // find starting x on row i
	            switch(alignment) {	                
	                case StyleConstants.ALIGN_CENTER:
	                    // Example: MAX_WIDTH 200 and a row width of 150 give x = 25 when centred
	                    // and x = 50 when right-aligned.
	                    x = (float) ((MAX_WIDTH-rowWidths[i])/2.0);
	                    break;
	                case StyleConstants.ALIGN_RIGHT:
	                    x = MAX_WIDTH-rowWidths[i];
	                    break;
	                case StyleConstants.ALIGN_LEFT:
	                default:	 
	                    x = 0;
	            }
	                
	            k = ((Integer)breaks.get(i)).intValue();
	            
	            for (int n = j; n < k; n++) {
	                glyphs[n].render(gr, x,y);
	                x += glyphs[n].getAdvance();
	            }	 
	            j = k;
	            
	            y += rowHeights[i];
	        }
	        
	        gr.dispose();    	        
    	}
    	
    	return(bi);	        
    }  
    
    public static Font getFontFromAttributes(AttributeSet attr)
	{
	    int fstyle = Font.PLAIN;
	    // PLAIN is 0 and BOLD and ITALIC are separate bits, so the sum equals BOLD | ITALIC when
	    // both are set.
	    fstyle += (StyleConstants.isBold(attr) ? Font.BOLD : 0);
        fstyle += (StyleConstants.isItalic(attr) ? Font.ITALIC : 0);
	    String family = StyleConstants.getFontFamily(attr);
	    int fsize = StyleConstants.getFontSize(attr);
	    // Superscript and subscript text is set 2 points smaller. Example: a size of 12 becomes
	    // 10.
	    if (StyleConstants.isSuperscript(attr) || StyleConstants.isSubscript(attr)) {
	        fsize -= 2;
	    }	    
	    return (new Font(family,fstyle,fsize));
	}  
}
