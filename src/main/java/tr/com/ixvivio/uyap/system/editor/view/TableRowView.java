package tr.com.ixvivio.uyap.system.editor.view;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorViewFactory;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.table.ProportionUtils;
import tr.com.ixvivio.uyap.system.swing.wp.components.TextAttributeSink;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ViewError;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.BaseView;
import tr.com.ixvivio.uyap.system.swing.wp.view.GappedBox;

/**
 * A table row box that sizes its cells from percentage column widths and handles drag resizing of
 * column and row borders. The hover and resize flags drive painting and the mouse handlers.
 */
public class TableRowView extends GappedBox {
	protected double[] columnWidths = null;

	protected String rowType = null;
	protected boolean isHeaderRow = false;
	protected boolean isDataRow = false;

	// Used to communicate state to paint method.
	protected boolean resizingRow = false;
	protected boolean resizingColumn = false;

	protected boolean hoverColumnBorder = false;
	protected boolean hoverRowBorder = false;

	public TableRowView(Element elem, int axis) {
		super(elem, axis);
	}

	// Overrides -------------------------------------------------------------

	/**
	 * Row has no insets.
	 */
	protected void initInsets() {
		super.initInsets();
		setInsets((short) 0, (short) 0, (short) 0, (short) 0);
	}

	/**
	 * Indicate border has been updated.
	 */
	protected void updateBorder() {
		super.updateBorder();
		refreshRowAttributes();
	}

	/**
	 * Reset state of data members related to gap divisions.
	 */
	protected void resetGapFlags() {
		super.resetGapFlags();
		resizingColumn = false;
		// -1 marks that no column is targeted.
		dragColumn = -1;
	}

	// ------------------------------------------------------------

	/**
	 * Column widths state is synchronized with element attrs.
	 */
	protected void loadColumnWidths() {
		int[] columnWidths = DocumentEx.getWidthAttributes(this.getElement());
		int count = getElement().getElementCount();

		// If no widths or the wrong number of widths,
		// give each column the same width.

		if (columnWidths == null || columnWidths.length != count) {
			// A missing or mismatched width list falls back to the same raw width for every
			// column.
			columnWidths = new int[count];
			for (int i = 0; i < columnWidths.length; i++) {
				columnWidths[i] = 100;
			}
		}

		this.columnWidths = ProportionUtils.toPercentages(columnWidths);
	}

	/**
	 * Synchronize layout state with element attrs.
	 */
	protected void refreshRowAttributes() {
		// Synchronize.
		this.loadColumnWidths();
		this.rowType = RowAttributes.getRowKind(getAttributes());

		if (rowType != null) {
			// When the row kind is null, both flags keep their earlier values.
			this.isHeaderRow = rowType.equals("headerRow".toString());
			this.isDataRow = rowType.equals("dataRow".toString());
		}
	}

	public int cellWidth(View cell) {
		int col = this.indexOf(cell);

		// Check for table parent.
		View parent = this.getParent();

		// Walks up to the nearest ParagraphHolder, whose getWidth(View.X_AXIS) is the total width shared
		// among the cells.
		while ((parent != null) && !(parent instanceof ParagraphHolder)) {
			parent = parent.getParent();
		}

		// No parent -> bug.
		if (parent == null) {
			throw new ViewError("Row must have IParagraphHolder rec. parent.");
		}

		// Stuff needed off table.
		ParagraphHolder parentPdf = (ParagraphHolder) parent;

		// Make sure widths loaded.
		if (this.columnWidths == null) {
			this.loadColumnWidths();
		}

		int cellCount = getViewCount();
		int totalWidth = parentPdf.getWidth(View.X_AXIS);

		if (this.columnWidths == null) {
			return (totalWidth / cellCount);
		}

		// Check if cell past end of known
		// column widths.  If so, return
		// uniform division.

		if (col >= this.columnWidths.length) {
			return (totalWidth / cellCount);
		}

		// Check if cell count doesn't match
		// number of column widths.

		if (this.columnWidths.length > cellCount) {
			double totalPercentage = 0;

			for (int i = 0; i < col; i++) {
				totalPercentage += this.columnWidths[i];
			}

			int temp = (int) (totalWidth * ((100 - totalPercentage) / 100));
			return (temp);
		}

		// Carry the round off error of each earlier
		// column into the later ones.

		double err = 0;
		int prevW = 0;
		int w = parentPdf.getWidth(View.X_AXIS);

		for (int i = 0; i <= col; i++) {
			// Calculate as fractional value.
			double calcW = w * (columnWidths[i] / 100);

			// Get integer part.
			prevW = (int) Math.floor(calcW);

			// Add fractional part to previous error.
			err += (calcW - prevW);

			// Round error.
			if (err >= 0.5) {
				err--;
				prevW++;
			}
		}

		return prevW;
	}

