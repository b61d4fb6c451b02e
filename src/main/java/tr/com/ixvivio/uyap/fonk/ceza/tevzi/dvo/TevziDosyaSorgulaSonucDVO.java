package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * Dosya Tevzi Search Result DVO
 */
public class TevziDosyaSorgulaSonucDVO extends BaseDVO 
{
	/**
	 * Holds one row of a file search result; each field is stored on its own and no setter changes
	 * any other field.
	 */
	private String birimAdi = null;
    private String tevziDosyaNo = null;
    private String davaDosyaNo = null;
    private String cbsEsas = null;
    private String gonderenYerKisi = null;
    private Timestamp tevziTarihi = null;
    private BigDecimal tevziDosyaId;
    private BigDecimal musteki_Sayisi;
    private BigDecimal maktul_Sayisi;
    /**
     * Held as a String, unlike tevziTarihi, so no date format or range is enforced here.
     */
    private String mutalaa_Tarihi;
    private BigDecimal tutuklu_Sanik_Sayisi;
    private BigDecimal tutuksuz_Sanik_Sayisi;
    private String listeAd;
    private String listeSoyad;
    private String tevzi_dosyasi_sanik_adi;
    private String tevzi_dosyasi_sanik_soyadi;
    private BigDecimal dava_dosyaId;
    /**
     * Kept apart from geldigi_dosya_Id; the two are set and read independently and are never
     * synchronised.
     */
    private BigDecimal davaDosyasiGeldigiDosyaId = null;
    /**
     * A String rather than a boolean; no set of allowed values is checked here.
     */
    private String basinSavciligindanMi;
    /**
     * Primitive flags start as false, so "not changed" and "never set" cannot be told apart.
     */
    private boolean cbsDegisti;
    private boolean adSoyadDegisti;
    private BigDecimal t_czm_SorusturmaDosyasiId;
    private Integer dava_Acilis_Turu;
    private BigDecimal geldigi_dosya_Id;
    private Integer iddianame_Statusu;
    private String iddianame_Degerlendirme_No;
    /**
     * An Integer, while the other ids here are BigDecimal; values outside the int range cannot be
     * stored in it.
     */
    private Integer degerlendirme_Dosya_Id;

    
	/**
	 * Performs no validation: always returns 0 and leaves hataBilgileri untouched, so every
	 * instance passes whichever fields are null.
	 */
	public int checkFields(ArrayList hataBilgileri) {
		return 0;
	}
	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		return birimAdi;
	}
	/**
	 * @return Returns the cbsEsas.
	 */
	public String getCbsEsas() {
		return cbsEsas;
	}
	/**
	 * @return Returns the davaDosyaNo.
	 */
	public String getDavaDosyaNo() {
		return davaDosyaNo;
	}
	/**
	 * @return Returns the gonderenYerKisi.
	 */
	public String getGonderenYerKisi() {
		return gonderenYerKisi;
	}
	/**
	 * @return Returns the tevziDosyaNo.
	 */
	public String getTevziDosyaNo() {
		return tevziDosyaNo;
	}
	/**
	 * @param birimAdi The birimAdi to set.
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	/**
	 * @param cbsEsas The cbsEsas to set.
	 */
	public void setCbsEsas(String cbsEsas) {
		this.cbsEsas = cbsEsas;
	}
	/**
	 * @param davaDosyaNo The davaDosyaNo to set.
	 */
	public void setDavaDosyaNo(String davaDosyaNo) {
		this.davaDosyaNo = davaDosyaNo;
	}
	/**
	 * @param gonderenYerKisi The gonderenYerKisi to set.
	 */
	public void setGonderenYerKisi(String gonderenYerKisi) {
		this.gonderenYerKisi = gonderenYerKisi;
	}
	/**
	 * @param tevziDosyaNo The tevziDosyaNo to set.
	 */
	public void setTevziDosyaNo(String tevziDosyaNo) {
		this.tevziDosyaNo = tevziDosyaNo;
	}
	/**
	 * @return Returns the tevziTarihi.
	 */
	public Timestamp getTevziTarihi() {
		// Returns the stored Timestamp itself, not a copy; since Timestamp is mutable, a caller
		// changing it changes this object.
		return tevziTarihi;
	}
	/**
	 * @param tevziTarihi The tevziTarihi to set.
	 */
	public void setTevziTarihi(Timestamp tevziTarihi) {
		// Keeps the caller's instance, so later changes to it show through getTevziTarihi.
		this.tevziTarihi = tevziTarihi;
	}
	/**
	 * @return Returns the tevziDosyaId.
	 */
	public BigDecimal getTevziDosyaId() {
		return tevziDosyaId;
	}
	/**
	 * @param tevziDosyaId The tevziDosyaId to set.
	 */
	public void setTevziDosyaId(BigDecimal tevziDosyaId) {
		this.tevziDosyaId = tevziDosyaId;
	}
	/**
	 * @return the maktul_Sayisi
	 */
	public BigDecimal getMaktul_Sayisi() {
		return maktul_Sayisi;
	}
	/**
	 * @return the musteki_Sayisi
	 */
	public BigDecimal getMusteki_Sayisi() {
		return musteki_Sayisi;
	}
	/**
	 * @return the mutalaa_Tarihi
	 */
	public String getMutalaa_Tarihi() {
		return mutalaa_Tarihi;
	}
	/**
	 * @return the tutuklu_Sanik_Sayisi
	 */
	public BigDecimal getTutuklu_Sanik_Sayisi() {
		return tutuklu_Sanik_Sayisi;
	}
	/**
	 * @return the tutuksuz_Sanik_Sayisi
	 */
	public BigDecimal getTutuksuz_Sanik_Sayisi() {
		return tutuksuz_Sanik_Sayisi;
	}
	/**
	 * @param maktul_Sayisi the maktul_Sayisi to set
	 */
	public void setMaktul_Sayisi(BigDecimal maktul_Sayisi) {
		this.maktul_Sayisi = maktul_Sayisi;
	}
	/**
	 * @param musteki_Sayisi the musteki_Sayisi to set
	 */
	public void setMusteki_Sayisi(BigDecimal musteki_Sayisi) {
		this.musteki_Sayisi = musteki_Sayisi;
	}
	/**
	 * @param mutalaa_Tarihi the mutalaa_Tarihi to set
	 */
	public void setMutalaa_Tarihi(String mutalaa_Tarihi) {
		this.mutalaa_Tarihi = mutalaa_Tarihi;
	}
	/**
	 * @param tutuklu_Sanik_Sayisi the tutuklu_Sanik_Sayisi to set
	 */
	public void setTutuklu_Sanik_Sayisi(BigDecimal tutuklu_Sanik_Sayisi) {
		this.tutuklu_Sanik_Sayisi = tutuklu_Sanik_Sayisi;
	}
	/**
	 * @param tutuksuz_Sanik_Sayisi the tutuksuz_Sanik_Sayisi to set
	 */
	public void setTutuksuz_Sanik_Sayisi(BigDecimal tutuksuz_Sanik_Sayisi) {
		this.tutuksuz_Sanik_Sayisi = tutuksuz_Sanik_Sayisi;
	}
	/**
	 * @return the dava_dosyaId
	 */
	public BigDecimal getDava_dosyaId() {
		return dava_dosyaId;
	}
	/**
	 * @param dava_dosyaId the dava_dosyaId to set
	 */
	public void setDava_dosyaId(BigDecimal dava_dosyaId) {
		this.dava_dosyaId = dava_dosyaId;
	}
	/**
	 * @return the tevzi_dosyasi_sanik_adi
	 */
	public String getTevzi_Dosyasi_Sanik_ad() {
		// The accessor names end in _ad/_soyad while the fields end in adi/soyadi; a JavaBeans
		// property lookup sees tevzi_Dosyasi_Sanik_ad, not the field name.
		return tevzi_dosyasi_sanik_adi;
	}
	/**
	 * @return the tevzi_dosyasi_sanik_soyadi
	 */
	public String getTevzi_Dosyasi_Sanik_soyad() {
		return tevzi_dosyasi_sanik_soyadi;
	}
	/**
	 * @param tevzi_dosyasi_sanik_adi the tevzi_dosyasi_sanik_adi to set
	 */
	public void setTevzi_Dosyasi_Sanik_ad(String tevzi_dosyasi_sanik_adi) {
		this.tevzi_dosyasi_sanik_adi = tevzi_dosyasi_sanik_adi;
	}
	/**
	 * @param tevzi_dosyasi_sanik_soyadi the tevzi_dosyasi_sanik_soyadi to set
	 */
	public void setTevzi_Dosyasi_Sanik_soyad(String tevzi_dosyasi_sanik_soyadi) {
		this.tevzi_dosyasi_sanik_soyadi = tevzi_dosyasi_sanik_soyadi;
	}
	
	public String getBasinSavciligindanMi() {
		return basinSavciligindanMi;
	}
	
	public void setBasinSavciligindanMi(String basinSavciligindanMi){
		this.basinSavciligindanMi = basinSavciligindanMi;
	}
	
	public boolean isCbsDegisti() {
		return cbsDegisti;
	}
	public void setCbsDegisti(boolean cbsDegisti) {
		this.cbsDegisti = cbsDegisti;
	}
	public boolean isAdSoyadDegisti() {
		return adSoyadDegisti;
	}
	public void setAdSoyadDegisti(boolean adSoyadDegisti) {
		this.adSoyadDegisti = adSoyadDegisti;
	}
	public BigDecimal getT_czm_SorusturmaDosyasiId() {
		return t_czm_SorusturmaDosyasiId;
	}
	public void setT_czm_SorusturmaDosyasiId(BigDecimal czm_sorusturma_dosyasi_id) {
		// The parameter name differs from the field, so the field is assigned without a this.
		// qualifier; renaming the parameter to the field's name would silently assign the
		// parameter to itself.
		t_czm_SorusturmaDosyasiId = czm_sorusturma_dosyasi_id;
	}
	public Integer getDava_Acilis_Turu() {
		return dava_Acilis_Turu;
	}
	public void setDava_Acilis_Turu(Integer dava_Acilis_Turu) {
		this.dava_Acilis_Turu = dava_Acilis_Turu;
	}
