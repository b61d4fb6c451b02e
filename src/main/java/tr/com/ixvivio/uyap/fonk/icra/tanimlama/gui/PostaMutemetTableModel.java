/*
 * Presents one PostaMutemetDVO as a table row. getValues reads the record through getClientObject
 * and returns its twelve values in the same order as the static column titles.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PostaMutemetDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class PostaMutemetTableModel extends UyapTableModel3
{
	/**
	 * A single array shared by all instances and returned directly by getColumnNames. Its order
	 * must match the add order in getValues, where Makbuz Tarihi and Makbuz No take the tahsilat
	 * date and receipt number.
	 */
	private static String columnNames[] =
	{ "Çıkış Yeri", "Ptt No", "Tarihi", "Kıymeti", "Cinsi", "Miktarı", "Ağırlığı", "Gönderen", "Dosya No", "Açıklama","Makbuz Tarihi","Makbuz No" };

	private PostaMutemetDVO postaMutemet;

	public PostaMutemetTableModel(PostaMutemetDVO postaMutemet)
	{
		this.postaMutemet = postaMutemet;
	}

	/**
	 * If the constructor was given a null record, the first getter call here throws
	 * NullPointerException.
	 */
	public Vector getValues()
	{
		Vector result = new Vector();

		PostaMutemetDVO posta = (PostaMutemetDVO)getClientObject();
		result.add(posta.getCikisYer());
		result.add(posta.getNo());
		result.add(posta.getTarih());
		result.add(posta.getKiymeti());
		result.add(posta.getCinsi());
		result.add(posta.getMiktar());
		result.add(posta.getAgirlik());
		result.add(posta.getGonderen());
		result.add(posta.getDosyaNo());
		result.add(posta.getAciklama());
        result.add(posta.getTahsilatTarihi());
        result.add(posta.getTahsilatMakbuzNo());
		return result;
	}

	/**
	 * Empty, so edits to any cell are not written back to the record.
	 */
	public void setValue(Object value, int columnIndex)
	{
	}

	public Object getClientObject()
	{
		return postaMutemet;
	}

	public static String[] getColumnNames()
	{
		return columnNames;
	}
}