	public String toString() {
		String text = "";

		text += "Row=[";
		text += RowAttributes.getRowName(getAttributes());
		text += ",";
		text += getViewCount();
		text += "]";

		return text;
	}

	protected int getDefaultSpan(int axis) {
		int xspan = super.getDefaultSpan(axis);

		// On the major axis only, the span never drops below minimumSpan when one is set.
		if ((axis == getMajorAxis()) && (super.minimumSpan > -1)) {
			if (xspan < super.minimumSpan) {
				xspan = super.minimumSpan;
			}
		}

		return xspan;
	}

	protected void layoutMinor() {
		super.layoutMinor();
	}

	/**
	 * Paints the row; in marker mode fills it by row kind,
	 * otherwise draws the row border or the full-body marker.
	 */
	public void paint(Graphics g, Shape a) {
		Graphics2D g2d = (Graphics2D) g;
		Rectangle rect = a.getBounds();

		// Marker fills and borders are drawn after the content, so they paint over it.
		super.paint(g2d, a);

		// Check what to show.
		if (DebugFlags.elementMarkerEnabled) {
			// Let row fill with color.
			if ((getViewFactory() instanceof EditorViewFactory) && (rowType != null)) {
				// The previous color is restored so later painting is unaffected.
				Color oldColor = g2d.getColor();

				if (isHeaderRow) {
					g2d.setColor(ColorPalette.HEADER_ROW_COLOR);
					g2d.fillRect(rect.x, rect.y, rect.width, rect.height);
				} else if (isDataRow) {
					g2d.setColor(ColorPalette.DATA_ROW_COLOR);
					g2d.fillRect(rect.x, rect.y, rect.width, rect.height);
				}

				g2d.setColor(oldColor);
			}

			g2d.setColor(ColorPalette.TABLE_BORDER_COLOR);
			g2d.draw(rect);
		} else {
			String border = TableAttributes.getBorder(getAttributes());

			if ((border != null) && (border.equals("borderRow"))) {
				g2d.setColor(Color.black);

				Stroke oldStroke = g2d.getStroke();

				g2d.setStroke(StrokeStyles.STROKE_HALF);
				g2d.drawRect(rect.x, rect.y, rect.width, rect.height);
				g2d.setStroke(oldStroke);
			} else if (!DebugFlags.elementMarkerEnabled) {
				// Mark the row if the body is full.

				View v = getContentView();

				if (v instanceof MainPageView) {
					MainPageView e = (MainPageView) v;

					if (e.isFull()) {
						g2d.setStroke(StrokeStyles.STROKE_1_5);
						g2d.setColor(ColorPalette.FULL_ROW_COLOR);
						g2d.drawRect(rect.x, rect.y, rect.width, rect.height);
					}
				}
			}
		}
	}

	/**
	* Replaces content in the view, then reloads column widths
	* and invalidates the parent's layout.
	*/
	public void replace(int offset, int length, View[] elems) {
		super.replace(offset, length, elems);

		// The cell count may have changed, so the widths are reloaded before the parent's layout
		// is invalidated.
		loadColumnWidths();

		((BaseView) getParent()).invalidateLayout(true);
	}

	//==========================================================================
	// MOUSE EVENT HANDLING FOR INTERACTIVE EDITING

	// -- MouseListener --------------------------------------------------------

