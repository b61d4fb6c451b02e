/*
 * A box view for one table row. It places cell views side by side using widths derived from the
 * row's width attributes, and stretches every child to one cross-axis span bounded by optional
 * height_min and height_max attributes. Column percentages are rebuilt when attributes load, when
 * children are replaced and when a column drag ends; getCellWidth turns them into pixel widths.
 * Mouse handling is a small state machine: mouseMoved sets hover flags near a column boundary or
 * the row edge, mousePressed turns a hover into a drag, mouseDragged accepts positions that keep
 * minimum sizes, and mouseReleased writes the new widths or row size back to the DocumentEx.
 */
package tr.com.ixvivio.uyap.system.editor.table;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;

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
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderedBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.CellAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutException;

public class TableRowView extends BorderedBoxView implements MouseAwareView
{

	/**
	 * Per-column percentages from the row's width attributes; null until updateColumnPercents
	 * first runs, and read by getCellWidth.
	 */
	protected double[] columnPercents = null;
	/**
	 * Row role from CellAttributes; headerRow and dataRow are derived from it and are only updated
	 * when it is non-null.
	 */
	protected String rowType = null;
	protected boolean headerRow = false;
	protected boolean dataRow = false;
	/**
	 * Set by mousePressed from the hover flags and cleared by mouseReleased after the result is
	 * written.
	 */
	protected boolean draggingRow = false;
	protected boolean draggingColumn = false;
	/**
	 * Set and cleared by mouseMoved as the pointer enters or leaves a grab zone; the column flag
	 * takes precedence and suppresses the row check.
	 */
	protected boolean columnEdgeHover = false;
	protected boolean rowEdgeHover = false;
	/**
	 * -1 after a press or release means no drag position has been accepted; mouseDragged stores
	 * only positions that pass the minimum-size checks, measured from the left or top inset.
	 */
	protected int dragOffset;
	/**
	 * Index of the column to the left of the hovered boundary, so dragColumn + 1 is the column to
	 * its right.
	 */
	protected int dragColumn;

	protected final static int HALF_HANDLE = 2;
	public static final Color COLUMN_DRAG_COLOR = Color.gray;
	protected final static int MIN_COLUMN_WIDTH = 10;

	protected static final int HIT_TOLERANCE = 2;
	public static final Color ROW_DRAG_COLOR = Color.gray;
	protected final static int MIN_ROW_HEIGHT = 5;
	protected int pendingSpan;
	/**
	 * Used by getPreferredSizeAlong as a floor on the cross-axis preferred size when it is not
	 * negative.
	 */
	protected int minHeight;

	public TableRowView(Element element, int axis)
	{
		super(element, axis);
	}

	protected void resetInsets()
	{
		setInsets(((short) (0)), ((short) (0)), ((short) (0)), ((short) (0)));
	}

	@Override
	protected void loadAttributes()
	{
		super.loadAttributes();
		loadRowType();
	}

	/**
	 * Clears only the column drag; draggingRow and dragOffset are left unchanged.
	 */
	protected void resetDragState()
	{
		draggingColumn = false;
		dragColumn = -1;
	}

	// Hücre genişliklerini toplayarak X offsetlerini sıralar.
	@Override
	protected int layoutPages(final int axisInRequest, final int axisInDocument,
			final int[] offsets, final int[] spans)
	{

		int requestedSpan = 0;
		int len = getViewCount();

		for (int i = 0; i < len; i++)
		{
			// Only CellView children are placed, and others keep the array values. E.g.
			// widths 100 and 150 give offsets 0 and 100 and a total of 250.
			if (getView(i) instanceof CellView)
			{

				spans[i] = ((CellView) getView(i)).getWidth(i);
				offsets[i] = requestedSpan;
				requestedSpan += spans[i];
			}
		}
		return requestedSpan;
	}

