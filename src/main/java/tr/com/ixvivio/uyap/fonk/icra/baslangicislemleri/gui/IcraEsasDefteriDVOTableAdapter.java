/*
 * Adapts one IcraEsasDefteriDVO to a table row for UyapTableModel3. The constructors store the
 * DVO, getClientObject hands it back, and getValues reads it into a Vector of seven entries in the
 * same order as the static header array. Cell edits leave the DVO unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraEsasDefteriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class IcraEsasDefteriDVOTableAdapter extends UyapTableModel3
{
	/**
	 * Header order must stay aligned with the add order in getValues, because the index of each
	 * Vector entry is its column index.
	 */
	private final static String[] columnNames =
							   {"Dosya No"
							   ,"Eski Dosya No"
							   ,"Dosya Açılış Tarihi"
							   ,"Yenileme Tarihi"
							   ,"          Alacaklı Adı          "
							   ,"           Borçlu Adı            "
							   ,"İlam Bilgisi"};
	private IcraEsasDefteriDVO dvo = null;

	public IcraEsasDefteriDVOTableAdapter( Object dvo ) {
		this.dvo = ( IcraEsasDefteriDVO )dvo;
	}
	public IcraEsasDefteriDVOTableAdapter( IcraEsasDefteriDVO dvo )
	{
		this.dvo = dvo;
	}

	//UyapTableModel3 default methodlari
	public Vector getValues()
	{
		Vector vector = new Vector();
		IcraEsasDefteriDVO dvo = (IcraEsasDefteriDVO)getClientObject();
		
		vector.add(dvo.getDosyaNo());
		vector.add(dvo.getEskiDosyaNo());
		vector.add(dvo.getDosyaAcilisTarihi());
		vector.add(dvo.getYenilenmeTarihi());
		vector.add(dvo.getAlacakliAdi());
		vector.add(dvo.getBorcluAdi());
		vector.add(dvo.getIlamBilgisi());
		
		return vector;
	}
	public void setValue(Object value, int col)
	{

	}
	public Object getClientObject()
	{
		return dvo;
	}
	public static String[] getColumnNames()
	{
		return columnNames;
	}
}
