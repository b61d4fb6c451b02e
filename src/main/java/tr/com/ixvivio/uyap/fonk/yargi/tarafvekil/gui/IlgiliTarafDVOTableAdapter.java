/*
 * Maps one related-party record to a four-cell table row: first name, surname, role name and
 * kinship, in the order of columnNames. getValues reads that record from getClientObject.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.IlgiliTarafDVO;

public class IlgiliTarafDVOTableAdapter extends UyapTableModel3 {

	private static String[] columnNames = {"Adı", "Soyadı", "Sıfatı", "Yakınlık"};
	IlgiliTarafDVO ilgiliTarafDVO;

	public IlgiliTarafDVOTableAdapter() {
		super();
	}


	public Object getClientObject() {
		return ilgiliTarafDVO;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}


	public Vector getValues() {
		Vector v = new Vector();
		IlgiliTarafDVO ilgiliTaraf = (IlgiliTarafDVO) this.getClientObject();

		v.add(ilgiliTaraf.getAdi());

		v.add(ilgiliTaraf.getSoyadi());

		// The role is unboxed and used as an index into TarafRolAdlari.ADLAR, so it must be
		// non-null and within the array's bounds.
		v.add(TarafRolAdlari.ADLAR[ilgiliTaraf.getRolu().intValue()]);

		v.add(ilgiliTaraf.getYakinlik());

		return v;
	}

	public void setValue(Object aValue, int row) {

	}

	public static void main(String[] args) {
	}
}
