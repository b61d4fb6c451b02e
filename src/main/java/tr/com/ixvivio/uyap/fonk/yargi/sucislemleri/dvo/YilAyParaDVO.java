/*
 * Adds a nullable BigDecimal amount to the inherited year and month pair; the only constructor is
 * the no-arg one, so all three start null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class YilAyParaDVO extends YilAyDVO
{
  public YilAyParaDVO()
  {
  }
private BigDecimal para=null;

  public int checkFields(ArrayList errorfields)
  {
    return 0;
  }

  public BigDecimal getPara()
  {
    return para;
  }

  public void setPara(BigDecimal bigd)
  {
    para = bigd;
  }
}
