package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Result holder for one tevzi step. Object fields start null and yapilanTevziSayisi starts at 0
 * until set.
 */
public class ICRTVZ0060SonucDVO extends BaseDVO
{
	private BigDecimal tevziDosyaID = null;
	private String tevziDosyaNo = null;
	private String tevziYapilanBirimID = null;
	private String tevziYapilanBirimAdi = null;
	private BigDecimal tevziYapilanBirimDosyaID = null;
	/**
	 * Held as one String rather than a list. Any splitting into several entries is left to the
	 * code that fills and reads it.
	 */
	private String dahaOnceYapilmislar = null;
	/**
	 * A primitive int, so it starts at 0. A result that never sets it reads the same as a count of
	 * zero.
	 */
	private int yapilanTevziSayisi;
	
	

	/**
	 * Adds nothing to list and always returns 0, so no field values are rejected here.
	 */
	public int checkFields(ArrayList list)
	{
		return 0;
	}

	/** 
	 * @return Returns the tevziDosyaID.
	 */
	public BigDecimal getTevziDosyaID()
	{
		return tevziDosyaID;
	}
	/** 
	 * @return Returns the tevziYapilanBirimDosyaID.
	 */
	public BigDecimal getTevziYapilanBirimDosyaID()
	{
		return tevziYapilanBirimDosyaID;
	}
	
	/** 
	 * @return Returns the tevziYapilanBirimID.
	 */	 
	public String getTevziYapilanBirimID()
	{
		return tevziYapilanBirimID;
	}
	/** 
	 * @param tevziDosyaID The tevziDosyaID to set.
	 */
	public void setTevziDosyaID(BigDecimal tevziDosyaID)
	{
		this.tevziDosyaID = tevziDosyaID;
	}
	
	/** 
	 * @param tevziYapilanBirimDosyaID The tevziYapilanBirimDosyaID to set.
	 */
	public void setTevziYapilanBirimDosyaID(BigDecimal tevziYapilanBirimDosyaID)
	{
		this.tevziYapilanBirimDosyaID = tevziYapilanBirimDosyaID;
	}
	
	/** 
	 * @param tevziYapilanBirimID The tevziYapilanBirimID to set.
	 */
	public void setTevziYapilanBirimID(String tevziYapilanBirimID)
	{
		this.tevziYapilanBirimID = tevziYapilanBirimID;
	}
	/** 
	 * @return Returns the tevziYapilanBirimAdi.
	 */
	public String getTevziYapilanBirimAdi()
	{
		return tevziYapilanBirimAdi;
	}
	/** 
	 * @param tevziYapilanBirimAdi The tevziYapilanBirimAdi to set.
	 */
	public void setTevziYapilanBirimAdi(String tevziYapilanBirimAdi)
	{
		this.tevziYapilanBirimAdi = tevziYapilanBirimAdi;
	}

	/**
	 * @return the tevziDosyaNo
	 */
	public String getTevziDosyaNo() {
		return tevziDosyaNo;
	}

	/**
	 * @param tevziDosyaNo the tevziDosyaNo to set
	 */
	public void setTevziDosyaNo(String tevziDosyaNo) {
		this.tevziDosyaNo = tevziDosyaNo;
	}

	/**
	 * @return the dahaOnceYapilmislar
	 */
	public String getDahaOnceYapilmislar() {
		return dahaOnceYapilmislar;
	}

	/**
	 * @param dahaOnceYapilmislar the dahaOnceYapilmislar to set
	 */
	public void setDahaOnceYapilmislar(String dahaOnceYapilmislar) {
		this.dahaOnceYapilmislar = dahaOnceYapilmislar;
	}

	/**
	 * @return the yapilanTevziSayisi
	 */
	public int getYapilanTevziSayisi() {
		return yapilanTevziSayisi;
	}

	/**
	 * @param yapilanTevziSayisi the yapilanTevziSayisi to set
	 */
	public void setYapilanTevziSayisi(int yapilanTevziSayisi) {
		this.yapilanTevziSayisi = yapilanTevziSayisi;
	}


}
