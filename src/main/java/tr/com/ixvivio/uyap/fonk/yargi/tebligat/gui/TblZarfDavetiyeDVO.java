/*
 * Holds the data for one recipient entry: the person and their role, the original party, the
 * notice kind and type, an address, report and ornek6 IDs, related documents, save/print flags and
 * a tekid period. The copy constructor clones an entry, giving the clone its own AdresDVO and
 * DVOList wrappers. equals matches entries by address ID only, and toString returns the name so an
 * entry can be shown directly in a list. checkFields performs no validation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.gui;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TblZarfDavetiyeDVO extends BaseDVO
{
  // İlgili Kişi
  private BigDecimal ilkKisiKurumId = null;
  private String ilgiliKisiRolu;
  private String ilgiliKisiTipi;
  private String adSoyad;

  private String asilTaraf;
  private BigDecimal asilTarafIlkKisiKurumId;

  private String tebligatTuru;
  private String tebligatTipi;

  private AdresDVO adresDVO;

  private String serhTuru;

  private BigDecimal raporId;
  private BigDecimal ornek6Id;

  private DVOList ilgiliEvraklar;

  /**
   * A new entry starts not marked for saving but marked for printing; the copy constructor
   * overwrites both with the source's values.
   */
  private boolean kaydet = false;
  private boolean print = true;

  /**
   * Starts false and is not carried over by the copy constructor, so every copy begins with false
   * whatever the source held.
   */
  private boolean postaMasrafiGirildiMi = false;
  
  /**
   * Null until set; as an Integer it can stay unset, unlike the boolean flags.
   */
  private Integer tekidSuresi = null;

  public TblZarfDavetiyeDVO() {
  }

  /**
   * dvo must be non-null. The address goes through new AdresDVO(...), and a non-null document list
   * is rebuilt as a new DVOList from the source's getArrayList(); a null source list leaves the
   * copy's list null. Strings and BigDecimal IDs are immutable, so sharing them is enough.
   */
  public TblZarfDavetiyeDVO(TblZarfDavetiyeDVO dvo) {
    this.setAdresDVO(new AdresDVO(dvo.getAdresDVO()));
    this.setAdSoyad(dvo.getAdSoyad());
    this.setIlkKisiKurumId(dvo.getIlkKisiKurumId());
    this.setIlgiliKisiTipi(dvo.getIlgiliKisiTipi());
    this.setIlgiliKisiRolu(dvo.getIlgiliKisiRolu());
    if(dvo.getIlgiliEvraklar() != null)  {
      this.setIlgiliEvraklar(new DVOList(dvo.getIlgiliEvraklar().getArrayList()));
    }
    this.setOrnek6Id(dvo.getOrnek6Id());
    this.setKaydet(dvo.isKaydet());
    this.setPrint(dvo.isPrint());
    this.setRaporId(dvo.getRaporId());
    this.setSerhTuru(dvo.getSerhTuru());
    this.setTebligatTipi(dvo.getTebligatTipi());
    this.setTebligatTuru(dvo.getTebligatTuru());
    this.setAsilTaraf(dvo.getAsilTaraf());
    this.setAsilTarafIlkKisiKurumId(dvo.getAsilTarafIlkKisiKurumId());
    this.setTekidSuresi(dvo.getTekidSuresi());
  }

  /**
   * Always returns 0 and leaves errMessages untouched, so a caller counting errors sees every
   * entry as valid.
   */
  public int checkFields(ArrayList errMessages) {
    return 0;
  }

  public BigDecimal getIlkKisiKurumId()
  {
    return ilkKisiKurumId;
  }

  public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId)
  {
    this.ilkKisiKurumId = ilkKisiKurumId;
  }

  public String getAdSoyad()
  {
    return adSoyad;
  }

  public boolean isKaydet()
  {
    return kaydet;
  }

  public boolean isPrint()
  {
    return print;
  }

  public String getSerhTuru()
  {
    return serhTuru;
  }

  public String getTebligatTipi()
  {
    return tebligatTipi;
  }

  public void setAdSoyad(String adSoyad)
  {
    this.adSoyad = adSoyad;
  }

  public void setKaydet(boolean kaydet)
  {
    this.kaydet = kaydet;
  }

  public void setPrint(boolean print)
  {
    this.print = print;
  }

  public void setSerhTuru(String serhTuru)
  {
    this.serhTuru = serhTuru;
  }

  public void setTebligatTipi(String tebligatTipi)
  {
    this.tebligatTipi = tebligatTipi;
  }

  public AdresDVO getAdresDVO()
  {
    return adresDVO;
  }

  public void setAdresDVO(AdresDVO adresDVO)
  {
    this.adresDVO = adresDVO;
  }

  public BigDecimal getOrnek6Id()
  {
    return ornek6Id;
  }

  public BigDecimal getRaporId()
  {
    return raporId;
  }

  public void setOrnek6Id(BigDecimal ornek6Id)
  {
    this.ornek6Id = ornek6Id;
  }

  public void setRaporId(BigDecimal raporId)
  {
    this.raporId = raporId;
  }

  public String getTebligatTuru() {
    return tebligatTuru;
  }

  public void setTebligatTuru(String tebligatTuru) {
    this.tebligatTuru = tebligatTuru;
  }

  /**
   * Returns adSoyad as is, so an entry with no name set gives null here.
   */
  public String toString() {
    return getAdSoyad();
  }

  public String getAsilTaraf() {
    return asilTaraf;
    }

  public BigDecimal getAsilTarafIlkKisiKurumId() {
    return asilTarafIlkKisiKurumId;
    }

  public void setAsilTaraf(String asilTaraf) {
    this.asilTaraf = asilTaraf;
    }

  public void setAsilTarafIlkKisiKurumId(BigDecimal asilTarafIlkKisiKurumId) {
    this.asilTarafIlkKisiKurumId = asilTarafIlkKisiKurumId;
    }

  public String getIlgiliKisiRolu()
  {
    return ilgiliKisiRolu;
  }

  public void setIlgiliKisiRolu(String ilgiliKisiRolu)
  {
    this.ilgiliKisiRolu = ilgiliKisiRolu;
  }

 
  public DVOList getIlgiliEvraklar() {
    return ilgiliEvraklar;
  }

  public void setIlgiliEvraklar(DVOList ilgiliEvraklar) {
    this.ilgiliEvraklar = ilgiliEvraklar;
  }

  public String getIlgiliKisiTipi() {
    return ilgiliKisiTipi;
}

  public void setIlgiliKisiTipi(String ilgiliKisiTipi) {
    this.ilgiliKisiTipi = ilgiliKisiTipi;
  }

  public boolean isPostaMasrafiGirildiMi() {
    return postaMasrafiGirildiMi;
  }

  public void setPostaMasrafiGirildiMi(boolean postaMasrafiGirildiMi) {
    this.postaMasrafiGirildiMi = postaMasrafiGirildiMi;
  }

  //İki nesne adreslerinin ID'leri aynı ise eşit sayılır.
  public boolean equals(Object obj) {
      // A null obj or one of another type gives false. A matching type needs this entry's adresDVO
      // and its ID, and obj's adresDVO, to be non-null, or a NullPointerException is thrown. Every
      // other field is ignored, so entries for two different people with the same address ID
      // compare equal.
      if (obj instanceof TblZarfDavetiyeDVO){
          return this.getAdresDVO().getAdresID().equals(((TblZarfDavetiyeDVO)obj).getAdresDVO().getAdresID());
      }
      else {
          return false;    
      }
  }

  public Integer getTekidSuresi() {
    return tekidSuresi;
  }

  public void setTekidSuresi(Integer tekidSuresi) {
    this.tekidSuresi = tekidSuresi;
  }

}
