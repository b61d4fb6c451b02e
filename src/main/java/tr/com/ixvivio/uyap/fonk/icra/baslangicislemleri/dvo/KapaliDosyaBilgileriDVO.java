package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the result row for one closed file. Every field defaults to null, and checkFields rejects
 * nothing.
 */
public class KapaliDosyaBilgileriDVO extends BaseDVO {

  /**
   * dosyaNO is backed by two accessor pairs, getDosyaNo/setDosyaNo and getDosyaNO/setDosyaNO. Both
   * setters write this one field, so the last call wins whichever pair it used.
   */
  private String dosyaNO                            = null;
  private Integer dosyaTurKod                       = null;
  private Integer dosyaDurumu                       = null;
  private Timestamp acilisTarihi                    = null;
  private Timestamp kapanisTarihi                   = null;
  private Integer nedeni                            = null;
  private Integer takipTur                          = null;
  private Integer takipYol                          = null;
  private Integer takipSekil                        = null;
  
  

  public int checkFields(final ArrayList errorList) {
  
    // This always returns 0 and leaves errorList untouched.
    return 0;
  }


  /**
   * @return the acilisTarihi 
   */
  public Timestamp getAcilisTarihi() {
  
    return acilisTarihi;
  }

  /**
   * @return the kapanisTarihi 
   */
  public Timestamp getKapanisTarihi() {
  
    return kapanisTarihi;
  }

  /**
   * @return the dosyaNO 
   */
  public String getDosyaNo() {
  
    return dosyaNO;
  }

  /**
   * @return the dosyaTurKod 
   */
  public Integer getDosyaTurKod() {
  
    return dosyaTurKod;
  }



  /**
   * @return the nedeni 
   */
  public Integer getNedeni() {
  
    return nedeni;
  }

  /**
   * @return the takipTur 
   */
  public Integer getTakipTur() {
  
    return takipTur;
  }

  /**
   * @return the takipYol 
   */
  public Integer getTakipYol() {
  
    return takipYol;
  }


  /**
   * @return the takipSekil 
   */
  public Integer getTakipSekil() {
  
    return takipSekil;
  }


  /**
   * @param acilisTarihi the acilisTarihi to set
   */
  public void setAcilisTarihi(final Timestamp acilisTarihi) {
  
    this.acilisTarihi = acilisTarihi;
  }

  /**
   * @param kapanisTarihi the kapanisTarihi to set
   */
  public void setKapanisTarihi(final Timestamp kapanisTarihi) {
  
    this.kapanisTarihi = kapanisTarihi;
  }



  /**
   * @param dosyaNO the dosyaNO to set
   */
  public void setDosyaNo(final String dosyaNO) {
  
    this.dosyaNO = dosyaNO;
  }



  /**
   * @param dosyaTurKod the dosyaTurKod to set
   */
  public void setDosyaTurKod(final Integer dosyaTurKod) {
  
    this.dosyaTurKod = dosyaTurKod;
  }



  /**
   * @param nedeni the nedeni to set
   */
  public void setNedeni(final Integer nedeni) {
  
    this.nedeni = nedeni;
  }

  /**
   * @param takipTur the takipTur to set
   */
  public void setTakipTur(final Integer takipTur) {
  
    this.takipTur = takipTur;
  }

  /**
   * @param takipYol the takipYol to set
   */
  public void setTakipYol(final Integer takipYol) {
  
    this.takipYol = takipYol;
  }



  /**
   * @param takipSekil the takipSekil to set
   */
  public void setTakipSekil(final Integer takipSekil) {
  
    this.takipSekil = takipSekil;
  }


  /**
   * @return the dosyaDurumu 
   */
  public Integer getDosyaDurumu() {
  
    return dosyaDurumu;
  }


  /**
   * @return the dosyaNO 
   */
  public String getDosyaNO() {
  
    return dosyaNO;
  }


  /**
   * @param dosyaDurumu the dosyaDurumu to set
   */
  public void setDosyaDurumu(final Integer dosyaDurumu) {
  
    this.dosyaDurumu = dosyaDurumu;
  }


  /**
   * @param dosyaNO the dosyaNO to set
   */
  public void setDosyaNO(final String dosyaNO) {
  
    this.dosyaNO = dosyaNO;
  }
  

  

}
