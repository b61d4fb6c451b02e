/*
 * Carries four Integer counts for avukat and kurum kota and peryot, their total, and strings
 * naming the icra dairesi, kurum and avukat, as a mutable holder with no validation. All fields
 * start null, and checkFields returns 0 without touching errorList. The no-argument setToplam is
 * the only logic: it takes a snapshot of the four counts' sum into _toplam when called. Callers
 * must set the counts first and call it again after any later change, or getToplam stays stale or
 * null.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KurumAvukatDosyaTevziSayilariDVO extends BaseDVO
{
  private String _icraDairesiBirimID;
  private String _icraDairesiAdi;
  private Integer _avukatKotaSayi = null;
  private Integer _avukatPeryotSayi = null;
  private Integer _kurumKotaSayi = null;
  private Integer _kurumPeryotSayi = null;
  /**
   * Either setToplam overload writes this; the Integer overload stores its argument as given, even
   * if it differs from the sum of the counts.
   */
  private Integer _toplam = null;
  private String _icraDaireTipi = null;
  private String _kurumAdi = null;
  private String _avukatAdi = null;
  private String _avukatTBBNo = null;

  public int checkFields(final ArrayList errorList)
  {
    return 0;
  }

  public Integer getAvukatKotaSayi()
  {
    return _avukatKotaSayi;
  }

  public Integer getAvukatPeryotSayi()
  {
    return _avukatPeryotSayi;
  }

  public Integer getKurumKotaSayi()
  {
    return _kurumKotaSayi;
  }

  public Integer getKurumPeryotSayi()
  {
    return _kurumPeryotSayi;
  }

  public String getIcraDaireTipi()
  {
    return _icraDaireTipi;
  }

  public String getIcraDairesiAdi()
  {
    return _icraDairesiAdi;
  }

  public String getIcraDairesiBirimID()
  {
    return _icraDairesiBirimID;
  }

  public void setAvukatKotaSayi(final Integer avukatKotaSayi)
  {
    _avukatKotaSayi = avukatKotaSayi;
  }

  public void setAvukatPeryotSayi(final Integer avukatPeryotSayi)
  {
    _avukatPeryotSayi = avukatPeryotSayi;
  }

  public void setKurumKotaSayi(final Integer kurumKotaSayi)
  {
    _kurumKotaSayi = kurumKotaSayi;
  }

  public void setKurumPeryotSayi(final Integer kurumPeryotSayi)
  {
    _kurumPeryotSayi = kurumPeryotSayi;
  }

  public void setIcraDaireTipi(final String icraDaireTipi)
  {
    _icraDaireTipi = icraDaireTipi;
  }

  public void setIcraDairesiAdi(final String icraDairesiAdi)
  {
    _icraDairesiAdi = icraDairesiAdi;
  }

  public void setIcraDairesiBirimID(final String icraDairesiBirimID)
  {
    _icraDairesiBirimID = icraDairesiBirimID;
  }


  public void setToplam(final Integer toplam)
  {
    _toplam = toplam;
  }

  /** Sums the quota and period counts that are set. */
  public void setToplam()
  {
    // Null counts are skipped rather than rejected: avukat kota 3, avukat peryot null, kurum kota
    // 5 and kurum peryot 2 give 3 + 5 + 2 = 10, and all four null give 0 rather than null.
    int top = 0;
    if (_avukatKotaSayi != null)
    {
      top += _avukatKotaSayi.intValue();
    }
    if (_avukatPeryotSayi != null)
    {
      top += _avukatPeryotSayi.intValue();
    }
    if (_kurumKotaSayi != null)
    {
      top += _kurumKotaSayi.intValue();
    }
    if (_kurumPeryotSayi != null)
    {
      top += _kurumPeryotSayi.intValue();
    }
    // Plain int addition wraps silently past Integer.MAX_VALUE.
    _toplam = new Integer(top);
  }

  public Integer getToplam()
  {
    return _toplam;
  }

  public String getAvukatAdi()
  {
    return _avukatAdi;
  }

  public String getAvukatTBBNo()
  {
    return _avukatTBBNo;
  }

  public String getKurumAdi()
  {
    return _kurumAdi;
  }

  public void setAvukatAdi(final String avukatAdi)
  {
    _avukatAdi = avukatAdi;
  }

  public void setAvukatTBBNo(final String avukatTBBNo)
  {
    _avukatTBBNo = avukatTBBNo;
  }

  public void setKurumAdi(final String kurumAdi)
  {
    _kurumAdi = kurumAdi;
  }

}
