/*
 * Carries one row of haciz search results and the criteria around them as a mutable bean. The
 * haciz date and its start and end times are kept as preformatted Strings, while tarih is a
 * Timestamp, so no parsing or ordering happens here. bilirKisiId and bilirKisi are stored
 * independently, and nothing keeps the name in step with the ID.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindHacizBilgileriDVO extends BaseDVO {
	
	private BigDecimal hacizKayitId;
	private String hacizTarihi;
	/**
	 * Stored as text exactly as supplied, so comparing two values is lexical: "9:00" sorts after
	 * "10:00".
	 */
	private String hacizBaslangicSaati;
	private String hacizBitisSaati;
	private String borclu;
	private String hacizAdresi;
	private BigDecimal bilirKisiId;
	private String bilirKisi;
	
	
	private String dosyaNo;
	private Integer dosyaTur;
	private Timestamp tarih;
	/**
	 * Capitalised field; setBirimID assigns it without this because the lower-case parameter
	 * birimID is a different name in case-sensitive Java.
	 */
	private String BirimID;
	/**
	 * Integer, so an unset operation type is null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer islemTipi;
	
	
	public int checkFields(ArrayList digerColumns) {
		return 0;
	}
	
	public BigDecimal getHacizKayitId() {
		return hacizKayitId;
	}
	public void setHacizKayitId(BigDecimal hacizKayitId) {
		this.hacizKayitId = hacizKayitId;
	}
	public String getHacizTarihi() {
		return hacizTarihi;
	}
	public void setHacizTarihi(String hacizTarihi) {
		this.hacizTarihi = hacizTarihi;
	}
	public String getHacizBaslangicSaati() {
		return hacizBaslangicSaati;
	}
	public void setHacizBaslangicSaati(String hacizBaslangicSaati) {
		this.hacizBaslangicSaati = hacizBaslangicSaati;
	}
	public String getHacizBitisSaati() {
		return hacizBitisSaati;
	}
	public void setHacizBitisSaati(String hacizBitisSaati) {
		this.hacizBitisSaati = hacizBitisSaati;
	}
	public String getBorclu() {
		return borclu;
	}
	public void setBorclu(String borclu) {
		this.borclu = borclu;
	}
	public String getHacizAdresi() {
		return hacizAdresi;
	}
	public void setHacizAdresi(String hacizAdresi) {
		this.hacizAdresi = hacizAdresi;
	}
	public BigDecimal getBilirKisiId() {
		return bilirKisiId;
	}
	public void setBilirKisiId(BigDecimal bilirKisiId) {
		this.bilirKisiId = bilirKisiId;
	}
	public String getBilirKisi() {
		return bilirKisi;
	}
	public void setBilirKisi(String bilirKisi) {
		this.bilirKisi = bilirKisi;
	}

	/**
	 * @return Returns the birimID.
	 */
	public String getBirimID() {
		return BirimID;
	}
	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	/**
	 * @return Returns the tarih.
	 */
	public Timestamp getTarih() {
		// Returns the stored Timestamp itself, so changes the caller makes to it show up in this
		// object.
		return tarih;
	}
	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID) {
		BirimID = birimID;
	}
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	/**
	 * @param tarih The tarih to set.
	 */
	public void setTarih(Timestamp tarih) {
		this.tarih = tarih;
	}
	/**
	 * @return Returns the dosyaTur.
	 */
	public Integer getDosyaTur() {
		return dosyaTur;
	}
	/**
	 * @param dosyaTur The dosyaTur to set.
	 */
	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}
	
	/**
	 * @return Returns the islemTipi.
	 */
	public Integer getIslemTipi() {
		return islemTipi;
	}
	/**
	 * @param islemTipi The islemTipi to set.
	 */
	public void setIslemTipi(Integer islemTipi) {
		this.islemTipi = islemTipi;
	}
	
	
}
