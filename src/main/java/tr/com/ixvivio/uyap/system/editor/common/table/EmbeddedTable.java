package tr.com.ixvivio.uyap.system.editor.common.table;

import javax.swing.text.SimpleAttributeSet;

/**
 * A table carried in copied styled text: its attributes, one attribute set a row, the cells' attribute
 * sets and texts row by row, and the row and column counts. EditorTransferable2 builds one from a
 * table's node tree and, while pasting, notes the offset of the table's first run (index, -1 until
 * then) and marks the table finished once it is inserted, so it is inserted only once.
 */
public class EmbeddedTable
{
	private final SimpleAttributeSet tableAttributes;

	private final SimpleAttributeSet[] rowAttributes;

	private final SimpleAttributeSet[] cellAttributes;

	private final int rows;

	private final int columns;

	private final String[] texts;

	private int index = -1;

	private boolean finished;

	public EmbeddedTable(SimpleAttributeSet tableAttributes, SimpleAttributeSet[] rowAttributes,
			SimpleAttributeSet[] cellAttributes, int rows, int columns, String[] texts)
	{
		this.tableAttributes = tableAttributes;
		this.rowAttributes = rowAttributes;
		this.cellAttributes = cellAttributes;
		this.rows = rows;
		this.columns = columns;
		this.texts = texts;
	}

	public SimpleAttributeSet getTableAttributes()
	{
		return tableAttributes;
	}

	public SimpleAttributeSet[] getRowAttributes()
	{
		return rowAttributes;
	}

	/** Row by row; null when the table has no cells. */
	public SimpleAttributeSet[] getCellAttributes()
	{
		return cellAttributes;
	}

	public int getRows()
	{
		return rows;
	}

	/** The cell count of the widest row. */
	public int getColumns()
	{
		return columns;
	}

	/** The cells' texts row by row; null when the table has no cells. */
	public String[] getTexts()
	{
		return texts;
	}

	/** The document offset the table goes to, -1 until the first run of the table is pasted. */
	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public boolean isFinished()
	{
		return finished;
	}

	public void setFinished(boolean finished)
	{
		this.finished = finished;
	}
}
