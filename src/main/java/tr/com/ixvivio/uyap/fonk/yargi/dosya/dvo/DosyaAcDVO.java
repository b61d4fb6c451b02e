/*
 * Holds the input for opening a new file: the owning unit, the file type, the opening timestamp,
 * optional related file and document ids, a staff id, the requested number parts and free-text
 * notes. checkFields requires only the unit id, a positive type code and the opening timestamp.
 * Every other field may stay null, or 0 for the primitive one.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAcDVO extends BaseDVO {
	
	private BigDecimal iliskiliDosyaID;
	private String birimID;
	/**
	 * A second unit id kept apart from birimID. checkFields does not require it, so it may still
	 * be null when validation passes.
	 */
	private String safahataYazilacakBirimID;
	private Integer dosyaTur;
	private BigDecimal evrakID;

	private String personelID;
	private Integer mahkemeTuru;
	private Integer islemTuru;
	private String inputDosyaNO;
	/**
	 * The requested number may be given whole in inputDosyaNO or split into sequence and year
	 * here. Nothing in this class builds one form from the other.
	 */
	private String inputDosyaSira=null;
	private String inputDosyaNoYil=null;
	/**
	 * This field is a primitive int, so it reads 0 when never set, while the Integer fields read
	 * null. A caller cannot tell an explicit 0 from an unset value.
	 */
	private int dosyaNOEklenmeTuru;
	private Timestamp dosyaAcilisTarihi;
	private String aciklama;
        
        private String ilamatAltBirimID;
        
        private String safahatAciklamasi;
        
        private String evrakTuru;
        

	public BigDecimal getIliskiliDosyaID() {
		return iliskiliDosyaID;
	}

	public void setIliskiliDosyaID(BigDecimal iliskiliDosyaID) {
		this.iliskiliDosyaID = iliskiliDosyaID;
	}

	public String getBirimID() {
		return birimID;
	}

	public Integer getDosyaTur() {
		return dosyaTur;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public Integer getMahkemeTuru() {
		return mahkemeTuru;
	}

	public void setMahkemeTuru(Integer mahkemeTuru) {
		this.mahkemeTuru = mahkemeTuru;
	}

	/**
	 * Adds one key to resultList for each rule that fails and returns how many were added, from 0
	 * to 3.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;
		// Only null is rejected here, so an empty or very long unit id still passes.
		if (birimID == null) { resultList.add("birimID"); count++; }
		// The type must be 1 or more: null, 0 and -2 are each reported once under dosyaTur, while
		// 1 passes.
		if (dosyaTur == null || dosyaTur.intValue() < 1) { resultList.add("dosyaTur"); count++; }
		// A missing opening timestamp is reported under the key dosyaYili, not dosyaAcilisTarihi.
		// Code that matches keys in resultList must use that name.
		if (dosyaAcilisTarihi == null) { resultList.add("dosyaYili"); count++; }
		return count;
	}

	public String getInputDosyaNO() {
		return inputDosyaNO;
	}

	public void setInputDosyaNO(String inputDosyaNO) {
		this.inputDosyaNO = inputDosyaNO;
	}

	public int getDosyaNOEklenmeTuru() {
		return dosyaNOEklenmeTuru;
	}

	public void setDosyaNOEklenmeTuru(int dosyaNOEklenmeTuru) {
		this.dosyaNOEklenmeTuru = dosyaNOEklenmeTuru;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}

	/**
	 * @return Returns the evrakTuru.
	 */
	public String getEvrakTuru() {
		return evrakTuru;
	}
	/**
	 * @param evrakTuru The evrakTuru to set.
	 */
	public void setEvrakTuru(String evrakTuru) {
		this.evrakTuru = evrakTuru;
	}

	/**
	 * @return Returns the dosyaAcilisTarihi.
	 */
	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}

	/**
	 * @param dosyaAcilisTarihi the value to set.
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * @return Returns the personelID.
	 */
	public String getPersonelID()
	{
		return personelID;
	}

	/**
	 * @param personelID the value to set.
	 */
	public void setPersonelID(String personelID)
	{
		this.personelID = personelID;
	}
	
	public String getSafahataYazilacakBirimID() {
		return safahataYazilacakBirimID;
	}

	public void setSafahataYazilacakBirimID(String safahataYazilacakBirimID) {
		this.safahataYazilacakBirimID = safahataYazilacakBirimID;
	}

	/**
	 * @return aciklama
	 */
	public String getAciklama() {
		return aciklama;
	}

	/**
	 * @param aciklama
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	/**
	 * @return Returns the inputDosyaNoYil.
	 */
	public String getInputDosyaNoYil()
	{
		return inputDosyaNoYil;
	}
	/**
	 * @return Returns the inputDosyaSira.
	 */
	public String getInputDosyaSira()
	{
		return inputDosyaSira;
	}
	/**
	 * @param inputDosyaNoYil the value to set.
	 */
	public void setInputDosyaNoYil(String inputDosyaNoYil)
	{
		this.inputDosyaNoYil = inputDosyaNoYil;
	}
	/**
	 * @param inputDosyaSira the value to set.
	 */
	public void setInputDosyaSira(String inputDosyaSira)
	{
		this.inputDosyaSira = inputDosyaSira;
	}

	public String getIlamatAltBirimID() {
		return ilamatAltBirimID;
	}

	public void setIlamatAltBirimID(String ilamatAltBirimID) {
		this.ilamatAltBirimID = ilamatAltBirimID;
	}
        
        public String getSafahatAciklamasi() {
                return safahatAciklamasi;
        }
        
        public void setSafahatAciklamasi(String safahatAciklamasi) {
                this.safahatAciklamasi = safahatAciklamasi;
        }
        
}
