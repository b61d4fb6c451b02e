/*
 * Carries one dosyaId; checkFields returns 0, so null is accepted.
 */
package tr.com.ixvivio.uyap.fonk.yargi.genel.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CBS_GNL_01101GetKollukKuvvetiBilgileriInputDVO extends BaseDVO
{
  /**
   * Package-private, so classes in the same package can read or write it directly, bypassing the
   * setter.
   */
  BigDecimal dosyaId;
  
  public int checkFields(ArrayList arrEmptyFields) {
    return 0;
  }
  
  public BigDecimal getDosyaId() {
    return dosyaId;
  }
  
  public void setDosyaId( BigDecimal dosyaId )
  {
    this.dosyaId = dosyaId;
  }
}
