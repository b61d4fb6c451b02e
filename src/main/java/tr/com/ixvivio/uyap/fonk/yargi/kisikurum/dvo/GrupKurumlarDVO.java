/*
 * Pairs one KodluAlanIcerikleriDVO with a DVOList kept in kurumList, and displays itself by that
 * DVO's aciklama.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.KodluAlanIcerikleriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Bu sınıf Kurum-daire-birim bilgilerini tutan sınıftır.
 * GrupKurumlarDVO
 */
public class GrupKurumlarDVO extends BaseDVO
{

	private KodluAlanIcerikleriDVO kodluAlanIcerikleriDVO;
	private DVOList kurumList;

	public GrupKurumlarDVO()
	{
	}

	public int checkFields(ArrayList validationErrors)
	{
		return 0;
	}

	public DVOList getKurumList()
	{
		return kurumList;
	}

	public void setKurumList(DVOList dvo)
	{
		kurumList = dvo;
	}

	public KodluAlanIcerikleriDVO getKodluAlanIcerikleriDVO()
	{
		return kodluAlanIcerikleriDVO;
	}

	public void setKodluAlanIcerikleriDVO(KodluAlanIcerikleriDVO kodluAlanIcerikleriDVO)
	{
		this.kodluAlanIcerikleriDVO = kodluAlanIcerikleriDVO;
	}

	/**
	 * kodluAlanIcerikleriDVO must be set first; while it is null, the getAciklama call throws
	 * NullPointerException wherever the object is printed or shown.
	 */
	public String toString()
	{
		return getKodluAlanIcerikleriDVO().getAciklama();
	}
}
