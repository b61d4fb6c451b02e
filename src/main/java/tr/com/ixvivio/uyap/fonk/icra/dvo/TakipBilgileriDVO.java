package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <pre>
 * Takibin bilgilerini (türü, şekli, yolu, esas tutarı, dosya ve tasfiye 
 * durumu gibi) tutan veri taşıma nesnesidir.
 * </pre>
 */
public class TakipBilgileriDVO extends BaseDVO
{
    /**
     * takibinTuru, takibinSekli and takibinYolu are free Strings here; nothing restricts them to a
     * list of codes.
     */
    private String     takibinTuru;
    private String     takibinSekli;
    private String     takibinYolu;
    /**
     * No scale, sign or range is enforced on takibeEsasTutar here.
     */
    private BigDecimal takibeEsasTutar;
    /**
     * dosyaDurumu and tasfiyeDurumu are Integer, so they can be null. Unboxing an unset one into
     * int throws NullPointerException.
     */
    private Integer    dosyaDurumu;
    
    /**
     * tutarTuruAciklamasi is set separately from tutarTuru, and nothing keeps the two in step.
     */
    private String       tutarTuru;
    private String       tutarTuruAciklamasi;
    private String       aciklama;
    /**
     * aciklama48e9 is a separate text from aciklama; setting one leaves the other unchanged.
     */
    private String       aciklama48e9;
 
    private Integer      tasfiyeDurumu;

    /**
     * yenilenme and bk84Uygulansinmi are primitive booleans, so they default to false and can
     * never be null. Their getters use the "is" prefix.
     */
    private boolean      yenilenme;
    private boolean      bk84Uygulansinmi;
    /**
     * These four flags are Strings, not booleans. They start as null, and callers must compare the
     * stored value rather than test it as true or false.
     */
    private String		 bsmvHesaplansinmi;
    private String		 kkdfHesaplansinmi;
    private String       eskiDosyami;
    private String       tefrikDosyasimi;

    public int checkFields(ArrayList addMessages)
    {
        return 0;
    }

    /**
     * @return takibinSekli döndürür.
     */
    public String getTakibinSekli()
    {

        return takibinSekli;
    }

    /**
     * @param takibinSekli takibinSekli atanacak değer.
     */
    public void setTakibinSekli(String takibinSekli)
    {
        this.takibinSekli = takibinSekli;
    }

    /**
     * @return takibinTuru döndürür.
     */
    public String getTakibinTuru()
    {

        return takibinTuru;
    }

    /**
     * @param takibinTuru takibinTuru atanacak değer.
     */
    public void setTakibinTuru(String takibinTuru)
    {
        this.takibinTuru = takibinTuru;
    }

    /**
     * @return takibinYolu döndürür.
     */
    public String getTakibinYolu()
    {

        return takibinYolu;
    }

    /**
     * @param takibinYolu takibinYolu atanacak değer.
     */
    public void setTakibinYolu(String takibinYolu)
    {
        this.takibinYolu = takibinYolu;
    }

    /**
     * @return dosyaDurumu döndürür.
     */
    public Integer getDosyaDurumu()
    {

        return dosyaDurumu;
    }

    /**
     * @return takibeEsasTutar döndürür.
     */
    public BigDecimal getTakibeEsasTutar()
    {

        return takibeEsasTutar;
    }

    /**
    * @param dosyaDurumu dosyaDurumu atanacak değer.
    */
    public void setDosyaDurumu(Integer dosyaDurumu)
    {
        this.dosyaDurumu = dosyaDurumu;
    }

    /**
     * @param takibeEsasTutar takibeEsasTutar atanacak değer.
     */
    public void setTakibeEsasTutar(BigDecimal takibeEsasTutar)
    {
        this.takibeEsasTutar = takibeEsasTutar;
    }

    /**
     * @return aciklama döndürür.
     */
    public String getAciklama()
    {

        return aciklama;
    }

    /**
     * @return bk84Uygulansinmi döndürür.
     */
    public boolean isBk84Uygulansinmi()
    {

        return bk84Uygulansinmi;
    }

    /**
     * @return tasfiyeDurumu döndürür.
     */
    public Integer getTasfiyeDurumu()
    {

        return tasfiyeDurumu;
    }

    /**
     * @return tutarTuru döndürür.
     */
    public String getTutarTuru()
    {

        return tutarTuru;
    }

    /**
     * @return yenilenme döndürür.
     */
    public boolean isYenilenme()
    {

        return yenilenme;
    }

    /**
     * @param aciklama aciklama atanacak değer.
     */
    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    /**
     * @param bk84Uygulansinmi bk84Uygulansinmi atanacak değer.
     */
    public void setBk84Uygulansinmi(boolean bk84Uygulansinmi)
    {
        this.bk84Uygulansinmi = bk84Uygulansinmi;
    }

    /**
     * @param tasfiyeDurumu tasfiyeDurumu atanacak değer.
     */
    public void setTasfiyeDurumu(Integer tasfiyeDurumu)
    {
        this.tasfiyeDurumu = tasfiyeDurumu;
    }

    /**
     * @param tutarTuru tutarTuru atanacak değer.
     */
    public void setTutarTuru(String tutarTuru)
    {
        this.tutarTuru = tutarTuru;
    }

    /**
     * @param yenilenme yenilenme atanacak değer.
     */
    public void setYenilenme(boolean yenilenme)
    {
        this.yenilenme = yenilenme;
    }

    /**
     * @return tutarTuruAciklamasi döndürür.
     */
    public String getTutarTuruAciklamasi() {
        return tutarTuruAciklamasi;
    }
    /**
     * @param tutarTuruAciklamasi tutarTuruAciklamasi atanacak değer.
     */
    public void setTutarTuruAciklamasi(String tutarTuruAciklamasi)
    {
        this.tutarTuruAciklamasi = tutarTuruAciklamasi;
    }

	public String getBsmvHesaplansinmi() {
		return bsmvHesaplansinmi;
	}
	
	public void setBsmvHesaplansinmi(String bsmvHesaplansinmi) {
		this.bsmvHesaplansinmi = bsmvHesaplansinmi;
	}

	/**
     * @return Returns the eskiDosyami.
     */
    public String getEskiDosyami()
    {
        return eskiDosyami;
    }
    /**
     * @return Returns the tefrikDosyasimi.
     */
    public String getTefrikDosyasimi()
    {
        return tefrikDosyasimi;
    }
    public void setEskiDosyami(String string)
    {
        eskiDosyami = string;
    }
    public void setTefrikDosyasimi(String string)
    {
        tefrikDosyasimi = string;
    }
    /**
     * @return Returns the aciklama48e9.
     */
    public String getAciklama48e9()
    {
        return aciklama48e9;
    }
    /**
     * @param aciklama48e9 The aciklama48e9 to set.
     */
    public void setAciklama48e9(String aciklama48e9)
    {
        this.aciklama48e9 = aciklama48e9;
    }
	/**
	 * @return Returns the kkdfHesaplansinmi.
	 */
	public String getKkdfHesaplansinmi()
	{
		return kkdfHesaplansinmi;
	}
	/**
	 * @param kkdfHesaplansinmi The kkdfHesaplansinmi to set.
	 */
	public void setKkdfHesaplansinmi(String kkdfHesaplansinmi)
	{
		this.kkdfHesaplansinmi = kkdfHesaplansinmi;
	}
            
}
