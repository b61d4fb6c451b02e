/*
 * Wraps one VekilKisiDVO as a row of a UyapTableModel3-based table. getValues flattens the person
 * summary and the lawyer record into seven cells that follow columnNames, and the setValue
 * overloads write edits back into those same nested objects. The checkbox state in column 0 lives
 * only in this adapter, not in the wrapped object.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;

public class ICR_AVK_VekilAdapter extends UyapTableModel3 {

	/**
	 * Column order must match the order in which getValues adds cells and the indexes that
	 * setValue switches on.
	 */
	private static String[] columnNames = {"Seç", "Adı", "Soyadı", "TC Kimlik No", "Vergi No", "TBB No", "Baro No"};
	VekilKisiDVO vekilKisi;
	/**
	 * Checkbox state for column 0; every new adapter starts unchecked, even for a VekilKisiDVO
	 * that was checked elsewhere.
	 */
	boolean checked = false;;

	public ICR_AVK_VekilAdapter(VekilKisiDVO taraf) {
		vekilKisi = taraf;
	}

	/**
	 * Throws ClassCastException if taraf is not a VekilKisiDVO.
	 */
	public ICR_AVK_VekilAdapter(Object taraf) {
		vekilKisi = (VekilKisiDVO) taraf;
	}

	public Object getClientObject() {
		return vekilKisi;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Vector getValues() {
		Vector vektor = new Vector();
		VekilKisiDVO vekil = (VekilKisiDVO) getClientObject();
		AvukatDVO kisi = new AvukatDVO();
		KisiOzetDVO kisiOzetDVO = new KisiOzetDVO();
		AvukatDVO avukat = vekil.getAvukatDVO();
		KisiOzetDVO kisiBilg = vekil.getKisiTumBilgileriDVO();
		vektor.add(new Boolean(checked));
		vektor.add(kisiBilg.getAdi());
		vektor.add(kisiBilg.getSoyadi());
		vektor.add(kisiBilg.getTcKimlikNo());
		vektor.add(avukat.getVERGI_NO());
		// TBB and Baro numbers are shown as strings; a null number gives a null cell instead of
		// failing on toString.
		if (avukat.getTBB_NO() != null) {
			vektor.add(avukat.getTBB_NO().toString());
		} else {
			vektor.add(null);
		}
		if (avukat.getBARO_NO() != null) {
			vektor.add(avukat.getBARO_NO().toString());
		} else {
			vektor.add(null);
		}
		return vektor;
	}

	public synchronized boolean isChecked() {
		return checked;
	}

	public void setValue(Object aValue, int row, int columnIndex) {
		VekilKisiDVO vekil = (VekilKisiDVO) getClientObject();
		AvukatDVO kisi = new AvukatDVO();
		KisiOzetDVO kisiOzetDVO = new KisiOzetDVO();
		AvukatDVO avukat = vekil.getAvukatDVO();
		KisiOzetDVO kisiBilg = vekil.getKisiTumBilgileriDVO();
		switch (columnIndex) {
		case 0:
			checked = ((Boolean)aValue).booleanValue();
			break;
			
		case 1:
			kisiBilg.setAdi((String)aValue);
			break;
		case 2:
			kisiBilg.setSoyadi((String)aValue);
			break;
		case 3:
			kisiBilg.setTcKimlikNo((String)aValue);
			break;
		case 4:
			avukat.setVERGI_NO((String)aValue);
			break; 
		case 5:
			// Columns 5 and 6 must be given a BigDecimal; any other value type throws
			// ClassCastException.
			avukat.setTBB_NO((java.math.BigDecimal)aValue);
			break;
		case 6:
			avukat.setBARO_NO((java.math.BigDecimal)aValue);
			break;
		default:
			break;
		}		
	}

	public static void main(String[] args) {

	}

	/**
	 * This overload has no row index and only updates the checkbox; edits to any other column are
	 * ignored.
	 */
	public void setValue(Object aValue, int columnIndex) {
		switch (columnIndex) {
			case 0 :
				checked = ((Boolean)aValue).booleanValue();
				break;
			default:
				break;
		}
	}

}
