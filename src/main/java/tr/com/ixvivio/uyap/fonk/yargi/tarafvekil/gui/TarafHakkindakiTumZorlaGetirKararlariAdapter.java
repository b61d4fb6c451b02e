/*
 * Builds a three-cell row (court, file number, date) for one compulsory-appearance decision record
 * about a party. getValues reads the record through getClientObject and always returns three
 * cells, using null where data is missing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafHakkindaZorlaGetirmeKararBilgiDVO;

public class TarafHakkindakiTumZorlaGetirKararlariAdapter extends UyapTableModel3
{

	private static String[] columnNames = { "Mahkeme Adı", "Dosya No", "Tarih" };

	TarafHakkindaZorlaGetirmeKararBilgiDVO  zorlaGetirmeKararBilgi;

	

	public Object getClientObject()
	{
		return zorlaGetirmeKararBilgi;
	}

	
	public Vector getValues()
	{
		Vector row = new Vector();

		TarafHakkindaZorlaGetirmeKararBilgiDVO tarafHakkindaZorlaGetirmeKararDVO = (TarafHakkindaZorlaGetirmeKararBilgiDVO)getClientObject();
		// A missing record still yields three null cells, so the row width matches columnNames.
		if(tarafHakkindaZorlaGetirmeKararDVO == null)
		{
			row.add(null);
			row.add(null);
			row.add(null);
		}
		else
		{
			if(tarafHakkindaZorlaGetirmeKararDVO.getBirimAdi() != null)
			{
				row.add(tarafHakkindaZorlaGetirmeKararDVO.getBirimAdi());
			}
			else
			{
				row.add(null);
			}
			// The file number and the type code are both needed. The type code indexes
			// ComboConstants.DOSYA_TURLERI, so number 125 with type code 2 becomes "125 " followed
			// by DOSYA_TURLERI[2].
			if(tarafHakkindaZorlaGetirmeKararDVO.getDosyaNo() != null && tarafHakkindaZorlaGetirmeKararDVO.getDosyaTurKod() != null )
			{
				row.add(new StringBuffer(String.valueOf(tarafHakkindaZorlaGetirmeKararDVO.getDosyaNo())).append(" ").append(ComboConstants.DOSYA_TURLERI[tarafHakkindaZorlaGetirmeKararDVO.getDosyaTurKod().intValue()]).toString());
			}
			else
			{
				row.add(null);
			}
			// The date cell is always the result of Convert.formatDate, even when the other cells
			// are null.
			row.add(Convert.formatDate(tarafHakkindaZorlaGetirmeKararDVO.getBirimEvrakTarih()));
		}
		return row;
	}

	public void setValue(Object value, int col)
	{

	}
	
	public static void main(String[] args)
	{

	}
}
