/*
 * A two-column table model: each row is read from the held YetkilerDVO, and getValues emits the
 * values in the same order as columnNames.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class YetkilerTableModel extends UyapTableModel3{
	private static String columnNames[] = { "Birim", "Yetki" };
	private static int columnCodes[] = { 1, 2 };
	
	YetkilerDVO yetkiler;
	
	public Object getClientObject() {
		return yetkiler;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	/**
	 * The values follow the order of columnNames, birim first. If yetkiler was never assigned, the
	 * cast yields null and the first getter call throws NullPointerException.
	 */
	public Vector getValues() {
		Vector vector = new Vector();
		YetkilerDVO yetkilerDVO = (YetkilerDVO) getClientObject();
		vector.add(yetkilerDVO.getBirim());
		vector.add(yetkilerDVO.getYetkiAdi());
		return vector;
	}

	public void setValue(Object value, int index) {

	}

}
