/*
 * Builds one table row for a vehicle from five getters of the client object, keeping the same
 * order as the five column headers.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.TasitDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TasitTableModel extends UyapTableModel3
{
	private static final String[] columnNames = { "Açıklama", "Marka", "Model","Tip","Plaka"};
	private TasitDVO tasitDVO;
	
	public Object getClientObject() 
	{
		return tasitDVO;
	}

	public Vector getValues() 
	{
		Vector vc = new Vector();
		TasitDVO dvo = (TasitDVO)getClientObject();
		vc.add(dvo.getAciklama());
		vc.add(dvo.getTasitMarka());
		vc.add(dvo.getTasitModel());
		vc.add(dvo.getTasitTip());
		vc.add(dvo.getTasitPlaka());
		return vc;
	}

	public void setValue(Object value, int row) 
	{

	}

	/**
	 * Returns the shared static array itself, so a caller that changes an entry changes the
	 * headers for every instance.
	 */
	public static String[] getColumnNames() 
	{
		return columnNames;
	}
}
