/*
 * Row adapter for the institution search table. getValues turns one KurumDVO into five cells in
 * columnNames order, and the last cell is true only when harcDurumu equals HarcDurumuKodlari.MUAF.
 * KurumAramaPanelBase takes its column names and loads the class by name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.HarcDurumuKodlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;

public class KurumBilgileriAdapter extends UyapTableModel3 {

	private static String columnNames[] =
		{"Kurum Adı", "Vergi Dairesi", "Vergi No", "Ticaret Sicil No", "Harçtan Muaf mı?"};
	KurumDVO kurumDvo;

	public Object getClientObject() {
		return this.kurumDvo;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Vector getValues() {
		Vector v = new Vector();
		KurumDVO thisDvo = (KurumDVO) getClientObject();
		
		v.add(thisDvo.getKurumAdi());
		v.add(thisDvo.getVergiDairesi());
		v.add(thisDvo.getVergiNo());
		v.add(thisDvo.getTicaretSicilNo());
		// MUAF.equals is called on the constant, so a null harcDurumu gives false instead of
		// throwing.
		if (HarcDurumuKodlari.MUAF.equals(thisDvo.getHarcDurumu()))
			v.add(new Boolean(true));
		else
			v.add(new Boolean(false));
		return v;
	}

	public void setValue(Object anObject, int column) {
	}

	public static void main(String[] args) {

	}

}
