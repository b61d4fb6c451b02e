/*
 * Scroll pane wrapping a UyapTable: column names build a fresh UyapTableModel2, and setDVOList
 * fills it by loading the adapter class named earlier and wrapping each list element in one
 * adapter.
 */
package tr.com.ixvivio.uyap.fonk.models.uyapjtable;

import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Kaydirma alani icinde bir UyapTable. Sutun adlari ve satir adaptoru sinifinin adi verilir;
 * setDVOList listedeki nesneleri bu adaptorle tabloya yukler.
 */
public class UyapJTable extends JScrollPane {

	private UyapTable table = new UyapTable();

	private String adapterClassName;

	private String resultKey;

	public UyapJTable() {
		setViewportView(table);
	}

	public UyapTable getTable() {
		return table;
	}

	public void setColumnNames(String[] columnNames) {
		// Replacing the model drops any rows loaded before.
		table.setModel(new UyapTableModel2(columnNames));
	}

	public void setAdapterClassName(String adapterClassName) {
		this.adapterClassName = adapterClassName;
	}

	/**
	 * Tablonun gosterdigi sunucu cevabinin adi.
	 */
	public void setResultKey(String resultKey) {
		this.resultKey = resultKey;
	}

	public void setDVOList(DVOList list) {
		try {
			// The adapter class is looked up by name on every call, and loadRows discards the
			// previous rows; load errors are shown in a dialog, not thrown.
			table.getUyapTableModel().loadRows(list.getArrayList(), Class.forName(adapterClassName));
		} catch (UyapErrorException e) {
			UyapMessageDialog.showError(e.getError());
		} catch (ClassNotFoundException e) {
			UyapMessageDialog.showError(new GuiErrorDVO("GUI_TBL_10001", adapterClassName));
		}
	}
}
