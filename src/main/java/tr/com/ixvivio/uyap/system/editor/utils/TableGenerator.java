/*
 * Builds a "table" element tree of row and cell elements on top of DataGenerator's cursor.
 * startRow opens a row and addCell adds a cell to the open row, opening one first when needed.
 * Each cell gets bold, italic, underline and align attributes from the style and alignment codes.
 * generateTable closes the open row, requires every row with cells to have the same cell count,
 * and returns the tree; getRoot returns null, so generateTable is the only way to get it.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.List;

import org.jdom.Element;

public class TableGenerator extends DataGenerator {

	public static final String TABLE_NAME = "table";//$NON-NLS-1$

	/**
	 * Value returned by isColumnCheckSkipped; since it is false, generateTable does run the column
	 * check.
	 */
	protected static final boolean COLUMN_CHECK_ENABLED = false;

	/**
	 * Style code where divisibility by 2, 3 and 5 turns on bold, italic and underline; the default
	 * 1 applies none.
	 */
	protected int styleFlags = STYLE_NORMAL;

	/**
	 * Default used by addCell(String); only 2, 3, 5 and 7 produce an align attribute.
	 */
	protected int alignment = ALIGN_CENTER;

	public static final int STYLE_NORMAL = 1;

	public static final int ALIGN_LEFT = 2;

	public static final int ALIGN_CENTER = 3;

	public static final int ALIGN_RIGHT = 5;

	public static final int CELL_ALIGN_LEFT = 2;

	public static final int CELL_ALIGN_CENTER = 3;

	public static final int CELL_ALIGN_RIGHT = 5;

	public static final int CELL_ALIGN_JUSTIFIED = 7;

	public static final int DEFAULT_ALIGN_CENTER = 3;

	public TableGenerator() {
		super(TABLE_NAME);
	}

	public void setStyleFlags(int flags) {
		// Zero or negative values are ignored and the previous setting stays.
		if (flags > 0) this.styleFlags = flags;
	}

	public void setAlignment(int flags) {
		if (flags > 0) this.alignment = flags;
	}

	public void resetStyleFlags() {
		this.styleFlags = STYLE_NORMAL;
	}

	public void resetAlignment() {
		this.alignment = ALIGN_CENTER;
	}

	public void startRow() {
		// Leaves an open row first, then calls the base addGroup directly, because this class's
		// own addGroup discards its argument.
		if (this.current.getName().equals("row")) //$NON-NLS-1$
			this.gotoParent(); // new cell should not be added here
		super.addGroup("row");//$NON-NLS-1$
	}

	/**
	 * Discards the call, so rows made by startRow are the only groups a table gets.
	 */
	public void addGroup(String name) {
		// not allowed
	}

	protected void endRowIfOpen() {
		// If the cursor is not on a row, opens one, so cells always end up inside a row.
		if (!this.current.getName().equals("row")) //$NON-NLS-1$
			this.startRow();
	}

	protected void applyStyle(Element el, int styleFlags, int alignFlags) {
		// Style 6 gives bold and italic, 30 gives all three, and 1 or 7 gives none. Alignment must
		// match exactly, so a positive code such as 4 adds no align attribute.
		if (styleFlags > 0) {
			if (styleFlags % 2 == 0) el.setAttribute("bold", "true");//$NON-NLS-1$ //$NON-NLS-2$
			if (styleFlags % 3 == 0) el.setAttribute("italic", "true");//$NON-NLS-1$//$NON-NLS-2$
			if (styleFlags % 5 == 0) el.setAttribute("underline", "true");//$NON-NLS-1$//$NON-NLS-2$
		}
		if (alignFlags > 0) {
			if (alignFlags == ALIGN_LEFT) el.setAttribute("align", "left");//$NON-NLS-1$//$NON-NLS-2$
			else if (alignFlags == ALIGN_RIGHT) el.setAttribute("align", "right");//$NON-NLS-1$//$NON-NLS-2$
			else if (alignFlags == CELL_ALIGN_JUSTIFIED) el.setAttribute("align",//$NON-NLS-1$
			"justified");//$NON-NLS-1$
			else if (alignFlags == ALIGN_CENTER) el.setAttribute("align", "center");//$NON-NLS-1$//$NON-NLS-2$
		}
	}

	public void addCell(String val, int styleFlags, int alignFlags) {
		this.endRowIfOpen();
		// A null value becomes an empty cell; the "cell" name is not mapped or escaped.
		String value = (val == null) ? "" : val;//$NON-NLS-1$

		Element node = new Element("cell");//$NON-NLS-1$
		this.applyStyle(node, styleFlags, alignFlags);
		node.setText(value);
		this.current.addContent(node);
	}

	public void addCell(String val) {
		this.addCell(val, this.styleFlags, this.alignment);
	}

	public Element generateTable() throws DataGeneratorException {
		// Rows without cells are skipped, and the first row whose cell count differs from the
		// previous counted row throws, so counts 2, 2, 3 fail at the third row. The live root is
		// returned, so later addCell calls still change it.
		if (this.current.getName().equals("row")) //$NON-NLS-1$
			this.gotoParent(); // new cell should not be added here
		if (!isColumnCheckSkipped()) {
			List cells = null;
			List lastCells = null;
			List rows = this.root.getChildren("row");//$NON-NLS-1$
			Element row = null;
			int cellSize = -1;
			int lastCellSize = -1;
			for (int i = 0; i < rows.size(); i++) {
				row = (Element) rows.get(i);
				cells = row.getChildren();
				if (cells == null || cells.size() <= 0) continue;
				cellSize = row.getChildren("cell").size();//$NON-NLS-1$
				if (cellSize <= 0) continue;
				if (lastCellSize > 0 && cellSize != lastCellSize)
				throw new DataGeneratorException(
				"Distinct column counts are not allowed.");//$NON-NLS-1$
				lastCellSize = cellSize;
			}
		}

		return super.root;
	}

	public Element getRoot() {
		// Always null; callers must use generateTable to get the table tree.
		return null;
	}

	protected String mapName(String originalName) {
		// Ignores any mappings, so addMapping entries never rename the row elements.
		return originalName;
	}

	public static void main(String[] args) {
	}

	/**
	 * @return Returns the columnCheckSkipped.
	 */
	public static boolean isColumnCheckSkipped() {
		// Returns the fixed constant false, so generateTable runs the column check on every call.
		return COLUMN_CHECK_ENABLED;
	}

}
