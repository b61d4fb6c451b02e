/*
 * Lays out, paints and page-breaks one table cell as a bordered box of stacked children. When the
 * editor's caret is a SelectionCaret, paint shades the cell if one highlight spans the cell's
 * whole element, then draws the children and an outline. getWidth asks the parent RowView for the
 * cell's width, or the nearest ParagraphHolder ancestor when the parent is not a row.
 * getBreakPosition rewrites the child offsets and spans along the Y axis so that one child breaks
 * at the requested position and later children move past page breaks. RowView calls it once per
 * cell and then makes all cells the same span.
 */
package tr.com.ixvivio.uyap.system.editor.table;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderSettable;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderedBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.Layoutable;
import tr.com.ixvivio.uyap.system.swing.wp.view.ListContainer;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutException;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CellView extends BorderedBoxView implements ParagraphHolder, Layoutable, ListContainer, BorderSettable {

	/**
	 * Span ratio returned by getSpanRatio when the ratio attribute is negative.
	 */
	protected static final float DEFAULT_RATIO = 1.0f;

	/** Span the row last asked this cell to take when the row broke. */
	int requestedSpan;

	public CellView(Element element, int axis) {
		super(element, axis);
	}

	protected void clearInsets() {
		setInsets((short) 0, (short) 0, (short) 0, (short) 0);
	}

	/**
	 * Shades the cell first so the children paint over the grey fill. The fill is drawn once per
	 * qualifying highlight. It happens only when a single highlight starts at or before the
	 * element start and ends at or after its end; a selection that covers only part of the cell
	 * leaves it unshaded.
	 */
	@Override
	public void paint(Graphics graphics, Shape allocation) {
		Graphics2D g2 = (Graphics2D) graphics;
		Rectangle rect = allocation.getBounds();

		Container container = getContainer();
		if (container instanceof EditorPane) {
			EditorPane textPane = (EditorPane) container;
			if (textPane.getCaret() instanceof SelectionCaret) {
				SelectionCaret uyapCaret = (SelectionCaret) textPane.getCaret();
				Highlighter.Highlight[] highlights = uyapCaret.getHighlighter().getHighlights();
				for (Highlighter.Highlight highlight : highlights) {
					if (highlight.getStartOffset() <= this.getElement().getStartOffset()
						&& highlight.getEndOffset() >= this.getElement().getEndOffset()) {
						g2.setColor(Color.LIGHT_GRAY);
						g2.fillRect(rect.x, rect.y, rect.width, rect.height);
					}
				}
			}
		}

		super.paint(graphics, allocation);

		// With element markers on, every cell gets a marker-colour outline instead of its real
		// border. Otherwise cells whose role is "borderCell" draw their border lines, and other
		// cells get a thin outline only when the root view is a paginated PageContainerView.
		if (DebugFlags.elementMarkerEnabled) {
			g2.setColor(EditorColors.tableCellColor);
			g2.draw(rect);
		} else {
			AttributeSet attributes = getAttributes();
			String role = AttributeUtils2.getRoleName(attributes);
			if (role != null && role.equals("borderCell")) {
				paintLines(graphics, rect, attributes);
			} else if (!DebugFlags.elementMarkerEnabled) {
				View view = getDocumentView();
				if (view instanceof PageContainerView && ((PageContainerView) view).isPaginated()) {
					g2.setStroke(Strokes.OUTLINE_STROKE);
					g2.setColor(EditorColors.tableBorderColor);
					g2.drawRect(rect.x, rect.y, rect.width, rect.height);
				}
			}
		}
	}

	/**
	 * Counts how many columns the cell at `column` covers, including the empty cells just before
	 * it. For example, with column 3 where cell 0 has content and cells 1 and 2 are empty, the
	 * walk stops at index 0 and the result is 3. With column 1 and an empty cell 0, index drops to
	 * -1 and the result is 2.
	 */
	@Override
	public int getLeadingEmptySpan(int column) {
		// walk back over the empty cells that precede the given column
		int index = column - 1;
		View view = getView(index);
		while (index > 0 && ParagraphAttributes.isEmptyCell(view.getAttributes())) {
			view = getView(--index);
		}
		// The loop stops at index 0 without testing it, so an empty first cell is counted here.
		if (ParagraphAttributes.isEmptyCell(view.getAttributes())) {
			--index;
		}
		return column - index;
	}

	/**
	 * The first child and views that are not children both count as spanning one column; only
	 * later children count the empty cells before them.
	 */
	@Override
	public int getCellSpan(View cell) {
		int idx = indexOfView(cell);
		return idx > 0 ? getLeadingEmptySpan(idx) : 1;
	}

	/**
	 * The axis argument is not read; insets follow this view's own axis. Throws LayoutException
	 * without a RowView parent or ParagraphHolder ancestor.
	 */
	@Override
	public int getWidth(int axis) {
		// Stays -1 only until one of the branches below assigns it or throws.
		int offset = -1;
		View parent = getParent();

		if (parent instanceof RowView) {
			RowView row = (RowView) parent;
			offset = row.getCellOffset(this);
		} else {
			while (parent != null && !(parent instanceof ParagraphHolder)) {
				parent = parent.getParent();
			}
			if (parent != null) {
				ParagraphHolder holder = (ParagraphHolder) parent;
				offset = holder.getWidth(X_AXIS);
			} else {
				throw new LayoutException("No Paragraph Holder Parent is found above cell");
			}
		}

		// Returns the width from the row or holder, minus this view's insets.
		if (getAxis() == View.X_AXIS) {
			offset -= getTopInset() + getBottomInset();
		} else {
			offset -= getLeftInset() + getRightInset();
		}

		return offset;
	}

	protected float getSpanRatio() {
		float ratio = AttributeUtils2.getRatioAttribute(getAttributes());
		if (ratio < 0) {
			return DEFAULT_RATIO;
		}
		return ratio;
	}

	@Override
	public void onResize(int axis, int span) {
		EditorLogger.getLogger().info("must resize");
	}

	/**
	 * Returns the root view when the container is an EditorPane2, otherwise null; paint uses it to
	 * see whether the document is paginated.
	 */
	public View getDocumentView() {
		Container container = getContainer();
		if (container instanceof EditorPane2) {
			return ((EditorPane2) container).getRootView();
		}
		return null;
	}

	/**
	 * Matches by identity, so an equal but distinct view is not found; returns -1 when absent.
	 */
	@Override
	public int indexOfView(View view) {
		int fChildCount = getViewCount();

		for (int i = 0; i < fChildCount; i++) {
			if (view == getView(i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the bottom of the last child after the layout below. pos is a Y coordinate within
	 * this cell; breakView starts as the distance from the top of the child containing pos. It
	 * becomes Integer.MAX_VALUE once a child has broken or a page break is applied, which keeps
	 * later breakable children whole.
	 */
	@Override
	public int getBreakPosition(int pos) {
		int breakReturn = 0;

		int top = getViewCount();

		// A negative index is read as the first child, so a position above the first child breaks
		// inside it.
		int childIndex = childIndexAt(pos);
		if (childIndex < 0) {
			childIndex = 0;
		}
		int breakView = pos - getOffset(Y_AXIS, childIndex);

		EditorLogger.getLogger().debug("CellView breakView::::::::::::::::{}", breakView);
		EditorLogger.getLogger().debug("CellView majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
		EditorLogger.getLogger().debug("CellView majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

		EditorLogger.getLogger().debug("CellView childIndex:::::::::::::::{}", childIndex);
		EditorLogger.getLogger().debug("CellView viewCount::::::::::::::::{}", top);

		// Children before childIndex keep their current offsets and spans; each later child gets
		// its preferred span and is placed right after the previous one.
		for (int i = childIndex; i < top; i++) {
			if (i != 0) {
				setOffset(getOffset(Y_AXIS, i - 1) + getSpan(Y_AXIS, i - 1), i);
			}
			View child = getView(i);
			setSpan((int) child.getPreferredSpan(Y_AXIS), i);
			setOffset(i == 0 ? 0 : (getOffset(Y_AXIS, i - 1) + getSpan(Y_AXIS, i - 1)), i);

			if (child instanceof BreakableView) {
				((BreakableView) child).setBreakFlags((short) 0xFFFFFFFF);
				breakReturn = ((BreakableView) child).getBreakPosition(breakView);
				// A non-negative result is the child's span up to the break, so the child shrinks
				// to it and the next child starts right after it.
				if (breakReturn >= 0) {
					setSpan(breakReturn, i);
					if (i != top - 1) {
						setOffset(getOffset(Y_AXIS, i) + breakReturn, i + 1);
					}
					// The field breakPosition ends up as Integer.MAX_VALUE, not the break offset.
					breakView = Integer.MAX_VALUE;
					breakPosition = breakView;
				} else if (breakReturn == -2) {

					// Codes -2 and -3 are handled the same way, whatever value breakView holds at
					// that point.
					EditorLogger.getLogger().debug("breakReturn == PageBreakable.OFFSET_AT_TOP_INSET {}", i);
					breakView = applyPageBreak(breakView, i, child);
				} else if (breakReturn == -3) {

					EditorLogger.getLogger().debug("breakReturn == PageBreakable.OFFSET_AT_BOTTOM_INSET {}", i);
					breakView = applyPageBreak(breakView, i, child);
				} else if (breakReturn == -1 && breakView < Integer.MAX_VALUE) {
					// Code -1 is acted on only while no break has been applied yet in this pass.
					breakView = applyPageBreak(breakView, i, child);
				}
			} else if (child instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView) {

				EditorLogger.getLogger().debug("breakReturn == PageBreakView {}", i);

				// A page break view forces a page break. The next child starts past the break plus
				// the scroll height, or at the page top once the break is used. The layout mode
				// rises by one per page break view.
				PageLayout pageLayout = LayoutUtils.getPageLayout((JEditorPane) getContainer());

				// If no break has been applied yet, the next child starts after the remaining
				// distance plus the scroll height. Otherwise it starts at the page top for the
				// current layout mode.
				if (breakView != Integer.MAX_VALUE && i != top - 1) {
					setOffset(getOffset(Y_AXIS, i) + breakView + pageLayout.computeScrollHeight(), i + 1);
				} else if (i != top - 1) {
					setOffset(pageLayout.getPageTop(pageLayout.getLayoutMode()), i + 1);
				}
				// Raising the layout mode here means the next page break view reads the top of the
				// following page.
				pageLayout.setLayoutMode(pageLayout.getLayoutMode() + 1);
				if (i != 0 && i != top - 1) {
					setSpan(getOffset(Y_AXIS, i + 1) - getOffset(Y_AXIS, i), (i));
				}
				breakView = Integer.MAX_VALUE;

				EditorLogger.getLogger().debug("CellView After majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
				EditorLogger.getLogger().debug("CellView After majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

			}
		}
		EditorLogger.getLogger().debug("CellView PageBreakView majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
		EditorLogger.getLogger().debug("CellView PageBreakView majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

		// With no children, top - 1 is -1 and the base-class offset and span lookups receive that
		// index.
		return getOffset(Y_AXIS, top - 1) + getSpan(Y_AXIS, top - 1);

	}

	/**
	 * Moves child i down by the remaining distance plus the page layout's scroll height. The
	 * previous child then grows to fill the gap. Example: the previous child at 0, child i at 80,
	 * breakView 20 and scroll height 30 give child i an offset of 130 and a previous-child span of
	 * 130. For the first child, its span resets to its preferred span.
	 */
	private int applyPageBreak(int breakView, int i, View child) {
		int breakReturn;
		PageLayout pageLayout = LayoutUtils.getPageLayout((JEditorPane) getContainer());
		setOffset(getOffset(Y_AXIS, i) + breakView + pageLayout.computeScrollHeight(), i);
		if (i != 0) {
			setSpan(getOffset(Y_AXIS, i) - (getOffset(Y_AXIS, (i - 1))), (i - 1));
		} else {
			setSpan((int) child.getPreferredSpan(Y_AXIS), 0);
		}
		// The caller stores this as its new breakView, so no later child in this pass is broken.
		breakReturn = Integer.MAX_VALUE;

		return breakReturn;
	}

	/**
	 * Both axes are invalidated even when hiding. Only showing borders is passed down to the
	 * children that accept it.
	 */
	public void setBordersVisible(boolean visible) {
		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);
		if (visible) {
			int childCount = getViewCount();
			View child;
			for (int i = 0; i < childCount; i++) {
				child = getView(i);
				if (child instanceof BorderSettable) {
					((BorderSettable) child).setBordersVisible(visible);
				}
			}
		}
	}
}
