package tr.com.ixvivio.uyap.fonk.models.uyapjtable;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;

/**
 * Hucreleri tek tek doldurulan tablo modeli: her satir bir nesneye baglidir, addCellValue o
 * nesnenin satirinda bir sutunun degerini yazar. Sutun sayisi en genis satirdir.
 */
public class UyapTableModel extends AbstractTableModel {

	private ArrayList rowObjects = new ArrayList();

	private ArrayList rowValues = new ArrayList();

	public int getRowCount() {
		return rowObjects.size();
	}

	public int getColumnCount() {
		int count = 0;
		for (int i = 0; i < rowValues.size(); i++)
			count = Math.max(count, ((Vector) rowValues.get(i)).size());
		return count;
	}

	public Object getValueAt(int row, int column) {
		Vector values = (Vector) rowValues.get(row);
		return column < values.size() ? values.get(column) : null;
	}

	public void clearRows() {
		rowObjects.clear();
		rowValues.clear();
		fireTableDataChanged();
	}

	/**
	 * rowObject icin bir satir ekler; values null ise satir bos baslar. Ayni nesnenin satiri
	 * zaten varsa eklemez.
	 */
	public void addRow(Object rowObject, Vector values) throws UyapErrorException {
		if (rowObjects.contains(rowObject))
			throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10008", ""));
		rowObjects.add(rowObject);
		rowValues.add(values == null ? new Vector() : values);
	}

	public void addCellValue(Object rowObject, int column, Object value) throws UyapErrorException {
		int row = rowObjects.indexOf(rowObject);
		if (row < 0)
			throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10002", String.valueOf(rowObject)));
		Vector values = (Vector) rowValues.get(row);
		if (values.size() <= column)
			values.setSize(column + 1);
		values.set(column, value);
	}
}