	/**
	 * Starts a column or row border drag if hovering over one,
	 * and keeps the event from other listeners.
	 */
	public void mousePressed(MouseEvent e, float x, float y) {
		TextAttributeSink sink = (TextAttributeSink) getContainer();

		if (hoverColumnBorder) {
			resizingColumn = true;
			// A value of -1 means no accepted drag position yet, so a release without a valid drag
			// changes nothing.
			dragPosition = -1;

			// Slot 0 carries the column drag and slot 1 the row drag. mouseReleased resets both to
			// -1.
			sink.setColor(0, HEADER_BORDER_COLOR);
			sink.setFontSize(0, e.getX());
		} else if (hoverRowBorder) {
			resizingRow = true;
			dragPosition = -1;

			sink.setColor(1, ROW_BORDER_COLOR);
			sink.setFontSize(1, e.getY());
		}

		if (resizingColumn || resizingRow) {
			sink.applyStyle(this, TextAttributeSink.sizeTwo | TextAttributeSink.sizeThree);
			e.consume();
		}

		// The base handler still runs after the event is consumed.
		super.mousePressed(e, x, y);
	}

	/**
	 * Capture mouse events.
	 * If dragging, adjust border position.
	 */
	public void mouseDragged(MouseEvent e, float x, float y) {
		if (resizingColumn || resizingRow) {
			TextAttributeSink sink = (TextAttributeSink) getContainer();

			if (resizingColumn) {
				int pos = (int) (x - getLeftInset());

				// The drag is accepted only while both neighbouring columns stay wider than
				// MIN_COLUMN_WIDTH. With starts 0 and 100 and a next size of 80, pos must lie in
				// 11..169.
				if (((pos - majorOffsets[dragColumn]) > MIN_COLUMN_WIDTH)
					&& ((majorOffsets[dragColumn + 1] + majorSpans[dragColumn + 1]) - pos > MIN_COLUMN_WIDTH)) {
					dragPosition = pos;

					if (sink != null) {
						sink.setFontSize(0, e.getX());
					}
				}
			} else {
				int pos = (int) (y - getTopInset());

				// The row drag stops at MIN_ROW_HEIGHT, so a smaller height is never stored.
				if (pos >= MIN_ROW_HEIGHT) {
					dragPosition = pos;

					if (sink != null) {
						sink.setFontSize(1, e.getY());
					}
				}
			}

			e.consume();
		}

		super.mouseDragged(e, x, y);
	}

	/**
	 * Tracks whether the mouse hovers over a column border
	 * or the row border.
	 */
	public void mouseMoved(MouseEvent e, float x, float y) {
		final int pos = (int) (x - getLeftInset());

		int col = -1;

		// The loop starts at 1 because the first column's left edge is never a handle. A border
		// within HANDLE_TOLERANCE of start i makes column i-1, the one to its left, the drag
		// column, so dragColumn + 1 always indexes a column.
		for (int i = 1; i < majorOffsets.length; i++) {
			final float v = Math.abs(pos - majorOffsets[i]);

			if (v <= HANDLE_TOLERANCE) {
				col = i - 1;

				break;
			}
		}

		final TextAttributeSink sink = (TextAttributeSink) getContainer();

		// Styles are applied or removed only when the hover state changes, not on every move.
		if ((col > -1) && !hoverColumnBorder) {
			sink.setAlignment(StyleConstants.ALIGN_CENTER);
			sink.applyStyle(this, TextAttributeSink.sizeFour | TextAttributeSink.sizeOne);

			dragColumn = col;
			hoverColumnBorder = true;

			e.consume();
		} else if ((col <= -1) && hoverColumnBorder) {
			sink.setAlignment(StyleConstants.ALIGN_LEFT);
			sink.removeStyle(this, TextAttributeSink.sizeFour | TextAttributeSink.sizeOne);

			hoverColumnBorder = false;
		}

		// If hover is still set, then don't do anything.
		// This prevents both hovering at the same time.

		if (!hoverColumnBorder) {
			final boolean redefer = Math.abs(((int) (y - getTopInset())) - minorSpan) <= HANDLE_TOLERANCE;

			if (redefer && !hoverRowBorder) {
				sink.setAlignment(StyleConstants.ALIGN_RIGHT);
				sink.applyStyle(this, TextAttributeSink.sizeFour | TextAttributeSink.sizeOne);

				hoverRowBorder = true;

				e.consume();
			} else if (!redefer && hoverRowBorder) {
				sink.setAlignment(StyleConstants.ALIGN_LEFT);
				sink.removeStyle(this, TextAttributeSink.sizeFour | TextAttributeSink.sizeOne);

				hoverRowBorder = false;
			}
		}

		super.mouseMoved(e, x, y);
	}

