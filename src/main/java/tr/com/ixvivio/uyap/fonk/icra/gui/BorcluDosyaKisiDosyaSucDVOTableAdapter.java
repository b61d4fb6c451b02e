/*
 * Turns one DosyaSucVekilBilgiliTarafDVO into a table row of two cells: the ortak ad from the
 * DVO's KisiKurumBilgileriDVO and a Boolean selection flag held by this adapter, not by the DVO.
 * The table toggles the flag through setValue and callers query it with isChecked.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;

public class BorcluDosyaKisiDosyaSucDVOTableAdapter  extends UyapTableModel3{

	
	private static String[] columnNames = {"Borçlu","İlgi"};
	/**
	 * Selection state for this row; it is false for every new adapter and changed only by setValue
	 * with col 1.
	 */
	boolean checked = false;
	private  DosyaSucVekilBilgiliTarafDVO tarafDVO;
	
	
	public BorcluDosyaKisiDosyaSucDVOTableAdapter(DosyaSucVekilBilgiliTarafDVO tarafDvo) {
		this.tarafDVO = tarafDvo;
	}
	
	public BorcluDosyaKisiDosyaSucDVOTableAdapter(Object clientObject) {
		this.tarafDVO = (DosyaSucVekilBilgiliTarafDVO) clientObject;
	}
	
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getClientObject()
	 */
	public Object getClientObject() {
		return this.tarafDVO;
	}
	

		/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getValues()
	 */
	public Vector getValues() {
		Vector borclu = new Vector();
		DosyaSucVekilBilgiliTarafDVO dvo =  ((DosyaSucVekilBilgiliTarafDVO) getClientObject());		
		// getKisiKurumBilgileriDVO must not return null, or building the row throws
		// NullPointerException.
		borclu.add(dvo.getKisiKurumBilgileriDVO().getOrtakAd());
		borclu.add(new Boolean(checked));
		return borclu;
	}

	public static String[] getColumns() {
		return columnNames;
	}
	
	
	public synchronized void setValue(Object data, int col) {
		if ( col == 1 ) 
			checked = ((Boolean) data).booleanValue();
	}
	
	
	public synchronized boolean isChecked() {
		return checked;
	}

}
