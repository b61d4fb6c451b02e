/*
 * Presents one AdresDVO as a read-only table row: getColumns supplies four header names, and
 * getValues returns the address type description, address, il name and ilçe name in that same
 * order. The values are taken from the object getClientObject returns. setValue has an empty body,
 * so edits made in the table are discarded.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;

public class AdresDVOTableAdapter extends UyapTableModel3{
	private static String[] columnNames = {"Adres Türü","Adres","İl","İlçe"};
	
	private AdresDVO adresDVO;

	/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getClientObject()
	 */
	public Object getClientObject() {
		return this.adresDVO;
	}
	

	/**
	 * Returns the shared static array itself, so changing an element changes the headers for every
	 * instance.
	 */
	public static String[] getColumns() {
		return columnNames;
	}
	
	/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getValues()
	 */
	public Vector getValues() {
		Vector adres = new Vector();
		AdresDVO dvo = ((AdresDVO) getClientObject());
		adres.add(dvo.getAdresTuruAciklama());
		adres.add(dvo.getAdres());
		adres.add(dvo.getIlAdi());
		adres.add(dvo.getIlceAdi());
		return adres;
	}

	

	/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#setValue(java.lang.Object, int)
	 */
	public void setValue(Object data, int col) {
		
	}

}
