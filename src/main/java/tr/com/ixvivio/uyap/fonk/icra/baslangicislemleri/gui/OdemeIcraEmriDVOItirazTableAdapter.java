/*
 * Shows the served-document data of one OdemeIcraEmriDVO as a three-cell row for UyapTableModel3.
 * The cells are the value of getOrnekAd, the service date and the last objection date, in header
 * order. Cell edits leave the DVO unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.odemeicraemri.dvo.OdemeIcraEmriDVO;

public class OdemeIcraEmriDVOItirazTableAdapter extends UyapTableModel3
{
	private OdemeIcraEmriDVO dvo;
	private static String[] columnNames = { "Tebliğ Edilen Evrak Türü" 
											,"Tebliğ Edilme Tarihi" 
											,"Son İtiraz Tarihi" };
	
	public OdemeIcraEmriDVOItirazTableAdapter( OdemeIcraEmriDVO dvo )
	{
		this.dvo = dvo;
	}
	/**
	 * Takes the untyped value passed around by table code. Anything other than an OdemeIcraEmriDVO
	 * or null fails here with ClassCastException.
	 */
	public OdemeIcraEmriDVOItirazTableAdapter( Object dvo ) {
		this.dvo = ( OdemeIcraEmriDVO )dvo;
	}
	
	//UyapTableModel3 default methodlari
	public Object getClientObject()
	{
		return dvo;
	}
	

	public Vector getValues()
		{
			Vector vector = new Vector();
			OdemeIcraEmriDVO dvo =	(OdemeIcraEmriDVO) getClientObject();
			
			vector.add( dvo.getOrnekAd() );
			vector.add( dvo.getTblgEdilmeTrh() );
			vector.add( dvo.getSonItirazTarihi() );
			
			return vector;
		}
	
	public void setValue( Object value, int col )
		{
		}
	
	public static String[] getColumns()
	{
		return columnNames;
	}
}
