/*
 * Lays out one line of a paragraph as a horizontal box of child views. When the parent
 * ParagraphView2 is justified and this row is not its last child, the row widens its inner spacer
 * views so the line fills its width. computeOffsets first places every child at its rounded
 * preferred width, then hands off to justifyLine, which calls distributeExtra to spread any
 * leftover pixels. getMajorRequest fixes the row's width to the same value justifyLine aims for.
 * updateMarkers keeps the leading-marker index, the tab index and the trailing flag in step with
 * each child replacement. The insets come from the parent's line spacing and first-line indent.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.math.BigDecimal;
import java.util.logging.Level;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.layout.ParagraphView2;
import tr.com.ixvivio.uyap.system.swing.wp.layout.RowLayoutAware;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class JustifiedRowView extends BaseBoxView implements RowLayoutAware {
    /**
     * Position within the last scanned change array of the first leading MarkerView, or -1 when
     * none is known.
     */
    protected int leadingIndex;
    /**
     * Position within the last scanned change array of the first TabMarkView, or -1 when none is
     * known.
     */
    protected int tabViewIndex;
    /**
     * Set by any change array that holds a trailing MarkerView, and cleared only when an update
     * ends exactly at the last child index.
     */
    protected boolean trailingMarker;

    public JustifiedRowView(final Element elem, final int axis) {
        super(elem, axis);
    }

    @Override
    protected void clearIndices() {
        super.clearIndices();
        this.leadingIndex = -1;
        this.tabViewIndex = -1;
    }

    /**
     * Each marker is updated on its own, so the order of the three calls does not change the
     * result.
     */
    @Override
    protected void updateMarkers(final int p0, final int p1, final View[] changes) {
        this.updateLeadingIndex(p0, p1, changes);
        this.updateTabViewIndex(p0, p1, changes);
        this.updateTrailingFlag(p0, p1, changes);
    }

    protected void updateLeadingIndex(final int p0, final int p1, final View[] changes) {
        // A stored index inside the replaced range [p0, p1) is dropped. The code rescans only when
        // the index is unset or lies at or after p0, and it stores the position within changes,
        // not a row child index.
        if (this.leadingIndex >= p0 && this.leadingIndex < p1) {
            this.leadingIndex = -1;
        }
        Object v = null;
        if ((this.leadingIndex < 0 || this.leadingIndex >= p0) && changes != null) {
            for (int i = 0; i < changes.length; ++i) {
                final View view = changes[i];
                if (view instanceof MarkerView && ((MarkerView)view).isLeading()) {
                    this.leadingIndex = i;
                    break;
                }
            }
        }
    }

    protected void updateTrailingFlag(final int p0, final int p1, final View[] changes) {
        // The flag is cleared first and can then be set again in the same call, so it stays true
        // whenever changes holds a trailing marker.
        if (this.trailingMarker && p1 == this.getViewCount() - 1) {
            this.trailingMarker = false;
        }
        Object v = null;
        if (changes != null) {
            for (int i = 0; i < changes.length; ++i) {
                final View view = changes[i];
                if (view instanceof MarkerView && ((MarkerView)view).isTrailing()) {
                    this.trailingMarker = true;
                    break;
                }
            }
        }
    }

    protected void updateTabViewIndex(final int p0, final int p1, final View[] changes) {
        if (this.tabViewIndex >= p0 && this.tabViewIndex < p1) {
            this.tabViewIndex = -1;
        }
        if ((this.tabViewIndex < 0 || this.tabViewIndex >= p0) && changes != null) {
            for (int i = 0; i < changes.length; ++i) {
                if (changes[i] instanceof TabMarkView) {
                    this.tabViewIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Builds no children from the element. With no children, getStartOffset returns
     * Integer.MAX_VALUE and getEndOffset returns 0.
     */
    @Override
    protected void loadChildren(final ViewFactory f) {
    }

    @Override
    public AttributeSet getAttributes() {
        final View v = this.getParent();
        return (v != null) ? v.getAttributes() : null;
    }

    @Override
    public float getAlignment(final int axis) {
        // These are the StyleConstants alignment values: left (0) and justified (3) sit flush
        // left, center (1) gives 0.5 and right (2) gives 1.0.
        if (axis == X_AXIS) {
            this.getParent();
            switch (this.getParentBox().getAlignmentValue()) {
                case 0:
                case 3: {
                    return 0.0f;
                }
                case 1: {
                    return 0.5f;
                }
                case 2: {
                    return 1.0f;
                }
            }
        }
        return super.getAlignment(axis);
    }

    @Override
    public Shape modelToView(final int pos, final Shape a, final Position.Bias bias) throws BadLocationException {
        final View v = this.getViewAtPosition(pos, a.getBounds());
        // A non-leaf child gets the plain box mapping. For a leaf, the caret rectangle is
        // stretched below to the full height of the row and moved to its top.
        if (v != null && !v.getElement().isLeaf()) {
            return super.modelToView(pos, a, bias);
        }
        final Rectangle alloc = a.getBounds();
        final int top = alloc.height;
        final int y = alloc.y;
        final Shape loc = super.modelToView(pos, a, bias);
        final Rectangle bounds = loc.getBounds();
        bounds.height = top;
        bounds.y = y;
        return bounds;
    }

    @Override
    public int getStartOffset() {
        // An empty row reports start Integer.MAX_VALUE and end 0, so getViewIndexAtPosition
        // rejects every position.
        int p0 = Integer.MAX_VALUE;
        final int n = this.getViewCount();
        if (n > 0) {
            final View v = this.getView(0);
            p0 = v.getStartOffset();
        }
        return p0;
    }

    @Override
    public int getEndOffset() {
        int p1 = 0;
        final int n = this.getViewCount();
        if (n > 0) {
            final View v = this.getView(n - 1);
            p1 = v.getEndOffset();
        }
        return p1;
    }

    protected void adjustInts(final int pos, final int end, final int[] targetSpans, final int[] deltas) {
        this.adjustSpans(pos, end, targetSpans, deltas);
    }

    @Override
    protected SizeRequirements getMinorRequest(final int axis, final SizeRequirements r) {
        return this.computeMinorRequest(axis, r);
    }

    @Override
    protected int getViewIndexAtPosition(final int pos) {
        // The row covers the half-open range [start, end). The search runs from the last child
        // back, so the later of two overlapping children wins.
        if (pos < this.getStartOffset() || pos >= this.getEndOffset()) {
            return -1;
        }
        for (int i = this.getViewCount() - 1; i >= 0; --i) {
            final View v = this.getView(i);
            if (pos >= v.getStartOffset() && pos < v.getEndOffset()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public short getLeftInset() {
        int indent = 0;
        View parent;
        if ((parent = this.getParent()) != null) {
            // Only the paragraph's first row adds the first-line indent.
            if (this == parent.getView(0)) {
                indent = this.getParentBox().getFirstLineIndent();
            }
        }
        return (short)(super.getLeftInset() + indent);
    }

    @Override
    public short getBottomInset() {
        final short bi = super.getBottomInset();
        final float ls = this.getParentBox().getLineSpacing();
        // Line spacing adds half of ls times the preferred size to each side. For example, with ls
        // 0.5 and preferred 20, each side gains 5, and the cast truncates any fraction.
        return (ls > 0.0f) ? ((short)(int)(bi + ls * ((this.sizeRequest.preferred > 0) ? this.sizeRequest.preferred : 0) / 2.0f)) : bi;
    }

    @Override
    public short getTopInset() {
        final short ti = super.getTopInset();
        final float ls = this.getParentBox().getLineSpacing();
        return (ls > 0.0f) ? ((short)(int)(ti + ls * ((this.sizeRequest.preferred > 0) ? this.sizeRequest.preferred : 0) / 2.0f)) : ti;
    }

    /**
     * A null parent yields null here, and a parent of any other type throws ClassCastException.
     */
    protected ParagraphView2 getParentBox() {
        return (ParagraphView2)this.getParent();
    }

    public int getLeadingIndex() {
        return this.leadingIndex;
    }

    public int getTabViewIndex() {
        return this.tabViewIndex;
    }

    public boolean isTrailingMarker() {
        return this.trailingMarker;
    }

    public int getBaseSpan() {
        return this.baseSpan;
    }

    public int getOffsetSpan() {
        return this.offsetSpan;
    }

    @Override
    public void paint(final Graphics g, final Shape allocation) {
        super.paint(g, allocation);
    }

    @Override
    public void paintBackground(Graphics2D g, Rectangle allocation) {
    }

	/**
	 * A spacer is either a SpacerView, or a LabelView over exactly one character that
	 * TextUtils.isSpaceChar accepts.
	 */
	protected boolean isSpacerView(final View v) {
		final Element e = v.getElement();
		if (v instanceof SpacerView) {
			return true;
		}
		if (v instanceof LabelView) {
			if (e.getEndOffset() - e.getStartOffset() != 1) {
				return false;
			}
			final Segment s = ((LabelView)v).getText(e.getStartOffset(), e.getEndOffset());
			if (TextUtils.isSpaceChar(s.first())) {
				return true;
			}
		}
		return false;
	}

    /**
     * Spans are floored, and the fractions are carried so that accumulated rounding is added back
     * as whole pixels. For example, 10.4 and 10.4 give spans 10 and 11, with the carry going from
     * 0.8 to -0.2, and offsets 0 and 10.
     */
    @Override
    protected void computeOffsets(final int targetSpan, final int op, final float[] offsets, final float[] spans) {
        final int n = this.getViewCount();
        float totalSpan = 0.0f;
        float pureSpan = 0.0f;
        int currentOffset = 0;
        float rest = 0.0f;
        final int axis = this.getAxis();
        for (int i = 0; i < n; ++i) {
            final View v = this.getView(i);
            final float curSpan = v.getPreferredSpan(axis);
            spans[i] = (int)Math.floor(curSpan);
            rest += curSpan - spans[i];
            if (rest > 0.5f) {
                final float[] array = spans;
                final int n2 = i;
                array[n2] += 1.0f;
                rest -= 1.0f;
            }
            offsets[i] = currentOffset;
            currentOffset += (int)spans[i];
            totalSpan += curSpan;
        }
        final View para = this.getParent();
        if (para instanceof ParagraphView2) {
            final ParagraphView2 paraBox = (ParagraphView2)para;
            // The last row of a justified paragraph keeps its natural offsets.
            if (paraBox.getAlignmentValue() == StyleConstants.ALIGN_JUSTIFIED && para.getView(para.getViewCount() - 1) != this) {
                try {
                    justifyLine(targetSpan, offsets, spans, n, totalSpan, paraBox);
                } catch (IllegalStateException e) {
                    ErrorLogger.logException(Level.INFO, e);
                }
            }
        }
    }

	// Spreads the free space of a justified line over its spacer views.
	private void justifyLine(final int targetSpan, final float[] offsets,
			final float[] spans, final int n, float totalSpan,
			final ParagraphView2 paraBox) {
		float currentOffset;
		float offsetSpan;
		// The row's index among the paragraph's children picks the target width from
		// getTabStopHeight.
		final int paraOffset = paraBox.indexOfChild(this);
		int viewCount = 0;
		int endIndex = n;
		boolean markerSkipped = false;
		int markerIndex = 0;
		// Counts the spacers, removes their width from totalSpan so that only text width remains,
		// and records the first non-spacer as viewCount.
		for (int j = 0; j < n; ++j) {
			final View v = this.getView(j);
			if (this.isSpacerView(v)) {
				++markerIndex;
				totalSpan -= v.getPreferredSpan(X_AXIS);
			}
			else if (!markerSkipped) {
				viewCount = j;
				markerSkipped = true;
			}
		}
		// Trailing spacers are not counted as gaps. endIndex ends just after the last non-spacer.
		for (int k = n - 1; k >= 0 && this.isSpacerView(this.getView(k)); --k, --markerIndex, --endIndex) {}
		// Gives up when every spacer is trailing, because nothing inside the line can absorb
		// space.
		this.requireNonEmpty(markerIndex);
		int lastSpacerIndex = -1;
		// Leading spacers collapse to width 0 at offset 0. After the increment, lastSpacerIndex is
		// the first non-spacer index, or 0 when there is no leading spacer.
		for (int l = 0; l < n && this.isSpacerView(this.getView(l)); lastSpacerIndex = l, ++l, --markerIndex) {
			spans[l] = 0.0f;
			offsets[l] = 0.0f;
		}
		lastSpacerIndex++;
		float xOffset = 0.0f;
		int initialMarkerNum = markerIndex;
		float tabStopWidth = paraBox.getTabStopHeight(paraOffset);
		// The free space is split evenly among the inner spacers. When none remain, the split
		// falls back to the views after lastSpacerIndex.
		float spanPerView = this.computeSpacePerView(n, markerIndex, lastSpacerIndex, tabStopWidth - totalSpan);
		int pixelsPerSpan = (int)Math.floor(spanPerView);
		currentOffset = 0.0f;
		// Each spacer gets the floor of its share, and the fraction is carried. For example, 21
		// free pixels over 2 spacers gives a share of 10.5, so the spans are 11 and then 10.
		for (int i = lastSpacerIndex; i < n; ++i) {
			if (this.isSpacerView(this.getView(i))) {
				xOffset += spanPerView - pixelsPerSpan;
				spans[i] = pixelsPerSpan;
				if (xOffset >= 0.5f) {
					final float[] array = spans;
					final int n2 = i;
					array[n2] += 1.0f;
					--xOffset;
				}
				// Once the last inner spacer has been sized, the offsets of all remaining views
				// are chained on and the loop stops.
				if (--markerIndex == 0) {
					offsets[i] = (int)currentOffset;
					currentOffset = spans[i] + offsets[i];
					for (int m = i + 1; m < n; ++m) {
						offsets[m] = (int)currentOffset;
						currentOffset = spans[m] + offsets[m];
					}
					break;
				}
			}
			offsets[i] = (int)currentOffset;
			currentOffset = spans[i] + offsets[i];
		}
		// The pixels still missing after integer rounding, plus any carry that was not spent.
		offsetSpan = xOffset + targetSpan - currentOffset;
		float endOffset = this.distributeExtra(offsets, spans, viewCount, endIndex, offsetSpan, offsetSpan / initialMarkerNum);
		// With more than one trailing spacer, any gap still left is spread a second time on top of
		// the first shares.
		if (n - 1 > endIndex && endOffset < targetSpan) {
            offsetSpan = targetSpan - endOffset;
			endOffset = this.distributeExtra(offsets, spans, viewCount, endIndex, offsetSpan, offsetSpan / initialMarkerNum);
		}
		// endOffset does not change inside this loop, so either all trailing spacers collapse to
		// zero width at the line end or none do.
		for (int o = endIndex; o < n && endOffset < targetSpan; ++o) {
			offsets[o] = endOffset;
			spans[o] = 0.0f;
		}
	}

	/**
	 * Adds spanPerView to each spacer in [viewCount, endIndex), rebuilds those offsets from 0, and
	 * returns the end of the last view in that range.
	 */
	private float distributeExtra(final float[] offsets, final float[] spans,
			final int viewCount, final int endIndex, float offsetSpan,
			final float spanPerView) {
		float currentOffset = 0.0f;
		for (int i = viewCount; i < endIndex; ++i) {
			// A zero share leaves the spacers unchanged.
			if (this.isSpacerView(this.getView(i)) && !BigDecimal.valueOf(spanPerView).equals(BigDecimal.ZERO)) {
				final float[] array = spans;
				final int n = i;
				array[n] += spanPerView;
				offsetSpan -= spanPerView;
			}
			offsets[i] = currentOffset;
			final float offsetSpan2 = spans[i] + offsets[i];
			currentOffset = offsetSpan2;
		}
		return currentOffset;
	}

	private void requireNonEmpty(final int markerNum) {
		if (markerNum == 0) {
			throw new IllegalStateException();
		}
	}

	private float computeSpacePerView(final int n, final int markerNum,
			final int lastSpacerIndex, final float availableSpace) {
		return (markerNum > 0) ? (availableSpace / markerNum) : ( (lastSpacerIndex < n - 1) ? (availableSpace / (n - lastSpacerIndex - 1)) : 0.0f );
	}

    @Override
    public float getMaximumSpan(final int axis) {
        return super.getPreferredSpan(axis);
    }

    @Override
    public float getMinimumSpan(final int axis) {
        return super.getPreferredSpan(axis);
    }

    @Override
    protected SizeRequirements getMajorRequest(final int axis, final SizeRequirements r) {
        final SizeRequirements sr = super.getMajorRequest(axis, r);
        final View para = this.getParent();
        if (para instanceof ParagraphView2) {
            final ParagraphView2 paraBox = (ParagraphView2)para;
            // A justified, non-last row asks for exactly the target width used by justifyLine,
            // truncated to an int.
            if (paraBox.getAlignmentValue() == StyleConstants.ALIGN_JUSTIFIED && para.getView(para.getViewCount() - 1) != this) {
                final int paraOffset = paraBox.indexOfChild(this);
                final float tabStopWidth = paraBox.getTabStopHeight(paraOffset);
                final int tabStopWidth2 = (int)tabStopWidth;
                sr.minimum = tabStopWidth2;
                sr.preferred = tabStopWidth2;
                sr.maximum = tabStopWidth2;
            }
        }
        return sr;
    }

    @Override
    public Shape modelToView(final int p0, final Position.Bias b0, final int p1, final Position.Bias b1, final Shape a) throws BadLocationException {
        // Asking for the whole row returns the given allocation unchanged.
        if (p0 == this.getStartOffset() && p1 == this.getEndOffset()) {
            return a;
        }
        Rectangle alloc = this.getInsideAllocation(a);
        final Rectangle ba = new Rectangle(alloc);
        // A Backward bias looks one position earlier, clamped at 0, so an end bias lands in the
        // preceding child.
        final View startView = this.getViewAtPosition((b0 == Position.Bias.Backward) ? Math.max(0, p0 - 1) : p0, ba);
        final Rectangle ea = new Rectangle(alloc);
        final View endView = this.getViewAtPosition((b1 == Position.Bias.Backward) ? Math.max(0, p1 - 1) : p1, ea);
        // A range inside one child is delegated to that child.
        if (startView == endView) {
            if (startView == null) {
                return a;
            }
            return startView.modelToView(p0, b0, p1, b1, ba);
        }
        else {
            final int n = this.getViewCount();
            // The first child hit may be either end. Its partial rectangle is widened with the
            // allocation of each child in between, and then with the other end's partial
            // rectangle.
            for (int i = 0; i < n; ++i) {
                final View v = this.getView(i);
                if (v == startView || v == endView) {
                    Rectangle b2 = new Rectangle();
                    Rectangle b3;
                    View parentView;
                    if (v == startView) {
                        final Shape toAlloc = startView.modelToView(p0, b0, startView.getEndOffset(), Position.Bias.Backward, ba);
                        b3 = toAlloc.getBounds();
                        parentView = endView;
                    }
                    else {
                        final Shape toAlloc = endView.modelToView(endView.getStartOffset(), Position.Bias.Forward, p1, b1, ea);
                        b3 = toAlloc.getBounds();
                        parentView = startView;
                    }
                    while (++i < n) {
                        final View next = this.getView(i);
                        if (next == parentView) {
                            break;
                        }
                        b2.setBounds(alloc);
                        this.childAllocation(i, b2);
                        b3.add(b2);
                    }
                    // parentView is null when the other end lies outside the row, so the union
                    // runs to the row's last child.
                    if (parentView != null) {
                        Shape ea2;
                        if (parentView == endView) {
                            ea2 = endView.modelToView(endView.getStartOffset(), Position.Bias.Forward, p1, b1, ea);
                        }
                        else {
                            ea2 = startView.modelToView(p0, b0, startView.getEndOffset(), Position.Bias.Backward, ba);
                        }
                        if (ea2 instanceof Rectangle) {
                            b3.add((Rectangle)ea2);
                        }
                        else {
                            b3.add(ea2.getBounds());
                        }
                    }
                    return b3;
                }
            }
            // Reached when neither end falls inside any child.
            throw new BadLocationException("Position not represented by view", p0);
        }
    }

}
