/*
 * Turns one IcraTalimatDefteriDVO into an eight-cell table row for UyapTableModel3. getValues
 * reads the DVO through getClientObject and copies five plain fields. It then walks the file's
 * party list once, splitting the names into two lists that fill the creditor and debtor cells, and
 * ends with the instruction reason. Cell edits leave the DVO unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraTalimatDefteriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaTarafDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class IcraTalimatDefteriDVOTableAdapter extends UyapTableModel3
{
	private final static String[] columnNames =
							   {"Dosya No"
							   ,"Eski Dosya No"
							   ,"Talimat Tarihi"
							   ,"Yenileme Tarihi"
							   ,"Gönderen İcra Dairesi"
							   ,"          Alacaklılar          "
							   ,"           Borçlular            "
							   ,"Talimat Nedeni"};
	private IcraTalimatDefteriDVO dvo = null;

	public IcraTalimatDefteriDVOTableAdapter( Object dvo ) {
		this.dvo = ( IcraTalimatDefteriDVO )dvo;
	}
	public IcraTalimatDefteriDVOTableAdapter( IcraTalimatDefteriDVO dvo )
	{
		this.dvo = dvo;
	}

	//UyapTableModel3 default methodlari
	public Vector getValues()
	{
		Vector vector = new Vector();
		IcraTalimatDefteriDVO dvo = (IcraTalimatDefteriDVO)getClientObject();
		
		vector.add(dvo.getDosyaNo());
		vector.add(dvo.getEskiDosyaNo());
		vector.add(dvo.getTalimatTarihi());
		vector.add(dvo.getYenilenmeTarihi());
		vector.add(dvo.getTalimatiGonderenIcraDairesi());
		// Parties of type "A" go under Alacaklılar, all others under Borçlular, as ICR_GNL_0930 lists them.
		ArrayList alacaklilar = new ArrayList();
		ArrayList borclular = new ArrayList();
		// Names keep the list's order. A party with a null type fails the "A" test and lands among
		// the debtors, so types A, B and null give one creditor and two debtors.
		for (int i = 0; i < dvo.getDosyadakiTaraflar().getSize(); i++) {
			DosyaTarafDVO taraf = (DosyaTarafDVO)dvo.getDosyadakiTaraflar().getDVO(i);
			if ("A".equals(taraf.getTarafTipi()))
				alacaklilar.add(taraf.getTarafAdi());
			else
				borclular.add(taraf.getTarafAdi());
		}
		// Each whole list goes into a single cell, so the row stays at eight entries however many
		// parties the file has.
		vector.add(alacaklilar);
		vector.add(borclular);
		vector.add(dvo.getTalimatinNedeni());
		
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
