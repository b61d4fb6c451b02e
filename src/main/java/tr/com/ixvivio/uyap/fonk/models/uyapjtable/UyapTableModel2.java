package tr.com.ixvivio.uyap.fonk.models.uyapjtable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Satirlari UyapTableModel3 adaptorleri olan tablo modeli. Her satir bir istemci nesnesini (DVO)
 * gosterir; hucre degerleri adaptorun getValues sonucundan, sutun basliklari yapicidan gelir.
 * Nesne listeleri bir adaptor sinifi ile yuklenir: her nesne icin o siniftan bir adaptor kurulur.
 */
public class UyapTableModel2 extends AbstractTableModel {

	private String[] columnNames;

	private ArrayList adapters = new ArrayList();

	private int[] columnWidths;

	private int[] columnIndices;

	private int[] centerAlignedColumns;

	private int[] sortableColumns;

	private HashSet editableColumns = new HashSet();

	public UyapTableModel2(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public int getRowCount() {
		return adapters.size();
	}

	public int getColumnCount() {
		if (columnIndices != null)
			return columnIndices.length;
		return columnNames == null ? 0 : columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[modelColumn(column)];
	}

	/**
	 * Tabloda gosterilecek adaptor sutunlari, gosterim sirasiyla; digerleri gizlenir.
	 */
	public void setColumnIndices(int[] columnIndices) {
		this.columnIndices = columnIndices;
		fireTableStructureChanged();
	}

	private int modelColumn(int column) {
		return columnIndices == null ? column : columnIndices[column];
	}

	/**
	 * Ilk satirda Boolean olan sutun onay kutusu olarak cizilir ve duzenlenir; digerleri Object.
	 */
	public Class getColumnClass(int column) {
		Object value = adapters.isEmpty() ? null : getValueAt(0, column);
		return value instanceof Boolean ? Boolean.class : Object.class;
	}

	public Object getValueAt(int row, int column) {
		Vector values = ((UyapTableModel3) adapters.get(row)).getValues();
		column = modelColumn(column);
		return column < values.size() ? values.get(column) : null;
	}

	public void setValueAt(Object value, int row, int column) {
		((UyapTableModel3) adapters.get(row)).setValue(value, modelColumn(column));
		fireTableCellUpdated(row, column);
	}

	public boolean isCellEditable(int row, int column) {
		return editableColumns.contains(new Integer(column)) || getValueAt(row, column) instanceof Boolean;
	}

	/**
	 * Sutunun hucrelerinin tabloda duzenlenip duzenlenemeyecegi (onay kutusu hucreleri her zaman
	 * duzenlenir); duzenlenen deger adaptorun setValue'suna gider.
	 */
	public void setEditable(int column, boolean editable) {
		if (editable)
			editableColumns.add(new Integer(column));
		else
			editableColumns.remove(new Integer(column));
	}

	/**
	 * Satir adaptorlerinin kendisi (kopya degil), tablo sirasiyla.
	 */
	public ArrayList getAdapters() {
		return adapters;
	}

	/**
	 * Satirlarin istemci nesneleri, tablo sirasiyla.
	 */
	public ArrayList getClientObjects() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < adapters.size(); i++)
			list.add(((UyapTableModel3) adapters.get(i)).getClientObject());
		return list;
	}

	public DVOList getDVOList() {
		return new DVOList(getClientObjects());
	}

	/**
	 * checkedOnly ise yalniz onay kutusu isaretli satirlarin, degilse tum satirlarin nesneleri.
	 */
	public DVOList getDVOList(boolean checkedOnly) {
		return checkedOnly ? getCheckedRows(true) : getDVOList();
	}

	/**
	 * Onay kutusu durumu (adaptorun isChecked'i) checked olan satirlarin istemci nesneleri.
	 */
	public DVOList getCheckedRows(boolean checked) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < adapters.size(); i++) {
			UyapTableModel3 adapter = (UyapTableModel3) adapters.get(i);
			if (adapter.isChecked() == checked)
				list.add(adapter.getClientObject());
		}
		return new DVOList(list);
	}

	/**
	 * Verilen nesnelerin (adaptor ya da istemci nesnesi) satirlarinin onay kutusunu isaretler.
	 */
	public void select(Collection rows) {
		for (int i = 0; i < adapters.size(); i++) {
			UyapTableModel3 adapter = (UyapTableModel3) adapters.get(i);
			if (containsSame(rows, adapter) || containsSame(rows, adapter.getClientObject()))
				check(i);
		}
	}

	public void selectAll() {
		for (int i = 0; i < adapters.size(); i++)
			check(i);
	}

	/**
	 * Onay kutusu, adaptor degerlerinde Boolean olan ilk sutundur.
	 */
	private void check(int row) {
		Vector values = ((UyapTableModel3) adapters.get(row)).getValues();
		for (int column = 0; column < values.size(); column++) {
			if (values.get(column) instanceof Boolean) {
				((UyapTableModel3) adapters.get(row)).setValue(Boolean.TRUE, column);
				fireTableRowsUpdated(row, row);
				return;
			}
		}
	}

	public void clear() {
		adapters.clear();
		fireTableDataChanged();
	}

	public void clearRows() {
		clear();
	}

	/**
	 * Ayni adaptor ya da ayni (equals) istemci nesnesi tabloda zaten varsa eklemez.
	 */
	public void addRow(UyapTableModel3 adapter) throws UyapErrorException {
		for (int i = 0; i < adapters.size(); i++) {
			UyapTableModel3 row = (UyapTableModel3) adapters.get(i);
			if (row == adapter || (row.getClientObject() != null && row.getClientObject().equals(adapter.getClientObject()))) {
				StringBuffer columns = new StringBuffer();
				for (int c = 0; c < getColumnCount(); c++)
					columns.append(c == 0 ? "" : ", ").append(getColumnName(c));
				throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10008", columns.toString()));
			}
		}
		adapters.add(adapter);
		fireTableRowsInserted(adapters.size() - 1, adapters.size() - 1);
	}

	public void addAdapter(UyapTableModel3 adapter) throws UyapErrorException {
		addRow(adapter);
	}

	/**
	 * Her nesne icin adapterClass'tan bir adaptor kurar ve satirlarin sonuna ekler.
	 */
	public void addRows(Iterator objects, Class adapterClass) throws UyapErrorException {
		int first = adapters.size();
		while (objects.hasNext())
			adapters.add(createAdapter(adapterClass, objects.next()));
		if (adapters.size() > first)
			fireTableRowsInserted(first, adapters.size() - 1);
	}

	public void addRows(Collection objects, Class adapterClass) throws UyapErrorException {
		addRows(objects.iterator(), adapterClass);
	}

	/**
	 * Tablodaki satirlari verilen nesnelerin satirlariyla degistirir.
	 */
	public void loadRows(Iterator objects, Class adapterClass) throws UyapErrorException {
		adapters.clear();
		while (objects.hasNext())
			adapters.add(createAdapter(adapterClass, objects.next()));
		fireTableDataChanged();
	}

	public void loadRows(Collection objects, Class adapterClass) throws UyapErrorException {
		loadRows(objects.iterator(), adapterClass);
	}

	public void load(Iterator objects, Class adapterClass) throws UyapErrorException {
		loadRows(objects, adapterClass);
	}

	public void load(Collection objects, Class adapterClass) throws UyapErrorException {
		loadRows(objects, adapterClass);
	}

	public void setData(Iterator objects, Class adapterClass) throws UyapErrorException {
		loadRows(objects, adapterClass);
	}

	public void setData(Collection objects, Class adapterClass) throws UyapErrorException {
		loadRows(objects, adapterClass);
	}

	/**
	 * Verilen adaptorlerin ya da istemci nesnelerinin satirlarini kaldirir. Tabloda olmayan bir
	 * oge varsa hicbir satiri kaldirmaz.
	 */
	public void removeRows(Collection rows) throws UyapErrorException {
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object row = it.next();
			if (indexOf(row) < 0)
				throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10003", String.valueOf(row)));
		}
		for (int i = adapters.size() - 1; i >= 0; i--) {
			UyapTableModel3 adapter = (UyapTableModel3) adapters.get(i);
			if (containsSame(rows, adapter) || containsSame(rows, adapter.getClientObject()))
				adapters.remove(i);
		}
		fireTableDataChanged();
	}

	/**
	 * Adaptoru ya da istemci nesnesi verilen satirin gorunumunu yeniler.
	 */
	public void updateRow(Object row) throws UyapErrorException {
		int index = indexOf(row);
		if (index < 0)
			throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10002", String.valueOf(row)));
		fireTableRowsUpdated(index, index);
	}

	/**
	 * Satirin adaptorunun ya da istemci nesnesinin sirasi; yoksa -1.
	 */
	public int indexOf(Object row) {
		for (int i = 0; i < adapters.size(); i++) {
			UyapTableModel3 adapter = (UyapTableModel3) adapters.get(i);
			if (adapter == row || adapter.getClientObject() == row)
				return i;
		}
		return -1;
	}

	/**
	 * Sutun genislikleri (piksel), sutun sirasiyla; tablo sutunlarini kurarken uygular.
	 */
	public void setColumnWidths(int[] columnWidths) {
		this.columnWidths = columnWidths;
	}

	public int[] getColumnWidths() {
		return columnWidths;
	}

	/**
	 * Hucreleri ortalanacak sutunlar.
	 */
	public void setCenterAlignedColumns(int[] centerAlignedColumns) {
		this.centerAlignedColumns = centerAlignedColumns;
	}

	public int[] getCenterAlignedColumns() {
		return centerAlignedColumns;
	}

	/**
	 * Baslik tiklamasiyla siralanabilecek sutunlar; verilmezse hepsi.
	 */
	public void setSortableColumns(int[] sortableColumns) {
		this.sortableColumns = sortableColumns;
	}

	public int[] getSortableColumns() {
		return sortableColumns;
	}

	private static boolean containsSame(Collection items, Object o) {
		for (Iterator it = items.iterator(); it.hasNext();)
			if (it.next() == o)
				return true;
		return false;
	}

	/**
	 * adapterClass'tan clientObject icin bir adaptor kurar: nesneyi alan bir yapici varsa onunla,
	 * yoksa parametresiz yapici ile kurup nesneyi adaptorun bu nesneyi tutan alanina koyar.
	 */
	static UyapTableModel3 createAdapter(Class adapterClass, Object clientObject) throws UyapErrorException {
		try {
			Constructor best = null;
			Constructor[] constructors = adapterClass.getDeclaredConstructors();
			for (int i = 0; i < constructors.length; i++) {
				Class[] types = constructors[i].getParameterTypes();
				if (types.length == 1 && types[0].isInstance(clientObject)
						&& (best == null || best.getParameterTypes()[0].isAssignableFrom(types[0])))
					best = constructors[i];
			}
			if (best != null) {
				best.setAccessible(true);
				return (UyapTableModel3) best.newInstance(new Object[] { clientObject });
			}
			Constructor noArg = adapterClass.getDeclaredConstructor(new Class[0]);
			noArg.setAccessible(true);
			UyapTableModel3 adapter = (UyapTableModel3) noArg.newInstance(new Object[0]);
			for (Class c = adapterClass; c != UyapTableModel3.class; c = c.getSuperclass()) {
				Field[] fields = c.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					Field field = fields[i];
					if (Modifier.isStatic(field.getModifiers()) || !field.getType().isInstance(clientObject))
						continue;
					field.setAccessible(true);
					Object old = field.get(adapter);
					field.set(adapter, clientObject);
					if (adapter.getClientObject() == clientObject)
						return adapter;
					field.set(adapter, old);
				}
			}
		} catch (Exception e) {
			throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10001", adapterClass.getName() + ": " + e));
		}
		throw new UyapErrorException(new GuiErrorDVO("GUI_TBL_10001", adapterClass.getName()));
	}
}
