/*
 * Holds six values for one record: an ID and three amounts as BigDecimal, plus two strings. Each
 * setter stores its argument as is, and checkFields returns 0 without touching the list, so any
 * field may stay null.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimBakiyeDVO extends BaseDVO 
{
    /**
     * Has no initializer, so it is null until setKayitID runs.
     */
    private BigDecimal kayitID ;
    private String birimID ;
    /**
     * The three amounts are kept separately; no total or balance is computed here, so a caller
     * that needs one must combine them and handle null.
     */
    private BigDecimal tahsilat ;
    private BigDecimal reddiyat ;
    private BigDecimal harcMasraf ;
    private String birimAdi ;

    public BirimBakiyeDVO() 
    {
        super();
    }
    
    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        return 0;
    }

    public String getBirimID() 
    {
        return birimID;
    }

    public BigDecimal getHarcMasraf() 
    {
        return harcMasraf;
    }

    public BigDecimal getKayitID() 
    {
        return kayitID;
    }

    public BigDecimal getReddiyat() 
    {
        return reddiyat;
    }

    public BigDecimal getTahsilat() 
    {
        return tahsilat;
    }

    public void setBirimID(String newBirimID) 
    {
        this.birimID = newBirimID;
    }

    public void setHarcMasraf(BigDecimal newHarcMasraf) 
    {
        this.harcMasraf = newHarcMasraf;
    }

    public void setKayitID(BigDecimal newKayitID) 
    {
        this.kayitID = newKayitID;
    }

    public void setReddiyat(BigDecimal newReddiyat) 
    {
        this.reddiyat = newReddiyat;
    }

    public void setTahsilat(BigDecimal newTahsilat) 
    {
        this.tahsilat = newTahsilat;
    }

    public String getBirimAdi() 
    {
        return birimAdi;
    }

    public void setBirimAdi(String newBirimAdi) 
    {
        this.birimAdi = newBirimAdi;
    }
}
