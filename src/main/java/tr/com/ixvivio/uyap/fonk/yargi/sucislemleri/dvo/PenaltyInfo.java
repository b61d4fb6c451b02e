/*
 * Read-only contract of six getters returning three Strings, a BigDecimal, an Integer and a
 * YilAyGunDVO year-month-day span; implementations supply the values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;

public interface PenaltyInfo
{
  public abstract String getDiger();

  public abstract BigDecimal getPara();

  public abstract Integer getCezaFormatTipi();

  public abstract YilAyGunDVO getYilAyGunDVO();

  public abstract String getCezaTuruAdi();

  public abstract String getParaCinsiKod();

}
