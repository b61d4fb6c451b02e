package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

import javax.swing.SizeRequirements;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.Scalable;
import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;

/**
 * Base view for paged main document views.
 *
 */
public abstract class MainPageView extends GappedBox implements ParagraphHolder, Scalable,	ContentHolder {

	/**
	 * Content block view.
	 */
	protected BlockView contentBlock;
	/**
	 * Footer reference.
	 */
	protected FooterView lineBlock;

	protected boolean ready;
	/**
	 * Layout strategy, also used as gap manager.
	 */
	protected PageLayoutView layoutStrategy;
	protected int insetValue;

	/**
	 * Constructs the view for the given element and axis.
	 */
	public MainPageView(Element elem, int axis) {
		super(elem, axis);
	}

	/**
	 * Order matters here. Fields are reset, and the top and left insets are zeroed while bottom
	 * and right keep their values. The layout strategy is then created and installed before it
	 * becomes the superclass gap manager.
	 */
	protected void updateLayout() {
		super.updateLayout();
		contentBlock = null;
		lineBlock = null;
		ready = true;
		insetValue = 0;
		setInsets((short)insetValue, (short)insetValue, getBottomInset(), getRightInset());
		layoutStrategy = createLayoutStrategy();
		layoutStrategy.installMainView(this);
		// The superclass uses the layout strategy as its gap manager.
		super.gapManager = layoutStrategy;
		// Starting from 0 makes the next span computation report any nonzero page count as a
		// change.
		lastPageCount = 0;
	}

	protected int lastPageCount;

	/**
	 * Tracks the content block and footer views being replaced.
	 */
	public void replace(int offset, int length, View[] views) {
		// Old block and footer references are dropped before super.replace removes the views,
		// because getView can no longer reach them afterwards. The new ones are registered after
		// the replace. When several block views are inserted, the last one is kept.
		if (length > 0) {
			for (int i = offset; i < offset + length; i++) {
				View v = getView(i);
				if (v instanceof BlockView) {
					setContentBlock(null);
				} else if (v instanceof FooterView) {
					setLineBlock(null);
				}
			}
		}
		super.replace(offset, length, views);
		if (views != null) {
			for (int i = 0; i < views.length; i++) {
				if (views[i] instanceof BlockView) {
					setContentBlock((BlockView)views[i]);
				} else if (views[i] instanceof FooterView) {
					setLineBlock((FooterView) views[i]);
				}
			}
		}
	}

	public BlockView getContentBlock() {
		return contentBlock;
	}

	public FooterView getLineBlock() {
		return lineBlock;
	}

	/**
	 * Rulers are registered only once the layout strategy exists. The old ruler is removed before
	 * the new one is added, and the field is updated either way.
	 */
	protected void setContentBlock(BlockView view) {
		if (layoutStrategy != null) {
			if (contentBlock != null) {
				layoutStrategy.removeTopRuler(contentBlock);
			}
			if (view != null) {
				layoutStrategy.setTopRuler(view);
			}
		}
		this.contentBlock = view;
	}

	protected void setLineBlock(FooterView view) {
		if (layoutStrategy != null) {
			if (lineBlock != null) {
				layoutStrategy.removeLeftRuler(lineBlock);
			}
			if (view != null) {
				layoutStrategy.setLeftRuler(view);
			}
		}
		this.lineBlock = view;
	}

