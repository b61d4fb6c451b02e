package tr.com.ixvivio.uyap.system.swing.wp.flow;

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
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.FlowView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphFragment;

/**
 * Paragraph view that applies alignment, line spacing, indents and tabs from its attributes, and
 * places tab stops relative to the x origin of the last paint.
 */
public class ParagraphView extends FlowView implements TabExpander {

	/**
	 * Upper limit for indents and the left inset when the view is clamped.
	 */
	protected short maxIndent = 20;	
	protected boolean useFixedTabs;
	protected boolean unclamped;
	int textAlignment;
	float lineSpacing;
	protected int firstLineIndent;
	protected int indent;
	
	private int originX;

	static Class paragraphClass;

    /** A tab character is used for measuring partial spans. */
    static char[] tabChars = new char [1];
    static {
        tabChars[0] = '\t';
    }

    /** A tab character or '.' is used for measuring partial spans. */
    static char[] decimalTabChars = new char [2];
    static {
        decimalTabChars[0] = '\t';
        decimalTabChars[1] = '.';
    }

	protected boolean hasAttributes;

	public ParagraphView(Element elem, boolean unclamped) {
		super(elem, View.Y_AXIS);

		firstLineIndent = 0;
		indent = 0; 
		this.unclamped = unclamped;
	}

	protected void resetParagraphState() {
		hasAttributes = false;
		firstLineIndent = 0;
		indent = 0;
		// After a reset the next applyAttributes uses indents as given, without clamping.
		unclamped = true;
	}

	protected void setTextAlignment(int alignment) {
		textAlignment = alignment;
	}

	protected void setLineSpacing(float ls) {
		lineSpacing = ls;
	}

	protected void setFirstLineIndent(float fi) {
		// The cast truncates toward zero, so 12.9 becomes 12.
		firstLineIndent = (int) fi;
	}
	
	
	protected void setIndent(float ind) {
		indent = (int) ind; 
	}

	protected void applyAttributes() {
		AttributeSet a = getAttributes();
		hasAttributes = false;
		if (a != null) {
			hasAttributes = true;
			setParagraphInsets(a);
			Integer alignment = (Integer) a
					.getAttribute(StyleConstants.Alignment);
			// When no alignment is set, an RTL run direction on the document gives right
			// alignment; anything else gives left.
			if (alignment == null) {
				// Default to the native layout direction if
				// not explicitly specified.
				Document doc = getElement().getDocument();
				Object dirAttr = doc
						.getProperty(TextAttribute.RUN_DIRECTION);
				if ((dirAttr != null)
						&& dirAttr
								.equals(TextAttribute.RUN_DIRECTION_RTL)) {
					alignment = StyleConstants.ALIGN_RIGHT;
				} else {
					alignment = StyleConstants.ALIGN_LEFT;
				}
			}

			setTextAlignment(alignment);
			setLineSpacing(StyleConstants.getLineSpacing(a));

			if (unclamped) {
				setFirstLineIndent(StyleConstants.getFirstLineIndent(a));
				setIndent(AttributeUtils.getIndent (a));
			} else {
				float fi = StyleConstants.getFirstLineIndent(a);
				float ind = AttributeUtils.getIndent (a);

				// indents are clamped to maxIndent
				fi = fi > maxIndent ? maxIndent : fi;
				setFirstLineIndent(fi);
				
				ind = ind > maxIndent ? maxIndent : ind;
				setIndent (ind);
				
				if (this.getLeftInset() > maxIndent)
					this.setInsets(getTopInset(), maxIndent, getBottomInset(), getRightInset());
			}

			useFixedTabs = AttributeUtils.isFixedTabs(a);
		}
	}

	protected int getInnerViewCount() {
		return childView.getViewCount();
	}

	protected View getInnerView(int index) {
		return childView.getView(index);
	}

	protected void hookLine(ParagraphFragment lv, int currentColumn, int columnWidth) {
	}

