/*
 * Holds one record of scalar values plus one DVOList, as a BaseDVO subclass whose accessors only
 * read or assign a field. Its checkFields accepts any state, so related values are never compared
 * here. This covers the validity dates against the duration fields and the two BigDecimal pul
 * values against each other; callers must apply any such rule. Several values travel in pairs of
 * code and text, such as tutarTur with tutarTurAciklama and adresID with adresAciklama, and the
 * class does not keep them in step.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KontratBilgileriDVO extends BaseDVO {

  private BigDecimal kayitID;
  /**
   * This field and kefilVarmi, belgeIslemleriBaslatiliyormu and uygunmu are Strings; the class
   * enforces no set of allowed values.
   */
  private String sozlesmeSozluBelgeli;
  /**
   * The amount is a BigDecimal, so its scale is whatever the caller supplied; no rounding happens
   * on set or get.
   */
  private BigDecimal belgeninTutari;
  private String tutarTur;
  /**
   * The two timestamps and gecerliOlduguSure with its unit string are stored independently.
   * Setting one never updates or checks another, so an end before the start is accepted.
   */
  private Timestamp gecerlilikBaslangicTarihi;
  private Timestamp gecerlilikSonlanmaTarihi;
  private Integer gecerliOlduguSure;
  private String gecerliOlduguSureBirim;
  /**
   * uzerindekiPulDegeri and olmasiGerekenPulDegeri are separate BigDecimals; this class computes
   * no difference between them.
   */
  private BigDecimal uzerindekiPulDegeri;
  private BigDecimal olmasiGerekenPulDegeri;
  /**
   * kefilVarmi is not linked to any kefil list; KontratKefilDVO holds that list alongside a
   * KontratBilgileriDVO.
   */
  private String kefilVarmi;
  private BigDecimal adresID;
  private String aciklama;
  private String belgeIslemleriBaslatiliyormu;
  private Timestamp hazirlanisTarihi;
  private String tutarTurAciklama;
  private String adresAciklama;
  /**
   * siraNo is a BigDecimal like kayitID; nothing here assigns or orders it.
   */
  private BigDecimal siraNo;	
  private String uygunmu;
	
  private DVOList alacakKalemleriDVOList;

  

  public BigDecimal getKayitID() {
    return kayitID;
  }

  public void setKayitID(BigDecimal kayitID) {
    this.kayitID = kayitID;
  }

  public String getSozlesmeSozluBelgeli() {
    return sozlesmeSozluBelgeli;
  }

  public void setSozlesmeSozluBelgeli(String sozlesmeSozluBelgeli) {
    this.sozlesmeSozluBelgeli = sozlesmeSozluBelgeli;
  }

  public BigDecimal getBelgeninTutari() {
    return belgeninTutari;
  }

  public void setBelgeninTutari(BigDecimal belgeninTutari) {
    this.belgeninTutari = belgeninTutari;
  }

  public String getTutarTur() {
    return tutarTur;
  }

  public void setTutarTur(String tutarTur) {
    this.tutarTur = tutarTur;
  }

  public Timestamp getGecerlilikBaslangicTarihi() {
    return gecerlilikBaslangicTarihi;
  }

  public void setGecerlilikBaslangicTarihi(Timestamp gecerlilikBaslangicTarihi) {
    this.gecerlilikBaslangicTarihi = gecerlilikBaslangicTarihi;
  }

  public Timestamp getGecerlilikSonlanmaTarihi() {
    return gecerlilikSonlanmaTarihi;
  }

  public void setGecerlilikSonlanmaTarihi(Timestamp gecerlilikSonlanmaTarihi) {
    this.gecerlilikSonlanmaTarihi = gecerlilikSonlanmaTarihi;
  }

  public Integer getGecerliOlduguSure() {
    return gecerliOlduguSure;
  }

  public void setGecerliOlduguSure(Integer gecerliOlduguSure) {
    this.gecerliOlduguSure = gecerliOlduguSure;
  }

  public String getGecerliOlduguSureBirim() {
    return gecerliOlduguSureBirim;
  }

  public void setGecerliOlduguSureBirim(String gecerliOlduguSureBirim) {
    this.gecerliOlduguSureBirim = gecerliOlduguSureBirim;
  }

  public BigDecimal getUzerindekiPulDegeri() {
    return uzerindekiPulDegeri;
  }

  public void setUzerindekiPulDegeri(BigDecimal uzerindekiPulDegeri) {
    this.uzerindekiPulDegeri = uzerindekiPulDegeri;
  }

  public BigDecimal getOlmasiGerekenPulDegeri() {
    return olmasiGerekenPulDegeri;
  }

  public void setOlmasiGerekenPulDegeri(BigDecimal olmasiGerekenPulDegeri) {
    this.olmasiGerekenPulDegeri = olmasiGerekenPulDegeri;
  }

  public String getKefilVarmi() {
    return kefilVarmi;
  }

  public void setKefilVarmi(String kefilVarmi) {
    this.kefilVarmi = kefilVarmi;
  }

  public BigDecimal getAdresID() {
    return adresID;
  }

  public void setAdresID(BigDecimal adresID) {
    this.adresID = adresID;
  }

  public String getAciklama() {
    return aciklama;
  }

  public void setAciklama(String aciklama) {
    this.aciklama = aciklama;
  }

  /**
   * Adds nothing to errorList and returns 0, so even an all-null instance passes.
   */
  @Override
  public int checkFields(ArrayList errorList) {
    return 0;
  }

  /**
   * @return the belgeIslemleriBaslatiliyormu
   */
  public String getBelgeIslemleriBaslatiliyormu() {
    return belgeIslemleriBaslatiliyormu;
  }

  /**
   * @param belgeIslemleriBaslatiliyormu the belgeIslemleriBaslatiliyormu to set
   */
  public void setBelgeIslemleriBaslatiliyormu(String belgeIslemleriBaslatiliyormu) {
    this.belgeIslemleriBaslatiliyormu = belgeIslemleriBaslatiliyormu;
  }

  /**
   * @return the hazirlanisTarihi
   */
  public Timestamp getHazirlanisTarihi() {
    // Another Timestamp, held without any relation to the validity dates.
    return hazirlanisTarihi;
  }

  /**
   * @param hazirlanisTarihi the hazirlanisTarihi to set
   */
  public void setHazirlanisTarihi(Timestamp hazirlanisTarihi) {
    this.hazirlanisTarihi = hazirlanisTarihi;
  }

  /**
   * @return the tutarTurAciklama
   */
  public String getTutarTurAciklama() {
    return tutarTurAciklama;
  }

  /**
   * @param tutarTurAciklama the tutarTurAciklama to set
   */
  public void setTutarTurAciklama(String tutarTurAciklama) {
    this.tutarTurAciklama = tutarTurAciklama;
  }

  /**
   * @return the adresAciklama
   */
  public String getAdresAciklama() {
    return adresAciklama;
  }

  /**
   * @param adresAciklama the adresAciklama to set
   */
  public void setAdresAciklama(String adresAciklama) {
    this.adresAciklama = adresAciklama;
  }

  /**
   * @return the siraNo
   */
  public BigDecimal getSiraNo() {
    return siraNo;
  }

  /**
   * @param siraNo the siraNo to set
   */
  public void setSiraNo(BigDecimal siraNo) {
    this.siraNo = siraNo;
  }

  /**
   * @return the uygunmu
   */
  public String getUygunmu() {
    return uygunmu;
  }

  /**
   * @param uygunmu the uygunmu to set
   */
  public void setUygunmu(String uygunmu) {
    this.uygunmu = uygunmu;
  }

  /**
   * @return the alacakKalemleriDVOList
   */
  public DVOList getAlacakKalemleriDVOList() {
    // Returns the stored reference itself, so edits to the returned DVOList change this object's
    // list; the result is null when the list was never set.
    return alacakKalemleriDVOList;
  }

  /**
   * @param alacakKalemleriDVOList the alacakKalemleriDVOList to set
   */
  public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList) {
    this.alacakKalemleriDVOList = alacakKalemleriDVOList;
  }

 

}
