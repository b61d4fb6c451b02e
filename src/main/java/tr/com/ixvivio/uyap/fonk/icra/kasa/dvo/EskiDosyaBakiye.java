package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds three amounts beside kayitID; nothing here computes a balance from tahsilatTutar,
 * reddiyatTutar and harcTutar.
 */
public class EskiDosyaBakiye extends BaseDVO 
{
    /**
     * These fields are package-private, so code in the same package can read or set them directly,
     * bypassing the setters.
     */
    BigDecimal kayitID = null;
    BigDecimal tahsilatTutar = null;
    BigDecimal reddiyatTutar = null;
    BigDecimal harcTutar = null;

    public EskiDosyaBakiye() 
    {
        super();
    }

    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        // Always 0, and the list is left untouched, so no field is required.
        return 0;
    }
    /**
     * harcTutar üyesinin erişimcisi.
     * @return harcTutar üyesinin geçerli değeri.
     */
    public BigDecimal getHarcTutar() 
    {
        return harcTutar;
    }
    /**
     * kayitID üyesinin erişimcisi.
     * @return kayitID üyesinin geçerli değeri.
     */
    public BigDecimal getKayitID() 
    {
        return kayitID;
    }
    /**
     * reddiyatTutar üyesinin erişimcisi.
     * @return reddiyatTutar üyesinin geçerli değeri.
     */
    public BigDecimal getReddiyatTutar() 
    {
        return reddiyatTutar;
    }
    /**
     * tahsilatTutar üyesinin erişimcisi.
     * @return tahsilatTutar üyesinin geçerli değeri.
     */
    public BigDecimal getTahsilatTutar() 
    {
        return tahsilatTutar;
    }
    /**
     * harcTutar üyesinin değicisi.
     * @param newHarcTutar harcTutar üyesinin yeni değeri.
     */
    public void setHarcTutar(BigDecimal newHarcTutar) 
    {
        harcTutar = newHarcTutar;
    }
    /**
     * kayitID üyesinin değicisi.
     * @param newKayitID kayitID üyesinin yeni değeri.
     */
    public void setKayitID(BigDecimal newKayitID) 
    {
        kayitID = newKayitID;
    }
    /**
     * reddiyatTutar üyesinin değicisi.
     * @param newReddiyatTutar reddiyatTutar üyesinin yeni değeri.
     */
    public void setReddiyatTutar(BigDecimal newReddiyatTutar) 
    {
        reddiyatTutar = newReddiyatTutar;
    }
    /**
     * tahsilatTutar üyesinin değicisi.
     * @param newTahsilatTutar tahsilatTutar üyesinin yeni değeri.
     */
    public void setTahsilatTutar(BigDecimal newTahsilatTutar) 
    {
        tahsilatTutar = newTahsilatTutar;
    }
}
