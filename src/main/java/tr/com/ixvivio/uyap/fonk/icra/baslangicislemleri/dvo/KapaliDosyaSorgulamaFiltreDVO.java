package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds filter values for querying closed files. Every field starts null, and checkFields rejects
 * nothing, so any combination of set and unset values is accepted.
 */
public class KapaliDosyaSorgulamaFiltreDVO extends BaseDVO {

  private String icraDairesiBirimID = null;
  private Timestamp acilisTarih1 = null;
  private Timestamp acilisTarih2 = null;
  private Timestamp kapanisTarih1 = null;
  private Timestamp kapanisTarih2 = null;
  private Integer nedeni = null;
  private Integer dosyaTuru = null;
  private Integer dosyaDurumu = null;

  /**
   * @return int
   */
  public int checkFields(final ArrayList errorList) {
  
    // This always returns 0 and adds nothing to errorList, whatever the filter values are.
    return 0;
  }
  /**
   * @return Timestamp
   */
  public Timestamp getAcilisTarih1() {
  
    return acilisTarih1;
  }

  /**
   * @return Timestamp
   */
  public Timestamp getAcilisTarih2() {
  
    return acilisTarih2;
  }

  /**
   * @return Integer
   */
  public Integer getDosyaTuru() {
  
    return dosyaTuru;
  }

  /**
   * @return String
   */
  public String getIcraDairesiBirimID() {
  
    return icraDairesiBirimID;
  }

  /**
   * @return Timestamp
   */
  public Timestamp getKapanisTarih1() {
  
    return kapanisTarih1;
  }

  /**
   * @return Timestamp
   */
  public Timestamp getKapanisTarih2() {
  
    return kapanisTarih2;
  }

  /**
   * @return Integer
   */
  public Integer getNedeni() {
  
    return nedeni;
  }

  /**
   * @param acilisTarih1 The acilisTarih1 to set.
   */
  public void setAcilisTarih1(final Timestamp acilisTarih1) {
  
    this.acilisTarih1 = acilisTarih1;
  }

  /**
   * @param acilisTarih2 The acilisTarih2 to set.
   */
  public void setAcilisTarih2(final Timestamp acilisTarih2) {
  
    this.acilisTarih2 = acilisTarih2;
  }

  /**
   * @param dosyaTuru The dosyaTuru to set.
   */
  public void setDosyaTuru(final Integer dosyaTuru) {
  
    this.dosyaTuru = dosyaTuru;
  }

  /**
   * @param icraDairesiBirimID The icraDairesiBirimID to set.
   */
  public void setIcraDairesiBirimID(final String icraDairesiBirimID) {
  
    this.icraDairesiBirimID = icraDairesiBirimID;
  }

  /**
   * @param kapanisTarih1 The kapanisTarih1 to set.
   */
  public void setKapanisTarih1(final Timestamp kapanisTarih1) {
  
    this.kapanisTarih1 = kapanisTarih1;
  }

  /**
   * @param kapanisTarih2 The kapanisTarih2 to set.
   */
  public void setKapanisTarih2(final Timestamp kapanisTarih2) {
  
    this.kapanisTarih2 = kapanisTarih2;
  }

  /**
   * @param nedeni The nedeni to set.
   */
  public void setNedeni(final Integer nedeni) {
  
    this.nedeni = nedeni;
  }
  /**
   * @return Returns the dosyaDurumu.
   */
  public Integer getDosyaDurumu() {
  
    return dosyaDurumu;
  }
  /**
   * @param dosyaDurumu The dosyaDurumu to set.
   */
  public void setDosyaDurumu(final Integer dosyaDurumu) {
  
    this.dosyaDurumu = dosyaDurumu;
  }


}
