/*
 * Holds one adliye record as a mutable holder: the _kayitID and _adliyeBirimID identifiers, il
 * code and name, Integer counts per icra dairesi category, two quota and period pairs, repeat
 * limits, and a few display and numbering options. No method computes or cross-checks values, and
 * each getter and setter touches one field. Object fields start null, while _tevziBelirlemeKriteri
 * and _kayitVar are primitives that default to 0 and false, so an unset value there looks the same
 * as a real 0 or false.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziAdliyeDVO extends BaseDVO
{
  /**
   * Il code and name are set separately, and nothing checks that they match.
   */
  private Integer _adliyeIlKod;
  private String _adliyeIlAdi;
  private Integer _tarafTekrarliTevziSayisi;
  private Integer _tevziTekrar;
  private BigDecimal _tevziIslemleriDosyaID;
  /**
   * java.sql.Timestamp is mutable and the setter stores the caller's reference, so later changes
   * to that object show through the getter.
   */
  private Timestamp _eskiDosyaGirisTrh;
  private String _yaziciOnizlemeKullanimi;
  private BigDecimal _kayitID;
  /**
   * A BigDecimal, while the per-category counts below are Integer, so comparing or summing them
   * needs a conversion.
   */
  private BigDecimal _tevziEdilecekDosyaSayisi;
  private Integer _tevziPeriyodSuresi;
  private Integer _iflasIcraDairesiSayisi;
  private Integer _talimatIcraDairesiSayisi;
  private Integer _gMenkulIcraDairesiSayisi;
  private Integer _digerIcraDairesiSayisi;
  private String _adliyeBirimID;
  private String _adliyeIsmi;
  private Integer _nobetcilikSuresi;
  /**
   * _buyukKota with _buyukPeriyod, and _periyodunKotasi with _kotaninPeriyodu below, form two
   * quota and period pairs, each a BigDecimal with an Integer. Each setter writes one field alone,
   * so nothing keeps a pair consistent or non-null together.
   */
  private BigDecimal _buyukKota;
  private Integer _buyukPeriyod;

  private BigDecimal _periyodunKotasi;
  private Integer _kotaninPeriyodu;

  /**
   * Primitive int, so it reads 0 before any set and can never be null, unlike the Integer option
   * _dosyaNoVermeSekli.
   */
  private int _tevziBelirlemeKriteri;

  private Integer _dosyaNoVermeSekli;

  private Integer _tevziyeEsasDaireSayisi;

  /**
   * Primitive boolean set only by setKayitVar; it defaults to false and is not derived from
   * whether _kayitID is null.
   */
  private boolean _kayitVar;

  /**
   * Returns 0 and adds nothing to errorList, so no field is required here.
   */
  public int checkFields(final ArrayList errorList)
  {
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

  public BigDecimal getTevziEdilecekDosyaSayisi()
  {
    return _tevziEdilecekDosyaSayisi;
  }

  public void setTevziEdilecekDosyaSayisi(final BigDecimal tevziEdilecekDosyaSayisi)
  {
    _tevziEdilecekDosyaSayisi = tevziEdilecekDosyaSayisi;
  }

  public Integer getTevziPeriyodSuresi()
  {
    return _tevziPeriyodSuresi;
  }

  public void setTevziPeriyodSuresi(final Integer tevziPeriyodSuresi)
  {
    _tevziPeriyodSuresi = tevziPeriyodSuresi;
  }

  public Integer getIflasIcraDairesiSayisi()
  {
    return _iflasIcraDairesiSayisi;
  }

  public void setIflasIcraDairesiSayisi(final Integer iflasIcraDairesiSayisi)
  {
    _iflasIcraDairesiSayisi = iflasIcraDairesiSayisi;
  }

  public Integer getTalimatIcraDairesiSayisi()
  {
    return _talimatIcraDairesiSayisi;
  }

  public void setTalimatIcraDairesiSayisi(final Integer talimatIcraDairesiSayisi)
  {
    _talimatIcraDairesiSayisi = talimatIcraDairesiSayisi;
  }

  public Integer getGMenkulIcraDairesiSayisi()
  {
    return _gMenkulIcraDairesiSayisi;
  }

  public void setGMenkulIcraDairesiSayisi(final Integer gMenkulIcraDairesiSayisi)
  {
    _gMenkulIcraDairesiSayisi = gMenkulIcraDairesiSayisi;
  }

  public Integer getDigerIcraDairesiSayisi()
  {
    return _digerIcraDairesiSayisi;
  }

  public void setDigerIcraDairesiSayisi(final Integer digerIcraDairesiSayisi)
  {
    _digerIcraDairesiSayisi = digerIcraDairesiSayisi;
  }

  public String getAdliyeBirimID()
  {
    return _adliyeBirimID;
  }

  public void setAdliyeBirimID(final String adliyeBirimID)
  {
    _adliyeBirimID = adliyeBirimID;
  }

  public boolean isKayitVar()
  {
    return _kayitVar;
  }

  public void setKayitVar(final boolean kayitVar)
  {
    _kayitVar = kayitVar;
  }

  public String getAdliyeIsmi()
  {
    return _adliyeIsmi;
  }

  public void setAdliyeIsmi(final String adliyeIsmi)
  {
    _adliyeIsmi = adliyeIsmi;
  }

  public Integer getNobetcilikSuresi()
  {
    return _nobetcilikSuresi;
  }

  public void setNobetcilikSuresi(final Integer nobetcilikSuresi)
  {
    _nobetcilikSuresi = nobetcilikSuresi;
  }

  public BigDecimal getBuyukKota()
  {
    return _buyukKota;
  }

  /**
   * The parameter is named kota but writes only _buyukKota, not _periyodunKotasi.
   */
  public void setBuyukKota(final BigDecimal kota)
  {
    _buyukKota = kota;
  }

  public Integer getBuyukPeriyod()
  {
    return _buyukPeriyod;
  }

  public void setBuyukPeriyod(final Integer periyod)
  {
    _buyukPeriyod = periyod;
  }

  public Integer getKotaninPeriyodu()
  {
    return _kotaninPeriyodu;
  }

  public BigDecimal getPeriyodunKotasi()
  {
    return _periyodunKotasi;
  }


  public void setKotaninPeriyodu(Integer kotaninPeriyodu)
  {
    _kotaninPeriyodu = kotaninPeriyodu;
  }


  public void setPeriyodunKotasi(BigDecimal periyodunKotasi)
  {
    _periyodunKotasi = periyodunKotasi;
  }

  public BigDecimal getTevziIslemleriDosyaID()
  {
    return _tevziIslemleriDosyaID;
  }

  public void setTevziIslemleriDosyaID(BigDecimal tevziIslemleriDosyaID)
  {
    _tevziIslemleriDosyaID = tevziIslemleriDosyaID;
  }

  public int getTevziBelirlemeKriteri()
  {
    return _tevziBelirlemeKriteri;
  }


  public void setTevziBelirlemeKriteri(int tevziBelirlemeKriteri)
  {
    _tevziBelirlemeKriteri = tevziBelirlemeKriteri;
  }


  public Integer getDosyaNoVermeSekli()
  {
    return _dosyaNoVermeSekli;
  }

  public Integer getTevziyeEsasDaireSayisi()
  {
    return _tevziyeEsasDaireSayisi;
  }


  public void setDosyaNoVermeSekli(Integer dosyaNoVermeSekli)
  {
    _dosyaNoVermeSekli = dosyaNoVermeSekli;
  }


  public void setTevziyeEsasDaireSayisi(Integer tevziyeEsasDaireSayisi)
  {
    _tevziyeEsasDaireSayisi = tevziyeEsasDaireSayisi;
  }

  public Integer getTevziTekrar()
  {
    return _tevziTekrar;
  }

  public void setTevziTekrar(Integer tevziTekrar)
  {
    _tevziTekrar = tevziTekrar;
  }

  public Integer getTarafTekrarliTevziSayisi()
  {
    return _tarafTekrarliTevziSayisi;
  }

  public void setTarafTekrarliTevziSayisi(Integer tarafTekrarliTevziSayisi)
  {
    _tarafTekrarliTevziSayisi = tarafTekrarliTevziSayisi;
  }

  public String getAdliyeIlAdi()
  {
    return _adliyeIlAdi;
  }

  public Integer getAdliyeIlKod()
  {
    return _adliyeIlKod;
  }

  public void setAdliyeIlAdi(String adliyeIlAdi)
  {
    _adliyeIlAdi = adliyeIlAdi;
  }

  public void setAdliyeIlKod(Integer adliyeIlKod)
  {
    _adliyeIlKod = adliyeIlKod;
  }

  public Timestamp getEskiDosyaGirisTrh()
  {
    return _eskiDosyaGirisTrh;
  }

  public String getYaziciOnizlemeKullanimi()
  {
    return _yaziciOnizlemeKullanimi;
  }

  public void setEskiDosyaGirisTrh(Timestamp eskiDosyaGirisTrh)
  {
    _eskiDosyaGirisTrh = eskiDosyaGirisTrh;
  }

  public void setYaziciOnizlemeKullanimi(String yaziciOnizlemeKullanimi)
  {
    _yaziciOnizlemeKullanimi = yaziciOnizlemeKullanimi;
  }

  /**
   * Returns the name field as is, so the object prints as the adliye name; toString itself returns
   * null until setAdliyeIsmi gives a value, and string concatenation then shows "null".
   */
  public String toString()
  {
    return _adliyeIsmi;
  }
}
