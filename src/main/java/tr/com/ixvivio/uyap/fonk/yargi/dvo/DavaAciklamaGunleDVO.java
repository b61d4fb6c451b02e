package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs a description text with a dosya id. Both are null until set.
 */
public class DavaAciklamaGunleDVO extends BaseDVO
{

	private String aciklama;
	private BigDecimal dosyaID;

	/**
	 * Always returns 0 and leaves the error list unchanged.
	 */
	public int checkFields(ArrayList errorList)
    {
       return 0;
    }

	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama()
	{
		return aciklama;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	/**
	 * @param aciklama The aciklama to set.
	 */
	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
}
