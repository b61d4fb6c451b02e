package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Each amount is stored as given; no total is derived from the others here, so setting one leaves
 * the rest unchanged.
 */
public class DosyaHesabiDVO extends BaseDVO 
{
    /**
     * Amounts keep the caller's scale; compare them with compareTo, because equals sees 5.0 and
     * 5.00 as different.
     */
    private BigDecimal alacakKalemToplamTutar       = null;
    private BigDecimal alacakKalemFaizTutar         = null;
    private BigDecimal takipSonrasiMasraf           = null;
    private BigDecimal vekaletUcreti                = null;
    private BigDecimal tahsilHarci                  = null;
    private BigDecimal yapilmisBorcTahsilati        = null;
    
    /**
     * Every amount starts null; BigDecimal arithmetic on an unset field throws
     * NullPointerException, so check for null before summing.
     */
    private BigDecimal bsmvUcreti                   = null;
    private BigDecimal kkdfUcreti                   = null;
    private BigDecimal basvurmaHarci                = null;
    
    
    /**
     * Stored by reference, not copied; later changes to the passed list show through the getter.
     */
    private DVOList tahsilatBilgileri               = null;
    
    public DosyaHesabiDVO() 
    {
        super();
    }
    
    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        // Always returns 0 and leaves the list untouched; no amount is required.
        return 0;
    }
    
    /**
     * alacakKalemFaizTutar üyesinin erişimcisi.
     * @return alacakKalemFaizTutar üyesinin geçerli değeri.
     */
    public BigDecimal getAlacakKalemFaizTutar() 
    {
        return alacakKalemFaizTutar;
    }
    
    /**
     * alacakKalemToplamTutar üyesinin erişimcisi.
     * @return alacakKalemToplamTutar üyesinin geçerli değeri.
     */
    public BigDecimal getAlacakKalemToplamTutar() 
    {
        return alacakKalemToplamTutar;
    }
    
    /**
     * tahsilHarci üyesinin erişimcisi.
     * @return tahsilHarci üyesinin geçerli değeri.
     */
    public BigDecimal getTahsilHarci() 
    {
        return tahsilHarci;
    }
    
    /**
     * takipSonrasiMasraf üyesinin erişimcisi.
     * @return takipSonrasiMasraf üyesinin geçerli değeri.
     */
    public BigDecimal getTakipSonrasiMasraf() 
    {
        return takipSonrasiMasraf;
    }
    
    /**
     * vekaletUcreti üyesinin erişimcisi.
     * @return vekaletUcreti üyesinin geçerli değeri.
     */
    public BigDecimal getVekaletUcreti() 
    {
        return vekaletUcreti;
    }
    
    /**
     * yapilmisBorcTahsilati üyesinin erişimcisi.
     * @return yapilmisBorcTahsilati üyesinin geçerli değeri.
     */
    public BigDecimal getYapilmisBorcTahsilati() 
    {
        return yapilmisBorcTahsilati;
    }
    
    /**
     * alacakKalemFaizTutar üyesinin değicisi.
     * @param newAlacakKalemFaizTutar alacakKalemFaizTutar üyesinin yeni değeri.
     */
    public void setAlacakKalemFaizTutar(BigDecimal newAlacakKalemFaizTutar) 
    {
        alacakKalemFaizTutar = newAlacakKalemFaizTutar;
    }
    
    /**
     * alacakKalemToplamTutar üyesinin değicisi.
     * @param newAlacakKalemToplamTutar alacakKalemToplamTutar üyesinin yeni değeri.
     */
    public void setAlacakKalemToplamTutar(BigDecimal newAlacakKalemToplamTutar) 
    {
        alacakKalemToplamTutar = newAlacakKalemToplamTutar;
    }
    
    /**
     * tahsilHarci üyesinin değicisi.
     * @param newTahsilHarci tahsilHarci üyesinin yeni değeri.
     */
    public void setTahsilHarci(BigDecimal newTahsilHarci) 
    {
        tahsilHarci = newTahsilHarci;
    }
    
    /**
     * takipSonrasiMasraf üyesinin değicisi.
     * @param newTakipSonrasiMasraf takipSonrasiMasraf üyesinin yeni değeri.
     */
    public void setTakipSonrasiMasraf(BigDecimal newTakipSonrasiMasraf) 
    {
        takipSonrasiMasraf = newTakipSonrasiMasraf;
    }
    
    /**
     * vekaletUcreti üyesinin değicisi.
     * @param newVekaletUcreti vekaletUcreti üyesinin yeni değeri.
     */
    public void setVekaletUcreti(BigDecimal newVekaletUcreti) 
    {
        vekaletUcreti = newVekaletUcreti;
    }
    
    /**
     * yapilmisBorcTahsilati üyesinin değicisi.
     * @param newYapilmisBorcTahsilati yapilmisBorcTahsilati üyesinin yeni değeri.
     */
    public void setYapilmisBorcTahsilati(BigDecimal newYapilmisBorcTahsilati) 
    {
        yapilmisBorcTahsilati = newYapilmisBorcTahsilati;
    }

    public BigDecimal getBsmvUcreti() 
    {
        return bsmvUcreti;
    }

    public void setBsmvUcreti(BigDecimal bsmvUcreti) 
    {
        this.bsmvUcreti = bsmvUcreti;
    }

    public BigDecimal getKkdfUcreti() 
    {
    	return kkdfUcreti;
    }

    public void setKkdfUcreti(BigDecimal kkdfUcreti) 
    {
    	this.kkdfUcreti = kkdfUcreti;
    }

	public DVOList getTahsilatBilgileri() {
		return tahsilatBilgileri;
	}

	public void setTahsilatBilgileri(DVOList tahsilatBilgileri) {
		this.tahsilatBilgileri = tahsilatBilgileri;
	}

	public BigDecimal getBasvurmaHarci() {
		return basvurmaHarci;
	}

	public void setBasvurmaHarci(BigDecimal basvurmaHarci) {
		this.basvurmaHarci = basvurmaHarci;
	}
}