	@Override 
	protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction,
			Position.Bias[] biasRet) throws BadLocationException {
		int vIndex;
		// A pos of -1 means the caret is entering from outside: moving north starts at the last
		// line, south at the first.
		if (pos == -1) {
			vIndex = (direction == NORTH) ? getViewCount() - 1 : 0;
		} else {
			// With backward bias the character before pos decides the line, so a caret at a line
			// end stays on that line.
			if (b == Position.Bias.Backward && pos > 0) {
				vIndex = getViewIndexAtPosition(pos - 1);
			} else {
				vIndex = getViewIndexAtPosition(pos);
			}
			if (direction == NORTH) {
				if (vIndex == 0) {
					// -1 tells the caller the move leaves this paragraph.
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

		// Get the location to restore to.
		JTextComponent host = (JTextComponent)getContainer();
		Caret c = host.getCaret();
		// The magic caret x keeps the column across vertical moves. Without it, the current x of
		// pos is used.
		Point magicPoint = (c != null) ? c.getMagicCaretPosition() : null;
		int x;
		if (magicPoint == null) {
			Shape ca = host.getUI().modelToView(host, pos, b);
			if (ca == null) {
				x = 0;
			} else {
				x = ca.getBounds().x;
			}
		} else {
			x = magicPoint.x;
		}
		return findOffsetAtX(pos, b, a, direction, biasRet, vIndex, x);
	}

	/**
	 * Returns the first offset on line vIndex whose x is at least x. If there is none, it returns
	 * the last offset of the last child. An empty line gives the paragraph start. Any exception
	 * returns the last offset examined.
	 */
	protected int findOffsetAtX(int pos, Position.Bias b, Shape a, int direction,
			Position.Bias[] biasRet, int vIndex, int x) {
		int retValue = -1;
		try {
			JTextComponent target = (JTextComponent)getContainer();
            Document doc = getDocument();
            AbstractDocument adoc = (doc instanceof AbstractDocument) ? (AbstractDocument)doc : null;
			View child = getView(vIndex);
			retValue = -1;
			int offset;
			// only the leading direction is searched
			boolean leading = true;

			biasRet[0] = Position.Bias.Forward;
			for (int i = 0, c = child.getViewCount(); i < c; i++) {
				View view = child.getView(i);

				offset = view.getStartOffset();
				if (leading) {
					int end = view.getEndOffset();
					for (retValue = offset; retValue < end; retValue++) {
						if (target.modelToView(retValue).getBounds().x >= x) {
							return retValue;
						}
					}
					// The loop stops at the child's end offset, so step back to the last offset
					// inside the child.
					retValue--;
				} else {
					for (retValue = view.getEndOffset() - 1; retValue >= offset;
							retValue--) {
						if (target.modelToView(retValue).getBounds().x >= x) {
							return retValue;
						}
					}
					retValue++;
				}
			}

			if (retValue == -1) {
				retValue = getStartOffset();
				
			}
			
		} catch (Exception e1) {
			// fall back to the last offset examined
		}
		return retValue;
	}

	@Override 	
	public boolean flipEastAndWestAtEnds(int position, Position.Bias bias) {
		return false;
	}

	/**
	 * Determines the offset of the child at index <code>index</code>.
	 * 
	 * @param index
	 *            the index of the child, >= 0 && < getViewCount()
	 * @return the x origin plus the left inset of the child line
	 */
	@Override
	public int getDefaultSpan(int index) {
		View child = getView(index);
		short inset = 0;
		if (child instanceof ParagraphFragment) {
			inset = ((ParagraphFragment) child).getLeftInset();
		}
		// originX is set in paint, so it is 0 before the first paint.
		return originX + inset;
	}

	/**
	 * Creates a new line view for this paragraph.
	 */
	@Override
	public View createChildView() {
		return new ParagraphFragment(this, getElement());
	}
	
	/**
	 * Determines the next tab stop location.
	 * 
	 * @param x
	 *            the current x location >= 0
	 * @return the next tab stop location >= 0
	 */
	@Override
	public float nextTabStop(float x, int tabOffset) {
		if (useFixedTabs) {
			// With fixed tabs every tab advances 10 pixels and the TabSet is ignored.
			return x + 10.0f;
		} else {
			float currentPosition = x - originX;
			TabSet tabs = getTabSet();
			if (tabs == null) {
				// a tab every 72 pixels.
				return (float) (originX + (((int) currentPosition / 72 + 1) * 72));
			} else {
				// The +.01 skips a stop lying exactly at the current position.
				TabStop tab = tabs.getTabAfter(currentPosition + .01f);
				if(tab==null) {
					return originX + currentPosition + 5.0f;	// 5 pixels past the current position
				} else {
					int alignment = tab.getAlignment();
					int offset;
					switch (alignment) {
					default:
					case TabStop.ALIGN_LEFT:
						// Simply return the x location
						return originX + tab.getPosition();
					case TabStop.ALIGN_BAR:
						return originX + tab.getPosition();
					case TabStop.ALIGN_RIGHT:
					case TabStop.ALIGN_CENTER:
						// The aligned text runs from after the tab character to the next tab, or
						// to the next '.' for decimal tabs. With no match it runs to the paragraph
						// end.
						offset = indexOfAnyChar(tabChars, tabOffset + 1);
						break;
					case TabStop.ALIGN_DECIMAL:
						offset = indexOfAnyChar(decimalTabChars, tabOffset + 1);
						break;
					}
					if (offset == -1) {
						offset = getEndOffset();
					}
					// offset specifies the end of the region that should align
					// to the tab.
					float spanToTab = getSpanBetween(tabOffset + 1, offset);
                    float tabPos = tab.getPosition();
                    switch (alignment) {
                    case TabStop.ALIGN_RIGHT:
                    case TabStop.ALIGN_DECIMAL:
                        // right edge of the span will be lined up at
                        // the tab.
                        return originX + Math.max(currentPosition, tabPos - spanToTab);

                    case TabStop.ALIGN_CENTER:
                        // center of the span will be lined up at the tab.
                        return originX + Math.max(currentPosition, tabPos - spanToTab / 2);
                    default:
                        return currentPosition;
					}
				}
			}
		}
	}

	/**
	 * Fetch the TabSet to use for the tab expansions.
	 */
	protected TabSet getTabSet() {
		return StyleConstants.getTabSet(getElement().getAttributes());
	}

	/**
	 * Fetches the span of a given range that actually has children views
	 * associated with it. This property is used to align the fragment of
	 * content so that tabs can be expanded properly.
	 */
	protected float getSpanBetween(int p0, int p1) {
		float span = 0f;
		int viewCount = getViewCount();
		Element parent = getElement();
		// The element index of p0 is used directly as an index into childView.
		int viewIndex = parent.getElementIndex(p0);
		int count = childView.getViewCount();
		for (; p0 < p1 && viewIndex < count; ) {
			View view = childView.getView(viewIndex++);
			int nextPosition = view.getEndOffset();
			// End offset of the range to measure within this view.
			int viewEnd = Math.min(p1, nextPosition);
			if (view instanceof TabableView) {
				TabableView tabable = (TabableView) view;
				span += tabable.getPartialSpan(p0, viewEnd);
			} else if (p0 == view.getStartOffset()
					&& viewEnd == view.getEndOffset()) {
				span += view.getPreferredSpan(X_AXIS);
			} else {
				// can't measure the final partial
				return 0.0f;
			}
			p0 = nextPosition;
		}
		return span;
	}

	/**
	 * Finds the first occurrence of any of the given characters.
	 * 
	 * @param chars
	 *            character array to be searched
	 * @param p0
	 *            starting offset >= 0
	 * @return starting position of the character; if the character wasn't found
	 *         in the given array, -1 is returned.
	 */
	protected int indexOfAnyChar(char[] chars, int p0) {
		int count = chars.length;
		int end = getEndOffset();
		Segment seg = new Segment();
		try {
			// The search covers p0 up to the paragraph end. A bad location, such as p0 past the
			// end, gives -1.
			getDocument().getText(p0, end - p0, seg);
		} catch (BadLocationException ble) {
			return -1;
		}
		for (int i = seg.offset, endI = seg.offset + seg.count; i < endI; i++) {
			char ch = seg.array[i];
			for (int j = 0; j < count; j++) {
				if (ch == chars[j]) {
					// This converts the segment index back to a document offset.
					return (i - seg.offset + p0);
				}
			}
		}
		return -1;
	}

	/**
	 * Returns the x origin computed during the last paint.
	 */
	protected float getOriginX() {
		return originX;
	}

	@Override
	public void paint(Graphics g, Shape a) {
        // remember the origin used for tab and child offsets
        Rectangle r = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
        // originX includes the left inset. Tab stops and child offsets are measured from it.
        originX = r.x + getLeftInset();
		super.paint(g, a);

	}

	@Override
	public float getAlignment(int axis) {
		switch (axis) {
		case View.X_AXIS:
			return 0.5f;
		case View.Y_AXIS:
			float a = 0.5f;
			if (getViewCount() != 0) {
				int pspan = (int) getPreferredSpan(View.Y_AXIS);
				int cspan = (int) getView(0).getPreferredSpan(View.Y_AXIS);
				// cspan / 2 is integer division: cspan 15 and pspan 40 give 7 / 40 = 0.175. A
				// pspan of 0 gives 0.
				a = (pspan != 0) ? (((float) (cspan / 2)) / pspan) : 0;
			}

			return a;
		default:
			throw new IllegalArgumentException("Invalid axis: " + axis);
		}
	}

	public View resizeAlongAxis(int axis, float length, Shape a) {
		if (axis == Y_AXIS) {
			if (a != null) {
				Rectangle bounds = a.getBounds();
				setSize(bounds.width, bounds.height);
			}
			return this;
		} else {
			return this;
		}
	}

	public int getBreakWeightStub(int axis, float len) {
		if (axis == Y_AXIS)
			return BadBreakWeight;
		else
			return BadBreakWeight;
	}

	@Override
	public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		// Attributes are re-read and both axes invalidated before the superclass handles the
		// change, so relayout uses the new values.
		applyAttributes();
		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);
		super.changedUpdate(changes, a, f);

	}

	@Override
	public int getMaxSpan(int axis)
	{
		// The axis argument is ignored; the layout axis is used instead.
		return getAvailableSpan(getAxis());
	}

	protected int getAvailableSpan(int axis) {
		View parent = getParent();
		int span = 0;
		
		if (parent != null) {
			if (parent instanceof ParagraphHolder) {
				// the holder is always asked for its horizontal span
				span = ((ParagraphHolder) parent).getParagraphSpan(X_AXIS);

				if (getAxis() == X_AXIS) {
					// Each horizontal inset is subtracted only if it is smaller than the span. The
					// vertical case subtracts left and right without that check.
					if (getLeftInset() < span)
						span -= getLeftInset();

					if (getRightInset() < span)
						span -= getRightInset();
				} else {
					span -= (getLeftInset() + getRightInset());
				}
			}
		}
		return span;
	}

	public int getTextAlignment() {
		return textAlignment;
	}

	public float getLineSpacing() {
		return lineSpacing;
	}

	public int getFirstLineIndent() {
		return firstLineIndent;
	}
	
	public int getIndent() {
		return indent; 
	}

	@Override
	public int indexOfView(View v) {
		// Views are compared by identity, not equals.
		for (int i = 0, c = getViewCount(); i < c; i++)
			if (v == getView(i))
				return i;
		
		return -1;
	}
}