	/**
	 * After the superclass fills spans, every child gets offset 0 and the same span: the largest
	 * child span clamped to this view's minimum and maximum along the axis. For example, spans 12,
	 * 30 and 18 with a range of 20 to 40 give 30 for all; with no children the result is 0 raised
	 * to the minimum.
	 */
	@Override
	protected int distributeSpan(int axisInRequest, int axisInDocument,
			final int[] offsets, final int[] spans)
	{
		super.distributeSpan(axisInRequest, axisInDocument, offsets,
				spans);

		int requiredSpan = 0;
		for (final int span : spans)
		{
			requiredSpan = Math.max(requiredSpan, span);
		}
		if (requiredSpan > getMaximumSpan(axisInRequest))
		{

			requiredSpan = (int) getMaximumSpan(axisInRequest);
		}
		else if (requiredSpan < getMinimumSpan(axisInRequest))
		{
			requiredSpan = (int) getMinimumSpan(axisInRequest);

		}
		for (int i = 0; i < spans.length; i++)
		{
			offsets[i] = 0;
			spans[i] = requiredSpan;
		}
		return requiredSpan;

	}

	/**
	 * If width attributes are missing, or their count differs from the child elements, each column
	 * gets 100 so all weigh the same; for example three cells give 100, 100, 100.
	 */
	protected void updateColumnPercents()
	{
		int columnWidths[] = DocumentEx.getWidthAttributes(getElement());
		int columnCount = getElement().getElementCount();
		if (columnWidths == null || columnWidths.length != columnCount)
		{
			columnWidths = new int[columnCount];
			for (int i = 0; i < columnWidths.length; i++)

			{
				columnWidths[i] = 100;
			}//for
		}//if

		// calculate percent of column width for each column
		columnPercents = ProportionUtils.toPercentages(columnWidths);
	}//updateColumnPercents

	/**
	 * Also rebuilds the column percentages, so reloading attributes keeps both in step with the
	 * element.
	 */
	protected void loadRowType()
	{
		updateColumnPercents();
		AttributeSet attribs = getAttributes();
		rowType = CellAttributes.getRowType(attribs);
		if (rowType != null)
		{
			headerRow = rowType.equals("headerRow".toString());
			dataRow = rowType.equals("dataRow".toString());
		}//if
	}//loadRowType

	/**
	 * Pixel width for one child cell. The base width is the X width of the nearest ParagraphHolder
	 * ancestor, or the table's stored width for this index when the row is in a table but not
	 * nested in a cell. With no percentages, or an index past them, the base is split evenly by
	 * integer division: 400 over 3 views gives 133.
	 */
	public int getCellWidth(CellView cellView)
	{
		int cellIndex = indexOfView(cellView);

		View parent = getParent();

		// A row laid out outside any ParagraphHolder is a layout error.
		while (parent != null && !(parent instanceof ParagraphHolder))
		{

			parent = parent.getParent();
		}
		if (parent == null)
			throw new LayoutException("Row must have IParagraphHolder rec. parent.");

		ParagraphHolder pview = (ParagraphHolder) parent;

		Element element = getElement();
		Element table = DocumentEx.findAncestor(element, "table");
		Element cell = DocumentEx.findAncestor(element, "cell");

		if (DocumentEx.getTableAttribute(table) != null)
			updateColumnPercents();
		int myWidth = 0;

		int cols = getViewCount();
		myWidth = pview.getWidth(X_AXIS);

		if (table != null && cell == null)
		{
			final int colWidths[] = DocumentEx.getTableWidths(table);
			if (colWidths != null && cellIndex < colWidths.length)
				myWidth = colWidths[cellIndex];

		}

		if (columnPercents == null)
		{
			return myWidth / cols;

		}
		else
		{
			if (cellIndex >= columnPercents.length)
			{
				return myWidth / cols;
			}
			else
			{
				// With more percentages than views, the width is the share left from this column
				// on: base 400, percentages 25, 25, 50 and index 1 give 400 * 0.75 = 300,
				// truncated when stored in the int.
				if (columnPercents.length > cols)
				{
					double total = 0.0;
					for (int i = 0; i < cellIndex; i++)
					{
						total += columnPercents[i];
					}
					double left = 100 - total;
					left /= 100;
					myWidth *= left;
					return myWidth;
				}
				else
				{
					int colWidth = 0;
					myWidth = pview.getWidth(X_AXIS);

					if (table != null && cell == null)
					{
						final int colWidths[] = DocumentEx.getTableWidths(table);
						if (colWidths != null && cellIndex < colWidths.length)
							myWidth = colWidths[cellIndex];

					}

					// Each column up to cellIndex is floored and its fraction carried, and a pixel
					// is added once the carry reaches 0.5, so the result includes rounding from
					// earlier columns. Base 100 with 33.3, 33.3, 33.4: index 0 gives 33 with carry
					// 0.3, and index 1 gives 34 once the carry reaches 0.6.
					double temp = 0.0;
					double drop = 0;
					for (int i = 0; i <= cellIndex; i++)
					{
						temp = myWidth * (columnPercents[i] / 100);
						colWidth = (int) Math.floor(temp);
						drop += temp - colWidth;
						if (drop >= 0.5)
						{
							drop--;
							colWidth++;
						}//if
					}//for

					return colWidth;
				}//if-then-else
			}//if-then-else
		}//if-then-else
	}//getCellWidth

