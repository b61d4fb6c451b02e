/*
 * Carries one coded record: a numeric main code with its description, an amount, a quantity and a
 * rate, plus two timestamps and two String flags. Every accessor reads or writes its field
 * directly, with no check, conversion or default, so any field is null until it is set.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <pre>
 * 
 *  İcra kodlu bilgilerinin veri taşıma nesnesidir. 
 *  Belli kodların karşısına gelecek değerler (tutar, miktar, oran gibi) 
 *  bu nesnede tutulur.
 * </pre>
 */
public class IcraKodluBilgilerStrDVO extends BaseDVO
{
    private BigDecimal   kayitID;
    private Timestamp    baslangicTarih;
    private Timestamp    bitisTarih;

    private BigDecimal   anaKod;
    private String       aciklama;
    private BigDecimal   tutar;
    private BigDecimal   miktar;
    private BigDecimal   oran;
    private String       gecerlimi;

    private String       iptalEdilebilirmi;

    /**
     * checkFields leaves addMessages untouched and returns 0 whatever the field values are.
     */
    public int checkFields(ArrayList addMessages)
    {

        return 0;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public BigDecimal getAnaKod()
    {
        return anaKod;
    }

    public Timestamp getBaslangicTarih()
    {
        return baslangicTarih;
    }

    public Timestamp getBitisTarih()
    {
        return bitisTarih;
    }

    public String getGecerlimi()
    {
        return gecerlimi;
    }

    public BigDecimal getMiktar()
    {
        return miktar;
    }

    public BigDecimal getOran()
    {
        return oran;
    }

    public BigDecimal getTutar()
    {
        return tutar;
    }

    public void setAciklama(String string)
    {
        aciklama = string;
    }

    public void setAnaKod(BigDecimal decimal)
    {
        anaKod = decimal;
    }

    /**
     * The given Timestamp is stored as the same reference, not a copy, and its getter hands that
     * reference back; because Timestamp is mutable, changing it later also changes this field.
     */
    public void setBaslangicTarih(Timestamp timestamp)
    {
        baslangicTarih = timestamp;
    }

    public void setBitisTarih(Timestamp timestamp)
    {
        bitisTarih = timestamp;
    }

    public void setGecerlimi(String string)
    {
        gecerlimi = string;
    }

    public void setMiktar(BigDecimal decimal)
    {
        miktar = decimal;
    }

    public void setOran(BigDecimal decimal)
    {
        oran = decimal;
    }

    public void setTutar(BigDecimal decimal)
    {
        tutar = decimal;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

    /**
     * toString returns only aciklama, so wherever this object is turned into text it shows its
     * description, and toString returns null while aciklama is unset.
     */
    public String toString()
    {
        return aciklama;
    }

    public String getIptalEdilebilirmi()
    {
        return iptalEdilebilirmi;
    }

    public void setIptalEdilebilirmi(String string)
    {
        iptalEdilebilirmi = string;
    }

}
