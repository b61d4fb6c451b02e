/*
 * Carries the evaluation data of one appeal application: the accept/reject outcome with its reason
 * code and explanation, and the safahat, record, file and document IDs. It also holds the
 * application's type, sequence, number-year, form and record date. Each of its twelve fields has a
 * field of the same name and type in TemyizBasvuruDVO, but nothing here copies values between the
 * two. The accessors read and write fields directly, and checkFields validates nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * bu viewun fieldlarını tutan nesnedir.
 */
public class TemyizBasvuruDegerlendirmeDVO extends BaseDVO
{

    /**
     * kabulRed and redNedeni are Integer codes and kabulRedAciklama is free text. They are set
     * independently, so a reason may be present whatever kabulRed holds.
     */
    private Integer kabulRed;
    private Integer redNedeni;
    private String kabulRedAciklama;
    private BigDecimal safahatID;
    private BigDecimal kayitID;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;
    private Integer basvuruTuru;
    /**
     * Sequence and number-year are Strings, so comparing or sorting them numerically requires
     * parsing.
     */
    private String basvuruSira;
    private String basvuruNoYil;
    private Integer temyizBasvuruSekli;
    /**
     * The getter returns the stored Timestamp instance, which is mutable, so changing it from
     * outside changes this object too.
     */
    private Timestamp kayitTarihi;


    /**
     * Bu methodun yapacağı iş nesnede alanların doğruluğunun kontrolüdür.
     * @param  errMessages error mesajları
     * @return return hatalı field saysadını döner
     */
    public int checkFields(ArrayList errMessages)
    {
        // Always returns 0 and leaves errMessages unchanged, so any field, including the outcome,
        // may be null when this object is passed on.
        int errorNo = 0;

        return errorNo;
    }


    public String getBasvuruNoYil()
    {
        return basvuruNoYil;
    }


    public String getBasvuruSira()
    {
        return basvuruSira;
    }


    public Integer getBasvuruTuru()
    {
        return basvuruTuru;
    }


    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }


    public BigDecimal getEvrakID()
    {
        return evrakID;
    }


    public Integer getKabulRed()
    {
        return kabulRed;
    }


    public String getKabulRedAciklama()
    {
        return kabulRedAciklama;
    }


    public BigDecimal getKayitID()
    {
        return kayitID;
    }


    public Timestamp getKayitTarihi()
    {
        return kayitTarihi;
    }


    public Integer getRedNedeni()
    {
        return redNedeni;
    }


    public Integer getTemyizBasvuruSekli()
    {
        return temyizBasvuruSekli;
    }


    public void setBasvuruNoYil(String basvuruNoYil)
    {
        this.basvuruNoYil = basvuruNoYil;
    }


    public void setBasvuruSira(String basvuruSira)
    {
        this.basvuruSira = basvuruSira;
    }


    public void setBasvuruTuru(Integer basvuruTuru)
    {
        this.basvuruTuru = basvuruTuru;
    }


    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }


    public void setEvrakID(BigDecimal evrakID)
    {
        this.evrakID = evrakID;
    }


    public void setKabulRed(Integer kabulRed)
    {
        this.kabulRed = kabulRed;
    }


    public void setKabulRedAciklama(String kabulRedAciklama)
    {
        this.kabulRedAciklama = kabulRedAciklama;
    }


    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }


    public void setKayitTarihi(Timestamp kayitTarihi)
    {
        this.kayitTarihi = kayitTarihi;
    }


    public void setRedNedeni(Integer redNedeni)
    {
        this.redNedeni = redNedeni;
    }


    public void setTemyizBasvuruSekli(Integer temyizBasvuruSekli)
    {
        this.temyizBasvuruSekli = temyizBasvuruSekli;
    }


    public BigDecimal getSafahatID()
    {
        return safahatID;
    }


    public void setSafahatID(BigDecimal safahatID)
    {
        this.safahatID = safahatID;
    }
}