	@Override
	public String toString()
	{
		String s = "";
		AttributeSet attribs = getAttributes();
		s += "Row=[" + CellAttributes.describe(attribs) + "," + getViewCount() + "]";
		return s;
	}//toString

	/**
	 * Only the cross axis gets the floor: a preferred size of 12 with minHeight 20 becomes 20,
	 * while along the row axis the superclass value is returned unchanged.
	 */
	protected int getPreferredSizeAlong(int axis)
	{
		SizeRequirements r = super.getRequirements(axis, null);
		int pref = r.preferred;

		if ((axis == getOtherRowIndex())
				&& (minHeight > -1) && (pref < minHeight))
			pref = minHeight;

		return (pref);
	}//getPreferredSizeAlong

	@Override
	public void paint(Graphics g, Shape s)
	{
		Graphics2D g2 = (Graphics2D) g;
		Rectangle r = s.getBounds();
		Color currentColor;

		// Children are painted first, so the markers and outlines below are drawn over them.
		super.paint(g, s);

		if (DebugFlags.elementMarkerEnabled)
		{
			// Tinting needs an TemplateViewFactory and a known row type; the previous colour is
			// restored afterwards.
			if ((getViewFactory() instanceof TemplateViewFactory)
					&& (rowType != null))
			{
				currentColor = g2.getColor();

				if (headerRow)
				{
					g2.setColor(EditorColors.rowHeaderColor);
					g2.fillRect(r.x, r.y, r.width, r.height);
				}//if
				else if (dataRow)
				{
					g2.setColor(EditorColors.rowDataColor);
					g2.fillRect(r.x, r.y, r.width, r.height);
				}//if

				g2.setColor(currentColor);
			}//if

			// In marker mode every row is outlined, whether it is tinted or not.
			g2.setColor(EditorColors.tableRowColor);
			g2.draw(r);

		}//if
		else
		{

			String s_border = AttributeUtils2.getRoleName(getAttributes());

			// A borderRow role gets a black rectangle in the comment stroke, and the previous
			// stroke is restored afterwards.
			if ((s_border != null) && (s_border.equals("borderRow")))
			{

				g2.setColor(Color.BLACK);
				Stroke oldStroke = g2.getStroke();
				g2.setStroke(Strokes.COMMENT_BORDER);
				g2.drawRect(r.x, r.y, r.width, r.height);
				g2.setStroke(oldStroke);

			}
			else if (!DebugFlags.elementMarkerEnabled)
			{

				// Otherwise an outline is drawn only when the root view is a paginated
				// PageContainerView.
				View view = getDocumentView();
				if ((view instanceof PageContainerView)
						&& ((PageContainerView) view).isPaginated())
				{
					g2.setStroke(Strokes.OUTLINE_STROKE);
					g2.setColor(EditorColors.tableBorderColor);
					g2.drawRect(r.x, r.y, r.width, r.height);
				}//if
			}//if
		}//if-then-else
	}//paint

