/*
 * Returns the outcome of a save: a BigDecimal ggEvrakID and a DVOList resultList, both null until
 * set.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KiymetliEvrakKaydetResultDVO  extends BaseDVO{
  private BigDecimal ggEvrakID = null;
  private DVOList resultList = null;
  public KiymetliEvrakKaydetResultDVO()
  {
    super();
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
  /**
   * Accepts any state, returning 0 without touching error.
   */
  public int checkFields(ArrayList error) {
    return 0;
  }
  public BigDecimal getGgEvrakID() {
    return ggEvrakID;
  }
  public DVOList getResultList() {
    return resultList;
  }
  public void setGgEvrakID(BigDecimal ggEvrakID) {
    this.ggEvrakID = ggEvrakID;
  }
  public void setResultList(DVOList resultList) {
    this.resultList = resultList;
  }
}
