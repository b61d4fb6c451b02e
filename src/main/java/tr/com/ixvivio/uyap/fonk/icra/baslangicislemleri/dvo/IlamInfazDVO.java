/*
 * Carries one record's values as a BaseDVO subclass: eight nullable fields, each read and written
 * through a plain getter and setter, with no checks on their contents.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlamInfazDVO extends BaseDVO {

  /**
   * Both kayitID and ilamKayitID are BigDecimal identifiers; nothing in this class relates one to
   * the other.
   */
  private BigDecimal kayitID;
  private BigDecimal tarafID;
  private BigDecimal adresID;
  /**
   * An Integer wrapper, so null is a legal value distinct from 0.
   */
  private Integer yerineGetirilmeDerecesi;
  private Timestamp yerineGetirilmeTarihi;
  private String aciklama;
  private BigDecimal ilamKayitID;
  /**
   * Stored as a String, not a Boolean; the class neither parses nor restricts its value.
   */
  private String gecerlimi;

  

  public String getAciklama() {
    return aciklama;
  }

  public BigDecimal getAdresID() {
    return adresID;
  }

  public String getGecerlimi() {
    return gecerlimi;
  }

  public BigDecimal getIlamKayitID() {
    return ilamKayitID;
  }

  public BigDecimal getKayitID() {
    return kayitID;
  }

  public BigDecimal getTarafID() {
    return tarafID;
  }

  public Integer getYerineGetirilmeDerecesi() {
    return yerineGetirilmeDerecesi;
  }

  public Timestamp getYerineGetirilmeTarihi() {
    return yerineGetirilmeTarihi;
  }

  /**
   * Reports no errors: it leaves errorList untouched and returns 0, so even an instance with every
   * field null passes.
   */
  @Override
  public int checkFields(ArrayList errorList) {
    
    return 0;
  }

  

  public void setAciklama(String aciklama) {
    this.aciklama = aciklama;
  }

  public void setAdresID(BigDecimal adresID) {
    this.adresID = adresID;
  }

  public void setGecerlimi(String gecerlimi) {
    this.gecerlimi = gecerlimi;
  }

  public void setIlamKayitID(BigDecimal ilamKayitID) {
    this.ilamKayitID = ilamKayitID;
  }

  public void setKayitID(BigDecimal kayitID) {
    this.kayitID = kayitID;
  }

  public void setTarafID(BigDecimal tarafID) {
    this.tarafID = tarafID;
  }

  public void setYerineGetirilmeDerecesi(Integer yerineGetirilmeDerecesi) {
    this.yerineGetirilmeDerecesi = yerineGetirilmeDerecesi;
  }

  public void setYerineGetirilmeTarihi(Timestamp yerineGetirilmeTarihi) {
    this.yerineGetirilmeTarihi = yerineGetirilmeTarihi;
  }

}