	@Override
	public void replace(int offset, int length, View[] views)
	{
		super.replace(offset, length, views);
		// Adding or removing children can change the column count, so the percentages are rebuilt.
		updateColumnPercents();
	}//replace

	public void setHighlighted(boolean flag)
	{
		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);

		// Only true is passed down to the cells; every child must be a CellView.
		if (flag)
		{
			int numChildren = getViewCount();
			for (int i = 0; i < numChildren; i++)
				((CellView) getView(i)).setBordersVisible(flag);

		}//if
	}//setHighlighted

	@Override
	public void mouseDragged(MouseEvent e, float x, float y)
	{
		if ((draggingColumn) || (draggingRow))
		{
			DragContainer container = (DragContainer) getContainer();

			if (draggingColumn)
			{
				// A boundary position is accepted only if both the dragged column and the one to
				// its right stay wider than MIN_COLUMN_WIDTH. With column 0 at 0 and column 1 at
				// 120 spanning 130, position 200 gives widths 200 and 50 and is taken; position 5
				// is refused, and dragOffset keeps its last value.
				int minOffset = (int) (x - getLeftInset());
				int check1 = minOffset - getOffset(X_AXIS,
						dragColumn);
				int check2 = ((getOffset(X_AXIS, (dragColumn + 1)) + getSpan(X_AXIS,
						(dragColumn + 1))) - minOffset);

				if ((check1 > MIN_COLUMN_WIDTH)
						&& (check2 > MIN_COLUMN_WIDTH))
				{
					dragOffset = minOffset;

					if (container != null)
						container.setDragCoordinate(X_AXIS, e.getX());

				}//if
			}//if
			else
			{
				// A row drag accepts any position at least MIN_ROW_HEIGHT below the top inset.
				int minOffset = (int) (y - getTopInset());

				if (minOffset >= MIN_ROW_HEIGHT)
				{
					dragOffset = minOffset;

					if (container != null)
						container.setDragCoordinate(Y_AXIS, e.getY());

				}//if
			}//if-then-else
		}//if

		super.mouseDragged(e, x, y);
	}//mouseDragged

	@Override
	public void mousePressed(MouseEvent e, float x, float y)
	{
		DragContainer container = (DragContainer) getContainer();

		// A press turns the current hover into a drag, and the view then registers with the
		// container for dragged and pressed events until mouseReleased unregisters the same mask.
		if (columnEdgeHover)
		{
			draggingColumn = true;
			// -1 marks that no drag position has been accepted yet, so a click without movement
			// changes nothing on release.
			dragOffset = -1;
			container.showDragIndicator(X_AXIS, COLUMN_DRAG_COLOR);
			container.setDragCoordinate(X_AXIS, e.getX());
		}//if
		else if (rowEdgeHover)
		{
			draggingRow = true;
			dragOffset = -1;
			container.showDragIndicator(Y_AXIS, ROW_DRAG_COLOR);
			container.setDragCoordinate(Y_AXIS, e.getY());
		}//if

		if ((draggingColumn) || (draggingRow))
		{
			container.registerHandler(this, (DragContainer.MOUSE_DRAGGED
					| DragContainer.MOUSE_PRESSED));
			e.consume();
		}//if

		super.mousePressed(e, x, y);
	}//mousePressed

	@Override
	public void mouseMoved(MouseEvent e, float x, float y)
	{
		// Position is measured from the left inset, like the child offsets. Boundaries are the
		// offsets of children 1 onward: x 121 against offsets 0, 120, 250 lies within
		// HIT_TOLERANCE of 120, which gives column 0.
		int position = ((int) (x - getLeftInset()));
		boolean hover = false;
		int localColumn = -1;

		// look for hover near a column boundary
		for (int gridIndex = 1; (gridIndex < getViewCount())
				&& (!hover); gridIndex++)
		{
			int cellBoundary = getOffset(X_AXIS,
					gridIndex);
			int diff = Math.abs(position - cellBoundary);
			hover = (diff <= HIT_TOLERANCE);

			if (hover)
				localColumn = gridIndex - 1;

		}//for

		// need to report 1 change at most, so coalesce these

		DragContainer container = (DragContainer) getContainer();

		// Cursor and registration change only on a move into or out of the zone, so further moves
		// inside it do nothing here.
		if ((localColumn > -1) && (!columnEdgeHover))
		{
			// setup
			container.setCursor(DragContainer.CURSOR_COLUMN);
			container.registerHandler(this, (DragContainer.MOUSE_MOVED
					| DragContainer.MOUSE_EXITED));
			dragColumn = localColumn;
			columnEdgeHover = true;
			e.consume();
		}//if
		else if ((localColumn <= -1) && (columnEdgeHover))
		{
			container.setCursor(DragContainer.CURSOR_TEXT);
			container.unregisterHandler(this, (DragContainer.MOUSE_MOVED
					| DragContainer.MOUSE_EXITED));
			columnEdgeHover = false;
		}//if-then-else if

		// The row edge is checked only when no column boundary is hovered: y, measured from the
		// top inset, must lie within HIT_TOLERANCE of getHeight().
		if (!columnEdgeHover)
		{
			position = ((int) (y - getTopInset()));
			int deltaY = Math.abs(position - getHeight());
			boolean nearH = (deltaY <= HIT_TOLERANCE);

			if (nearH && (!rowEdgeHover))
			{
				// setup
				container.setCursor(DragContainer.CURSOR_ROW);
				container.registerHandler(this, (DragContainer.MOUSE_MOVED
						| DragContainer.MOUSE_EXITED));
				rowEdgeHover = true;
				e.consume();
			}//if
			else if ((nearH == false) && (rowEdgeHover))
			{
				container.setCursor(DragContainer.CURSOR_TEXT);
				container.unregisterHandler(this, (DragContainer.MOUSE_MOVED
						| DragContainer.MOUSE_EXITED));
				rowEdgeHover = false;
			}//if-then-else if
		}//if

		super.mouseMoved(e, x, y);
	}//mouseMoved

	@Override
	public void mouseEntered(MouseEvent e, float x, float y)
	{
	}//mouseEntered

	@Override
	public void mouseExited(MouseEvent e, float x, float y)
	{
	}//mouseExited

	@Override
	public void mouseReleased(MouseEvent e, float x, float y)
	{
		if ((draggingColumn) || (draggingRow))
		{
			// reset container
			DragContainer container = (DragContainer) getContainer();
			if (container != null)
			{
				container.setDragCoordinate(X_AXIS, -1);
				container.setDragCoordinate(Y_AXIS, -1);
			}//if

			if (draggingColumn)
			{
				boolean newValue = false;

				if (dragOffset > -1)
				{
					// dragOffset becomes the new width of dragColumn, and factor is its ratio to
					// the current span: a span of 120 dragged to 150 gives 1.25.
					dragOffset -= getOffset(X_AXIS, dragColumn);
					float factor = ((float) (dragOffset)) / ((float) (getSpan(
							X_AXIS, dragColumn)));

					// do table element width change or not?
					Element cell = getElement();
					Element table = DocumentEx.findAncestor(
							cell, "table");
					// When the row's parent is the table element and both carry the same
					// identifier, the new widths are written to the table element instead of the
					// row.
					if ((table != null)
							&& (table == cell.getParentElement()))
					{
						String tableID = CellAttributes.getIdentifier(table.getAttributes());
						String cellID = CellAttributes.getIdentifier(cell.getAttributes());
						newValue = cellID.equals(tableID);
					}//if

					// scale current and next column percentage
					int[] widths = DocumentEx.getWidthAttributes(cell);
					if (widths != null && dragColumn < widths.length - 1)
					{
						// get current column values
						int diff = (int) (widths[dragColumn] * (factor - 1.0f));
						widths[dragColumn] += diff;
						widths[dragColumn + 1] -= diff;

						// set values elsewhere: if Table, then call with Table
						// element else just Cell element
						((DocumentEx) getDocument()).setWidths(
								newValue ? DocumentEx.findAncestor(cell, "table")
										: cell, widths);
					}//if

					// reset percentages to new state
					updateColumnPercents();
				}//if

				draggingColumn = false;
				dragOffset = -1;

			}//if
			else
			{
				if (dragOffset > -1)
				{
					DocumentEx aedoc = (DocumentEx) getDocument();
					MutableAttributeSet attribs = new SimpleAttributeSet();

					// A row drag stores dragOffset through ParagraphAttributes.setWidth on the row
					// element's attributes.
					ParagraphAttributes.setWidth(attribs, (float) dragOffset);
					aedoc.setElementAttributes(getElement(), attribs, false);

				}//if

				draggingRow = false;
				dragOffset = -1;
			}//if-then-else

			container.unregisterHandler(this, (DragContainer.MOUSE_DRAGGED
					| DragContainer.MOUSE_PRESSED));
			((Container) container).repaint();
			e.consume();
		}//if

		super.mouseReleased(e, x, y);
	}//mouseReleased

	@Override
	public int indexOfView(View view)
	{
		// Compares by identity and stops at the first match; returns -1 when the view is not a
		// child.
		int index = -1;
		int childCount = getViewCount();

		for (int i = 0; (i < childCount) && (index == -1); i++)
		{
			if (view == getView(i))
				index = i;

		}//for

		return (index);
	}//indexOf

	public View getDocumentView()
	{
		View view = null;
		Container container = getContainer();

		// The result is null unless the container is a EditorPane2.
		if ((container != null)
				&& (container instanceof EditorPane2))
			view = ((EditorPane2) container).getRootView();

		return (view);
	}//getOwnerView

	/**
	 * The cross axis of this box, which is the axis height_min and height_max apply to.
	 */
	protected int getOtherRowIndex()
	{
		return (getAxis() == X_AXIS ? Y_AXIS : X_AXIS);
	}//getOtherRowIndex

	@Override
	public float getMinimumSpan(int axis)
	{
		if (axis != getAxis())
		{
			// On the cross axis the optional Float attribute height_min is multiplied by
			// 28.346457, so 2.0 gives about 56.69; the value must be a Float or the cast fails.
			Float height_min = (Float) getElement().getAttributes()
					.getAttribute("height_min");
			if (height_min != null)
				return height_min * 28.346457f;
		}
		return super.getMinimumSpan(axis);
	}

	@Override
	public float getMaximumSpan(int axis)
	{
		if (axis != getAxis())
		{
			// height_max is scaled the same way as height_min.
			Float height_max = (Float) getElement().getAttributes()
					.getAttribute("height_max");
			if (height_max != null)
				return height_max * 28.346457f;
		}
		return super.getMaximumSpan(axis);
	}

	@Override
	public float getPreferredSpan(int axis)
	{
		// The preferred span is clamped into the minimum-to-maximum range; the maximum is applied
		// last, so it wins if the two conflict.
		float temp = super.getPreferredSpan(axis);
		if (temp < getMinimumSpan(axis))
			temp = getMinimumSpan(axis);
		if (temp > getMaximumSpan(axis))
			temp = getMaximumSpan(axis);
		return temp;
	}
}//TableRowView
