/*
 * Holds the data gathered around one talimat record. It keeps a TalimatDVO and a
 * TalimatDosyasiDVO, two separate DVOList collections of talimat types, and the sending unit's
 * file data, GG evrak id and BirimDVO. Each setter stores the reference it is given, and each
 * getter returns it unchanged, with no checks in between.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TalimatBilgileriDVO extends BaseDVO
{
	private TalimatDVO talimatDVO;
	private TalimatDosyasiDVO talimatDosyasiDVO;
	private DVOList sistemeGirilmisTalimatTurleri;
	private DVOList belgedeYerAlacakTalimatTurleri;
	private GenelDosyaDVO 					gonderenBirimDosyaBilgileri;
	private DVOBigDecimalWrapper 			gonderenBirimGGEvrakId;
	private BirimDVO 						gonderenBirimBilgileri;
	/**
	 * Every field starts null, so each getter returns null until its matching setter has run.
	 */
	public TalimatBilgileriDVO()
	{
		super();
	}
	
	/**
	 * Always reports no problems: it returns 0 and appends nothing to arrayList. The nested
	 * talimatDVO is not checked through this holder, so its own checkFields must be called
	 * separately to get its length checks.
	 */
	public int checkFields(ArrayList arrayList)
	{
		return 0;
	}
	
	public DVOList getBelgedeYerAlacakTalimatTurleri()
	{
		return belgedeYerAlacakTalimatTurleri;
	}

	public GenelDosyaDVO getGonderenBirimDosyaBilgileri()
	{
		return gonderenBirimDosyaBilgileri;
	}


	public DVOList getSistemeGirilmisTalimatTurleri()
	{
		return sistemeGirilmisTalimatTurleri;
	}

	public TalimatDVO getTalimatDVO()
	{
		return talimatDVO;
	}

	/**
	 * Stores the list object itself rather than a copy, so later changes to that DVOList are
	 * visible through getBelgedeYerAlacakTalimatTurleri.
	 */
	public void setBelgedeYerAlacakTalimatTurleri(DVOList dvoList)
	{
		belgedeYerAlacakTalimatTurleri = dvoList;
	}

	public void setGonderenBirimDosyaBilgileri(GenelDosyaDVO genelDosyaDVO)
	{
		gonderenBirimDosyaBilgileri = genelDosyaDVO;
	}


	public void setSistemeGirilmisTalimatTurleri(DVOList dvoList)
	{
		sistemeGirilmisTalimatTurleri = dvoList;
	}

	public void setTalimatDVO(TalimatDVO talimatDVO)
	{
		this.talimatDVO = talimatDVO;
	}
	/**
	 * @return the gonderenBirimGGEvrakId
	 */
	public DVOBigDecimalWrapper getGonderenBirimGGEvrakId() {
		return gonderenBirimGGEvrakId;
	}
	/**
	 * @param gonderenBirimGGEvrakId the gonderenBirimGGEvrakId to set
	 */
	public void setGonderenBirimGGEvrakId(
			DVOBigDecimalWrapper gonderenBirimGGEvrakId)
	{
		this.gonderenBirimGGEvrakId = gonderenBirimGGEvrakId;
	}
	/**
	 * @return Returns the gonderenBirimBilgileri.
	 */
	public BirimDVO getGonderenBirimBilgileri()
	{
		return gonderenBirimBilgileri;
	}

	
	public TalimatDosyasiDVO getTalimatDosyasiDVO() {
		return talimatDosyasiDVO;
	}

	/**
	 * @param gonderenBirimBilgileri The gonderenBirimBilgileri to set.
	 */
	public void setGonderenBirimBilgileri(BirimDVO gonderenBirimBilgileri)
	{
		this.gonderenBirimBilgileri = gonderenBirimBilgileri;
	}

	public void setTalimatDosyasiDVO(TalimatDosyasiDVO talimatDosyasiDVO) {
		this.talimatDosyasiDVO = talimatDosyasiDVO;
	}	
}
