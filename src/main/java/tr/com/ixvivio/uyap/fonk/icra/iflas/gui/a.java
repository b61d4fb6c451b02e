package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/**
 * ICR_IFL_0040'in iflas tablosunun satir adaptoru: satirdaki nesneyi tek sutunda metin olarak
 * gosterir (sunucunun bu listede dondurdugu DVO turu bilinmiyor). c ve d de ayni sekilde gosterir.
 */
public class a extends UyapTableModel3 {

	private static final String[] columnNames = { "Açıklama" };
	private Object dvo;

	public Vector getValues() {
		Vector set = new Vector();
		set.add(String.valueOf(getClientObject()));
		return set;
	}

	public void setValue(Object value, int column) {
	}

	public Object getClientObject() {
		return dvo;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}
}
