package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

/**
 * Adds name and unit display fields to SafahatDVO. It does not override checkFields, so validation
 * is whatever SafahatDVO defines.
 */
public class SafahatPersonelDVO extends SafahatDVO {
	private String ad;
	private String soyAd;
	private String altDosyaNo;
	private String birimAdi;

	public String getAd() {
		return ad;
	}

	public String getSoyAd() {
		return soyAd;
	}

	public void setAd(String string) {
		ad = string;
	}

	public void setSoyAd(String string) {
		soyAd = string;
	}

	/**
	 * @return Returns the altDosyaNo.
	 */
	public String getAltDosyaNo() {
		return altDosyaNo;
	}
	/**
	 * @param altDosyaNo The altDosyaNo to set.
	 */
	public void setAltDosyaNo(String altDosyaNo) {
		this.altDosyaNo = altDosyaNo;
	}
	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		return birimAdi;
	}
	/**
	 * @param birimAdi The birimAdi to set.
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

}
