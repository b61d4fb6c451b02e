/*
 * Lays out, paints and resizes one table row whose children are cells side by side. Column widths
 * come from the row element's width attributes as percentages. getCellOffset turns them into a
 * pixel width per cell, and CellView.getWidth and layoutPages read that width. For page breaks,
 * getBreakPosition asks each cell where it breaks, takes the largest result and gives it to every
 * cell and to the row's own request. Mouse resizing runs through shared fields in order:
 * mouseDragged sets a hover flag near a boundary, mousePressed starts a resize, mouseReleased
 * records the drop position and mouseClicked writes new widths back to the document.
 */
package tr.com.ixvivio.uyap.system.editor.table;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateViewFactory;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.pane.DragContainer;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderSettable;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderedBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.CellAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutException;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class RowView extends BorderedBoxView implements MouseAwareView, BorderSettable {

	/**
	 * Percent width per column, refreshed on attribute load, on child replacement and before a
	 * column resize is committed; null until first loaded.
	 */
	protected double[] columnWidths = null;
	protected String rowType = null;

	protected boolean headerRow = false;
	protected boolean dataRow = false;
	protected boolean resizingRow = false;
	protected boolean resizingColumn = false;

	protected boolean columnHover = false;
	protected boolean rowHover = false;
	/**
	 * Drop position along the drag axis, relative to the inset; -1 means no acceptable position
	 * has been recorded since the press.
	 */
	protected int dragOffset;
	/**
	 * Index of the column to the left of the boundary being dragged; -1 after resetDragState.
	 */
	protected int dragColumn;
	protected static final int HOVER_MARGIN = 2;
	public static final Color COLUMN_DRAG_COLOR = Color.GRAY;
	protected static final int MIN_COLUMN_WIDTH = 10;
	protected static final int RESIZE_MARGIN = 2;
	public static final Color ROW_DRAG_COLOR = Color.GRAY;
	protected static final int MIN_ROW_HEIGHT = 5;
	protected int preferredHeight;
	/**
	 * Used by getRequestedSpan as a floor for the span across the row; values below 0 disable that
	 * floor.
	 */
	protected int minHeight;
	/** Span the row last broke at. */
	protected int lastSpan;

	public RowView(Element element, int axis) {
		super(element, axis);
	}

	protected void clearInsets() {
		super.setInsets((short) 0, (short) 0, (short) 0, (short) 0);
	}

	/**
	 * Row type and column widths are rebuilt whenever attributes are loaded, so paint and
	 * getCellOffset see current values.
	 */
	@Override
	protected void loadAttributes() {
		super.loadAttributes();
		updateRowType();
	}

	protected void resetDragState() {
		this.resizingColumn = false;
		this.dragColumn = -1;
	}

	/**
	 * The local breakPosition shadows the field, so the field keeps pos while the method returns
	 * the bottom of the last child. Each cell receives pos minus the first child's offset, which
	 * makes it relative to the cells' top.
	 */
	@Override
	public int getBreakPosition(int pos) {
		this.breakPosition = pos;
		int span = 0;
		int fChildCount = getViewCount();
		int breakPosition = pos;

		EditorLogger.getLogger().debug("RowView breakView::::::::::::::::{}", breakPosition);
		EditorLogger.getLogger().debug("RowView majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
		EditorLogger.getLogger().debug("RowView majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

		for (int i = 0; i < fChildCount; i++) {

			View view = getView(i);

			if (view instanceof CellView) {
				((CellView) view).setBreakFlags((short) -1);
				// The tallest cell result becomes the row span. Results of 0 or less leave span
				// unchanged, so if no cell gives a positive result, nothing below changes.
				int tmp = ((CellView) view).getBreakPosition(breakPosition - getOffset(Y_AXIS, 0));
				span = (span < tmp) ? tmp : span;
			}
		}
		if (span > 0) {

			// Every child, cell or not, gets the common span. Each cell's minor request is pinned
			// to it, so later size queries across the row return the broken height.
			for (int i = 0; i < fChildCount; i++) {
				setChildSpan(span, i);
				View child = getView(i);
				if (child instanceof CellView) {
					CellView sliderCell = (CellView) child;
					sliderCell.requestedSpan = span;
					SizeRequirements rr = sliderCell.minorRequest;
					rr.minimum = span;
					rr.preferred = span;
					sliderCell.minorRequest = rr;
				}
			}
			lastSpan = span;
			SizeRequirements rr = majorRequest;
			rr.minimum = span;
			rr.preferred = span;
			majorRequest = rr;
		}
		EditorLogger.getLogger().debug("RowView After majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
		EditorLogger.getLogger().debug("RowView After majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

		breakPosition = getOffset(Y_AXIS, getViewCount() - 1) + getSpan(Y_AXIS, getViewCount() - 1);

		return breakPosition;
	}

	/**
	 * Places each cell end to end using the width the cell reports. Passing i as the axis has no
	 * effect because CellView.getWidth ignores its argument. Non-cell children keep whatever
	 * offsets and spans were already in the arrays. Returns the summed width.
	 */
	@Override
	protected int layoutPages(int targetSpan, int axis, int[] offsets, int[] spans) {
		int pref = 0;
		int fChildCount = getViewCount();
		for (int i = 0; i < fChildCount; i++) {
			if (getView(i) instanceof CellView) {
				spans[i] = ((CellView) getView(i)).getWidth(i);
				offsets[i] = pref;
				pref += spans[i];
			}
		}
		return pref;
	}

	/**
	 * Gives every child the largest span the base distribution produced, clamped to this row's own
	 * minimum and maximum span on that axis. All offsets become 0. For example, spans 12, 30 and
	 * 18 with a limit of 25 all become 25.
	 */
	@Override
	protected int distributeSpan(int targetSpan, int axis, int[] offsets, int[] spans) {

		super.distributeSpan(targetSpan, axis, offsets, spans);

		int max = 0;
		for (int i : spans) {
			max = Math.max(max, i);
		}

		if (max > getMaximumSpan(axis)) {
			max = (int) getMaximumSpan(axis);
		} else if (max < getMinimumSpan(axis)) {
			max = (int) getMinimumSpan(axis);
		}

		for (int i = 0; i < spans.length; i++) {
			offsets[i] = 0;
			spans[i] = max;
		}

		return max;
	}

	/**
	 * A missing widths attribute, or one whose length differs from the element's child count, is
	 * replaced by equal weights of 100 per column. The weights are converted by
	 * ProportionUtils.toPercentages; getCellOffset reads each entry as a percent of the container
	 * width.
	 */
	protected void loadColumnWidths() {
		int[] widths = DocumentEx.getWidthAttributes(getElement());
		int count = getElement().getElementCount();
		if (widths == null || widths.length != count) {
			widths = new int[count];
			for (int i = 0; i < widths.length; i++) {
				widths[i] = 100;
			}
		}
		this.columnWidths = ProportionUtils.toPercentages(widths);
	}

	/**
	 * headerRow and dataRow are not reset when the row type is null, so they keep their earlier
	 * values.
	 */
	protected void updateRowType() {

		loadColumnWidths();
		rowType = CellAttributes.getRowType(getAttributes());
		if (rowType != null) {
			headerRow = rowType.equals("headerRow");
			dataRow = rowType.equals("dataRow");
		}
	}

	/**
	 * Returns the pixel width of the given cell, not its position. The container width is the
	 * holder's width, or the table's width entry for this index when the row has a table ancestor
	 * but no cell ancestor. Without percentages, or for an index past them, every cell gets an
	 * equal share. Throws LayoutException when no ParagraphHolder ancestor exists.
	 */
	public int getCellOffset(CellView view) {
		int index = indexOfView(view);
		View parent = getParent();
		ParagraphHolder holder = null;
		while (parent != null && !(parent instanceof ParagraphHolder)) {
			parent = parent.getParent();
		}
		if (parent == null) {
			throw new LayoutException("Row must have IParagraphHolder rec. parent.");
		}
		holder = (ParagraphHolder) parent;
		Element rowParentElement = getElement();
		Element tableElement = DocumentEx.findAncestor(rowParentElement, "table");
		Element cellElement = DocumentEx.findAncestor(rowParentElement, "cell");
		if (DocumentEx.getTableAttribute(tableElement) != null) {
			loadColumnWidths();
		}
		int count = getViewCount();
		int containerWidth = holder.getWidth(X_AXIS);
		if (tableElement != null && cellElement == null) {
			int[] tableWidths = DocumentEx.getTableWidths(tableElement);
			if (tableWidths != null && index < tableWidths.length) {

				containerWidth = tableWidths[index];
			}
		}

		// Integer division drops the remainder; for example, 100 across 3 cells gives 33 each.
		if (columnWidths == null) {
			return containerWidth / count;
		} else {
			if (index >= columnWidths.length) {
				return containerWidth / count;
			} else if (columnWidths.length > count) {
				// When there are more percentages than cells, the cell takes the whole percentage
				// left after the columns before it.
				double total = 0.0;
				for (int i = 0; i < index; i++) {
					total += columnWidths[i];
				}
				return (int) (containerWidth * ((100 - total) / 100.0));
			} else {
				// SinirliWidth
				containerWidth = holder.getWidth(X_AXIS);

				if (tableElement != null && cellElement == null) {
					int[] tableWidths = DocumentEx.getTableWidths(tableElement);
					if (tableWidths != null && index < tableWidths.length) {
						containerWidth = tableWidths[index];
					}
				}

				// Rounds each column's share so the rounded widths add up to the container. Each
				// share is floored and its fraction carried, and a column rounds up once the
				// carried fraction reaches 0.5. Example with 100 and 33.3/33.3/33.4: column 0
				// gives 33 (carry 0.3), column 1 gives 34 (carry -0.4) and column 2 gives 33.
				double totalss = 0.0;
				double fraction = 0.0;
				int base = 0;
				for (int i = 0; i <= index; i++) {
					totalss = containerWidth * (columnWidths[i] / 100.0);
					base = (int) Math.floor(totalss);
					fraction += totalss - base;
					if (fraction >= 0.5) {
						fraction -= 1.0;
						base++;
					}
				}
				return base;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("");
		sb.append("Row=[");
		sb.append(CellAttributes.describe(getAttributes()));
		sb.append(",");
		sb.append(getViewCount());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Preferred span from the base requirements. Across the row it is raised to minHeight when
	 * minHeight is set and larger.
	 */
	protected int getRequestedSpan(int axis) {

		int spanint = super.getRequirements(axis, null).preferred;
		int oppAxis = getOppositeAxis();
		if (axis == oppAxis && minHeight > -1 && spanint < minHeight) {

			spanint = minHeight;
		}
		return spanint;
	}

	@Override
	public void paint(Graphics graphics, Shape allocation) {
		Graphics2D g2 = (Graphics2D) graphics;
		Rectangle bounds = allocation.getBounds();

		super.paint(graphics, allocation);

		// In marker mode, template rows are tinted by type and the original colour is restored
		// before the marker outline is drawn.
		if (DebugFlags.elementMarkerEnabled) {

			if (getViewFactory() instanceof TemplateViewFactory && rowType != null) {

				Color color = g2.getColor();
				if (headerRow) {
					g2.setColor(EditorColors.rowHeaderColor);
					g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
				} else if (dataRow) {
					g2.setColor(EditorColors.rowDataColor);
					g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
				}
				g2.setColor(color);
			}

			g2.setColor(EditorColors.tableRowColor);
			g2.draw(bounds);
		} else {
			// Outside marker mode, rows with the "borderRow" role draw their own lines. Other rows
			// get a thin outline only when the root view is a paginated PageContainerView.
			AttributeSet attributes = getAttributes();
			String role = AttributeUtils2.getRoleName(attributes);
			if (role != null && role.equals("borderRow")) {
				paintLines(g2, bounds, attributes);

			} else if (!DebugFlags.elementMarkerEnabled) {
				View view = getDocumentView();
				if (view instanceof PageContainerView && ((PageContainerView) view).isPaginated()) {
					g2.setStroke(Strokes.OUTLINE_STROKE);
					g2.setColor(EditorColors.tableBorderColor);
					g2.drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
				}
			}
		}
	}

	/**
	 * Reloads widths after children change, so the length check in loadColumnWidths sees the new
	 * element count.
	 */
	@Override
	public void replace(int offset, int length, View[] views) {
		super.replace(offset, length, views);
		this.loadColumnWidths();
	}

	/**
	 * Expects every child to be a CellView.
	 */
	public void setBordersVisible(boolean visible) {
		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);
		if (visible) {
			int childCount = getViewCount();
			for (int i = 0; i < childCount; i++) {
				CellView child = (CellView) getView(i);
				child.setBordersVisible(visible);
			}
		}
	}

	/**
	 * Records the drop position only if the result is legal; otherwise dragOffset keeps its last
	 * value. A column drop must leave both the dragged column and the next one more than
	 * MIN_COLUMN_WIDTH wide. For example, with column 0 at offset 0 and column 1 ending at 200, a
	 * drop at 5 is rejected and a drop at 100 is kept.
	 */
	@Override
	public void mouseReleased(MouseEvent e, float x, float y) {

		if (resizingColumn || resizingRow) {

			DragContainer container = (DragContainer) getContainer();
			if (resizingColumn) {
				int offset = (int) (x - getLeftInset());
				if (offset - getOffset(X_AXIS, dragColumn) > MIN_COLUMN_WIDTH && getOffset(X_AXIS, dragColumn + 1) + getSpan(X_AXIS, dragColumn + 1) - offset > MIN_COLUMN_WIDTH) {
					dragOffset = offset;
					if (container != null) {
						container.setDragCoordinate(X_AXIS, e.getX());
					}
				}
			} else {
				// A row drop is measured from the top inset and must be at least MIN_ROW_HEIGHT.
				int offset = (int) (y - getTopInset());
				if (offset >= MIN_ROW_HEIGHT) {
					dragOffset = offset;
					if (container != null) {
						container.setDragCoordinate(Y_AXIS, e.getY());
					}
				}
			}
		}

		super.mouseReleased(e, x, y);
	}

	/**
	 * Starts a resize only when mouseDragged has already set a hover flag; column hover wins over
	 * row hover. While resizing, the row is registered for drag and press events and the event is
	 * consumed.
	 */
	@Override
	public void mousePressed(MouseEvent e, float x, float y) {
		DragContainer container = (DragContainer) getContainer();
		if (columnHover) {
			resizingColumn = true;
			dragOffset = -1;
			container.showDragIndicator(X_AXIS, COLUMN_DRAG_COLOR);
			container.setDragCoordinate(X_AXIS, e.getX());
		} else if (rowHover) {
			resizingRow = true;
			dragOffset = -1;
			container.showDragIndicator(Y_AXIS, ROW_DRAG_COLOR);
			container.setDragCoordinate(Y_AXIS, e.getY());
		}
		if (resizingColumn || resizingRow) {
			container.registerHandler(this, DragContainer.MOUSE_DRAGGED | DragContainer.MOUSE_PRESSED);
			e.consume();
		}

		super.mousePressed(e, x, y);
	}

	/**
	 * Detects hover. A boundary at a child offset from index 1 upward, within RESIZE_MARGIN of x,
	 * marks the column to its left. For example, x at 102 past the inset with child 1 at 100 sets
	 * dragColumn to 0. Row hover is checked only without column hover and means y is within the
	 * margin of the row height.
	 */
	@Override
	public void mouseDragged(MouseEvent e, float x, float y) {
		int examinedCoordinate = (int) (x - getLeftInset());
		int dragColumnTmp = -1;

		for (int i = 1; i < getViewCount(); i++) {
			if (Math.abs(examinedCoordinate - getOffset(X_AXIS, i)) <= RESIZE_MARGIN) {
				dragColumnTmp = i - 1;
				break;
			}
		}
		DragContainer container = (DragContainer) getContainer();
		if (dragColumnTmp > -1 && !columnHover) {
			container.setCursor(DragContainer.CURSOR_COLUMN);
			container.registerHandler(this, DragContainer.MOUSE_MOVED | DragContainer.MOUSE_EXITED);

			dragColumn = dragColumnTmp;
			columnHover = true;
			e.consume();
		} else if (dragColumnTmp <= -1 && columnHover) {
			container.setCursor(DragContainer.CURSOR_TEXT);
			container.unregisterHandler(this, DragContainer.MOUSE_MOVED | DragContainer.MOUSE_EXITED);
			columnHover = false;
		}

		if (!columnHover) {
			boolean rowHoverTmp = Math.abs((int) (y - getTopInset()) - getHeight()) <= RESIZE_MARGIN;
			if (rowHoverTmp && !rowHover) {
				container.setCursor(DragContainer.CURSOR_ROW);
				container.registerHandler(this, DragContainer.MOUSE_MOVED | DragContainer.MOUSE_EXITED);
				rowHover = true;
				e.consume();
			} else if (!rowHoverTmp && rowHover) {
				container.setCursor(DragContainer.CURSOR_TEXT);
				container.unregisterHandler(this, DragContainer.MOUSE_MOVED | DragContainer.MOUSE_EXITED);
				rowHover = false;
			}
		}
		super.mouseDragged(e, x, y);
	}

	/**
	 * Moved and exited events are ignored, although the hover code registers the row for them.
	 */
	@Override
	public void mouseMoved(MouseEvent e, float x, float y) {
	}

	@Override
	public void mouseExited(MouseEvent e, float x, float y) {
	}

	/**
	 * Commits a resize started by mousePressed and recorded by mouseReleased, then clears the drag
	 * coordinates, unregisters the drag handlers, repaints and consumes the event.
	 */
	@Override
	public void mouseClicked(MouseEvent e, float x, float y) {
		if (resizingColumn || resizingRow) {
			DragContainer container = (DragContainer) getContainer();
			if (container != null) {
				container.setDragCoordinate(X_AXIS, -1);
				container.setDragCoordinate(Y_AXIS, -1);
			}

			if (resizingColumn) {
				if (dragOffset > -1) {

					// Turns the drop into a ratio of the column's current span. Example: span 200
					// and a drop 250 past the column start give 1.25. A width attribute of 40 then
					// gains (int)(40 * 0.25) = 10, becoming 50, and the next column loses 10, so
					// the total is kept.
					dragOffset -= getOffset(X_AXIS, dragColumn);
					float delta = (dragOffset * 1.0f) / getSpan(X_AXIS, dragColumn);

					Element table = getElement();
					Element elementTemp = DocumentEx.findAncestor(table, "table");
					// Widths are written to the table ancestor when it is the row element's direct
					// parent with the same identifier; otherwise they are written to the row
					// element.
					boolean idEquals = (elementTemp != null && elementTemp == table.getParentElement()) ? CellAttributes.getIdentifier(table.getAttributes()).equals(CellAttributes.getIdentifier(elementTemp.getAttributes())) : false;
					int[] widths = DocumentEx.getWidthAttributes(table);
					// The last column has no right-hand neighbour to take the difference, so it is
					// never changed here.
					if (widths != null && dragColumn < widths.length - 1) {
						int newWidthprefTmp = widths[dragColumn];
						int pref = (int) (newWidthprefTmp * (delta - 1));
						widths[dragColumn] += pref;
						widths[dragColumn + 1] -= pref;
						((DocumentEx) getDocument()).setWidths(idEquals ? DocumentEx.findAncestor(table, "table") : table, widths);

					}

					loadColumnWidths();
				}
				resizingColumn = false;
				dragOffset = -1;
			} else {
				// A row resize stores the drop offset on the row element through
				// ParagraphAttributes.setWidth, without replacing other attributes.
				if (dragOffset > -1) {
					DocumentEx document = (DocumentEx) getDocument();

					SimpleAttributeSet attributes = new SimpleAttributeSet();
					ParagraphAttributes.setWidth((MutableAttributeSet) attributes, (float) dragOffset);
					document.setElementAttributes(getElement(), attributes, false);
				}
				resizingRow = false;
				dragOffset = -1;
			}
			container.unregisterHandler(this, DragContainer.MOUSE_DRAGGED | DragContainer.MOUSE_PRESSED);
			((Container) container).repaint();
			e.consume();
		}

		super.mouseClicked(e, x, y);
	}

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

	public View getDocumentView() {
		Container container = getContainer();
		if (container instanceof EditorPane2) {
			return ((EditorPane2) container).getRootView();
		}
		return null;
	}

	protected int getOppositeAxis() {
		return getAxis() == X_AXIS ? Y_AXIS : X_AXIS;
	}

	// Special direct methods for choosing minimum , maximum and preferred span
	// of
	// view.

	@Override
	public float getMinimumSpan(int axis) {
		// Across the row, a "height_min" Float attribute, scaled by a fixed factor, overrides the
		// base minimum.
		if (axis != getAxis()) {
			Float height = (Float) getElement().getAttributes().getAttribute("height_min");
			if (height != null) {
				return height * 28.346457F;
			}
		}
		return super.getMinimumSpan(axis);
	}

	@Override
	public float getMaximumSpan(int axis) {
		// Across the row, a "height_max" Float attribute, scaled by the same factor, overrides the
		// base maximum.
		if (axis != getAxis()) {
			Float height = (Float) getElement().getAttributes().getAttribute("height_max");
			if (height != null) {
				return height * 28.346457F;
			}
		}
		return super.getMaximumSpan(axis);
	}

	/**
	 * The span is clamped to the minimum first and then to the maximum, so if the maximum is below
	 * the minimum, the maximum wins.
	 */
	@Override
	public float getPreferredSpan(int axis) {
		float span = super.getPreferredSpan(axis);

		if (span < getMinimumSpan(axis)) {
			span = getMinimumSpan(axis);
		}
		if (span > getMaximumSpan(axis)) {
			span = getMaximumSpan(axis);
		}

		return span;
	}
}
