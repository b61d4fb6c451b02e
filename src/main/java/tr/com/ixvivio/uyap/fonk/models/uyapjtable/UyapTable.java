/*
 * JTable whose rows come from a UyapTableModel2 of row adapters, used directly or wrapped in a
 * UyapComponentTableModel. Installing a wrapped model also installs a header-click row sorter, and
 * every rebuild of the columns reapplies widths and alignment renderers read from the model and
 * from the table's own attribute map. Selection helpers convert selected view rows to model rows
 * before reading adapters, so sorting does not mix up the returned objects; the check-box variants
 * ask the model for checked rows instead.
 */
package tr.com.ixvivio.uyap.fonk.models.uyapjtable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * UyapTableModel2 (ya da onu saran UyapComponentTableModel) gosteren tablo. Secim, satir
 * adaptoru, adaptorun istemci nesnesi ya da DVO listesi olarak okunur.
 */
public class UyapTable extends JTable {

	/** sutun sirasi (Integer) -> yatay hizalama (Integer, SwingConstants) */
	private Hashtable columnAttributes;

	/**
	 * Table-wide switch ANDed with the model's own answer in isCellEditable; false makes every
	 * cell read-only.
	 */
	private boolean editable = true;

	public UyapTable() {
		super();
	}

	public UyapTable(TableModel model) {
		super(model);
	}

	public UyapTable(TableModel model, TableColumnModel columnModel) {
		super(model, columnModel);
	}

	public UyapTable(TableModel model, TableColumnModel columnModel, Hashtable columnAttributes) {
		super(model, columnModel);
		// columnAttributes is still null while super runs, so the settings are applied explicitly
		// once it is set.
		this.columnAttributes = columnAttributes;
		applyColumnSettings();
	}

	public UyapTable(Hashtable columnAttributes) {
		super();
		// Here the attributes take effect only at the next column rebuild, such as a later
		// setModel.
		this.columnAttributes = columnAttributes;
	}

	/**
	 * UyapComponentTableModel baslik tiklamasiyla siralanir.
	 */
	public void setModel(TableModel model) {
		super.setModel(model);
		// Any other model gets no row sorter, so view and model row indexes stay equal.
		if (!(model instanceof UyapComponentTableModel)) {
			setRowSorter(null);
			return;
		}
		TableRowSorter sorter = new TableRowSorter(model);
		int[] sortable = ((UyapComponentTableModel) model).getUyapTableModel().getSortableColumns();
		// With a sortable list, every column is first disabled and only the listed ones
		// re-enabled: 5 columns with {0, 2} leave just columns 0 and 2 clickable; a null list
		// keeps the sorter's default of all columns.
		if (sortable != null) {
			for (int column = 0; column < model.getColumnCount(); column++)
				sorter.setSortable(column, false);
			for (int i = 0; i < sortable.length; i++)
				sorter.setSortable(sortable[i], true);
		}
		setRowSorter(sorter);
	}

	public void createDefaultColumnsFromModel() {
		// JTable rebuilds columns from the model on structure changes, which discards widths and
		// renderers, so they are reapplied after each rebuild.
		super.createDefaultColumnsFromModel();
		applyColumnSettings();
	}

