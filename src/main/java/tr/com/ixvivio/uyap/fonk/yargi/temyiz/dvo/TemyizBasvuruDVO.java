package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * bu viewun fieldlarını tutan nesnedir.
 */
public class TemyizBasvuruDVO extends BaseDVO
{

    private BigDecimal kayitID;
    /**
     * The Integer codes in this class may be null. Null means not set and is distinct from any
     * code value, including zero.
     */
    private Integer basvuruTuru;
    private String basvuruSira;
    /**
     * Kept as text rather than numbers. Any format applied to these values is preserved as given.
     */
    private String basvuruNoYil;
    private Integer temyizBasvuruSekli;
    /**
     * Set independently of vazgecmeNedeni. A date without a reason, or a reason without a date, is
     * not rejected here.
     */
    private Timestamp vazgecmeTarihi;
    private String vazgecmeNedeni;
    /**
     * Integer rather than boolean, so an unset value stays null. It does not fall back to a
     * default.
     */
    private Integer durusmali;
    private Integer tehiriIcra;
    private BigDecimal personelGorevlendirmeID;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;
    private BigDecimal safahatID;
    private Timestamp kayitTarihi;
    /**
     * These three are also declared, with the same names and types, in
     * TemyizBasvuruDegerlendirmeDVO. No code in this class copies values between the two.
     */
    private Integer kabulRed;
    private Integer redNedeni;
    private String kabulRedAciklama;
    /**
     * A separate reference from evrakID. Setting one never changes the other.
     */
    private BigDecimal savciEvrakID;
    /**
     * Stays null until set. Callers must handle a missing list of parties.
     */
    private DVOList temyizBasvuruTaraflari;


    /**
     * Bu methodun yapacağı iş nesnede alanların doğruluğunun kontrolüdür.
     * @param  errMessages error mesajları
     * @return return hatalı field saysadını döner
     */
    public int checkFields(ArrayList errMessages)
    {
        // No field is checked. The method always returns 0 and adds nothing to errMessages.
        int errorNo = 0;

        return errorNo;
    }

    /**
     * KayitID nin getter methodudur.
     * @return kayitID
     */
    public BigDecimal getKayitID()
    {
        return kayitID;
    }


    /**
     * kayitID sinin setter methodudur.
     * @param kayitID < BigDecimal > 
     */
    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    /**
     * BasvuruTuru nun getter methodudur.
     * @return basvuruTuru
     */
    public Integer getBasvuruTuru()
    {
        return basvuruTuru;
    }


    /**
     * basvuruTuru sinin setter methodudur.
     * @param basvuruTuru < Integer > 
     */
    public void setBasvuruTuru(Integer basvuruTuru)
    {
        this.basvuruTuru = basvuruTuru;
    }

    /**
     * BasvuruSira nin getter methodudur.
     * @return basvuruSira
     */
    public String getBasvuruSira()
    {
        return basvuruSira;
    }


    /**
     * basvuruSira sinin setter methodudur.
     * @param basvuruSira < String > 
     */
    public void setBasvuruSira(String basvuruSira)
    {
        this.basvuruSira = basvuruSira;
    }

    /**
     * BasvuruNoYil nin getter methodudur.
     * @return basvuruNoYil
     */
    public String getBasvuruNoYil()
    {
        return basvuruNoYil;
    }


    /**
     * basvuruNoYil sinin setter methodudur.
     * @param basvuruNoYil < String > 
     */
    public void setBasvuruNoYil(String basvuruNoYil)
    {
        this.basvuruNoYil = basvuruNoYil;
    }

    /**
    * DosyaID nin getter methodudur.
    * @return dosyaID
    */
   public BigDecimal getDosyaID()
   {
       return dosyaID;
   }


   /**
    * dosyaID sinin setter methodudur.
    * @param dosyaID < BigDecimal > 
    */
   public void setDosyaID(BigDecimal dosyaID)
   {
       this.dosyaID = dosyaID;
   }


    /**
     * EvrakID nin getter methodudur.
     * @return evrakID
     */
    public BigDecimal getEvrakID()
    {
        return evrakID;
    }


