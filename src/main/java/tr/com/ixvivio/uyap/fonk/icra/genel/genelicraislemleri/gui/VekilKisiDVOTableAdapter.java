/*
 * Presents one attorney as a four-column table row: first name, surname, bar number and attorney
 * type. setValue ignores edits, so every cell is read from the wrapped object each time getValues
 * runs.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class VekilKisiDVOTableAdapter extends UyapTableModel3 
{
	private static final String[] columnNames = {"Adı", "Soyadı", "TBB No", "Vekil Tipi"};
	
	public static final String MODIFIED = "Modified";
	public static final String IDENTICAL = "Identical";

	private VekilKisiDVO vekilKisiDVO = null;
	boolean checked=false;
	
	public VekilKisiDVOTableAdapter(Object vekilKisiDVO) 
	{
		this.vekilKisiDVO =  (VekilKisiDVO)vekilKisiDVO;
	}
	

	public VekilKisiDVOTableAdapter(VekilKisiDVO vekilKisiDVO) 
	{
		this.vekilKisiDVO =  vekilKisiDVO;
	}
	
	
		
	public Vector getValues() 
	{
		Vector retVal = new Vector();

		retVal.add(this.vekilKisiDVO.getKisiTumBilgileriDVO().getAdi());
		retVal.add(this.vekilKisiDVO.getKisiTumBilgileriDVO().getSoyadi());
		retVal.add(this.vekilKisiDVO.getAvukatDVO().getTBB_NO());
		// Type "B" shows as Baro and "K" as Kamu. Any other value shows as Şahıs, but a null type
		// throws here because equals is called on it.
		retVal.add((this.vekilKisiDVO.getAvukatDVO().getVEKIL_TIPI().equals("B")?"Baro":
					(this.vekilKisiDVO.getAvukatDVO().getVEKIL_TIPI().equals("K")?"Kamu":"Şahıs")));
		
		return retVal;
	}
	
	/**
	 * Edits are dropped for every column.
	 */
	public synchronized void setValue(java.lang.Object obj, int col)
	{
		return;
	}

	public Object getClientObject() 
	{
		return this.vekilKisiDVO;
	}


	public static String[] getColumnNames() {
		return columnNames;
	}

}