	private void applyColumnSettings() {
		// Applied in the order widths, centered columns, attribute alignments; a column named in
		// both of the last two ends with the attribute's renderer. Indexes past the current column
		// count are skipped.
		UyapTableModel2 model = getUyapTableModel();
		if (model != null && model.getColumnWidths() != null) {
			int[] widths = model.getColumnWidths();
			for (int i = 0; i < widths.length && i < getColumnModel().getColumnCount(); i++)
				getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
		if (model != null && model.getCenterAlignedColumns() != null) {
			int[] centered = model.getCenterAlignedColumns();
			for (int i = 0; i < centered.length; i++)
				if (centered[i] < getColumnModel().getColumnCount())
					getColumnModel().getColumn(centered[i]).setCellRenderer(alignedRenderer(SwingConstants.CENTER));
		}
		if (columnAttributes == null)
			return;
		for (Enumeration keys = columnAttributes.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			Object value = columnAttributes.get(key);
			// Keys must be Integer or this cast fails; values that are not Integer are ignored.
			int column = ((Integer) key).intValue();
			if (value instanceof Integer && column < getColumnModel().getColumnCount()) {
				getColumnModel().getColumn(column).setCellRenderer(alignedRenderer(((Integer) value).intValue()));
			}
		}
	}

	private static DefaultTableCellRenderer alignedRenderer(int alignment) {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(alignment);
		return renderer;
	}

	public boolean isCellEditable(int row, int column) {
		return editable && super.isCellEditable(row, column);
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Tablonun UyapTableModel2'si; model bir UyapComponentTableModel ise onun sardigi model.
	 */
	public UyapTableModel2 getUyapTableModel() {
		TableModel model = getModel();
		// Null when the model is neither type, such as JTable's default model.
		if (model instanceof UyapComponentTableModel)
			return ((UyapComponentTableModel) model).getUyapTableModel();
		if (model instanceof UyapTableModel2)
			return (UyapTableModel2) model;
		return null;
	}

	public ArrayList getAdapters() {
		return getUyapTableModel().getAdapters();
	}

	public ArrayList getRowObjects() {
		return getUyapTableModel().getClientObjects();
	}

	public DVOList getDVOList() {
		return getUyapTableModel().getDVOList();
	}

	public DVOList getDVOList(boolean checkedOnly) {
		return getUyapTableModel().getDVOList(checkedOnly);
	}

	/**
	 * Durumu (UyapTableModel3.getStatusAdapt) status olan satirlarin adaptorleri.
	 */
	public ArrayList getRowsByStatus(short status) {
		// Compares the status exactly and walks adapters in model order, not view order.
		ArrayList list = new ArrayList();
		List adapters = getAdapters();
		for (int i = 0; i < adapters.size(); i++)
			if (((UyapTableModel3) adapters.get(i)).getStatusAdapt() == status)
				list.add(adapters.get(i));
		return list;
	}

	public UyapTableModel3 getSelectedAdapter() {
		int row = getSelectedRow();
		if (row < 0)
			return null;
		// The sorter may reorder rows, so view row 0 can be model row 3; converting first picks
		// the adapter actually shown.
		return (UyapTableModel3) getAdapters().get(convertRowIndexToModel(row));
	}

	public Object getSelectedObject() {
		UyapTableModel3 adapter = getSelectedAdapter();
		return adapter == null ? null : adapter.getClientObject();
	}

	public Object getSelectedClientObject() {
		return getSelectedObject();
	}

	public Object getSelectedDVO() {
		return getSelectedObject();
	}

	public ArrayList getSelectedAdapters() {
		ArrayList list = new ArrayList();
		int[] rows = getSelectedRows();
		// Result follows the order of getSelectedRows, each view row converted to its model row.
		for (int i = 0; i < rows.length; i++)
			list.add(getAdapters().get(convertRowIndexToModel(rows[i])));
		return list;
	}

	public ArrayList getSelectedObjects() {
		ArrayList list = new ArrayList();
		List adapters = getSelectedAdapters();
		for (int i = 0; i < adapters.size(); i++)
			list.add(((UyapTableModel3) adapters.get(i)).getClientObject());
		return list;
	}

	/**
	 * checked ise onay kutusu isaretli satirlarin, degilse secili satirlarin nesneleri.
	 */
	public ArrayList getSelectedObjects(boolean checked) {
		if (!checked)
			return getSelectedObjects();
		// Checked mode ignores the selection and returns every checked row's object in model
		// order.
		return getUyapTableModel().getCheckedRows(true).getArrayList();
	}

	public DVOList getSelectedDVOList() {
		return new DVOList(getSelectedObjects());
	}

	public DVOList getSelectedDVOList(boolean checked) {
		return new DVOList(getSelectedObjects(checked));
	}

	public void updateRow(Object row) throws UyapErrorException {
		getUyapTableModel().updateRow(row);
	}

	/**
	 * Adaptorleri ya da istemci nesneleri verilen satirlarin gorunumunu yeniler.
	 */
	public void updateRows(Collection rows) throws UyapErrorException {
		// Stops at the first row not found, leaving earlier rows already refreshed.
		for (Iterator it = rows.iterator(); it.hasNext();)
			updateRow(it.next());
	}

	public void refresh() {
		getUyapTableModel().fireTableDataChanged();
	}

	/**
	 * Secili satirlari kaldirir; secili satir yoksa hata verir.
	 */
	public void removeSelectedRows() throws UyapErrorException {
		// Checked before touching the model, so an empty selection removes nothing and raises
		// GUI_TBL_10005.
		if (getSelectedRowCount() == 0)
			throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10005", ""));
		getUyapTableModel().removeRows(getSelectedAdapters());
	}

	public void clearRows() {
		getUyapTableModel().clear();
	}

	public void removeRows(Collection rows) throws UyapErrorException {
		getUyapTableModel().removeRows(rows);
	}
}