    /**
     * evrakID sinin setter methodudur.
     * @param evrakID < BigDecimal > 
     */
    public void setEvrakID(BigDecimal evrakID)
    {
        this.evrakID = evrakID;
    }

    /**
    * TemyizBasvuruSekli nin getter methodudur.
    * @return temyizBasvuruSekli
    */
   public Integer getTemyizBasvuruSekli()
   {
       return temyizBasvuruSekli;
   }


   /**
    * temyizBasvuruSekli sinin setter methodudur.
    * @param temyizBasvuruSekli < Integer > 
    */
   public void setTemyizBasvuruSekli(Integer temyizBasvuruSekli)
   {
       this.temyizBasvuruSekli = temyizBasvuruSekli;
   }

    /**
     * SafahatID nin getter methodudur.
     * @return safahatID
     */
    public BigDecimal getSafahatID()
    {
        return safahatID;
    }


    /**
     * safahatID sinin setter methodudur.
     * @param safahatID < BigDecimal > 
     */
    public void setSafahatID(BigDecimal safahatID)
    {
        this.safahatID = safahatID;
    }

    /**
     * KayitTarihi nin getter methodudur.
     * @return kayitTarihi
     */
    public Timestamp getKayitTarihi()
    {
        return kayitTarihi;
    }


    /**
     * kayitTarihi sinin setter methodudur.
     * @param kayitTarihi < Timestamp > 
     */
    public void setKayitTarihi(Timestamp kayitTarihi)
    {
        this.kayitTarihi = kayitTarihi;
    }


    public String getVazgecmeNedeni()
    {
        return vazgecmeNedeni;
    }


    public Timestamp getVazgecmeTarihi()
    {
        return vazgecmeTarihi;
    }


    public void setVazgecmeNedeni(String vazgecmeNedeni)
    {
        this.vazgecmeNedeni = vazgecmeNedeni;
    }


    public void setVazgecmeTarihi(Timestamp vazgecmeTarihi)
    {
        this.vazgecmeTarihi = vazgecmeTarihi;
    }

     

   public Integer getDurusmali()
    {
        return durusmali;
    }   
   

    public Integer getTehiriIcra()
    {
        return tehiriIcra;
    }


    public void setDurusmali(Integer durusmali)
    {
        this.durusmali = durusmali;
    }


    public void setTehiriIcra(Integer tehiriIcra)
    {
        this.tehiriIcra = tehiriIcra;
    }   

    /**
     * PersonelGorevlendirmeID nin getter methodudur.
     * @return personelGorevlendirmeID
     */
    public BigDecimal getPersonelGorevlendirmeID()
    {
        return personelGorevlendirmeID;
    }


    /**
     * personelGorevlendirmeID sinin setter methodudur.
     * @param personelGorevlendirmeID < BigDecimal > 
     */
    public void setPersonelGorevlendirmeID(BigDecimal personelGorevlendirmeID)
    {
        this.personelGorevlendirmeID = personelGorevlendirmeID;
    }

    

    public Integer getKabulRed()
    {
        return kabulRed;
    }


    public void setKabulRed(Integer kabulRed)
    {
        this.kabulRed = kabulRed;
    }


    public String getKabulRedAciklama()
    {
        return kabulRedAciklama;
    }


    public Integer getRedNedeni()
    {
        return redNedeni;
    }


    public void setKabulRedAciklama(String kabulRedAciklama)
    {
        this.kabulRedAciklama = kabulRedAciklama;
    }


    public void setRedNedeni(Integer redNedeni)
    {
        this.redNedeni = redNedeni;
    }


  public DVOList getTemyizBasvuruTaraflari() {
    return temyizBasvuruTaraflari;
  }

  public void setTemyizBasvuruTaraflari(DVOList temyizBasvuruTaraflari) {
    this.temyizBasvuruTaraflari = temyizBasvuruTaraflari;
  }

    public BigDecimal getSavciEvrakID()
    {
        return savciEvrakID;
    }

    public void setSavciEvrakID(BigDecimal savciEvrakID)
    {
        this.savciEvrakID = savciEvrakID;
    }

    
}
