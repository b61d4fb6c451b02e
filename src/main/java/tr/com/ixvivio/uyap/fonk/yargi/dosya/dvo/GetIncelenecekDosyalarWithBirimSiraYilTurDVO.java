/*
 * Holds birimId, dosyaTurKodu, dosyaNoYil and dosyaSira, their AralikSon counterparts, two Bas/Bts
 * pairs of Timestamps, two Integer codes and mufettisID, each set and read through plain
 * accessors. checkFields returns 0 without touching the list, so no field is required and no
 * relation between fields is enforced. For example, nothing compares dosyaSira with
 * dosyaSiraAralikSon, or dosyaAcilisTarihiBas with dosyaAcilisTarihiBts.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetIncelenecekDosyalarWithBirimSiraYilTurDVO extends BaseDVO {

  private String birimId;
  private Integer dosyaTurKodu;
  private String dosyaNoYil;
  private String dosyaSira;
  /**
   * Kept as a String like dosyaSira, with no numeric check here, so "abc" is accepted as readily
   * as "42".
   */
  private String dosyaSiraAralikSon;
  private String dosyaNoYilAralikSon;
  private java.sql.Timestamp dosyaAcilisTarihiBas;
  private java.sql.Timestamp dosyaAcilisTarihiBts;
  /**
   * Boxed Integers, so an unset value reads as null, which callers can tell apart from 0.
   */
  private Integer incelenmisDosyaDurumu;
  private Integer altSistemKodu;

  private java.sql.Timestamp kararTarihiBas;

  private java.sql.Timestamp kararTarihiBts;

  private String mufettisID;

  //Constructor
  public GetIncelenecekDosyalarWithBirimSiraYilTurDVO() {
    super();
  }

  public int checkFields(java.util.ArrayList validationErrors) {
    // validationErrors is never touched, so even a null list is accepted and every field may be
    // null.
    return 0;
  }

  public String getBirimId() {
    return birimId;
  }

  public Integer getDosyaTurKodu() {
    return dosyaTurKodu;
  }

  public void setBirimId(String string) {
    birimId = string;

  }

  public void setDosyaTurKodu(Integer integer) {
    dosyaTurKodu = integer;
  }

  public String getDosyaNoYil() {
    return dosyaNoYil;
  }

  public String getDosyaSira() {
    return dosyaSira;
  }

  public void setDosyaNoYil(String string) {
    dosyaNoYil = string;
  }

  public void setDosyaSira(String string) {
    dosyaSira = string;
  }

  public String getDosyaSiraAralikSon() {
    return dosyaSiraAralikSon;
  }

  public void setDosyaSiraAralikSon(String string) {
    dosyaSiraAralikSon = string;
  }

  public String getDosyaNoYilAralikSon() {
    return dosyaNoYilAralikSon;
  }

  public void setDosyaNoYilAralikSon(String string) {
    dosyaNoYilAralikSon = string;
  }

  public java.sql.Timestamp getDosyaAcilisTarihiBas() {
    return dosyaAcilisTarihiBas;
  }

  public java.sql.Timestamp getDosyaAcilisTarihiBts() {
    return dosyaAcilisTarihiBts;
  }

  public Integer getIncelenmisDosyaDurumu() {
    return incelenmisDosyaDurumu;
  }

  /**
   * Keeps the caller's Timestamp instance without copying, so changing that object afterwards
   * changes the stored value too.
   */
  public void setDosyaAcilisTarihiBas(java.sql.Timestamp timestamp) {
    dosyaAcilisTarihiBas = timestamp;
  }

  public void setDosyaAcilisTarihiBts(java.sql.Timestamp timestamp) {
    dosyaAcilisTarihiBts = timestamp;
  }

  public void setIncelenmisDosyaDurumu(Integer integer) {
    incelenmisDosyaDurumu = integer;
  }

  public Integer getAltSistemKodu() {
    return altSistemKodu;
  }

  public void setAltSistemKodu(Integer integer) {
    altSistemKodu = integer;
  }

  public java.sql.Timestamp getKararTarihiBas() {
    return kararTarihiBas;
  }

  public java.sql.Timestamp getKararTarihiBts() {
    return kararTarihiBts;
  }

  /**
   * Like the other Timestamp setters, it keeps the caller's instance, and nothing checks
   * kararTarihiBas against kararTarihiBts.
   */
  public void setKararTarihiBas(java.sql.Timestamp timestamp) {
    kararTarihiBas = timestamp;
  }

  public void setKararTarihiBts(java.sql.Timestamp timestamp) {
    kararTarihiBts = timestamp;
  }

  /**
   * Returns the mufettisID.
   * @return String
   */
  public String getMufettisID() {
    return mufettisID;
  }

  /**
   * Sets the mufettisID.
   * @param mufettisID The mufettisID to set
   */
  public void setMufettisID(String mufettisID) {
    this.mufettisID = mufettisID;
  }
}