	/**
	 * Returns true for the Y_AXIS.
	 */
	@Override
	public boolean isVertical(int axis) {
		if (axis == Y_AXIS) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the layout strategy as the gap manager.
	 */
	@Override
	public PageLayoutStrategy getGapManager() {
		return layoutStrategy;
	}

	@Override
	public int getWidth(int axis) {
		// The axis is ignored; both axes get the printable width from the layout strategy.
		return layoutStrategy.getPrintableWidth();
	}

	@Override
	protected int getDefaultSpan(int axis) {
		return getWidth(X_AXIS);
	}

	@Override
	public int findGap(LayoutNode caller, int axis, int start, int proposedSize) {
		// Returns -1 without a gap manager and for block and footer callers. Positions are moved
		// into this view's space and back again. For example, top inset 20, previous child at 100
		// with span 50, and start 5 give 175; a result of 300 is returned as 125.
		PageLayoutStrategy gapManager = getGapManager();
		if (gapManager == null) {
			return -1;
		}
		if (caller instanceof BlockView || caller instanceof FooterView) {
			return -1;
		}
		int globalOffset = axis == X_AXIS ? (int)getLeftInset() : (int)getTopInset();
		if (caller != this) {
			int childIndex = indexOf((View)caller);
			if (childIndex < 0) {
				// The caller must be this view or one of its children.
				throw new LayoutException("Caller child index cannot be found");
			}
			if (childIndex > 0 && axis == majorAxis) {
				globalOffset += (majorOffsets[childIndex-1] + majorSpans[childIndex-1]);
			} else if(axis == getMinorAxis()) {
			    globalOffset += minorOffsets[childIndex];
			}
		}
		int rv = gapManager.findPosition(axis, start + globalOffset, proposedSize, 3);
		if (rv == -1) {
			return -1;
		}
		rv = rv - globalOffset;
		return rv;
	}

	/**
	 * Lays out the children along the major axis and computes the major
	 * span, moving children past gaps where gaps are enabled.
	 */
	@Override
	protected void computePreferredSpan() {
		// Footers are placed at the row position after the previous content, and the block view at
		// the content top. Every other child is stacked after the last one and moved forward to a
		// gap when gaps are enabled on this axis.
		int count = getViewCount();
		int contentHeight = 0;
		Reflowable ref = null;
		PageLayoutStrategy gapManager = getGapManager();
		boolean gapEnabled = false;
		if (gapManager != null) {
			gapEnabled = (gapManager.isViewMode(majorAxis) && isVertical(majorAxis));
		}
		int lastOffset = 0;
		// start stays 0, so gap lookups use lastOffset directly.
		int start = 0;
		for (int i = 0; i < count; i++) {
			View v = getView(i);
			if (v instanceof FooterView) {
				majorSpans[i] = (int)v.getPreferredSpan(majorAxis);
				// Determine the row offset.
				majorOffsets[i] = layoutStrategy.getRowPosition(lastOffset);
				contentHeight = majorOffsets[i] + majorSpans[i];
				lastOffset = contentHeight;
				// Only children that are Reflowable but not LayoutNode are validated here.
				if (!(v instanceof LayoutNode) && (v instanceof Reflowable)) {
					ref = (Reflowable) v;
					if (!ref.isAxisValid(majorAxis)) {
						ref.validateAxis(majorAxis);
					}
				}
			} else if (v instanceof BlockView) {
				majorSpans[i] = (int)v.getPreferredSpan(majorAxis);
				// Determine the row offset.
				majorOffsets[i] = layoutStrategy.getContentTop();
				contentHeight = majorOffsets[i] + majorSpans[i];
				lastOffset = contentHeight;
				if (!(v instanceof LayoutNode) && (v instanceof Reflowable)) {
					ref = (Reflowable) v;
					if (!ref.isAxisValid(majorAxis)) {
						ref.validateAxis(majorAxis);
					}
				}
			} else {
				LayoutNode layoutNode = null;
				if (v instanceof LayoutNode) {
					layoutNode = (LayoutNode) v;
					layoutNode.setPhase(LayoutNode.EDGE_START);
				}
				int wh = (int)v.getPreferredSpan(majorAxis);
				// Validate if applicable
				if (layoutNode == null && (v instanceof Reflowable)) {
					ref = (Reflowable) v;
					if (!ref.isAxisValid(majorAxis)) {
						ref.validateAxis(majorAxis);
					}
				}
				if (gapEnabled) {
					if (layoutNode == null
							|| !layoutNode.isVertical(majorAxis)
							|| layoutNode.isGappable(majorAxis)) {
						int gapOffset = findGap(this, majorAxis, lastOffset + start, wh);
						if (gapOffset != -1) {
							lastOffset = gapOffset;
						}
					}
				}
				majorOffsets[i] = lastOffset;
				majorSpans[i] = wh;
				lastOffset += wh;
			}
		}
		// The major span is the end of the last placed child. Minimum, preferred and maximum are
		// all fixed to it.
		majorSpan = lastOffset;
		if (majorRequirements == null) {
			majorRequirements = new SizeRequirements();
			majorRequirements.alignment = 0f;
		}
		majorRequirements.preferred = majorRequirements.maximum = majorRequirements.minimum = lastOffset;
		majorSpanValid = true;
		majorRequirementsValid = true;
		int currentPageNumber = computePageCount();

		// The hook runs only when the count differs from the last reported one, which is then
		// updated.
		if (currentPageNumber != lastPageCount) {
			firePageCountChanged(lastPageCount, currentPageNumber);
			lastPageCount = currentPageNumber;
		}
	}

	/**
	 * Called when the page count changes. Subclasses are expected to
	 * override this; the default only logs a message.
	 */
	protected void firePageCountChanged(int oldCount, int newCount) {
		ErrorLogger.log("MainView.fireTotalPageNumberChanged -> This method must have been implemented in subclasses!!");
	}

	public int computePageCount() {
		// For example, if the strategy maps majorSpan to page index 2, the count is 3.
		return getPageOffset(majorSpan) + 1;
	}

	@Override
	public float getPreferredSpan(int axis) {
		float spanValue = super.getPreferredSpan(axis);
		// The superclass span is kept only for other axes. Y is pages times stride plus the top
		// and bottom insets; for example, 3 pages with stride 1100 and insets 0 and 20 give 3320.
		if (axis == X_AXIS) {
			spanValue = layoutStrategy.getPageWidth();
		} else if (axis == Y_AXIS) {
			spanValue = computePageCount() * layoutStrategy.getPageStride()
					+ getTopInset() + getBottomInset();
		}
		return spanValue;
	}

	public PageLayoutView getLayoutStrategy() {
		return layoutStrategy;
	}

	public int getEndOffset2() {
		// Returns -1 when there is no footer view. Otherwise returns the last entry of
		// majorOffsets plus the top inset.
		int pos = -1;
		// Without a footer view there is no offset to return.
		if (lineBlock == null) {
			return pos;
		}
		int span = (int) getPreferredSpan(Y_AXIS);
		pos = majorOffsets[majorOffsets.length - 1] + getTopInset();
		return pos;
	}

	/**
	 * Lays out the minor axis, moving the children past gaps until they fit.
	 */
	@Override
	protected void layoutMinor() {
		// Layout is retried from a growing offset until no child lands on a gap. A LayoutException
		// is thrown when gaps are disabled or no gap position is found.
		PageLayoutStrategy gapManager = getGapManager();
		int minorAxis = getMinorAxis();
		boolean gapEnabled = false;
		if (gapManager != null) {
			gapEnabled = (gapManager.isViewMode(minorAxis) && isVertical(minorAxis));
		}
		int lastOffset = 0;
		int start = (minorAxis == X_AXIS) ? (int) getLeftInset()
				: getTopInset();
		int wh = getDefaultSpan(minorAxis);
		boolean trying = true;
		while (trying) {
			trying = !tryLayoutChildren(lastOffset, wh);
			if (trying && gapEnabled) {
				int gapOffset = findGap(this, minorAxis, lastOffset + start,
						wh);
				if (gapOffset != -1) {
					// The gap result is in this view's space, so the inset is subtracted to keep
					// lastOffset relative.
					lastOffset = gapOffset - start;
				} else {
					throw new LayoutException(
							"Cannot layout minor.. Check the GapManager.");
				}
			} else if (trying && !gapEnabled) {
				throw new LayoutException(
						"Cannot layout minor.. View is not gappable at minor but expects reLayout?.");
			}
		}
		// The minor span is the default span plus the shift. For example, 600 moved by 40 gives
		// 660.
		wh = wh + lastOffset;
		minorSpan = wh;

		if (minorRequirements == null) {
			minorRequirements = new SizeRequirements();
			minorRequirements.alignment = 0.5f;
		}
		minorRequirements.preferred = minorRequirements.minimum = minorRequirements.maximum = wh;
		minorSpanValid = true;
		minorRequirementsValid = true;
	}

	/**
	 * Returns false at the first child that overlaps a gap. Later children are not updated in that
	 * pass.
	 */
	protected boolean tryLayoutChildren(int lastOffset, int wh) {
		boolean noGapDetected = true;
		Reflowable ref = null;
		int nChildren = getViewCount();
		int minorAxis = getMinorAxis();
		PageLayoutStrategy gapManager = getGapManager();
		boolean gapEnabled = false;
		if (gapManager != null) {
			gapEnabled = (gapManager.isViewMode(minorAxis) && isVertical(minorAxis));
		}
		int start = (minorAxis == X_AXIS) ? (int) getLeftInset()
				: getTopInset();
		for (int i = 0; i < nChildren; i++) {
			View v = getView(i);
			LayoutNode layoutNode = null;
			if (v instanceof LayoutNode) {
				layoutNode = (LayoutNode) v;
				layoutNode.setPhase(LayoutNode.EDGE_START);
			}
			int min = (int) v.getMinimumSpan(minorAxis);
			// The maximum span stands in as the preferred width.
			int pref = (int) v.getMaximumSpan(minorAxis);
			minorOffsets[i] = lastOffset;
			// Validate if applicable
			if (layoutNode == null && (v instanceof Reflowable)) {
				ref = (Reflowable) v;
				if (!ref.isAxisValid(minorAxis)) {
					ref.validateAxis(minorAxis);
				}
			}
			if (pref < wh) {
				// A narrower child is placed by its alignment. For example, wh 600, span 400 and
				// alignment 0.5 add 100.
				float a = v.getAlignment(minorAxis);
				minorOffsets[i] += (int) ((wh - pref) * a);
				minorSpans[i] = pref;
			} else {
				minorOffsets[i] += 0;
				minorSpans[i] = Math.max(min, wh);
			}
			if (gapEnabled && (layoutNode == null || !layoutNode.isVertical(minorAxis))) {
				// Check whether the view is at the eligible position for the
				// breaking situation.
				int gapOffset = findGap(this, minorAxis, start + minorOffsets[i], minorSpans[i]);
				if (gapOffset != -1) {
					noGapDetected = false;
					break;
				}
			}
		}
		return noGapDetected;
	}

	/** The 1-based number of the child (page) that holds view; 0 when view is not inside this view. */
	public int getPageNumber(View view) {
		for (View v = view; v != null; v = v.getParent()) {
			if (v.getParent() == this) {
				return indexOfView(v) + 1;
			}
		}
		return 0;
	}

	public int getPageOffset(int position) {
		return layoutStrategy.toPageIndex(position);
	}

	/**
	 * Sets the view factory and revalidates the layout strategy.
	 */
	@Override
	public void setViewFactory(ViewFactory viewFactory) {
		super.setViewFactory(viewFactory);
		// The layout strategy must already exist, since it is revalidated after the factory is
		// set.
		layoutStrategy.revalidate();
	}

	/**
	 * Locks the layout. Does nothing here.
	 */
	protected synchronized void lockLayout() {
	}

	/**
	 * Unlocks the layout. Does nothing here.
	 */
	protected synchronized void unlockLayout() {
	}

	/** Page bounds. */
	protected Rectangle pageBounds;

	/**
	 * Returns the page bounds.
	 */
	public Rectangle getPageBounds() {
		return pageBounds;
	}

	/**
	 * Sets the spans of this view along both axes, the gap-enabled axis
	 * first. Gaps on both axes are not supported.
	 */
	protected void setSpans(int width, int height) {
		// The gap manager must already exist here.
		PageLayoutStrategy layout = getGapManager();
		if (layout.isViewMode(X_AXIS) && layout.isViewMode(Y_AXIS)) {
			throw new LayoutException(
					"A new implementation is needed for BOTH GAP ENABLED STRUCTURE. Contact Provider.");
		}
		if (layout.isViewMode(Y_AXIS)) {
			setAxisSpan(Y_AXIS, height);
			setAxisSpan(X_AXIS, width);
		} else {
			setAxisSpan(X_AXIS, width);
			setAxisSpan(Y_AXIS, height);
		}

	}

	public abstract float getScale();

	public abstract boolean setScale(float scale);

	/**
	 * Instantiates an instance of PageLayout strategy that is used to implement
	 * page operations.
	 *
	 * @return an instance to handle the page operations.
	 */
	protected abstract PageLayoutView createLayoutStrategy();

	public abstract void refresh();

	/**
	 * Determines if the current page can handle more content.
	 */
	public abstract boolean isFull();

	@Override
	public void setContent(Object content) throws IllegalArgumentException {
		// Only a WordTextPane is accepted. The content itself is not stored; only this view is
		// installed again.
		if (!(content instanceof WordTextPane)) {
			throw new IllegalArgumentException("AdvTextPane instance is expected.");
		}
		layoutStrategy.installMainView(this);
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void attach(Object model) throws IllegalArgumentException {
		// The model argument is not used; this view is always uninstalled from the layout
		// strategy.
		layoutStrategy.uninstallMainView(this);
	}

}
