/*
 * Holds a gunVerilmesiID, a yil, baslamaTarihi and bitisTarihi kept as Strings, a nedeni text with
 * its nedenKod, an Integer resmiTatilGunDurumu and an int status. The four short constants give
 * status values 0 to 3 and widen to int when passed to setStatus. Because status is a primitive,
 * it starts at 0, which equals STATUS_DEFAULT. checkFields reports no invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ResmiTatilDVO extends BaseDVO{

  private BigDecimal gunVerilmesiID;
  private Integer yil;
  /**
   * The dates are plain Strings: no format is parsed or checked here. Comparing two of them orders
   * them as text, not as dates.
   */
  private String baslamaTarihi;
  private String bitisTarihi;
  private String nedeni;
  private String nedenKod;
  private Integer resmiTatilGunDurumu;
  /**
   * setStatus accepts any int, not just the four constants below.
   */
  private int status;
    
  public final static short STATUS_DEFAULT = 0;
  public final static short STATUS_NEW = 1;
  public final static short STATUS_UPDATED = 2;
  public final static short STATUS_DELETED = 3;    

  public int checkFields( ArrayList arrFields ) {
      int arrFieldSize = 0;
      
      return arrFieldSize;
  }

  public void setStatus( int status ) {
    this.status = status;
  }  
  
  public int getStatus() {
    return status;
  }

  public void setGunVerilmesiID(BigDecimal gunVerilmesiID) {
      this.gunVerilmesiID = gunVerilmesiID;
  }  

  public BigDecimal getGunVerilmesiID() {
    return gunVerilmesiID;
  }

  public void setYil(Integer yil ) {
    this.yil = yil;
  }

  public Integer getYil() {
    return yil;
  }

  public void setBaslamaTarihi(String baslamaTarihi) {
    this.baslamaTarihi = baslamaTarihi;
  }

  public String getBaslamaTarihi() {
    return baslamaTarihi;
  }

  public void setBitisTarihi(String bitisTarihi) {
    this.bitisTarihi = bitisTarihi;
  }

  public String getBitisTarihi() {
    return bitisTarihi;
  }

  public void setNedeni(String nedeni) {
    this.nedeni = nedeni;
  }

  public String getNedeni() {
    return nedeni;
  }

  public void setNedenKod(String nedenKod) {
      this.nedenKod = nedenKod;
  }
  
  public String getNedenKod() {
      return nedenKod;
  }
  
  /**
   * @return Returns the resmiTatilGunDurumu.
   */
  public Integer getResmiTatilGunDurumu() {
      return resmiTatilGunDurumu;
  }
  /**
   * @param resmiTatilGunDurumu The resmiTatilGunDurumu to set.
   */
  public void setResmiTatilGunDurumu(Integer resmiTatilGunDurumu) {
      this.resmiTatilGunDurumu = resmiTatilGunDurumu;
  }	
}
