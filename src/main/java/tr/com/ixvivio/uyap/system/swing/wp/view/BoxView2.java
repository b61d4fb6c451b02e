package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;

/**
 * Box view whose layout state is open to subclasses: the span last given to each axis
 * (majorSpan, minorSpan), the requirements along the layout axis and the child offsets and spans
 * kept by BoxViewBase. A subclass lays its children out in layoutSpans and layoutMinorSpans, and
 * breaks at a page through breakView and canBreak, which also answer the BreakableView questions
 * of the pagination.
 */
public class BoxView2 extends BoxViewBase implements BreakAware {

	/** Span along the layout axis that the children were last laid out to, insets excluded. */
	protected int majorSpan;

	/** Span across the layout axis that the children were last laid out to, insets excluded. */
	protected int minorSpan;

	/**
	 * Requirements along the layout axis. It is the object the box reports, so a subclass that
	 * changes it changes the span the box asks for.
	 */
	protected SizeRequirements majorRequirements;

	public BoxView2(Element elem, int axis) {
		super(elem, axis);
	}

	/**
	 * Starts the box unbroken with nothing laid out yet.
	 */
	protected void initializeBox() {
		majorSpan = 0;
		minorSpan = 0;
		breakPosition = Integer.MAX_VALUE;
		majorValid = false;
		minorValid = false;
	}

	/** The axis the children are stacked along. */
	public int getLayoutAxis() {
		return getBoxAxis();
	}

	@Override
	protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
		majorRequirements = super.calculateMajorAxisRequirements(axis, r);
		return majorRequirements;
	}

	@Override
	protected int layoutPages(int targetSpan, int axis, int[] offsets, int[] spans) {
		majorSpan = targetSpan;
		return layoutSpans(targetSpan, axis, offsets, spans);
	}

	@Override
	protected int distributeSpan(int targetSpan, int axis, int[] offsets, int[] spans) {
		minorSpan = targetSpan;
		return layoutMinorSpans(targetSpan, axis, offsets, spans);
	}

	/**
	 * Places the children along the layout axis and returns where the last one ends.
	 */
	protected int layoutSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
		return super.layoutPages(targetSpan, axis, offsets, spans);
	}

	/**
	 * Places the children across the layout axis and returns the largest end.
	 */
	protected int layoutMinorSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
		return super.distributeSpan(targetSpan, axis, offsets, spans);
	}

	/**
	 * Lays the children out along axis to span again and returns where they end.
	 */
	public int computeLayoutSpan(int axis, float span) {
		int n = getViewCount();
		if (axis == majorAxis) {
			if (majorOffsets == null || majorOffsets.length != n) {
				majorOffsets = new int[n];
				majorSpans = new int[n];
			}
			majorSpan = (int) span;
			updateRequests(axis);
			int end = layoutSpans(majorSpan, axis, majorOffsets, majorSpans);
			majorValid = true;
			return end;
		}
		if (minorOffsets == null || minorOffsets.length != n) {
			minorOffsets = new int[n];
			minorSpans = new int[n];
		}
		minorSpan = (int) span;
		updateRequests(axis);
		int end = layoutMinorSpans(minorSpan, axis, minorOffsets, minorSpans);
		minorValid = true;
		return end;
	}

	/** Marks the requirements along axis stale, so updateRequests computes them afresh. */
	public void prepareRequests(int axis) {
		if (axis == X_AXIS || axis == Y_AXIS) {
			invalidateAxis(axis);
		}
	}

	/** Computes the requirements along axis from the children again. */
	public void updateRequests(int axis) {
		if (axis == X_AXIS || axis == Y_AXIS) {
			getRequirements(axis, null);
		}
	}

	/** Offset of child index along axis from the last layout. */
	public int getChildOffset(int axis, int index) {
		return getOffset(axis, index);
	}

	/** Span of child index along axis from the last layout. */
	public int getChildSpan(int axis, int index) {
		return getSpan(axis, index);
	}

	/** Index of the child that covers pos along the layout axis, -1 when none does. */
	public int getChildIndexAt(int pos) {
		return childIndexAt(pos);
	}

	/** Lays child out again at its next size, along both axes. */
	protected void invalidateChild(View child) {
		if (child instanceof BoxViewBase) {
			((BoxViewBase) child).invalidateAxis(X_AXIS);
			((BoxViewBase) child).invalidateAxis(Y_AXIS);
		}
	}

	/**
	 * Gives child index of parent the span childSpan along the Y axis, as a break of that child
	 * measured it.
	 */
	protected void propagateChildSpan(View parent, int childSpan, int index) {
		if (parent instanceof BoxViewBase) {
			int[] spans = ((BoxViewBase) parent).getSpans(Y_AXIS);
			if (spans != null && index < spans.length) {
				spans[index] = childSpan;
			}
		}
	}

	/** Makes the bottom inset bottom until the next unbroken layout. */
	protected void setBottomInset(short bottom) {
		setBottomPadding(bottom);
	}

	/**
	 * Where the view ends along the Y axis, insets included. A break inside the bottom inset grows
	 * the inset by the break position less this, so that the view then ends at the break.
	 */
	protected int getInsetOffset() {
		return majorSpan + getTopInset() + getBottomInset();
	}

	/** Draws the black outline of a bordered table around r. */
	protected void paintTableBorder(Graphics g, Rectangle r, AttributeSet attrs) {
		g.setColor(Color.BLACK);
		g.drawRect(r.x, r.y, r.width, r.height);
	}

	/** A plain box keeps its whole span: it moves to the next page unbroken. */
	public int breakView(int total) {
		return super.getBreakPosition(total);
	}

	public boolean canBreak(int offset) {
		return super.canBreakAt(offset);
	}

	@Override
	public int getBreakPosition(int position) {
		return breakView(position);
	}

	@Override
	public boolean canBreakAt(int position) {
		return canBreak(position);
	}
}
