/*
 * Turns one file-search result into a row of nine display values, ordered like columnNames, for a
 * results table built on UyapTableModel3. getValues reads the result through getClientObject and
 * maps code numbers to names through lookup arrays and IcraUtils. It blanks any column whose codes
 * are missing.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo.DosyaAramaSonucDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class DosyaAramaSonucTableModel extends UyapTableModel3
{
	/**
	 * getValues must add exactly one value per heading, in this order.
	 */
	private static java.lang.String[] columnNames =
	{
		"Dosya Durumu",
		"Esas Numarası",
		"Dosya Türü",
		"Takip Tarihi",
		"Takip Türü",
		"Takip Yolu",
		"Takip Şekli",
		"Alacaklı ",
		"Borçlu "
	};

	private DosyaAramaSonucDVO searchResult;

	public Vector getValues()
	{
		Vector vect = new Vector();
		IcraUtils iUtils = new IcraUtils();
		DosyaAramaSonucDVO pr = (DosyaAramaSonucDVO)this.getClientObject();
		
		// The status and file-type codes index the name arrays directly, so each code must be in
		// range.
		vect.add(DosyaDurumlari.ADLAR[pr.getGenelDosyaDVO().getDosyaDurumu().intValue()]);
		vect.add(pr.getGenelDosyaDVO().getDosyaNO());
		vect.add(ComboConstants.DOSYA_TURLERI[pr.getGenelDosyaDVO().getDosyaTurKod().intValue()]);
		vect.add(pr.getGenelDosyaDVO().getDosyaAcilisTarihi());
		// These codes are strings parsed by new Integer. With turu "2" and a null yolu, column
		// five gets ADLAR[2] and columns six and seven get "", so the row still has nine values.
		if(pr.getTakipBilgDVO().getTakibinTuru() != null)
			vect.add(IcraTakipTuruKodlari.ADLAR[new Integer(pr.getTakipBilgDVO().getTakibinTuru()).intValue()]);
		else
			vect.add("");
		if(pr.getTakipBilgDVO().getTakibinTuru() != null && pr.getTakipBilgDVO().getTakibinYolu() != null)
			vect.add(iUtils.getTakipYolAdi(new Integer(pr.getTakipBilgDVO().getTakibinTuru()),new Integer(pr.getTakipBilgDVO().getTakibinYolu())));
		else
			vect.add("");
		if(pr.getTakipBilgDVO().getTakibinTuru() != null && pr.getTakipBilgDVO().getTakibinYolu() != null 
				&& pr.getTakipBilgDVO().getTakibinSekli() != null )
			vect.add(iUtils.getTakipSekliAdi(new Integer(pr.getTakipBilgDVO().getTakibinTuru()),new Integer(pr.getTakipBilgDVO().getTakibinYolu()),new Integer(pr.getTakipBilgDVO().getTakibinSekli())));
		else
			vect.add("");
		// Both party lists are added as objects, not as text.
		vect.add(pr.getAlacakliDVOLst());
		vect.add(pr.getBorcluDVOList());
		return vect;
	}

	public void setValue(Object object, int values){}

	public Object getClientObject()
	{
		return searchResult;
	}

	public static String[] getColumnNames()
	{
		return columnNames;
	}
}
