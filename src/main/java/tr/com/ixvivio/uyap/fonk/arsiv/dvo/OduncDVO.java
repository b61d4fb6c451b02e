package tr.com.ixvivio.uyap.fonk.arsiv.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class OduncDVO extends BaseDVO {
	
	/**
	 * Names differ from DosyaDVO: DOSYA_TUR here is DOSYA_TURU there, and ARS_BIRIM_KOD here is
	 * ARS_BIRIM_ID there. Map them by hand.
	 */
	private BigDecimal DOSYA_ID;
	private Timestamp CIKIS_TRH;
	private Timestamp DONUS_TRH;
	private BigDecimal ISTEK_YAZI_EVRAK_NO;
	private BigDecimal SIRA_NO;
	/**
	 * YIL and DOSYA_YIL are separate fields, and setting one leaves the other unchanged.
	 */
	private BigDecimal YIL;
	private String DOSYA_NO;
	private String ARS_BIRIM_KOD;
	private String ALAN_BIRIM_KOD;
	private String ALAN_KURUM_SICIL_NO;
	/**
	 * The name fields are independent of the ID and code fields, and nothing keeps a name in step
	 * with its code.
	 */
	private String BIRIM_ID;
	private String BIRIM_AD;
	private String ALAN_BIRIM_AD;

	private BigDecimal DOSYA_YIL;
	private BigDecimal ARSIV_DURUMU;
	private String BAG_NUMARASI;
	/**
	 * DURUM is an Integer, not an int, so it stays null until set. Unboxing an unset value throws
	 * NullPointerException.
	 */
	private Integer DURUM;
	private Timestamp ISTEK_TRH;
	private BigDecimal DOSYA_TUR;
	private Timestamp DURUM_TRH;
	
	/**
	 * This always returns 0 and leaves errorList unchanged.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getALAN_BIRIM_KOD() {
		return ALAN_BIRIM_KOD;
	}
	
	public String getALAN_KURUM_SICIL_NO() {
		return ALAN_KURUM_SICIL_NO;
	}
	
	public String getARS_BIRIM_KOD() {
		return ARS_BIRIM_KOD;
	}
	
	public Timestamp getCIKIS_TRH() {
		return CIKIS_TRH;
	}
	
	public Timestamp getDONUS_TRH() {
		return DONUS_TRH;
	}
	
	public BigDecimal getDOSYA_ID() {
		return DOSYA_ID;
	}
	
	public BigDecimal getISTEK_YAZI_EVRAK_NO() {
		return ISTEK_YAZI_EVRAK_NO;
	}

	public BigDecimal getSIRA_NO() {
		return SIRA_NO;
	}
	
	public BigDecimal getYIL() {
		return YIL;
	}
	
	public void setALAN_BIRIM_KOD(String string) {
		ALAN_BIRIM_KOD = string;
	}

	public void setALAN_KURUM_SICIL_NO(String string) {
		ALAN_KURUM_SICIL_NO = string;
	}

	public void setARS_BIRIM_KOD(String string) {
		ARS_BIRIM_KOD = string;
	}

	/**
	 * This takes a Timestamp despite the parameter name, and keeps the caller's object rather than
	 * a copy.
	 */
	public void setCIKIS_TRH(Timestamp string) {
		CIKIS_TRH = string;
	}

	public void setDONUS_TRH(Timestamp string) {
		DONUS_TRH = string;
	}

	public void setDOSYA_ID(BigDecimal decimal) {
		DOSYA_ID = decimal;
	}

	public void setISTEK_YAZI_EVRAK_NO(BigDecimal decimal) {
		ISTEK_YAZI_EVRAK_NO = decimal;
	}

	public void setSIRA_NO(BigDecimal decimal) {
		SIRA_NO = decimal;
	}

	public void setYIL(BigDecimal decimal) {
		YIL = decimal;
	}

	public BigDecimal getARSIV_DURUMU() {
		return ARSIV_DURUMU;
	}

	public String getDOSYA_NO() {
		return DOSYA_NO;
	}

	public BigDecimal getDOSYA_YIL() {
		return DOSYA_YIL;
	}

	public void setARSIV_DURUMU(BigDecimal arsiv_durumu) {
		ARSIV_DURUMU = arsiv_durumu;
	}

	public void setDOSYA_NO(String string) {
		DOSYA_NO = string;
	}

	public void setDOSYA_YIL(BigDecimal bigDecimal) {
		DOSYA_YIL = bigDecimal;
	}

	/**
	 * @return Returns the dURUM.
	 */
	public Integer getDURUM() {
		return DURUM;
	}
	/**
	 * @param durum The dURUM to set.
	 */
	public void setDURUM(Integer durum) {
		DURUM = durum;
	}
	/**
	 * @return Returns the alanBirimAd.
	 */
	public String getALAN_BIRIM_AD() {
		return ALAN_BIRIM_AD;
	}
	/**
	 * @return Returns the bIRIM_AD.
	 */
	public String getBIRIM_AD() {
		return BIRIM_AD;
	}
	/**
	 * @return Returns the bIRIM_ID.
	 */
	public String getBIRIM_ID() {
		return BIRIM_ID;
	}
	/**
	 * @param alanBirimAd The alanBirimAd to set.
	 */
	public void setALAN_BIRIM_AD(String alanBirimAd) {
		ALAN_BIRIM_AD = alanBirimAd;
	}
	/**
	 * @param birimAd The bIRIM_AD to set.
	 */
	public void setBIRIM_AD(String birimAd) {
		BIRIM_AD = birimAd;
	}
	/**
	 * @param birimId The bIRIM_ID to set.
	 */
	public void setBIRIM_ID(String birimId) {
		BIRIM_ID = birimId;
	}
	/**
	 * @return Returns the bAG_NUMARASI.
	 */
	public String getBAG_NUMARASI() {
		return BAG_NUMARASI;
	}
	/**
	 * @param bagNumarasi The bAG_NUMARASI to set.
	 */
	public void setBAG_NUMARASI(String bagNumarasi) {
		BAG_NUMARASI = bagNumarasi;
	}
	/**
	 * @return Returns the istekTrh.
	 */
	public Timestamp getISTEK_TRH() {
		return ISTEK_TRH;
	}
	/**
	 * @param istekTrh The istekTrh to set.
	 */
	public void setISTEK_TRH(Timestamp istekTrh) {
		ISTEK_TRH = istekTrh;
	}
	/**
	 * @return Returns the dOSYA_TUR.
	 */
	public BigDecimal getDOSYA_TUR() {
		return DOSYA_TUR;
	}
	/**
	 * @param dosyaTur The dOSYA_TUR to set.
	 */
	public void setDOSYA_TUR(BigDecimal dosyaTur) {
		DOSYA_TUR = dosyaTur;
	}
	/**
	 * @return Returns the dURUM_TRH.
	 */
	public Timestamp getDURUM_TRH() {
		return DURUM_TRH;
	}
	/**
	 * @param durumTrh The dURUM_TRH to set.
	 */
	public void setDURUM_TRH(Timestamp durumTrh) {
		DURUM_TRH = durumTrh;
	}
}
