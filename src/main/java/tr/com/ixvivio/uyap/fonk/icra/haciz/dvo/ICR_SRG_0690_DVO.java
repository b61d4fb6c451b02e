package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Values are stored as given. Nothing links hacizTarihi to hacizTarihiString, or hacizBitisTarihi
 * to hacizBitisTarihiString. A caller that sets one must also set its pair if both are read later.
 */
public class ICR_SRG_0690_DVO extends BaseDVO {
	
	private BigDecimal hacizKayitID;
	private Timestamp hacizTarihi;
	private java.math.BigDecimal hacizAdresID;
	private String hacizAdresi;
	/**
	 * Start and end times are free-form Strings. No format is enforced, and they are kept apart
	 * from the Timestamp dates.
	 */
	private String hacizBaslangicSaati;
	private String hacizBitisSaati;
	/**
	 * hacizGecerlimi is a String, not a Boolean, so its values are compared as text.
	 */
	private String hacizGecerlimi;
	private Integer hacizMalTuru;
	/**
	 * This class spells the property dosyaId (lowercase d), while the other DVOs use dosyaID.
	 * Mapping by property name must match each class's own spelling.
	 */
	private BigDecimal dosyaId;
	private Timestamp hacizBitisTarihi;
	/**
	 * The field and accessor names contain the dotless "ı" (U+0131). Reflective lookups and
	 * expression strings must use that exact character, and the source must be compiled with a
	 * matching encoding.
	 */
	private String hacizAcıiklamasi;
	private String dosyaNo;
	private Integer dosyaTurKod;
	private String personelAdi;
	/**
	 * personelId and birimId are Strings, unlike the BigDecimal IDs in this class.
	 */
	private String personelId;
	
	private String birimId;
	private String hacizTarihiString;
	private String hacizBitisTarihiString;
	private String taksiPlakasi;
	
	
	/**
	 * Always returns 0 and adds nothing to messages.
	 */
	public int checkFields(java.util.ArrayList messages) {
		return 0;
	}
	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	/**
	 * @return Returns the dosyaTurKod.
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}
	/**
	 * @return Returns the hacizAcıiklamasi.
	 */
	public String getHacizAcıiklamasi() {
		return hacizAcıiklamasi;
	}
	/**
	 * @return Returns the hacizAdresID.
	 */
	public java.math.BigDecimal getHacizAdresID() {
		return hacizAdresID;
	}
	/**
	 * @return Returns the hacizBaslangicSaati.
	 */
	public String getHacizBaslangicSaati() {
		return hacizBaslangicSaati;
	}
	/**
	 * @return Returns the hacizBitisSaati.
	 */
	public String getHacizBitisSaati() {
		return hacizBitisSaati;
	}
	/**
	 * @return Returns the hacizBitisTarihi.
	 */
	public Timestamp getHacizBitisTarihi() {
		return hacizBitisTarihi;
	}
	/**
	 * @return Returns the hacizGecerlimi.
	 */
	public String getHacizGecerlimi() {
		return hacizGecerlimi;
	}
	/**
	 * @return Returns the hacizKayitID.
	 */
	public BigDecimal getHacizKayitID() {
		return hacizKayitID;
	}
	/**
	 * @return Returns the hacizMalTuru.
	 */
	public Integer getHacizMalTuru() {
		return hacizMalTuru;
	}
	/**
	 * @return Returns the hacizTarihi.
	 */
	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}
	/**
	 * @return Returns the personelAdi.
	 */
	public String getPersonelAdi() {
		return personelAdi;
	}
	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	/**
	 * @param dosyaTurKod The dosyaTurKod to set.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
	/**
	 * @param hacizAcıiklamasi The hacizAcıiklamasi to set.
	 */
	public void setHacizAcıiklamasi(String hacizAcıiklamasi) {
		this.hacizAcıiklamasi = hacizAcıiklamasi;
	}
	/**
	 * @param hacizAdresID The hacizAdresID to set.
	 */
	public void setHacizAdresID(java.math.BigDecimal hacizAdresID) {
		this.hacizAdresID = hacizAdresID;
	}
	/**
	 * @param hacizBaslangicSaati The hacizBaslangicSaati to set.
	 */
	public void setHacizBaslangicSaati(String hacizBaslangicSaati) {
		this.hacizBaslangicSaati = hacizBaslangicSaati;
	}
	/**
	 * @param hacizBitisSaati The hacizBitisSaati to set.
	 */
	public void setHacizBitisSaati(String hacizBitisSaati) {
		this.hacizBitisSaati = hacizBitisSaati;
	}
	/**
	 * @param hacizBitisTarihi The hacizBitisTarihi to set.
	 */
	public void setHacizBitisTarihi(Timestamp hacizBitisTarihi) {
		this.hacizBitisTarihi = hacizBitisTarihi;
	}
	/**
	 * @param hacizGecerlimi The hacizGecerlimi to set.
	 */
	public void setHacizGecerlimi(String hacizGecerlimi) {
		this.hacizGecerlimi = hacizGecerlimi;
	}
	/**
	 * @param hacizKayitID The hacizKayitID to set.
	 */
	public void setHacizKayitID(BigDecimal hacizKayitID) {
		this.hacizKayitID = hacizKayitID;
	}
	/**
	 * @param hacizMalTuru The hacizMalTuru to set.
	 */
	public void setHacizMalTuru(Integer hacizMalTuru) {
		this.hacizMalTuru = hacizMalTuru;
	}
	/**
	 * @param hacizTarıhi The hacizTarihi to set.
	 */
	public void setHacizTarihi(Timestamp hacizTarıhi) {
		this.hacizTarihi = hacizTarıhi;
	}
	/**
	 * @param personelAdi The personelAdi to set.
	 */
	public void setPersonelAdi(String personelAdi) {
		this.personelAdi = personelAdi;
	}
	/**
	 * @return Returns the hacizAdresi.
	 */
	public String getHacizAdresi() {
		return hacizAdresi;
	}
	/**
	 * @param hacizAdresi The hacizAdresi to set.
	 */
	public void setHacizAdresi(String hacizAdresi) {
		this.hacizAdresi = hacizAdresi;
	}
	/**
	 * @return Returns the birimId.
	 */
	public String getBirimId() {
		return birimId;
	}
	/**
	 * @param birimId The birimId to set.
	 */
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}
	/**
	 * @return Returns the hacizBitisTarihiString.
	 */
	public String getHacizBitisTarihiString() {
		return hacizBitisTarihiString;
	}
	/**
	 * @return Returns the hacizTarihiString.
	 */
	public String getHacizTarihiString() {
		return hacizTarihiString;
	}
	/**
	 * @param hacizBitisTarihiString The hacizBitisTarihiString to set.
	 */
	public void setHacizBitisTarihiString(String hacizBitisTarihiString) {
		this.hacizBitisTarihiString = hacizBitisTarihiString;
	}
	/**
	 * @param hacizTarihiString The hacizTarihiString to set.
	 */
	public void setHacizTarihiString(String hacizTarihiString) {
		this.hacizTarihiString = hacizTarihiString;
	}
	/**
	 * @return Returns the personelId.
	 */
	public String getPersonelId() {
		return personelId;
	}
	/**
	 * @param personelId The personelId to set.
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}
	/**
	 * @return Returns the taksiPlakasi.
	 */
	public String getTaksiPlakasi() {
		return taksiPlakasi;
	}
	/**
	 * @param taksiPlakasi The taksiPlakasi to set.
	 */
	public void setTaksiPlakasi(String taksiPlakasi) {
		this.taksiPlakasi = taksiPlakasi;
	}
}
