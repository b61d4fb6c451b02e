package tr.com.ixvivio.uyap.system.swing.wp.view;

import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.text.BreakIterator;
import java.text.CharacterIterator;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.ViewStateException;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A view that renders a styled run of text with a TextLayout.
 * The style attributes of the element (font, colors, underline,
 * strike-through, superscript and subscript) are read from the
 * StyledDocument. The view can be broken into fragments for line
 * wrapping.
 */
public class StyledLabelView extends View implements Cloneable, TabableView {

	/**
	 * Scratch flags, one per offset in an inclusive range; clearMarks sizes and zeroes it.
	 */
	private byte[] spanMarks = null;

	/**
	 * Start of this fragment, counted from the element's start offset. It is used only while
	 * spanLength is positive.
	 */
	short startShift = 0;

	/**
	 * Length of this fragment in characters. Zero means the view covers its whole element.
	 * createFragment narrows int offsets to short, so a shift or length above 32767 wraps.
	 */
	short spanLength = 0;

	TabExpander tabExpander;

	/**
	 * Horizontal position recorded by getTabbedSpan or breakView. getPreferredSpan and
	 * getPartialSpan pass it on as the tab origin.
	 */
	int tabOrigin;

	FontMetrics fontMetrics;

	/**
	 * Font used to render the text
	 */
	protected Font font;

	/**
	 * Foreground color of the text
	 */
	protected Color foreground;

	/**
	 * Background color of the text, or null if not defined
	 */
	protected Color background;

	private boolean underlined;

	private boolean strikeThrough;

	private boolean superscript;

	private boolean subscript;

	/**
	 * 0.5 centres the view along the X axis.
	 */
	protected float alignmentFactor = 0.5f;

	TextLayout[] layouts = null;

	/**
	 * Cached text of the span covered by this view
	 */
	protected String text;

	/**
	 * Cached layout of the text of this view
	 */
	protected TextLayout textLayout;

	/**
	 * Graphics captured on the first paint.
	 */
	protected Graphics2D graphics2D;

	/**
	 * The text bounds.
	 */
	protected Rectangle2D textBounds;

	protected FontRenderContext fontRenderContext;

	/**
	 * Cached x positions of the glyphs.
	 */
	protected float[] glyphPositions;

	/**
	 * Creates a view for the given element.
	 *
	 * @param elem the element
	 */
	public StyledLabelView(Element elem) {
		super(elem);
		EditorLogger.getInstance().debug("-Patch.LabelViewUnited-> constructing a new one....");
	}

	/**
	 * A null font means the style attributes have not been loaded yet. changedUpdate clears it to
	 * force a reload. If the element has no attributes, font stays null and every call tries the
	 * load again.
	 */
	final void ensureAttributes() {
		if (font == null) {
			loadStyleAttributes();
		}
	}

	/** Sets the underlined attribute */
	protected void setUnderlined(boolean value) {
		underlined = value;
	}

	/** Sets the StrickeThrough attribute */
	protected void setStrikeThrough(boolean value) {
		strikeThrough = value;
	}

	/** Sets the superscript attribute */
	protected void setSuperscript(boolean value) {
		superscript = value;
	}

	/** Sets the subscript attribute */
	protected void setSubscript(boolean value) {
		subscript = value;
	}

	protected void loadStyleAttributes() {
		AttributeSet attr = getAttributes();
		if (attr != null) {
			Document doc = getDocument();
			if (doc instanceof StyledDocument) {
				StyledDocument sDoc = (StyledDocument) doc;
				font = sDoc.getFont(attr);
				foreground = sDoc.getForeground(attr);
				if (attr.isDefined(StyleConstants.Background)) {
					background = sDoc.getBackground(attr);
				} else {
					background = null;
				}
				setUnderlined(StyleConstants.isUnderline(attr));
				setStrikeThrough(StyleConstants.isStrikeThrough(attr));
				setSuperscript(StyleConstants.isSuperscript(attr));
				setSubscript(StyleConstants.isSubscript(attr));
			} else {
				// Style lookups need a StyledDocument, so any other document type is rejected with
				// an unchecked exception.
				throw new ViewStateException("LabelView needs StyledDocument");
			}
		}
	}

