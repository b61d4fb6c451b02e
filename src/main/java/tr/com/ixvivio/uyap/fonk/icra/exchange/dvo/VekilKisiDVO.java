/*
 * Groups an AvukatDVO, a KisiTumBilgileriDVO, an adresList and a DosyaKisiAdresDVO under a
 * BigDecimal kayitID. Each nested DVO and the list start as fresh empty instances, so their
 * getters return non-null until a setter replaces them. When XmlDVOLinker writes this DVO, its
 * BaseDVO-typed fields become child elements and each adresList entry is converted as a BaseDVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VekilKisiDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private AvukatDVO avukatDVO = new AvukatDVO();
	private KisiTumBilgileriDVO kisiTumBilgileriDVO = new KisiTumBilgileriDVO();
	/**
	 * Raw list; XmlDVOLinker casts each entry to BaseDVO when writing XML.
	 */
	private ArrayList adresList = new ArrayList();
	private DosyaKisiAdresDVO dosyaKisiAdresDVO = new DosyaKisiAdresDVO();

	/**
	 * Reports 0 and leaves the given list untouched.
	 */
	public int checkFields(ArrayList returnValue)
	{
		return 0;
	}

	public AvukatDVO getAvukatDVO()
	{
		return avukatDVO;
	}

	public void setAvukatDVO(AvukatDVO avukatDVO)
	{
		this.avukatDVO = avukatDVO;
	}

	public KisiTumBilgileriDVO getKisiTumBilgileriDVO()
	{
		return kisiTumBilgileriDVO;
	}

	public void setKisiTumBilgileriDVO(KisiTumBilgileriDVO kisiTumBilgileriDVO)
	{
		this.kisiTumBilgileriDVO = kisiTumBilgileriDVO;
	}

	/**
	 * Text comes only from the KisiTumBilgileriDVO, which must be non-null here.
	 */
	public String toString()
	{
		return getKisiTumBilgileriDVO().toString();
	}

	public ArrayList getAdresList()
	{
		return adresList;
	}

	public void setAdresList(ArrayList adresList)
	{
		this.adresList = adresList;
	}

	public DosyaKisiAdresDVO getDosyaKisiAdresDVO()
	{
		return dosyaKisiAdresDVO;
	}

	public void setDosyaKisiAdresDVO(DosyaKisiAdresDVO dosyaKisiAdresDVO)
	{
		this.dosyaKisiAdresDVO = dosyaKisiAdresDVO;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}
}
