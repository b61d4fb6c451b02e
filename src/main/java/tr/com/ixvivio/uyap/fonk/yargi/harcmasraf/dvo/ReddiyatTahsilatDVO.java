/*
 * Carries one row of per-person payment data as a mutable bean extending BaseDVO. The fields are
 * independent: totals, tax amounts and the tax bracket object are stored only through their
 * setters and are never computed from tahsilatList or ucreti here. Getters return the stored
 * references unchanged, and object fields stay null until they are set. The only logic beyond
 * plain access is a forwarded error check and a second accessor for the boolean durum.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatTahsilatDVO extends BaseDVO
{
    private String adi = null;
    private String soyadi = null;
    /**
     * Primitive boolean, so it is false until setDurum is called; getDurum and isDurum both read
     * it.
     */
    private boolean durum;
    
    private BigDecimal ucreti = null;

    private String kurumAdi = null;
    private String bilirkisi = null;
    private BigDecimal kayit_id = null;

    private BigDecimal personel_id = null;
    private String atamaGorevi = null;

    private BigDecimal enFazlaYatirilacakUcret = null;

    /**
     * Raw ArrayList with no fixed element type. The getter hands out the same instance, so changes
     * a caller makes to it show up here.
     */
    private ArrayList tahsilatList = null;

    /**
     * Set only through setToplamTahsilat. Nothing in this class adds up tahsilatList, so the two
     * can disagree unless the caller keeps them in step.
     */
    private BigDecimal toplamTahsilat = null;

    private String rolu = null;

    /**
     * The damga and gelir totals and both matrah values are independent stored amounts. Setting
     * one does not recompute any other.
     */
    private BigDecimal toplamDamgaVergisi = null;
    private BigDecimal toplamGelirVergisi = null;
    private BigDecimal gelirVergisiMatrahi = null;
    private BigDecimal toplamGelirVergisiMatrahi = null;

    private VergiDilimiDVO vergiDilimiDVO = null;

    private BigDecimal dosyaKisi_id = null;
    
    private BigDecimal kesifKayitId = null;
    
    private BigDecimal iliskiliKayitID = null;
    /**
	 * Constructor for ReddiyatTahsilatDVO.
	 */
    public ReddiyatTahsilatDVO()
    {
        super();
    }

    /**
     * Ignores messageList and returns 0 for every input, null included.
     */
    public int checkFields(ArrayList messageList)
    {

        return 0;
    }

    public String getAdi()
    {
        return adi;
    }

    public String getSoyadi()
    {
        return soyadi;
    }

    public void setAdi(String aAdi)
    {
        adi = aAdi;
    }

    public void setSoyadi(String aSoyadi)
    {
        soyadi = aSoyadi;
    }

    public boolean getDurum()
    {
        return durum;
    }

    public BigDecimal getUcreti()
    {
        return ucreti;
    }

    public void setDurum(boolean aDurum)
    {
        durum = aDurum;
    }

    public void setUcreti(BigDecimal aUcreti)
    {
        ucreti = aUcreti;
    }

    public String getBilirkisi()
    {
        return bilirkisi;
    }

    /**
     * Returns durum unchanged: true maps to true and false to false, so the result always equals
     * getDurum().
     */
    public boolean isDurum()
    {

        if ((durum) == true)
            return true;
        else
            return false;

    }

    public String getKurumAdi()
    {
        return kurumAdi;
    }

    public void setBilirkisi(String aBilirkisi)
    {
        bilirkisi = aBilirkisi;
    }

    public void setKurumAdi(String aKurumAdi)
    {
        kurumAdi = aKurumAdi;
    }

    public BigDecimal getKayit_id()
    {
        return kayit_id;
    }

    public void setKayit_id(BigDecimal aKayit_id)
    {
        kayit_id = aKayit_id;
    }

    /**
     * Forwards to BaseDVO.isError() and returns its result with no extra checks from this class.
     */
    public boolean isError()
    {
        return super.isError();
    }

    public BigDecimal getPersonel_id()
    {
        return personel_id;
    }

    public void setPersonel_id(BigDecimal aPersonel_id)
    {
        personel_id = aPersonel_id;
    }

    public ArrayList getTahsilatList()
    {
        return tahsilatList;
    }

    public void setTahsilatList(ArrayList aTahsilatList)
    {
        tahsilatList = aTahsilatList;
    }

    public String getAtamaGorevi()
    {
        return atamaGorevi;
    }

    public void setAtamaGorevi(String aAtamaGorevi)
    {
        atamaGorevi = aAtamaGorevi;
    }

    public BigDecimal getEnFazlaYatirilacakUcret()
    {
        return enFazlaYatirilacakUcret;
    }

    public void setEnFazlaYatirilacakUcret(BigDecimal aEnFazlaYatirilacakUcret)
    {
        enFazlaYatirilacakUcret = aEnFazlaYatirilacakUcret;
    }

    public BigDecimal getToplamTahsilat()
    {
        return toplamTahsilat;
    }

    public void setToplamTahsilat(BigDecimal aToplamTahsilat)
    {
        toplamTahsilat = aToplamTahsilat;
    }

    public String getRolu()
    {
        return rolu;
    }

    public void setRolu(String aRolu)
    {
        rolu = aRolu;
    }


    public BigDecimal getToplamDamgaVergisi()
    {
        return toplamDamgaVergisi;
    }

    public BigDecimal getToplamGelirVergisi()
    {
        return toplamGelirVergisi;
    }

    public void setToplamDamgaVergisi( BigDecimal aToplamDamgaVergisi )
    {
        toplamDamgaVergisi = aToplamDamgaVergisi;
    }

    public void setToplamGelirVergisi( BigDecimal aToplamGelirVergisi )
    {
        toplamGelirVergisi = aToplamGelirVergisi;
    }

    public BigDecimal getGelirVergisiMatrahi()
    {
        return gelirVergisiMatrahi;
    }

    public BigDecimal getToplamGelirVergisiMatrahi()
    {
        return toplamGelirVergisiMatrahi;
    }

    public void setGelirVergisiMatrahi( BigDecimal aGelirVergisiMatrahi )
    {
        gelirVergisiMatrahi = aGelirVergisiMatrahi;
    }

    public void setToplamGelirVergisiMatrahi( BigDecimal aToplamGelirVergisiMatrahi )
    {
        toplamGelirVergisiMatrahi = aToplamGelirVergisiMatrahi;
    }

    /**
     * Stores and returns the VergiDilimiDVO reference itself, so changes made through either side
     * are shared.
     */
    public VergiDilimiDVO getVergiDilimiDVO()
    {
        return vergiDilimiDVO;
    }

    public void setVergiDilimiDVO( VergiDilimiDVO aVergiDilimiDVO )
    {
        vergiDilimiDVO = aVergiDilimiDVO;
    }

    public BigDecimal getDosyaKisi_id()
    {
        return dosyaKisi_id;

    }

    public void setDosyaKisi_id( BigDecimal aDosyaKisi_id )
    {
        dosyaKisi_id = aDosyaKisi_id;
    }

    public BigDecimal getIliskiliKayitID()
    {
        return iliskiliKayitID;
    }
    
    public BigDecimal getKesifKayitId()
    {
        return kesifKayitId;
    
    }

    public void setIliskiliKayitID(BigDecimal aIliskiliKayitID)
    {
        iliskiliKayitID = aIliskiliKayitID;
    }

    public void setKesifKayitId(BigDecimal aKesifKayitId)
    {
        kesifKayitId = aKesifKayitId;
    }
}