	protected FontMetrics getFontMetrics2() {
		ensureAttributes();
		// Uses the default toolkit. updateFontMetrics prefers the container's toolkit instead.
		return Toolkit.getDefaultToolkit().getFontMetrics(font);
	}

	/** Returns the background color of the text */
	public Color getBackground() {
		ensureAttributes();
		return background;
	}

	/** Returns the foreground color of the text */
	public Color getForeground() {
		ensureAttributes();
		return foreground;
	}

	/** Returns the font of the text */
	public Font getFont2() {
		ensureAttributes();
		return font;
	}

	/** Returns the underlined attribute */
	public boolean isUnderlined() {
		ensureAttributes();
		return underlined;
	}

	/** Returns the StrickeThrough attribute */
	public boolean isStrikeThrough() {
		ensureAttributes();
		return strikeThrough;
	}

	/** Returns the subscript attribute */
	public boolean isSubscript() {
		ensureAttributes();
		return subscript;
	}

	/** Returns the superscript attribute */
	public boolean isSuperscript() {
		ensureAttributes();
		return superscript;
	}

	/**
	 * Drops the cached attributes and signals a preference change.
	 *
	 * @param e the change information from the associated document
	 * @param a the current allocation of the view
	 * @param f the view factory
	 */
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		// Clearing font makes the next getter reload every style attribute.
		font = null;
		preferenceChanged(null, true, true);
	}

	/**
	 * Returns the alignment factor used along the X axis.
	 */
	public float getAlignmentFactor() {
		return alignmentFactor;
	}

	/**
	 * Sets the alignment factor used along the X axis.
	 *
	 * @param align Alignment factor to use 
	 */
	public void setAlignmentFactor(float align) {
		alignmentFactor = align;
	}

	/** 
	 * Returns the alignment factor for the X axis, otherwise the
	 * baseline based alignment.
	 *
	 * @param axis axis to align on
	 */
	public float getAlignment(int axis) {
		if (axis == View.X_AXIS) {
			return alignmentFactor;
		} else {
			return computeAlignment(axis);
		}
	}

	/**
	 * create a clone.
	 */
	protected final Object clone() {
		Object o;
		try {
			// The class implements Cloneable, so super.clone does not throw here. The catch only
			// satisfies the checked exception.
			o = super.clone();
		} catch (CloneNotSupportedException cnse) {
			o = null;
		}
		return o;
	}

	/**
	 * Fetch a reusable segment for the given span.
	 *
	 * @param p0 the starting document location >= 0
	 * @param p1 the ending document location >= p0
	 */
	public Segment getSegment(int p0, int p1) {
		// The segment comes from a shared pool, and each caller must hand it back with
		// SegmentPool.release.
		Segment s = SegmentPool.acquire();
		try {
			Document doc = getDocument();
			doc.getText(p0, p1 - p0, s);
		} catch (BadLocationException bl) {
			// An offset outside the document means the view no longer matches its model. The
			// checked exception is rethrown as an unchecked one.
			throw new ViewStateException("GlyphView: Stale view: " + bl);
		}
		return s;
	}

	public TabExpander getTabExpander() {
		return tabExpander;
	}

	/**
	 * Stores the tab expander and origin and returns the width of the view.
	 */
	public float getTabbedSpan(float x, TabExpander tabExpander) {
		// Stored so later width queries use the same expander and origin as the layout pass.
		this.tabExpander = tabExpander;
		this.tabOrigin = (int) x;
		return getSpanWidth(getStartOffset(), getEndOffset(), this.tabExpander, x);
	}

	public float getPartialSpan(int p0, int p1) {
		return getSpanWidth(p0, p1, tabExpander, tabOrigin);
	}

	public int getStartOffset() {
		Element e = getElement();
		// The start of a fragment is the element start plus startShift. For example, element start
		// 100 with shift 5 gives 105.
		return (spanLength > 0) ? e.getStartOffset() + startShift : e.getStartOffset();
	}

	public int getEndOffset() {
		Element e = getElement();
		// A fragment ends spanLength past its start: 105 + 8 = 113. A whole view uses the
		// element's own end.
		return (spanLength > 0) ? e.getStartOffset() + startShift + spanLength : e.getEndOffset();
	}

	private void clearMarks(int p0, int p1) {
		// The range is inclusive, so p0 = 3 and p1 = 7 needs 5 entries. An existing array is
		// reused if it is big enough, and only its first len entries are zeroed.
		int len = p1 - p0 + 1;
		if (spanMarks != null && len <= spanMarks.length) {
			for (int count = 0; count < len;) {
				spanMarks[count++] = 0;
			}
		} else {
			spanMarks = new byte[len];
		}
	}

	/**
	 * Paints the layered highlights, the text and its decorations.
	 *
	 * @param g the rendering surface to use
	 * @param allocation the allocated region to render into
	 * @see View#paint
	 */
	public void paint(Graphics g, Shape allocation) {
		boolean paintedText = false;
		Container host = getContainer();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		Color fg = getForeground();
		if (host instanceof JTextComponent) {
			JTextComponent tc = (JTextComponent) host;
			Highlighter h = tc.getHighlighter();
			// Highlights are painted before the text so the glyphs are drawn on top of them.
			if (h instanceof LayeredHighlighter) {
				((LayeredHighlighter) h).paintLayeredHighlights(g, p0, p1, allocation, tc, this);
			}
		}
		if (!paintedText) {
			paintDecorations(g, allocation, fg);
		}
	}

	final void paintDecorations(Graphics g, Shape allocation, Color fg) {
		g.setColor(fg);
		paintText(g, allocation);
		boolean underline = isUnderlined();
		boolean strike = isStrikeThrough();
		if (underline || strike) {
			int p0 = getStartOffset();
			int p1 = getEndOffset();
			Rectangle r = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
			View parent = getParent();
			// When this view ends its parent, trailing whitespace is trimmed so the decoration
			// stops at the last visible character.
			if (parent != null && parent.getEndOffset() == p1) {
				Segment s = getSegment(p0, p1);
				while (s.count > 0 && Character.isWhitespace(s.array[s.count - 1])) {
					p1--;
					s.count--;
				}
				SegmentPool.release(s);
			}
			int x = r.x;
			int y = r.y;
			int width = (int) getSpanWidth(p0, p1, getTabExpander(), x);
			// The underline sits one pixel below the baseline. The baseline is found by
			// subtracting the descent from the bottom of the allocation.
			int bl = y + r.height - (int) getFontDescent();
			if (underline) {
				g.drawLine(x, bl + 1, x + width, bl + 1);
			}
			if (strike) {
				// The strike line is raised by 30% of the ascent. With ascent 12, that is 3 pixels
				// above the baseline.
				bl = bl - (int) (getFontAscent() * 0.3f);
				g.drawLine(x, bl, x + width, bl);
			}
		}
	}

	/**
	 * paint text
	 * 
	 * @param g Graphics
	 * @param allocation Shape
	 */
	public void paintText(Graphics g, Shape allocation) {
		// Only the first Graphics is captured and given these hints. getFontRenderContext2 then
		// reuses its context for every layout built afterwards.
		if (graphics2D == null) {
			graphics2D = (Graphics2D) g;
			graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		}

		Rectangle alloc = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
		FontMetrics metrics = ensureFontMetrics();
		// The baseline is top + height - descent. For example, y 20, height 16 and descent 4 gives
		// 32.
		float baseline = alloc.y + metrics.getHeight() - metrics.getDescent();
		g.setFont(metrics.getFont());
		TextLayout tLayout = getTextLayout();
		tLayout.draw((Graphics2D) g, alloc.x, baseline);
	}

	/**
	 * Paints the given range of the text with its underline and
	 * strike-through decorations.
	 *
	 * @param g the rendering surface to use
	 * @param allocation the allocated region to render into
	 * @param fg the text color
	 * @param p0 the starting offset
	 * @param p1 the ending offset
	 */
	final void paintDecorationsRange(Graphics g, Shape allocation, Color fg, int p0, int p1) {
		g.setColor(fg);
		drawRange(g, allocation, p0, p1);
		boolean underline = isUnderlined();
		boolean strike = isStrikeThrough();
		if (underline || strike) {
			Rectangle r = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
			View parent = getParent();
			// Same trimming as paintDecorations, but measured against the requested end p1.
			if (parent != null && parent.getEndOffset() == p1) {
				Segment s = getSegment(p0, p1);
				while (s.count > 0 && Character.isWhitespace(s.array[s.count - 1])) {
					p1--;
					s.count--;
				}
				SegmentPool.release(s);
			}
			int x = r.x;
			int q0 = getStartOffset();
			// The decoration starts where p0 is drawn, so the width of the text before it is added
			// to x.
			if (q0 != p0) {
				x += (int) getSpanWidth(q0, p0, getTabExpander(), x);
			}
			int x1 = x + (int) getSpanWidth(p0, p1, getTabExpander(), x);
			int descent = (int) getFontDescent();
			int y = r.y + r.height - (int) getFontDescent();
			if (underline) {
				g.drawLine(x, y + 1, x1, y + 1);
			}
			if (strike) {
				int strikeLineY = y - (int) (getFontAscent() * 0.3f);
				g.drawLine(x, strikeLineY, x1, strikeLineY);
			}
		}
	}

	/**
	 * Determines the preferred span for this view along an
	 * axis.
	 *
	 * @param axis may be either View.X_AXIS or View.Y_AXIS
	 * @return   the span the view would like to be rendered into.
	 */
	public float getPreferredSpan(int axis) {
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		float width;
		switch (axis) {
		case View.X_AXIS:
			width = getSpanWidth(p0, p1, tabExpander, tabOrigin);
			// An empty span still reports one pixel so it keeps a place in the row.
			width = Math.max(width, 1);
			return width;
		case View.Y_AXIS:
			float height = getFontHeight();
			if (isSuperscript()) {
				// Superscript adds a third of the font height as room above. A height of 15
				// becomes 20.
				height += (height / 3.0f);
			}
			return height;
		default:
			throw new IllegalArgumentException("Invalid axis: " + axis);
		}
	}

	/**
	 * compute the alignment
	 * 
	 * @param axis int
	 * @return float
	 */
	public float computeAlignment(int axis) {
		if (axis == View.Y_AXIS) {
			boolean superscript = isSuperscript();
			boolean subscript = isSubscript();
			float height = getFontHeight();
			float d = getFontDescent();
			float a = getFontAscent();
			float yAlign;
			// With 1.0, the whole view lies above the alignment line, so its bottom rests on the
			// neighbours' baseline.
			if (superscript) {
				yAlign = 1.0f;
			} else if (subscript) {
				// Subscript lowers the baseline by half the ascent. Height 16, descent 4 and
				// ascent 12 gives (16 - 10) / 16 = 0.375. A zero height gives 0 so there is no
				// division by zero.
				yAlign = (height > 0) ? (height - (d + (a / 2))) / height : 0;
			} else {
				// This is the fraction of the height above the baseline. Height 16 and descent 4
				// gives 0.75.
				yAlign = (height > 0) ? (height - d) / height : 0;
			}
			return yAlign;
		}
		return super.getAlignment(axis);
	}

	/**
	 * Provides a mapping from the document model coordinate space
	 * to the coordinate space of the view mapped to it.
	 *
	 * @param pos the position to convert >= 0
	 * @param a the allocated region to render into
	 * @return the bounding box of the given position
	 * @exception BadLocationException  if the given position does not represent a 
	 *            valid location in the associated document
	 */
	public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
		updateFontMetrics();
		getGraphicsContext();
		Rectangle rc = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		TabExpander tabExpander = getTabExpander();
		// The end offset maps to the right edge of the allocation
		if (pos == p1) {
			return new Rectangle(rc.x + rc.width, rc.y, 0, fontMetrics.getHeight());
		} else if ((pos < p0) || (pos > p1)) {
			throw new BadLocationException("modelToView - can't convert", p1);
		}
		// The x position comes from the cached glyph offset, relative to the left edge of the
		// allocation.
		return new Rectangle2D.Double(rc.x + getGlyphPosition(pos - p0), rc.y, 0.0d, fontMetrics.getHeight());
	}

	/**
	 * findOffsetAt
	 * 
	 * @param x float
	 * @param y float
	 * @param shape Shape
	 * @param bias Bias[]
	 * @return int
	 */
	public int findOffsetAt(float x, float y, Shape shape, Position.Bias[] bias) {
		updateFontMetrics();
		Rectangle rc = (shape instanceof Rectangle) ? (Rectangle) shape : shape.getBounds();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		TabExpander tabExpander = getTabExpander();
		Segment txt = getSegment(p0, p1);
		int index = ViewNavigator.measureOffset(getGraphicsContext(), txt, fontMetrics, rc.x, (int) x, tabExpander, p0);
		SegmentPool.release(txt);
		p0 += index;
		// The result is kept inside the view's own characters.
		if (p0 == p1) {
			// The end offset maps to the last character of the view
			p0 -= 1;
		}
		bias[0] = Position.Bias.Forward;
		return p0;
	}

	/**
	 * viewToModel
	 * 
	 * @param x float
	 * @param y float
	 * @param a Shape
	 * @param bias Bias[]
	 * @return int
	 */
	public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
		TextLayout tLayout = getTextLayout();
		Rectangle curAlloc = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		// The hit test works in layout coordinates, so the allocation origin is subtracted first.
		int position = p0 + tLayout.hitTestChar(x - curAlloc.x, y - curAlloc.y).getCharIndex();
		if (position == p1) {
			// The end offset maps to the last character of the view
			position -= 1;
		}
		bias[0] = Position.Bias.Forward;
		return position;
	}

	/**
	 * findOffsetInRect
	 * 
	 * @param rect Rectangle
	 * @return int
	 */
	public int findOffsetInRect(Rectangle rect) {
		TextLayout tLayout = getTextLayout();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		// The rectangle's x and y are taken as already relative to the layout.
		int position = p0 + tLayout.hitTestChar(rect.x, rect.y).getCharIndex();
		if (position == p1) {
			// The end offset maps to the last character of the view
			position -= 1;
		}
		return position;
	}

	/**
	 * Determines how attractive a break opportunity in
	 * this view is. Returns BadBreakWeight if nothing fits,
	 * a weight above GoodBreakWeight if a break position was
	 * found and GoodBreakWeight otherwise.
	 *
	 * @param axis may be either X_AXIS or Y_AXIS
	 * @return the weight
	 */
	public int getBreakWeight(int axis, float pos, float len) {
		if (axis == View.X_AXIS) {
			int p0 = getStartOffset();
			// A result equal to p0 means no text fits at this position.
			int p1 = measureBreakOffset(p0, pos, len);
			if (p1 == p0) {
				return View.BadBreakWeight;
			}

			// A real break opportunity ranks above a plain fit, so the parent prefers breaking
			// here.
			return findBreakPosition(p0, p1) != -1 ? View.GoodBreakWeight + 1000 : View.GoodBreakWeight;
		}
		return super.getBreakWeight(axis, pos, len);
	}

	/**
	 * Breaks this view on the given axis at the given length.
	 *
	 * @param axis may be either X_AXIS or Y_AXIS
	 * @param p0 the location in the model where the
	 *  fragments should start their representation >= 0
	 * @param pos the position along the axis that 
	 *  the broken view would occupy >= 0
	 * @param len specifies the distance along the axis
	 *  where a potential break is desired >= 0
	 * @return the fragment of the view that represents the
	 *  given span, or this view if it covers the whole span
	 *  or the axis is not X_AXIS
	 */
	public View breakView(int axis, int p0, float pos, float len) {
		if (axis == View.X_AXIS) {
			int p1 = measureBreakOffset(p0, pos, len);
			// If no break position is found, the fragment runs to the measured offset.
			int breakpos = findBreakPosition(p0, p1);
			if (breakpos != -1) {
				p1 = breakpos;
			}
			// A break covering the whole span returns this view unchanged instead of a copy.
			if ((p0 == getStartOffset()) && (p1 == getEndOffset())) {
				return this;
			}
			StyledLabelView labelView = (StyledLabelView) createFragment(p0, p1);
			EditorLogger.getInstance().info("breakView()-> creating new");
			labelView.tabOrigin = (int) pos;
			return labelView;
		}
		return this;
	}

	private int findBreakPosition(int p0, int p1) {
		Document document = getDocument();
		int retValue;
		Object multiByte = "multiByte";
		// Line-breaking rules apply only when the document property stored under the multiByte key
		// is Boolean.TRUE. Otherwise the break falls at whitespace.
		if (document != null && Boolean.TRUE.equals(document.getProperty(multiByte))) {
			retValue = findLineBreak(p0, p1);
		} else {
			retValue = findWhitespaceBreak(p0, p1);
		}
		return retValue;
	}

	private int findWhitespaceBreak(int p0, int p1) {
		Segment segment = getSegment(p0, p1);
		// Scans backwards from the last character to find the latest whitespace.
		char ch = segment.last();
		while (ch != CharacterIterator.DONE) {
			if (Character.isWhitespace(ch)) {
				SegmentPool.release(segment);
				// The break falls just after the whitespace, so the space stays on the current
				// line. For example, p0 = 10 and text "ab cd" give 13.
				return segment.getIndex() - segment.getBeginIndex() + 1 + p0;
			}
			ch = segment.previous();
		}
		SegmentPool.release(segment);
		// -1 means the range has no whitespace.
		return -1;
	}

	private int findLineBreak(int p0, int p1) {
		int endLastWord = -1;
		Element element = getElement().getParentElement();
		Container host = getContainer();
		BreakIterator breakEx;
		int spaceStart;
		int spaceEnd;
		// The whole parent element is scanned so the break iterator sees the surrounding context.
		// The view's own range is the fallback.
		if (element == null) {
			spaceStart = p0;
			spaceEnd = p1;
		} else {
			spaceStart = element.getStartOffset();
			spaceEnd = element.getEndOffset();
		}

		if (host != null) {
			breakEx = BreakIterator.getLineInstance(host.getLocale());
		} else {
			breakEx = BreakIterator.getLineInstance();
		}

		Segment s = getSegment(spaceStart, spaceEnd);
		s.first();
		breakEx.setText(s);
		// Iterator indices are positions in the segment's array, which start at s.offset, not at
		// 0.
		if (p1 == spaceEnd) {
			endLastWord = breakEx.last();
		} else if (p1 + 1 == spaceEnd) {
			endLastWord = breakEx.next(s.offset + s.count - 2);
			if (endLastWord >= s.count + s.offset) {
				endLastWord = breakEx.preceding(s.offset + s.count - 1);
			}
		} else {
			endLastWord = breakEx.preceding(p1 - spaceStart + s.offset + 1);
		}
		int breakPosition = -1;
		if (endLastWord != -1) {
			// Converts back to a document offset.
			endLastWord = endLastWord - s.offset + spaceStart;
			if (endLastWord > p0) {
				// A break at the very start of the element, or at or before p0, is rejected. So is
				// one past p1.
				if (p0 == spaceStart && endLastWord == p0) {
					breakPosition = -1;
				} else if (endLastWord <= p1) {
					breakPosition = endLastWord;
				}
			}
		}
		SegmentPool.release(s);
		return breakPosition;
	}

	/**
	 * Creates a fragment for the given range.
	 *
	 * @param p0 the starting offset >= 0
	 * @param p1 the ending offset >= p0
	 */
	public View createFragment(int p0, int p1) {
		Element elem = getElement();
		StyledLabelView v = (StyledLabelView) clone();
		v.startShift = (short) (p0 - elem.getStartOffset());
		v.spanLength = (short) (p1 - p0);
		v.resetCaches();
		return v;
	}

	/**
	 * Determines the next visual position for a caret moving in the
	 * given direction within this view. Returns -1 if there is no
	 * next position in this view.
	 *
	 * @param pos the position to convert, or -1
	 * @param a the allocated region to render into
	 * @param direction one of SwingConstants.WEST, SwingConstants.EAST,
	 *   SwingConstants.NORTH or SwingConstants.SOUTH
	 * @param biasRet receives the bias of the returned position
	 * @return the next location in the model, or -1
	 * @exception IllegalArgumentException for an invalid direction
	 */
	public int getNextVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) {
		// -1 means the caret leaves this view.
		int startOffset = getStartOffset();
		int endOffset = getEndOffset();
		int retValue = -1;
		switch (direction) {
		case View.NORTH:
		case View.SOUTH:
			// Vertical moves are answered only when entering from another line. The magic caret x
			// picks the column.
			if (pos == -1) {
				Container container = getContainer();
				if (container instanceof JTextComponent) {
					Caret caret = ((JTextComponent) container).getCaret();
					Point magicPos = caret != null ? caret.getMagicCaretPosition() : null;
					if (magicPos == null) {
						biasRet[0] = Position.Bias.Forward;
						retValue = startOffset;
					} else {
						retValue = viewToModel(magicPos.x, 0, a, biasRet);
					}
				} else {
					retValue = pos;
				}
			}
			break;
		case View.EAST:
			if (startOffset == getDocument().getLength()) {
				if (pos == -1) {
					biasRet[0] = Position.Bias.Forward;
					retValue = startOffset;
				} else {
					retValue = -1;
				}
			} else if (pos == -1) {
				biasRet[0] = Position.Bias.Forward;
				retValue = startOffset;
			} else if (pos == endOffset) {
				retValue = -1;
			} else {
				int nextPos = pos + 1;
				// Stepping onto the end offset hands the caret to the next view.
				if (nextPos == endOffset) {
					retValue = -1;
				} else {
					biasRet[0] = Position.Bias.Forward;
					retValue = nextPos;
				}
			}
			break;
		case View.WEST:
			if (startOffset == getDocument().getLength()) {
				if (pos == -1) {
					biasRet[0] = Position.Bias.Forward;
					retValue = startOffset;
				} else {
					retValue = -1;
				}
			} else if (pos == -1) {
				biasRet[0] = Position.Bias.Forward;
				// Entering from the east lands on the last character.
				retValue = endOffset - 1;
			} else if (pos == startOffset) {
				retValue = -1;
			} else {
				biasRet[0] = Position.Bias.Forward;
				retValue = pos - 1;
			}
			break;
		default:
			throw new IllegalArgumentException("Bad direction: " + direction);
		}
		return retValue;
	}

	/**
	 * insertUpdate
	 * 
	 * @param e DocumentEvent
	 * @param a Shape
	 * @param f ViewFactory
	 */
	public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		// An edit changes only the width. The style attributes stay cached.
		preferenceChanged(null, true, false);
	}

	/**
	 * removeUpdate
	 * 
	 * @param e DocumentEvent
	 * @param a Shape
	 * @param f ViewFactory
	 */
	public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		preferenceChanged(null, true, false);
	}

	public void updateFontMetrics() {
		Font font = getFont2();
		// Metrics are rebuilt only when the font has changed.
		if (fontMetrics == null || !font.equals(fontMetrics.getFont())) {
			Toolkit toolkit;
			Component c = getContainer();
			if (c != null) {
				toolkit = c.getToolkit();
			} else {
				toolkit = Toolkit.getDefaultToolkit();
			}
			fontMetrics = toolkit.getFontMetrics(font);
		}
	}

	public Graphics2D getGraphicsContext() {
		Graphics2D graphics2D = null;
		try {
			// View.getGraphics goes through the container, so a view with no container yields null
			// here.
			graphics2D = (Graphics2D) getGraphics();
		} catch (NullPointerException e) {
		}
		return graphics2D;
	}

	public int measureBreakOffset(int pos, float x, float y) {
		updateFontMetrics();
		TabExpander tabExpander = getTabExpander();
		Segment txt = getSegment(pos, getEndOffset());
		int count = getStartOffset();
		int txtCount = getEndOffset();
		// The result is pos plus the number of characters that fit between x and x + y.
		int retValue = pos + ViewNavigator.measureOffset(getGraphicsContext(), txt, fontMetrics, (int) x, (int) (x + y), tabExpander, pos);
		SegmentPool.release(txt);
		return retValue;
	}

	public float getFontHeight() {
		updateFontMetrics();
		return fontMetrics.getHeight();
	}

	public float getFontAscent() {
		updateFontMetrics();
		return fontMetrics.getAscent();
	}

	public float getFontDescent() {
		updateFontMetrics();
		return fontMetrics.getDescent();
	}

	public float getSpanWidth(int q0, int q1, TabExpander tabExpander, float x) {
		updateFontMetrics();
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		if (q0 != p0 && q1 != p1) {
			// The width is the advance of the whole layout, or of the requested range within it.
			// The warning is logged when neither end of the requested range matches this view's ends.
			EditorLogger.getInstance().error("getSpan()->WARNING:: (start, end)=(" + p0 + "," + p1 + "); q=(" + q0 + "," + q1
					+ ").");
		}
		TextLayout tLayout = getTextLayout();
		float value;
		if (q0 == p0 && q1 == p1) {
			value = tLayout.getAdvance();
		} else {
			value = (float) tLayout.getLogicalHighlightShape(q0 - p0, q1 - p0).getBounds2D().getWidth();
		}
		return value;
	}

	public void drawRange(Graphics g, Shape a, int p0, int p1) {
		updateFontMetrics();
		TabExpander tabExpander = getTabExpander();
		Rectangle rc = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
		Graphics2D g2d = (Graphics2D) g;
		int a_x = rc.x;
		int P0 = getStartOffset();
		if (P0 != p0) {
			int P0a_x = a_x;
			Segment txt = getSegment(P0, p0);
			// Shifts x by the width of the text between the view start and p0.
			a_x += ViewNavigator.measureSpan(g2d, txt, fontMetrics, P0a_x, tabExpander, P0);
			SegmentPool.release(txt);
		}
		int a_y = rc.y + fontMetrics.getHeight() - fontMetrics.getDescent();
		Segment txt = getSegment(p0, p1);
		g.setFont(fontMetrics.getFont());
		ViewNavigator.paintSegment(txt, a_x, a_y, g, tabExpander, p0);
		SegmentPool.release(txt);
	}

	public void preferenceChanged(View child, boolean width, boolean height) {
		// Caches are cleared first so the parent's re-query gets fresh measurements.
		resetCaches();
		super.preferenceChanged(child, width, height);
	}

	/**
	 * get the graphics captured on the first paint
	 * 
	 * @return Graphics2D
	 */
	public Graphics2D getGraphics2D() {
		return graphics2D;
	}

	/**
	 * get the text of this view's span
	 * 
	 * @return String
	 */
	public String getText2() {
		if (text == null) {
			Segment segment = getSegment(getStartOffset(), getEndOffset());
			// The text is copied so the pooled segment can go back to the pool.
			text = new String(segment.toString());
			SegmentPool.release(segment);
			segment = null;
		}
		return text;
	}

	/**
	 * get the position of given glyph index 
	 * 
	 * @param index int
	 * @return float
	 */
	protected float getGlyphPosition(int index) {
		int length = getEndOffset() - getStartOffset();
		// Positions are computed lazily. -1 marks an entry not yet measured.
		if (glyphPositions == null) {
			glyphPositions = new float[length];
			for (int i = 0; i < glyphPositions.length; i++) {
				glyphPositions[i] = -1;
			}
		}
		// An index at or past the length is logged and returns -1.
		if (index < length) {
			if (glyphPositions[index] < 0) {
				TextLayout tLayout = getTextLayout();
				glyphPositions[index] = tLayout.getBlackBoxBounds(index, length).getBounds().x;
			}
		} else {
			EditorLogger.getInstance().error("getM2V()->index out of bounds....");
			return -1;
		}
		return glyphPositions[index];
	}

	/**
	 * get the font render context
	 * 
	 * @return FontRenderContext
	 */
	public FontRenderContext getFontRenderContext2() {
		if (getGraphics2D() == null) {
			// Before the first paint there is no Graphics yet. The context uses the identity
			// transform and the TextRenderHints settings.
			return new FontRenderContext(null, TextRenderHints.isAntiAliased().booleanValue(),
					TextRenderHints.isFractionalMetrics().booleanValue());
		} else {
			return getGraphics2D().getFontRenderContext();
		}
	}

	/**
	 * get the text layout
	 * 
	 * @return TextLayout
	 */
	public TextLayout getTextLayout() {
		if (textLayout == null) {
			// TextLayout rejects an empty string, so this needs at least one character in the
			// view.
			textLayout = new TextLayout(getText2(), ensureFontMetrics().getFont(), getFontRenderContext2());
		}
		return textLayout;
	}

	/**
	 * ensure the fontmatrics
	 * @return FontMetrics
	 */
	protected FontMetrics ensureFontMetrics() {
		if (fontMetrics == null) {
			updateFontMetrics();
		}
		return fontMetrics;
	}

	/**
	 * get the bounds of the text layout
	 * 
	 * @return Rectangle2D
	 */
	protected Rectangle2D getTextBounds() {
		if (textBounds == null) {
			textBounds = getTextLayout().getBounds();
		}
		return textBounds;
	}

	/**
	 * resets caches
	 */
	protected void resetCaches() {
		// graphics2D and the style attributes survive a reset. Only derived measurements are
		// dropped.
		text = null;
		fontMetrics = null;
		textBounds = null;
		textLayout = null;
		glyphPositions = null;
	}

}
