/*
 * Groups a KisiKurumBilgileriDVO, a BirimRolDVO held as rolTurleri, a BigDecimal kayitid and a
 * DVOList vekilKisiDVOList. No constructor sets these fields, so all of them start null.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafDVO extends BaseDVO
{

	private KisiKurumBilgileriDVO kisiKurumBilgileri;

	private BirimRolDVO rolTurleri;

	/**
	 * This is a BigDecimal, so an unset kayitid stays null instead of defaulting to a number.
	 */
	private BigDecimal kayitid;

	/**
	 * The setter stores the given list by reference, so later changes made to that list through
	 * the getter's result show up in this object.
	 */
	private DVOList vekilKisiDVOList;

	public KisiKurumBilgileriDVO getKisiKurumBilgileri()
	{
		return kisiKurumBilgileri;
	}

	public void setKisiKurumBilgileri(KisiKurumBilgileriDVO kisiKurumBilgileri)
	{
		this.kisiKurumBilgileri = kisiKurumBilgileri;
	}

	/**
	 * @return Returns the rolTurleri.
	 */
	public BirimRolDVO getRolTurleri()
	{
		return rolTurleri;
	}

	/**
	 * @param rolTurleri The rolTurleri to set.
	 */
	public void setRolTurleri(BirimRolDVO rolTurleri)
	{
		this.rolTurleri = rolTurleri;
	}

	/**
	 * @return Returns the kayitid.
	 */
	public BigDecimal getKayitid()
	{
		return kayitid;
	}

	/**
	 * @param dvo The kayitid to set.
	 */
	public void setKayitid(BigDecimal dvo)
	{
		this.kayitid = dvo;
	}

	public DVOList getVekilKisiDVOList()
	{
		return vekilKisiDVOList;
	}

	public void setVekilKisiDVOList(DVOList vekilKisiDVOList)
	{
		this.vekilKisiDVOList = vekilKisiDVOList;
	}

	/**
	 * Returns 0 for any input, including null, because the list is never read.
	 */
	@Override
	public int checkFields(ArrayList detailList)
	{
		return 0;
	}
}
