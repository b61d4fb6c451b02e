/*
 * Shows one OdemeIcraEmriDVO with its objection outcome as a six-cell row for UyapTableModel3. The
 * objection type code and the decision flag are turned into text from ItirazTipleri and
 * ItirazKararlari.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ItirazKararlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ItirazTipleri;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.odemeicraemri.dvo.OdemeIcraEmriDVO;

public class OdemeIcraEmriDVOKararTableAdapter extends UyapTableModel3
{
	private OdemeIcraEmriDVO	dvo;
	private static String[]		columnNames = { "Tebliğ Edilen Evrak Türü" 
												,"Tebliğ Tarihi" 
												,"Son İtiraz Tarihi"
												,"İtiraz Tarihi"
												,"İtiraz Tipi"
												,"Karar"};

	public OdemeIcraEmriDVOKararTableAdapter( OdemeIcraEmriDVO dvo )
	{
		this.dvo = dvo;
	}
	
	public OdemeIcraEmriDVOKararTableAdapter( Object dvo )
	{
		this.dvo = ( OdemeIcraEmriDVO )dvo;
	}
	
	//UyapTableModel3 default methodlari
	public Vector getValues()
	{
			Vector vector = new Vector();
			OdemeIcraEmriDVO dvo =	(OdemeIcraEmriDVO) getClientObject();
			
			vector.add( dvo.getOrnekAd() );
			vector.add( dvo.getTblgEdilmeTrh() );
			vector.add( dvo.getSonItirazTarihi() );
			vector.add(dvo.getItirazTarihi());
			// The objection type code indexes ItirazTipleri.adlari directly, so a null code throws
			// NullPointerException.
			vector.add(ItirazTipleri.adlari[dvo.getItirazTipi().intValue()]);
			
			// A null flag maps to adlari[2]. After trimming, "E" maps to adlari[0] and "H" to
			// adlari[1], so " E " counts as "E". Any other flag adds no cell, and the row then has
			// five entries.
			if(dvo.getItirazKabulEdildiMi() == null)
				vector.add(ItirazKararlari.adlari[2]);
			else
			{
				if(dvo.getItirazKabulEdildiMi().trim().equals("E"))
					vector.add(ItirazKararlari.adlari[0]);
				else if(dvo.getItirazKabulEdildiMi().trim().equals("H"))
					vector.add(ItirazKararlari.adlari[1]);
			}
			
			return vector;
	}
	
	public void setValue( Object value, int col )
	{
	}
	
	public Object getClientObject()
	{
		return dvo;
	}
	
	public static String[] getColumns()
	{
		return columnNames;
	}
}
