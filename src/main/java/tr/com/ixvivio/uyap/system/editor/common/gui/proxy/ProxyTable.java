/*
 * Subclasses JTable and routes its UI delegate lookup through UiClassNames.getUiClassId, so the
 * table is painted by the delegate registered under that key, while getSwingUiClassId still
 * returns TableUI. Every constructor only forwards to its JTable counterpart.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class is a proxy for the <code>javax.swing.JTable</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyTable extends JTable implements UiClassIdProvider
{
	public ProxyTable()
	{
		super();
	}

	public ProxyTable(TableModel dm)
	{
		super(dm);
	}

	public ProxyTable(TableModel dm, TableColumnModel cm)
	{
		super(dm, cm);
	}

	public ProxyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
	{
		super(dm, cm, sm);
	}

	/**
	 * Builds a DefaultTableModel of numRows by numColumns empty cells; for example, 3 and 2 give
	 * six null cells.
	 */
	public ProxyTable(int numRows, int numColumns)
	{
		super(numRows, numColumns);
	}

	public ProxyTable(Vector rowData, Vector columnNames)
	{
		super(rowData, columnNames);
	}

	public ProxyTable(final Object[][] rowData, final Object[] columnNames)
	{
		super(rowData, columnNames);
	}

	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
