/*
 * Holds one record keyed by _kayitID that ties an _avukatID to an _adliyeBirimID and to an icra
 * dairesi by ID and name. It also carries _tevziTipi, total and remaining counts, start and end
 * Timestamps, and baro, kurum and _vergiNo strings. Apart from checkFields, which flags
 * _tevziTipi, _avukatID or _adliyeBirimID when null, each method reads or writes one field.
 * Nothing relates _tevziiKalanDosyaSayisi to _tevziiToplamDosyaSayisi or orders the two
 * Timestamps, so callers must keep them consistent.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziAvukatDosyaBilgiDVO extends BaseDVO
{
  private Integer _baroIlKodu;
  /**
   * _tevziTekrar and _baroIlKodu are Integers that may stay null, and nothing here bounds them.
   */
  private Integer _tevziTekrar;
  private BigDecimal _kurumID;
  private String _vergiNo;
  private String _bagliOlduguBaro;

  private BigDecimal _kayitID;
  private Integer _tevziTipi;
  private String _calistigiIcraDairesiID;
  private BigDecimal _tevziiToplamDosyaSayisi;
  private BigDecimal _tevziiKalanDosyaSayisi;
  /**
   * java.sql.Timestamp is mutable and both setters store the caller's reference, so later changes
   * to that object show through the getters.
   */
  private Timestamp _tevziiBaslangicTrh;
  private Timestamp _tevziiBitisTrh;
  private Integer _avukatID;
  private String _adliyeBirimID;
  private String _calistigiIcraDairesiAdi;
  private String _avukatAdSoyad;
  /**
   * Integer here, whereas KurumAvukatDosyaTevziSayilariDVO keeps _avukatTBBNo as a String, so
   * copying between the two needs a conversion.
   */
  private Integer _avukatTBBNo;
  /**
   * _tevziPeriyodSuresi and _digerIcraDairesiSayisi share name and type with TevziAdliyeDVO
   * fields, but the two objects hold separate values that nothing keeps in step.
   */
  private Integer _tevziPeriyodSuresi;
  private Integer _digerIcraDairesiSayisi;
  /**
   * A String, not a boolean, and no code here limits which values it takes.
   */
  private String _gecerlimi;
  private String _kurumAdi;
  private BigDecimal _bagliOlduguBarodakiNosu;

  /** Adds the names of missing required fields to the list; always returns 0. */
  public int checkFields(final ArrayList errorList)
  {
    int errorCount = 0;
    // Checks run in a fixed order, so with all three fields null errorList gains "TevziTipi",
    // "AvukatID" and "AdliyeBirimID" in that order after any entries it already holds. A null
    // errorList throws NullPointerException at the first missing field but goes unnoticed when
    // none is missing.
    if (this._tevziTipi == null)
    {
      errorList.add("TevziTipi");
      errorCount++;
    }
    if (this._avukatID == null)
    {
      errorList.add("AvukatID");
      errorCount++;
    }
    if (this._adliyeBirimID == null)
    {
      errorList.add("AdliyeBirimID");
      errorCount++;
    }
    // Callers must detect missing fields by whether errorList grew, since the result is the same
    // with or without them.
    return 0;
  }

  public BigDecimal getKayitID()
  {
    return _kayitID;
  }

  public void setKayitID(final BigDecimal kayitID)
  {
    _kayitID = kayitID;
  }

  public Integer getTevziTipi()
  {
    return _tevziTipi;
  }

  public String getCalistigiIcraDairesiID()
  {
    return _calistigiIcraDairesiID;
  }

  public BigDecimal getTevziiToplamDosyaSayisi()
  {
    return _tevziiToplamDosyaSayisi;
  }

  public BigDecimal getTevziiKalanDosyaSayisi()
  {
    return _tevziiKalanDosyaSayisi;
  }

  public Timestamp getTevziiBaslangicTrh()
  {
    return _tevziiBaslangicTrh;
  }

  public Timestamp getTevziiBitisTrh()
  {
    return _tevziiBitisTrh;
  }

  public void setTevziTipi(final Integer tevziTipi)
  {
    _tevziTipi = tevziTipi;
  }

  public void setCalistigiIcraDairesiID(final String calistigiIcraDairesiID)
  {
    _calistigiIcraDairesiID = calistigiIcraDairesiID;
  }

  public void setTevziiToplamDosyaSayisi(final BigDecimal tevziiToplamDosyaSayisi)
  {
    _tevziiToplamDosyaSayisi = tevziiToplamDosyaSayisi;
  }

  public void setTevziiKalanDosyaSayisi(final BigDecimal tevziiKalanDosyaSayisi)
  {
    _tevziiKalanDosyaSayisi = tevziiKalanDosyaSayisi;
  }

  public void setTevziiBaslangicTrh(final Timestamp tevziiBaslangicTrh)
  {
    _tevziiBaslangicTrh = tevziiBaslangicTrh;
  }

  public void setTevziiBitisTrh(final Timestamp tevziiBitisTrh)
  {
    _tevziiBitisTrh = tevziiBitisTrh;
  }

  public Integer getAvukatID()
  {
    return _avukatID;
  }

  public void setAvukatID(final Integer avukatID)
  {
    _avukatID = avukatID;
  }

  public String getAdliyeBirimID()
  {
    return _adliyeBirimID;
  }

  public void setAdliyeBirimID(final String adliyeBirimID)
  {
    _adliyeBirimID = adliyeBirimID;
  }

  public Integer getTevziPeriyodSuresi()
  {
    return _tevziPeriyodSuresi;
  }

  public void setTevziPeriyodSuresi(final Integer tevziPeriyodSuresi)
  {
    _tevziPeriyodSuresi = tevziPeriyodSuresi;
  }

  public Integer getDigerIcraDairesiSayisi()
  {
    return _digerIcraDairesiSayisi;
  }

  public void setDigerIcraDairesiSayisi(final Integer digerIcraDairesiSayisi)
  {
    _digerIcraDairesiSayisi = digerIcraDairesiSayisi;
  }

  public String getAvukatAdSoyad()
  {
    return _avukatAdSoyad;
  }

  public Integer getAvukatTBBNo()
  {
    return _avukatTBBNo;
  }

  public String getCalistigiIcraDairesiAdi()
  {
    return _calistigiIcraDairesiAdi;
  }

  public void setAvukatAdSoyad(final String avukatAdSoyad)
  {
    _avukatAdSoyad = avukatAdSoyad;
  }

  public void setAvukatTBBNo(final Integer avukatTBBNo)
  {
    _avukatTBBNo = avukatTBBNo;
  }

  public void setCalistigiIcraDairesiAdi(final String calistigiIcraDairesiAdi)
  {
    _calistigiIcraDairesiAdi = calistigiIcraDairesiAdi;
  }

  public String getGecerlimi()
  {
    return _gecerlimi;
  }

  public void setGecerlimi(String gecerlimi)
  {
    _gecerlimi = gecerlimi;
  }

  public String getBagliOlduguBaro()
  {
    return _bagliOlduguBaro;
  }

  public void setBagliOlduguBaro(String bagliOlduguBaro)
  {
    _bagliOlduguBaro = bagliOlduguBaro;
  }

  public String getVergiNo()
  {
    return _vergiNo;
  }

  public void setVergiNo(String vergiNo)
  {
    _vergiNo = vergiNo;
  }

  public BigDecimal getKurumID()
  {
    return _kurumID;
  }

  public void setKurumID(BigDecimal kurumID)
  {
    _kurumID = kurumID;
  }

  public String getKurumAdi()
  {
    return _kurumAdi;
  }

  public void setKurumAdi(String kurumAdi)
  {
    _kurumAdi = kurumAdi;
  }

  public BigDecimal getBagliOlduguBarodakiNosu()
  {
    return _bagliOlduguBarodakiNosu;
  }

  public void setBagliOlduguBarodakiNosu(BigDecimal bagliOlduguBarodakiNosu)
  {
    _bagliOlduguBarodakiNosu = bagliOlduguBarodakiNosu;
  }

  public Integer getTevziTekrar()
  {
    return _tevziTekrar;
  }

  public void setTevziTekrar(Integer tevziTekrar)
  {
    _tevziTekrar = tevziTekrar;
  }

  public Integer getBaroIlKodu()
  {
    return _baroIlKodu;
  }

  public void setBaroIlKodu(Integer baroIlKodu)
  {
    _baroIlKodu = baroIlKodu;
  }
}
