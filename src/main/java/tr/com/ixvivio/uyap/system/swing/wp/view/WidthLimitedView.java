package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * An implementation of the View class that is used
 * to allow the width of a component to already be
 * precisely specified, and to have the view that is
 * created for it be sized to that requirement.
 */
public class WidthLimitedView extends BaseView {

	/**
	 * Width of this view.
	 */
	protected int width;
	/**
	 * DEFAULT_WIDTH is used when the element attributes give no size. The two negative values are
	 * sentinels and never real widths.
	 */
	protected static final int DEFAULT_WIDTH = 400;
	protected static final int UNSPECIFIED_WIDTH = -1;
	protected static final int AUTO_WIDTH = -2;

	protected int startIndex;
	protected int endIndex;

	protected int spanCount;
	protected float cachedAlignment;
	protected float cachedSpan;
	protected boolean valid;

	/**
	 * Constructs a view for the given element.
	 * 
	 * @param elem
	 *            the element that this view is responsible for
	 */
	public WidthLimitedView(Element elem, int axis, int width) {
		super(elem, axis);
		setWidth(width);
	}

	public WidthLimitedView(Element elem, int axis) {
		this(elem, axis, DEFAULT_WIDTH);
		// The default width is applied first and then replaced from the attributes. On Y_AXIS the
		// width attribute is read; on other axes the height attribute is read. Only
		// UNSPECIFIED_WIDTH keeps the default of 400.
		AttributeSet a = elem.getAttributes();
		int width = WpAttributes.getWidth(a);
		int height = WpAttributes.getHeight(a);
		int axisSpan = (axis == Y_AXIS) ? width : height;
		if (axisSpan != UNSPECIFIED_WIDTH) {
			setWidth(axisSpan);
		}

	}

	/**
	 * Updates the layout and resets the cached values.
	 */
	protected void updateLayout() {
		super.updateLayout();
		resetCache();
		// The cache is cleared after the superclass layout update. valid is set last, so setRange
		// reports true afterwards.
		valid = true;
	}

	/**
	 * Resets the cached range, span and alignment values.
	 */
	protected void resetCache() {
		// -1 in both indices means no range has been set yet.
		startIndex = -1;
		endIndex = -1;
		cachedSpan = 0;
		cachedAlignment = 0;
		spanCount = 0;
	}

	/**
	 * Fetch the width of the view.
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Sets the width of the view.
	 */
	public void setWidth(int w) {
		width = w;
	}

	/**
	 * Fixes the minor axis requirements to the width minus the insets.
	 * {@inheritDoc}
	 */
	protected SizeRequirements calculateRequirements(int axis,
			SizeRequirements r) {
		if (axis == getMinorAxis()) {
			// On the minor axis the requirement is pinned to width minus the insets on that axis.
			// For example, width 400 with insets 10 and 10 gives 380 for minimum, preferred and
			// maximum.
			int width = this.width
					- ((getMinorAxis() != X_AXIS) ? getTopInset() + getBottomInset()
							: getLeftInset() + getRightInset());
			if (r == null) {
				r = new SizeRequirements(width, width, width, 0.5f);
			} else {
				r.preferred = width;
				r.maximum = width;
				r.minimum = width;
				r.alignment = 0.5f;
			}
		}
		return r;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getResizeWeight(int axis) {
		// Zero weight on the minor axis keeps the fixed width from being stretched.
		if (axis == getMinorAxis()) {
			return 0;
		}
		return super.getResizeWeight(axis);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void adjustAlignment(int axis, float a) {
		if (axis == getMinorAxis()) {
			a = getWidth();
		}
		super.adjustAlignment(axis, a);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void layoutChildren(int axis, int spans, int[] offsets,
			int[] offsetSpans) {
		if (startIndex == -1) {
			super.layoutChildren(axis, spans, offsets, offsetSpans);
		} else {
			super.layoutChildren(axis, spans, offsets, offsetSpans);
		}

	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	/**
	 * {@inheritDoc}
	 */
	protected boolean setRange(int startOffset, int endOffset) {
		int childCount = getViewCount();
		// -1 selects the whole child list. For example, (-1, -1) with 5 children gives indices 0
		// to 5.
		this.startIndex = startOffset == -1 ? 0 : startOffset;
		this.endIndex = endOffset == -1 ? childCount : endOffset;

		// The return value is the validity flag, not whether the range changed.
		return isValid();
	}

	@Override
	public void paint(Graphics g, Shape s) {
		// A Rectangle argument is narrowed in place, so the caller's shape changes too. Other
		// shapes are converted through getBounds.
		Rectangle bounds = s instanceof Rectangle ? (Rectangle) s : s
				.getBounds();
		if (bounds.width > width) {
			bounds.width = width;
		}
		super.paint(g, bounds);
	}

}
