/*
 * Holds one record's BigDecimal identifiers and two boxed Integer codes in fields with paired
 * getters and setters over BaseDVO. Nothing here checks or relates the fields, and every field is
 * null until it is set.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukDosyaTurDVO extends BaseDVO
{
  private BigDecimal hukukDosyaTurID;
  private BigDecimal davaTurID;
  private Integer asilDava;
  private BigDecimal dosyaID;
  private BigDecimal evrakID ;
  /**
   * isFirst is a boxed Integer, so getIsFirst can return null, and unboxing that null throws
   * NullPointerException.
   */
  private Integer isFirst;

  /**
   * HukukDosyaTurDVO nesnesinin yaratıcı metodu
   */
  public HukukDosyaTurDVO()
  {
  }
  
  /**
   * Returns 0 without reading any field or touching errorList, so the list passed in is left as it
   * was.
   */
  public int checkFields(ArrayList errorList)
  {
    int i = 0;
    //TODO:alanların geçerliliğinin kontrolü için gerekli kodlar eklenebilir
    return i;
  }
  
  public BigDecimal getHukukDosyaTurID()
  {
    return hukukDosyaTurID;
  }

  public void setHukukDosyaTurID(BigDecimal hukukDosyaTurID)
  {
    this.hukukDosyaTurID = hukukDosyaTurID;
  }

  public BigDecimal getDavaTurID()
  {
    return davaTurID;
  }

  public void setDavaTurID(BigDecimal davaTurID)
  {
    this.davaTurID = davaTurID;
  }

  public Integer getAsilDava()
  {
    return asilDava;
  }

  public void setAsilDava(Integer asilDava)
  {
    this.asilDava = asilDava;
  }

  public BigDecimal getDosyaID()
  {
    return dosyaID;
  }

  public void setDosyaID(BigDecimal dosyaID)
  {
    this.dosyaID = dosyaID;
  }
  
  
  public BigDecimal getEvrakID()
  {
    return evrakID;
  }
  
  public void setEvrakID(BigDecimal evrakID)
  {
    this.evrakID = evrakID;
    
  }

    public Integer getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }
}
