/*
 * Shows one EvrakKisiDVO as a read-only row of two cells, getIlgili and getIlgiliKisiRolu, in the
 * order of columnNames. Headers come from getColumnNames, not getColumns as in the other adapters,
 * and setValue ignores every edit.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakKisiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class DosyaIlgiliKisiTableAdapter extends UyapTableModel3{
	private static String[] columnNames = {"İlgili Kişi","Sıfatı"};
	EvrakKisiDVO kisiDVO ;

	public DosyaIlgiliKisiTableAdapter(EvrakKisiDVO kisiDvo) {
		this.kisiDVO = kisiDvo;
	}
	
	/**
	 * The cast throws ClassCastException for any other type; null is accepted and fails only when
	 * getValues dereferences it.
	 */
	public DosyaIlgiliKisiTableAdapter(Object clientObject) {
		this.kisiDVO = (EvrakKisiDVO) clientObject;
	}

	
	 

	/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getValues()
	 */
	public Vector getValues() {
		Vector kisiler = new Vector();
		EvrakKisiDVO dvo = ((EvrakKisiDVO) getClientObject());
		kisiler.add(dvo.getIlgili());
		kisiler.add(dvo.getIlgiliKisiRolu());
		return kisiler;
	}

	/**
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#setValue(java.lang.Object, int)
	 */
	public void setValue(Object data, int col) {
		
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getClientObject()
	 */
	public Object getClientObject() {
		return this.kisiDVO;
	}

}
