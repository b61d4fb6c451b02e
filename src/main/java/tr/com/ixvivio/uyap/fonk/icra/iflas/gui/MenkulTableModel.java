/*
 * Supplies one table row for a movable asset by reading three getters of the client object into a
 * Vector whose order matches the three column headers.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MenkulDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class MenkulTableModel extends UyapTableModel3
{
	private static final String[] columnNames = { "Mal Açıklaması", "Miktarı", "Miktar Türü"};
	private MenkulDVO menkulDVO;

	public MenkulTableModel()
	{
		super();
	}	

	public Vector getValues() 
	{
		Vector vc = new Vector();
		// Needs getClientObject to return a non-null MenkulDVO, since each following getter is
		// called on it.
		MenkulDVO dvo = (MenkulDVO)getClientObject();
		vc.add(dvo.getMenkulAciklama());
		vc.add(dvo.getMenkulunMiktari());
		vc.add(dvo.getMiktarTurAciklama());
		return vc;
	}

	public void setValue(Object value, int row) 
	{

	}

	public Object getClientObject() 
	{
		return menkulDVO;
	}

	public static String[] getColumnNames() 
	{
		return columnNames;
	}
}