	/**
	 * Capture mouse events.
	 * Finish interactive edit, if open.
	 */
	public void mouseReleased(MouseEvent e, float x, float y) {
		if (resizingColumn || resizingRow) {
			TextAttributeSink sink = (TextAttributeSink) getContainer();

			if (sink != null) {
				sink.setFontSize(0, -1);
				sink.setFontSize(1, -1);
			}

			if (resizingColumn) {
				if (dragPosition > -1) {
					// This turns the drop point into the new width of dragColumn, and ratio is new
					// width over old. For example, old width 200 dragged to 150 gives 0.75, so a
					// pct of 40 yields calcWidth -10: this column becomes 30 and the next gains
					// 10, keeping the pair's sum.
					dragPosition -= majorOffsets[dragColumn];

					float ratio = (dragPosition * 1.0F) / majorSpans[dragColumn];
					Element curRow = getElement();

					// Check if the row is a direct child of a table
					// with the same name.
					boolean wrap = false;
					Element testTable = DocumentEx.findAncestor(curRow, "table");

					// Widths go to the table element only when the row is its direct child and
					// both carry the same row property. Otherwise they are set on the row.
					if ((testTable != null) && testTable == curRow.getParentElement()) {
						String tblName = RowAttributes.getRowProperty(testTable.getAttributes());
						String rowName = RowAttributes.getRowProperty(curRow.getAttributes());

						// Wrap in table element to get attribute set right.
						wrap = rowName.equals(tblName);
					}

					int[] pcts = DocumentEx.getWidthAttributes(curRow);

					// The last column has no right neighbour to trade width with, so it is left as
					// is.
					if ((pcts != null) && (dragColumn < (pcts.length - 1))) {
						int calcWidth = (int) (pcts[dragColumn] * (ratio - 1.0F));

						pcts[dragColumn] += calcWidth;
						pcts[dragColumn + 1] -= calcWidth;

						((DocumentEx) getDocument()).setWidths(wrap ? DocumentEx
								.findAncestor(curRow, "table")
								: curRow, pcts);
					}
				}

				resizingColumn = false;
				dragPosition = -1;
			} else {
				if (dragPosition > -1) {
					DocumentEx model = (DocumentEx) getDocument();
					SimpleAttributeSet sas = new SimpleAttributeSet();

					// Reset height to trigger reload.
					DocumentAttributes.setHeight(sas, dragPosition);
					model.setElementAttributes(getElement(), sas, false);

					((Container) sink).repaint();
				}

				resizingRow = false;
				dragPosition = -1;
			}

			sink.removeStyle(this, TextAttributeSink.sizeTwo | TextAttributeSink.sizeThree);
			e.consume();
		}

		super.mouseReleased(e, x, y);
	}

	// == PRIVATES ============================================================

	public boolean isVertical(int axis) {
		// The major axis is never reported as vertical, and other axes defer to the base class.
		if (axis == getMajorAxis()) {
			return (false);
		} else {
			return (super.isVertical(axis));
		}
	}

	// == MEMBERS ============================================================

	protected static final int HANDLE_TOLERANCE = 2;
	public static final Color HEADER_BORDER_COLOR = Color.gray;
	protected static final int MIN_COLUMN_WIDTH = 10;

	protected int dragPosition;
	protected int dragColumn;

	protected static final int ROW_HANDLE_TOLERANCE = 2;
	public static final Color ROW_BORDER_COLOR = Color.gray;
	protected static final int MIN_ROW_HEIGHT = 5;
}
