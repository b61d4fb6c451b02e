/*
 * Carries one party's decision data on a file: the record, file and person IDs, and the decision's
 * sequence, number-year, date and type. It also holds the party's name or institution and role,
 * the finality date and type, a nested list of further decision entries, and a unit ID. Each
 * accessor reads or writes its field directly, with no conversion or checks. checkFields validates
 * nothing, so whatever a caller sets, null included, is passed on unchanged.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * bu viewun fieldlarını tutan nesnedir.
 */
 
public class DosyaTarafKararBilgileriDVO extends BaseDVO  
{

  //Dosya Taraf Idsi
  private BigDecimal dosyaKisiID;
  /**
   * An Integer code, with kararTuruAcklm held alongside as text; the two are set independently,
   * and nothing here keeps them in step.
   */
  private Integer kararTuru;
  private BigDecimal kayitID;
  private BigDecimal dosyaID;
  private BigDecimal ilkKisiKurumID;
  /**
   * Sequence and number-year are kept as Strings, so any ordering or arithmetic on them must parse
   * them first.
   */
  private String kararSira;
  private String kararNoYil;
  private Timestamp kararTarihi;
  private String kararTuruAcklm;
  /**
   * The name fields are separate; nothing here combines them or requires any of them to be set.
   */
  private String adi;
  private String soyadi;
  private String kurumAdi;
  private Integer tarafRolu;
  /**
   * Timestamp is mutable and the getter returns the stored instance, so a caller that changes it
   * changes this object too.
   */
  private Timestamp kesinlesmeTarihi;
  private Integer kesinlesmeTuru;
  /**
   * The setter stores the given list reference, not a copy, so later changes to that list show
   * through this object.
   */
  private DVOList yargitayKararBilgileriDVOList;
  /**
   * Unlike the other IDs in this class, held as a String rather than a BigDecimal.
   */
  private String birimId;


  /**
   * Bu methodun yapacağı işlem nesnede alanların doğruluğunun kontrolüdür.
   * @param  errMessages error mesajları
   * @return return hatalı field saysadını döner
   */
  public int checkFields(ArrayList errMessages)
  {
    // No field is checked, so errorNo stays 0 and errMessages is never touched.
    int errorNo = 0;

    return errorNo;
  }

  public BigDecimal getDosyaKisiID() {
    return dosyaKisiID;
  }

  public void setDosyaKisiID(BigDecimal dosyaKisiID) {
    this.dosyaKisiID = dosyaKisiID;
  }



  public BigDecimal getKayitID() {
    return kayitID;
  }

  public void setKayitID(BigDecimal kayitID) {
    this.kayitID = kayitID;
  }
  public String getKararSira() {
    return kararSira;
  }

  public void setKararSira(String kararSira) {
    this.kararSira = kararSira;
  }


  public String getKararNoYil() {
    return kararNoYil;
  }

  public void setKararNoYil(String kararNoYil) {
    this.kararNoYil = kararNoYil;
  }

  public Timestamp getKararTarihi() {
    return kararTarihi;
  }

  public void setKararTarihi(Timestamp kararTarihi) {
    this.kararTarihi = kararTarihi;
  }

  public Integer getKararTuru() {
    return kararTuru;
  }

  public void setKararTuru(Integer kararTuru) {
    this.kararTuru = kararTuru;
  }


  public String getAdi() {
    return adi;
  }

  public void setAdi(String adi) {
    this.adi = adi;
  }

  public String getSoyadi() {
    return soyadi;
  }

  public void setSoyadi(String soyadi) {
    this.soyadi = soyadi;
  }

  public String getKurumAdi() {
    return kurumAdi;
  }

  public void setKurumAdi(String kurumAdi) {
    this.kurumAdi = kurumAdi;
  }

  public Integer getTarafRolu() {
    return tarafRolu;
  }

  public void setTarafRolu(Integer tarafRolu) {
    this.tarafRolu = tarafRolu;
  }

  public Integer getKesinlesmeTuru() {
    return kesinlesmeTuru;
  }

  public void setKesinlesmeTuru(Integer kesinlesmeTuru) {
    this.kesinlesmeTuru = kesinlesmeTuru;
  }

  public Timestamp getKesinlesmeTarihi() {
    return kesinlesmeTarihi;
  }

  public void setKesinlesmeTarihi(Timestamp kesinlesmeTarihi) {
    this.kesinlesmeTarihi = kesinlesmeTarihi;
  }

  public BigDecimal getDosyaID() {
    return dosyaID;
  }



  public BigDecimal getIlkKisiKurumID() {
    return ilkKisiKurumID;
  }

  public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
    this.ilkKisiKurumID = ilkKisiKurumID;
  }

  public void setDosyaID(BigDecimal dosyaID) {
    this.dosyaID = dosyaID;
  }

  public String getKararTuruAcklm() {
    return kararTuruAcklm;
  }

  public void setKararTuruAcklm(String kararTuruAcklm) {
    this.kararTuruAcklm = kararTuruAcklm;
  }

  public DVOList getYargitayKararBilgileriDVOList() {
    return yargitayKararBilgileriDVOList;
  }

  public void setYargitayKararBilgileriDVOList(DVOList yargitayKararBilgileriDVOList) {
    this.yargitayKararBilgileriDVOList = yargitayKararBilgileriDVOList;
  }

  public String getBirimId() {
    return birimId;
  }

  public void setBirimId(String birimId) {
    this.birimId = birimId;
  }
}
