/*
 * Lays out one paragraph as a vertical stack of line views, using alignment, line spacing, indents
 * and tab mode read from the element's attributes. loadParagraphAttributes fills these layout
 * fields, and changedUpdate reruns it before invalidating both axes. paint records leftEdge, which
 * nextTabStop, getChildOffset and getBaseX rely on, so tab positions follow the last painted
 * allocation. Up and down caret moves pick the neighbouring line in
 * getNextNorthSouthVisualPositionFrom, and findOffsetOnLine then scans that line for the first
 * offset at or past the caret's x.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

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
import tr.com.ixvivio.uyap.system.swing.wp.prof.element.CompositeBase;

public class ParagraphView2 extends CompositeBase implements TabExpander {
	/**
	 * Upper bound for the first-line, right and left indents when firstLineMode is false.
	 */
	protected short indentStep = 20;
	/**
	 * Set from ParagraphAttributes.isFixedTabs. When true, nextTabStop advances 10 points and
	 * ignores the tab set.
	 */
	protected boolean wrapAround;

	protected boolean firstLineMode;// true: indents are used as given, false: capped at indentStep
	int alignment;

	float lineSpacing;
	protected int firstLineIndent = 0;
	protected int rightIndent = 0;
	/**
	 * Left x of the paragraph content, taken as the allocation x plus the left inset. It stays 0
	 * until paint runs.
	 */
	private int leftEdge;

	static char[] tabChars = new char[] { '\t' };
	/**
	 * Decimal tabs measure text up to the next tab or '.', while right and center tabs stop only
	 * at the next tab.
	 */
	static char[] tabDelims = new char[] { '\t', '.' };

	/**
	 * True once loadParagraphAttributes has seen a non-null attribute set.
	 */
	protected boolean hasAttributes;

	public ParagraphView2(Element elem, boolean firstLine) {
		super(elem, Y_AXIS);
		firstLineMode = firstLine;
	}

	/**
	 * Sets firstLineMode back to true, so a view built with false uses uncapped indents after a
	 * reset.
	 */
	protected void resetLayout() {
		hasAttributes = false;
		firstLineIndent = 0;
		rightIndent = 0;
		firstLineMode = true;

	}

	protected void setAlignment(int a) {
		alignment = a;
	}

	protected void setLineSpacing(float s) {
		lineSpacing = s;
	}

	/**
	 * Fractional indents are truncated, so 12.7 becomes 12.
	 */
	protected void setFirstLineIndent(float s) {
		firstLineIndent = (int) s;
	}

	protected void setRightIndent(float s) {
		rightIndent = (int) s;
	}

	protected void loadParagraphAttributes() {
		AttributeSet attr = getAttributes();
		hasAttributes = false;
		if (attr != null) {
			hasAttributes = true;
			setParagraphInsets(attr);
			int a;
			// Without an explicit alignment, a document RUN_DIRECTION of RTL gives right alignment
			// and anything else gives left.
			Integer I = (Integer) attr.getAttribute(StyleConstants.Alignment);
			if (I == null) {
				Document doc = getElement().getDocument();
				Object o = doc.getProperty(TextAttribute.RUN_DIRECTION);
				if (o != null && o.equals(TextAttribute.RUN_DIRECTION_RTL)) {
					a = StyleConstants.ALIGN_RIGHT;
				} else {
					a = StyleConstants.ALIGN_LEFT;
				}
			} else {
				a = I.intValue();
			}
			setAlignment(a);

			float ls = StyleConstants.getLineSpacing(attr);
			setLineSpacing(ls);
			if (firstLineMode) {
				float fi = StyleConstants.getFirstLineIndent(attr);
				float ri = ParagraphAttributes.getRightIndent(attr);
				setFirstLineIndent(fi);
				setRightIndent(ri);
			} else {
				float fi = StyleConstants.getFirstLineIndent(attr);
				float ri = ParagraphAttributes.getRightIndent(attr);
				// In capped mode a first-line indent of 36 becomes 20, and a left inset above 20
				// is reset to 20 while the other insets are kept.
				fi = fi > indentStep ? indentStep : fi;
				ri = ri > indentStep ? indentStep : ri;
				setFirstLineIndent(fi);
				setRightIndent(ri);
				if (getLeftInset() > indentStep) {
					setInsets(getTopInset(), indentStep, getBottomInset(), getRightInset());
				}
			}

			wrapAround = ParagraphAttributes.isFixedTabs(attr);
		}
	}

	protected int countChildViews() {
		return childViews.getViewCount();
	}

	protected View getChildView(int index) {
		return childViews.getView(index);
	}

	protected void layoutChild(LineView lc, int index, int align) {
	}

	protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet)
			throws BadLocationException {
		int vIndex;

		// A pos of -1 means the caret enters from outside: moving north starts at the last line
		// and moving south at the first.
		if (pos == -1) {
			vIndex = (direction == NORTH) ? getViewCount() - 1 : 0;
		} else {
			// A backward bias belongs to the character before pos, so the line holding pos-1 is
			// used.
			if (b == Position.Bias.Backward && pos > 0) {
				vIndex = getViewIndexAtPosition(pos - 1);
			} else {
				vIndex = getViewIndexAtPosition(pos);
			}
			// A result of -1 at the first line going north, or past the last line going south,
			// signals that the move leaves this paragraph.
			if (direction == NORTH) {
				if (vIndex == 0) {
					return -1;
				}
				vIndex--;
			} else {
				vIndex++;
				if (vIndex >= getViewCount()) {
					return -1;
				}
			}
		}

		JTextComponent target = (JTextComponent) getContainer();
		Caret c = target.getCaret();
		Point mcp = (c != null) ? c.getMagicCaretPosition() : null;
		int x;

		// The magic caret x keeps the column across repeated vertical moves. Without it the x of
		// pos is used, or 0 when pos has no shape.
		if (mcp == null) {
			Shape loc = target.getUI().modelToView(target, pos, b);
			if (loc == null) {
				x = 0;
			} else {
				x = loc.getBounds().x;
			}
		} else {
			x = mcp.x;
		}
		return findOffsetOnLine(pos, b, a, direction, biasRet, vIndex, x);
	}

	/**
	 * Checks each child of line vIndex offset by offset and returns the first offset whose x is at
	 * or past x. For example, with x 50 and characters at 40, 48 and 56 it returns the third. If
	 * none qualifies, the result is one before the last child's end, or the paragraph start when
	 * the line has no children.
	 */
	protected int findOffsetOnLine(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet, int vIndex, int x) {
		int offset = -1;
		try {
			JTextComponent target = (JTextComponent) getContainer();
			Document doc = getDocument();
			AbstractDocument adoc = (doc instanceof AbstractDocument) ? (AbstractDocument) doc : null;
			View row = getView(vIndex);
			biasRet[0] = Position.Bias.Forward;
			int nviews = row.getViewCount();
			for (int i = 0; i < nviews; i++) {
				View v = row.getView(i);
				int curOffset = v.getStartOffset();
				boolean ltr = true; // always searched left to right
				if (ltr) {
					offset = curOffset;
					int endOffset = v.getEndOffset();
					while (offset < endOffset) {
						if (target.modelToView(offset).getBounds().x >= x) {
							return offset;
						}
						offset++;
					}
					offset--;
				} else {
					offset = v.getEndOffset() - 1;
					while (offset >= curOffset) {
						if (target.modelToView(offset).getBounds().x >= x) {
							return offset;
						}
						offset--;
					}
					offset++;
				}

			}
			if (offset == -1) {
				offset = getStartOffset();
			}
		} catch (Exception e) {
		}

		return offset;
	}

	public boolean flipEastAndWestAtEnds(int p, Position.Bias b) {
		return false;
	}

	@Override
	public int getChildOffset(int v) {
		// The child x is leftEdge plus the line's own left inset; children that are not LineView
		// get no extra inset.
		View vi = getView(v);
		short L = 0;
		if (vi instanceof LineView) {
			L = ((LineView) vi).getLeftInset();
		}
		return leftEdge + L;
	}

	@Override
	public View createFragment() {
		return new LineView(this, getElement());
	}

	public float nextTabStop(float x, int tabOffset) {
		if (wrapAround) {
			return x + 10;
		} else {
			// Stops are looked up relative to leftEdge, and the result is turned back into an
			// absolute x.
			float local = x - leftEdge;
			TabSet tabs = getTabSet();
			// With no tab set, a local x of 100 moves to the next multiple of 72, giving leftEdge
			// + 144.
			if (tabs == null) {
				// a tab every 72 points.
				return leftEdge + ((int) local / 72 + 1) * 72;
			}
			// The 0.01 nudge skips a stop lying exactly at local so the tab always advances. With
			// no later stop it moves 5 points.
			TabStop tab = tabs.getTabAfter(local + .01f);
			if (tab == null) {
				return leftEdge + local + 5;
			}
			int alignment = tab.getAlignment();
			int offset;
			// Right, center and decimal stops measure the text after the tab up to the next stop
			// character or the paragraph end. Bar and left stops land on the stop position
			// directly.
			switch (alignment) {
				case TabStop.ALIGN_RIGHT:
				case TabStop.ALIGN_CENTER:
					offset = indexOfAny(ParagraphView2.tabChars, tabOffset + 1);
					break;
				case TabStop.ALIGN_DECIMAL:
					offset = indexOfAny(ParagraphView2.tabDelims, tabOffset + 1);
					break;
				case TabStop.ALIGN_BAR:
					return leftEdge + tab.getPosition();
				default:
					return leftEdge + tab.getPosition();
			}

			if (offset == -1) {
				offset = getEndOffset();
			}
			float charsSize = measureSpan(tabOffset + 1, offset);
			// Right and decimal stops align the text end to the stop and center stops align its
			// middle, but none moves left of local. For example, with stop 200, text 40 wide and
			// local 100, right gives 160 and center 180.
			switch (alignment) {
				case TabStop.ALIGN_RIGHT:
					return leftEdge + Math.max(local, tab.getPosition() - charsSize);
				case TabStop.ALIGN_DECIMAL:
					return leftEdge + Math.max(local, tab.getPosition() - charsSize);
				case TabStop.ALIGN_CENTER:
					return leftEdge + Math.max(local, tab.getPosition() - charsSize / 2.0f);
			}
			return local;
		}
	}

	protected TabSet getTabSet() {
		Element elem = getElement();
		return StyleConstants.getTabSet(elem.getAttributes());
	}

	/**
	 * Adds up the widths of the child views covering p0 to p1, using partial spans for TabableView
	 * children and whole preferred spans for the rest. A non-tabable child that is only partly
	 * covered makes the total 0.
	 */
	protected float measureSpan(int p0, int p1) {
		float x = 0;
		int delta = getViewCount();
		Element elem = getElement();
		int index0 = elem.getElementIndex(p0);

		for (int i = p0, index = index0, m = childViews.getViewCount(); i < p1 && index < m;) {
			View v = childViews.getView(index++);
			int start = i;
			i = v.getEndOffset();
			i = Math.min(p1, i);
			if (v instanceof TabableView) {
				x += ((TabableView) v).getPartialSpan(start, i);
			} else if ((start == v.getStartOffset()) && (i == v.getEndOffset())) {
				x += v.getPreferredSpan(View.X_AXIS);
			} else {
				// can't find a good way to compute partial span, give up
				x = 0;
				break;
			}
		}
		return x;
	}

	/**
	 * Returns the document offset of the first character from start to the paragraph end that
	 * matches any of chars. It gives -1 when there is no match or the text cannot be read.
	 */
	protected int indexOfAny(char[] chars, int start) {
		int clen = chars.length;

		int end = getEndOffset();
		Segment s = new Segment();
		try {
			getDocument().getText(start, end - start, s);
		} catch (BadLocationException ble) {
			return -1;
		}

		for (int i = s.offset, endIdx = s.offset + s.count; i < endIdx; i++) {
			char ch = s.array[i];
			for (int ccnt = 0; ccnt < clen; ccnt++) {
				if (ch == chars[ccnt]) {
					// The segment index is turned back into a document offset by its distance from
					// s.offset.
					return start + (i - s.offset);
				}
			}
		}
		return -1;
	}

	protected float getBaseX() {
		return leftEdge;
	}

	public void paint(Graphics g, Shape bounds) {
		Rectangle alloc = ((bounds instanceof Rectangle) ? (Rectangle) bounds : bounds.getBounds());
		// leftEdge is set before super.paint so tab expansion during this paint uses the current
		// allocation.
		leftEdge = alloc.x + getLeftInset();
		super.paint(g, bounds);
	}

	public float getAlignment(int axis) {
		switch (axis) {
			case View.X_AXIS:
				return 0.5f;
			case View.Y_AXIS:
				// The Y alignment is half the first line's height over the paragraph's height,
				// with both truncated to int. For example, 15 and 60 give 7/60. With no children
				// it stays 0.5, and a zero height gives 0.
				float a = 0.5f;
				if (getViewCount() != 0) {
					int pref = (int) getPreferredSpan(View.Y_AXIS);
					View v = getView(0);
					int prefLS = (int) v.getPreferredSpan(View.Y_AXIS);
					if (pref != 0) {
						a = ((float) (prefLS / 2)) / pref;
					} else {
						a = 0.0f;
					}
				}
				return a;
			default:
				throw new IllegalArgumentException("Invalid axis: " + axis);
		}
	}

	public View getResizedView(int axis, float length, Shape pos) {
		// A Y resize only adopts the parent allocation's size, and the view returns itself in
		// every case.
		if (axis == View.Y_AXIS) {
			if (pos != null) {
				Rectangle parentAlloc = pos.getBounds();
				setSize(parentAlloc.width, parentAlloc.height);
			}

			return this;
		}

		return this;
	}

	public int getSpan(int axis, float location) {
		if (axis == View.Y_AXIS) {
			return 0;
		}
		return 0;
	}

	public void changedUpdate(DocumentEvent ev, Shape shape, ViewFactory vf) {
		// Attributes are reloaded first so the invalidated layout is rebuilt from the new values.
		loadParagraphAttributes();

		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);
		super.changedUpdate(ev, shape, vf);
	}

	@Override
	public int getTabStopHeight(int shift) {
		// Uses the available width for this view's own axis.
		return getAvailableWidth(getAxis());
	}

	/**
	 * Starts from the parent ContainerView's X span. On the X axis each horizontal inset is
	 * subtracted only if it is smaller than what remains, while on the Y axis the top and bottom
	 * insets are subtracted. With no parent, or a parent that is not a ContainerView, the result
	 * is 0.
	 */
	protected int getAvailableWidth(int axis) {
		int availableWidth = 0;
		View parent = getParent();
		if (parent != null) {
			if (!(parent instanceof ContainerView)) {
				return 0;
			}
			availableWidth = ((ContainerView) parent).getAvailableSpan(X_AXIS);
			if (getAxis() == X_AXIS) {
				if (getLeftInset() < availableWidth) {
					availableWidth -= getLeftInset();
				}
				if (getRightInset() < availableWidth) {
					availableWidth -= getRightInset();
				}
			} else { // if Y_AXIS
				availableWidth -= getTopInset() + getBottomInset();
			}
		}
		return availableWidth;
	}

	public int getAlignmentValue() {
		return this.alignment;
	}

	public float getLineSpacing() {
		return lineSpacing;
	}

	public int getFirstLineIndent() {
		return firstLineIndent;
	}

	public int getRightIndent() {
		return rightIndent;
	}

	@Override
	public int indexOfChild(View v) {
		for (int i = 0, cc = getViewCount(); i < cc; i++) {
			if (v == getView(i)) {
				return i;
			}
		}
		return -1;
	}
}
