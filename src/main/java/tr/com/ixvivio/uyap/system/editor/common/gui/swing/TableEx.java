package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors, including the Vector and array forms, pass straight to JTable. getUIClassID is
 * answered by UiClassNames.getUiClassId, while getSwingUiClassId returns the id that JTable itself
 * reports.
 */
public class TableEx extends JTable implements UiClassIdProvider
{

	public TableEx()
	{
		super();
	}

	public TableEx(TableModel dm)
	{
		super(dm);
	}

	public TableEx(TableModel dm, TableColumnModel cm)
	{
		super(dm, cm);
	}

	public TableEx(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
	{
		super(dm, cm, sm);
	}

	public TableEx(int numRows, int numColumns)
	{
		super(numRows, numColumns);
	}

	public TableEx(Vector rowData, Vector columnNames)
	{
		super(rowData, columnNames);
	}

	public TableEx(Object[][] rowData, Object[] columnNames)
	{
		super(rowData, columnNames);
	}
	/*
	 * @see javax.swing.JComponent#getUIClassID()
	 */
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		return super.getUIClassID();
	};

}
