package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.HesapBilgileriTableDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/**
 * Hesap bilgileri tablosunu dolduran adaptördür.
 */
public class HesapBilgileriTableAdapter extends UyapTableModel3 {
	
	// UyapTable kolon isimleri
	private static String[] columnNames = {
			"", "" };
	
	/**
	 * This is the only data source for getValues. It must be non-null, because getValues
	 * dereferences it without a check.
	 */
	private HesapBilgileriTableDVO dvo;
	
	/**
	 *  Konstrüktör dvo alır.
	 */
	public HesapBilgileriTableAdapter(HesapBilgileriTableDVO d) {
		this.dvo = d;
	}
	
	
	/**
	 * UyapTableModel3'ten implements edilmiş metot.
	 * Component içine gelen DVO'yu döner.
	 */
	public Object getClientObject() {
		return dvo;
	}
	
	/**
	 * UyapTableModel3'ten implements edilmiş metot.
	 * Value'lar döner.
	 */
	public Vector getValues() {
		Vector w_values = new Vector(); 
		HesapBilgileriTableDVO c = (HesapBilgileriTableDVO) getClientObject();
		// The order must match the two column slots: index 0 is tutar, index 1 is aciklama.
		w_values.add(c.getTutar());
		w_values.add(c.getAciklama());
		return w_values;
	}
	
	/**
	 * UyapTableModel3'ten implements edilmiş metot.
	 */
	public void setValue( Object value, int column){	
	}
	
	/**
	 * UyapTable'ı doldurmak için gerekli kolon isimlerini döner.
	 */
	public static String[] getTableColumns(){
		// Returns the shared static array itself. A caller that writes into it changes the headers
		// for every table built from it.
		return columnNames;
	}


}
