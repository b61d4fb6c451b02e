/*
 * Shows one MalIlgilisiKaydiDVO as a two-cell row for UyapTableModel3: the person's name and the
 * share ratio, in the order of the static header array that getColumns exposes.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalIlgilisiKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class MalIlgilisiKaydiDVOTableAdapter extends UyapTableModel3
{
				 
	private MalIlgilisiKaydiDVO	dvo;
	private static String[]		columnNames =   {
												  "Rehin Sahibi"
												  ,"Hisse Oranı"
												 };

	/**
	 * A null DVO is stored as given and makes getValues throw NullPointerException.
	 */
	public MalIlgilisiKaydiDVOTableAdapter(MalIlgilisiKaydiDVO dvo)
	{
		this.dvo = dvo;
	}
	
	//UyapTableModel3 default methodlari
	public Object getClientObject()
	{
		return dvo;
	}

	public Vector getValues()
		{
			Vector vector = new Vector();
			MalIlgilisiKaydiDVO dvo =	(MalIlgilisiKaydiDVO) getClientObject();
			
			vector.add( dvo.getDosyaKisiAdi() );
			vector.add( dvo.getHisseOrani() );
		
			return vector;
		}
	
	public void setValue( Object value, int col )
		{
			MalIlgilisiKaydiDVO dvo =	(MalIlgilisiKaydiDVO) getClientObject();
		}
	
	public static String[] getColumns()
	{
		return columnNames;
	}
}
