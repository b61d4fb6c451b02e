/*
 * A table row backed by one TarafSecimliDVO. Column 0 is its durum flag as a Boolean, and column 1
 * is the party's text. A checkbox edit is written straight into the DVO, so isChecked and
 * getClientObject show it at once.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TarafSecimliDVO;

/**
 * Taraf secim tablosunun satiri: secim kutusu (TarafSecimliDVO durumu) ve tarafin tanimi.
 */
public class q extends UyapTableModel3 {

	private static String[] columnNames = { "Seç", "Taraf" };

	private final TarafSecimliDVO clientObject;

	public q(TarafSecimliDVO clientObject) {
		this.clientObject = clientObject;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Object getClientObject() {
		return clientObject;
	}

	public Vector getValues() {
		Vector values = new Vector();
		values.add(Boolean.valueOf(clientObject.getDurum()));
		// A row with no party DVO shows empty text.
		values.add(clientObject.getDosyaSucVekilBilgiliTarafDVO() == null ? ""
				: clientObject.getDosyaSucVekilBilgiliTarafDVO().toString());
		return values;
	}

	/** Yalniz secim kutusu degistirilebilir. */
	public void setValue(Object value, int column) {
		// Values that are not Boolean are ignored as well.
		if (column == 0 && value instanceof Boolean) {
			clientObject.setDurum(((Boolean) value).booleanValue());
		}
	}

	public boolean isChecked() {
		return clientObject.getDurum();
	}
}