/**
 * @return the listeAd
 */
public String getListeAd() {
	return listeAd;
}
/**
 * @return the listeSoyad
 */
public String getListeSoyad() {
	return listeSoyad;
}
/**
 * @param listeAd the listeAd to set
 */
public void setListeAd(String listeAd) {
	this.listeAd = listeAd;
}
/**
 * @param listeSoyad the listeSoyad to set
 */
public void setListeSoyad(String listeSoyad) {
	this.listeSoyad = listeSoyad;
}
/**
 * @return the davaDosyasiGeldigiDosyaId
 */
public BigDecimal getDavaDosyasiGeldigiDosyaId() {
	return davaDosyasiGeldigiDosyaId;
}
/**
 * @param davaDosyasiGeldigiDosyaId the davaDosyasiGeldigiDosyaId to set
 */
public void setDavaDosyasiGeldigiDosyaId(BigDecimal davaDosyasiGeldigiDosyaId) {
	this.davaDosyasiGeldigiDosyaId = davaDosyasiGeldigiDosyaId;
}
public BigDecimal getGeldigi_dosya_Id() {
	return geldigi_dosya_Id;
}
public void setGeldigi_dosya_Id(BigDecimal geldigi_dosya_Id) {
	this.geldigi_dosya_Id = geldigi_dosya_Id;
}
public String getIddianame_Degerlendirme_No() {
	return iddianame_Degerlendirme_No;
}
public Integer getIddianame_Statusu() {
	return iddianame_Statusu;
}
public void setIddianame_Degerlendirme_No(String iddianame_Degerlendirme_No) {
	this.iddianame_Degerlendirme_No = iddianame_Degerlendirme_No;
}
public void setIddianame_Statusu(Integer iddianame_Statusu) {
	this.iddianame_Statusu = iddianame_Statusu;
}
public Integer getDegerlendirme_Dosya_Id() {
	return degerlendirme_Dosya_Id;
}
public void setDegerlendirme_Dosya_Id(Integer degerlendirme_Dosya_Id) {
	this.degerlendirme_Dosya_Id = degerlendirme_Dosya_Id;
}

}
