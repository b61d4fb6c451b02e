/*
 * Carries one dosya record as plain mutable fields, each read and written through its own getter
 * and setter with no conversion, copying or checking. Callers fill it field by field in any order,
 * and nothing ties one field to another; for example, dosyaKapanisTarihi is never compared with
 * dosyaAcilisTarihi. Only two members compute anything: toString joins dosyaNO and aciklama, and
 * getDosyaNoYilAsString renders the Integer dosyaNoYil as text. checkFields reports zero errors
 * for any state, including all fields null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GenelDosyaDVO extends BaseDVO {

  /**
   * Held as a BigDecimal while birimID and dssDosyaID are Strings; setDosyaID accepts null, and
   * nothing here requires a value.
   */
  private java.math.BigDecimal dosyaID;
  private Integer dosyaDurumu;
  private java.sql.Timestamp dosyaAcilisTarihi;
  private java.sql.Timestamp dosyaKapanisTarihi;

  /**
   * These five String fields are set independently; nothing here checks them against each other or
   * against dosyaSira and dosyaNO.
   */
  private String birimBirlestirmeBirimID;
  private String birimBirlestirmeDosyaNO;
  private String dosyaBirlestirmeBirimID;
  private String dosyaBirlestirmeDosyaNoYil;
  private String dosyaBirlestirmeDosyaSira;
  private String dosyaSira;
  /**
   * An Integer, while dosyaBirlestirmeDosyaNoYil is a String; getDosyaNoYilAsString gives this
   * value in text form.
   */
  private Integer dosyaNoYil;

  private String dosyaNO;
  private String birlesikDosyami;
  private String dssDosyaID;
  private String birimID;
  /**
   * A boxed Integer, so it is null until set. checkFields here does not require it, unlike
   * GenelDosyaGoruntulemeDVO, which rejects a null dosyaTurKod when dosyaId is missing.
   */
  private Integer dosyaTurKod;
  private String arsivTuru;
  private String arsivDurumu;
  private java.math.BigDecimal arsivTurId;
  private String aciklama;
  private java.math.BigDecimal tahkikatHakimId;

  /**
   * Kept as a String rather than a boolean, so any text or null can be stored; no set of allowed
   * values is enforced.
   */
  private String tarafBilgisiDegisti;

  /**
   * Bir GenelDosyaDVO nesnesinin tüm nesneyi anlatan bir String nesnesine çevrilmesi için kullanılır. Mesela
   * "esas no - esas konusu" gibi bir değer döner.
   * @return java.lang.String
   */
  @Override
  public String toString() {

    // StringBuffer.append writes the text null for a null String. So dosyaNO "2020/15" with
    // aciklama unset gives "2020/15 - null", and with both unset the result is "null - null"; the
    // method never throws.
    return new StringBuffer().append(dosyaNO).append(" - ").append(aciklama).toString();
  }

  @Override
  public int checkFields(ArrayList validationErrors) {
    //Alan doğrulaması yapılmaz, her zaman 0 döner
    int hataSayisi = 0;

    // validationErrors is never touched, so this implementation accepts a null list as readily as
    // an empty one.
    return hataSayisi;
  }

  /**
   *  GetterSetter
   */
  public java.math.BigDecimal getDosyaID() {
    return dosyaID;
  }

  public void setDosyaID(java.math.BigDecimal newDosyaID) {
    dosyaID = newDosyaID;
  }

  public Integer getDosyaDurumu() {
    return dosyaDurumu;
  }

  public void setDosyaDurumu(Integer newDosyaDurumu) {
    dosyaDurumu = newDosyaDurumu;
  }

  /**
   * Returns the held Timestamp instance, not a copy, so calling setTime on the result also changes
   * dosyaAcilisTarihi here.
   */
  public java.sql.Timestamp getDosyaAcilisTarihi() {
    return dosyaAcilisTarihi;
  }

  public void setDosyaAcilisTarihi(java.sql.Timestamp newDosyaAcilisTarihi) {
    dosyaAcilisTarihi = newDosyaAcilisTarihi;
  }

  public java.sql.Timestamp getDosyaKapanisTarihi() {
    return dosyaKapanisTarihi;
  }

  /**
   * As with dosyaAcilisTarihi, the caller's Timestamp is kept as is, so later changes to it show
   * through the getter.
   */
  public void setDosyaKapanisTarihi(java.sql.Timestamp newDosyaKapanisTarihi) {
    dosyaKapanisTarihi = newDosyaKapanisTarihi;
  }

  public String getBirimBirlestirmeBirimID() {
    return birimBirlestirmeBirimID;
  }

  public void setBirimBirlestirmeBirimID(String newBirimBirlestirmeBirimID) {
    birimBirlestirmeBirimID = newBirimBirlestirmeBirimID;
  }

  public String getBirimBirlestirmeDosyaNO() {
    return birimBirlestirmeDosyaNO;
  }

  public void setBirimBirlestirmeDosyaNO(String newBirimBirlestirmeDosyaNO) {
    birimBirlestirmeDosyaNO = newBirimBirlestirmeDosyaNO;
  }

  public String getDosyaBirlestirmeBirimID() {
    return dosyaBirlestirmeBirimID;
  }

  public void setDosyaBirlestirmeBirimID(String newDosyaBirlestirmeBirimID) {
    dosyaBirlestirmeBirimID = newDosyaBirlestirmeBirimID;
  }

  public String getDosyaBirlestirmeDosyaNoYil() {
    return dosyaBirlestirmeDosyaNoYil;
  }

  public void setDosyaBirlestirmeDosyaNoYil(String newDosyaBirlestirmeDosyaNoYil) {
    dosyaBirlestirmeDosyaNoYil = newDosyaBirlestirmeDosyaNoYil;
  }

  public String getDosyaSira() {
    return dosyaSira;
  }

  public void setDosyaSira(String newDosyaSira) {
    dosyaSira = newDosyaSira;
  }

  public Integer getDosyaNoYil() {
    return dosyaNoYil;
  }

  public String getDosyaNoYilAsString() {

    // The null test is needed because calling toString on a null Integer throws. A year of 2021
    // gives "2021", and an unset year gives null rather than the text "null".
    if (dosyaNoYil != null) {
      return dosyaNoYil.toString();
    }else
    {
      return null;
    }
  }

  public void setDosyaNoYil(Integer newDosyaNoYil) {
    dosyaNoYil = newDosyaNoYil;
  }

  public String getDosyaNO() {
    return dosyaNO;
  }

  public void setDosyaNO(String newDosyaNO) {
    dosyaNO = newDosyaNO;
  }

  public String getBirlesikDosyami() {
    return birlesikDosyami;
  }

  public void setBirlesikDosyami(String newBirlesikDosyami) {
    birlesikDosyami = newBirlesikDosyami;
  }

  public String getDssDosyaID() {
    return dssDosyaID;
  }

  public void setDssDosyaID(String newDssDosyaID) {
    dssDosyaID = newDssDosyaID;
  }

  public String getBirimID() {
    return birimID;
  }

  public void setBirimID(String newBirimID) {
    birimID = newBirimID;
  }

  public Integer getDosyaTurKod() {
    return dosyaTurKod;
  }

  public void setDosyaTurKod(Integer newDosyaTurKod) {
    dosyaTurKod = newDosyaTurKod;
  }

  public String getArsivTuru() {
    return arsivTuru;
  }

  public void setArsivTuru(String newArsivTuru) {
    arsivTuru = newArsivTuru;
  }

  public String getAciklama() {
    return aciklama;
  }

  public void setAciklama(String newAciklama) {
    aciklama = newAciklama;
  }

  /**
   *  Method setDosyaBirlestirmeDosyaSira.
   *  @param dosyaBirlestirmeDosyaSira
   */
  public void setDosyaBirlestirmeDosyaSira(String dosyaBirlestirmeDosyaSira) {
    this.dosyaBirlestirmeDosyaSira = dosyaBirlestirmeDosyaSira;
  }

  /**
   *  Method getDosyaBirlestirmeDosyaSira.
   *  @return String
   */
  public String getDosyaBirlestirmeDosyaSira() {
    return dosyaBirlestirmeDosyaSira;
  }

  /**
   *  Method getTahkikatHakimId.
   *  @return BigDecimal
   */
  public java.math.BigDecimal getTahkikatHakimId() {
    return tahkikatHakimId;
  }

  /**
   *  Method setTahkikatHakimId.
   *  @param tahkikatHakimId
   */
  public void setTahkikatHakimId(java.math.BigDecimal tahkikatHakimId) {
    this.tahkikatHakimId = tahkikatHakimId;
  }

  public String getArsivDurumu() {
    return arsivDurumu;
  }

  public java.math.BigDecimal getArsivTurId() {
    return arsivTurId;
  }

  public void setArsivDurumu(String arsivDurumu) {
    this.arsivDurumu = arsivDurumu;
  }

  public void setArsivTurId(java.math.BigDecimal arsivTurId) {
    this.arsivTurId = arsivTurId;
  }

  public String getTarafBilgisiDegisti() {
    return tarafBilgisiDegisti;
  }

  public void setTarafBilgisiDegisti(String tarafBilgisiDegisti) {
    this.tarafBilgisiDegisti = tarafBilgisiDegisti;
  }

}
