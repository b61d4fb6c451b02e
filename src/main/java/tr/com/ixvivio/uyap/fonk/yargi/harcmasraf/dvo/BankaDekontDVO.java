/*
 * Holds one record of nine fields and checks three of them. checkFields appends a fixed name to
 * the caller's list for each of yatirilanTutar, islemTarihi and dekontNo that is null, then
 * returns how many names it appended. The other fields have no rule here.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>Başlık: Banka Dekont Bilgilerinin Tutulduğu DVO</p>
 */

public class BankaDekontDVO extends BaseDVO
{
    public BankaDekontDVO()
    {
    }

    /**
     * All three checks run, in a fixed order, so names reach the list in that order. Example:
     * yatirilanTutar and dekontNo null, islemTarihi set, so the list gains YatirilanTutar then
     * DekontNo and 2 is returned. Only null fails, so an empty dekontNo or a zero amount passes,
     * and errorList is dereferenced only when a field is null.
     */
    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        if(this.yatirilanTutar == null)
        {
            errorList.add("YatirilanTutar");
            count++;
        }
        if(this.islemTarihi == null)
        {
            errorList.add("IslemTarihi");
            count++;
        }
        if(this.dekontNo == null)
        {
            errorList.add("DekontNo");
            count++;
        }
        return count;
    }

    private BigDecimal kayitID;
    /**
     * birimID is a String while kayitID and birimBankaHesapID are BigDecimal; no method converts
     * between them.
     */
    private String birimID;
    private BigDecimal birimBankaHesapID;
    private BigDecimal yatirilanTutar;
    private Timestamp islemTarihi;
    /**
     * islemSaati is separate from islemTarihi and is not checked, so it may stay null while the
     * record passes checkFields.
     */
    private Timestamp islemSaati;
    private String dekontNo;
    private String aciklama;
    private String hesapGenelmi;

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public BigDecimal getBirimBankaHesapID()
    {
        return birimBankaHesapID;
    }

    public void setBirimBankaHesapID(BigDecimal birimBankaHesapID)
    {
        this.birimBankaHesapID = birimBankaHesapID;
    }

    public BigDecimal getYatirilanTutar()
    {
        return yatirilanTutar;
    }

    public void setYatirilanTutar(BigDecimal yatirilanTutar)
    {
        this.yatirilanTutar = yatirilanTutar;
    }

    public Timestamp getIslemTarihi()
    {
        return islemTarihi;
    }

    public void setIslemTarihi(Timestamp islemTarihi)
    {
        this.islemTarihi = islemTarihi;
    }

    public Timestamp getIslemSaati()
    {
        return islemSaati;
    }

    public void setIslemSaati(Timestamp islemSaati)
    {
        this.islemSaati = islemSaati;
    }

    public String getDekontNo()
    {
        return dekontNo;
    }

    public void setDekontNo(String dekontNo)
    {
        this.dekontNo = dekontNo;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public String getHesapGenelmi()
    {
        return hesapGenelmi;
    }

    public void setHesapGenelmi(String hesapGenelmi)
    {
        this.hesapGenelmi = hesapGenelmi;
    }
}
