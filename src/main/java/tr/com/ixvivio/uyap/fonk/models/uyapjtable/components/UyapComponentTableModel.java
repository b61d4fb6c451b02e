/*
 * Wraps a UyapTableModel2 as a Swing table model: counts, names, column classes and values are
 * read from it, and writes go back to it, so both share one data set. Only editability differs: it
 * is widened for Boolean cells.
 */
package tr.com.ixvivio.uyap.fonk.models.uyapjtable.components;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;

/**
 * Bir UyapTableModel2'yi saran model: satirlar sarilan modelden okunur, onay kutusu (Boolean)
 * hucreleri duzenlenebilir. UyapTable bu modeli baslik tiklamasiyla siralar.
 */
public class UyapComponentTableModel extends AbstractTableModel implements TableModelListener {

	private UyapTableModel2 model;

	public UyapComponentTableModel(UyapTableModel2 model) {
		this.model = model;
		model.addTableModelListener(this);
	}

	public UyapTableModel2 getUyapTableModel() {
		return model;
	}

	public void tableChanged(TableModelEvent e) {
		// Re-fires the wrapped model's event with the same rows, column and type, but with this
		// wrapper as source, so listeners registered on the wrapper are told of the change.
		fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(row, column);
	}

	public boolean isCellEditable(int row, int column) {
		// A Boolean value makes the cell editable even when the wrapped model refuses, so a
		// read-only checkbox column can still be toggled.
		return model.isCellEditable(row, column) || model.getValueAt(row, column) instanceof Boolean;
	}

	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, row, column);
	}
}
