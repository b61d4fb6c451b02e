/*
 * Holds the fields of one IflasAlacaklisi entry as plain get/set properties with no validation.
 * These cover record and file ids, type and status codes, text fields, ranking fields and two
 * amounts. Two DVOList fields and an id array can carry related records alongside the entry. None
 * of them is created here, so each stays null until its setter runs. checkFields returns 0 for any
 * input.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * <p>İflas takibindeki alacaklı bilgilerini taşır.</p>
 */

public class IflasAlacaklisiDVO extends BaseDVO
{
    private BigDecimal kayitID;
    /**
     * Integer wrappers stay null until set, which keeps an unset code distinct from 0.
     */
    private Integer alacakliTipi;
    private String alacakliKayitNo;
    private String serhler;
    private String alacaklininBelgeleri;
    private String aciklama;
    private BigDecimal dosyaID;
    private String mukerrerOlduguKayitlar;
    private String eskiAlacakliKayitNo;
    private Integer kayitDurum;
    /**
     * Stored and returned by reference; nothing here copies the list or checks what it contains.
     */
    private DVOList alacaklilarList;
    /**
     * The setter and getter share the caller's array, so changing an element afterwards also
     * changes what this entry returns.
     */
    private BigDecimal[] alacakKalemleriKayitIDList;
    private DVOList alacakKalemleriDVOList;

    /**
     * sira, pay, karar and siraKabulDurum are set independently of the entry fields above; no
     * accessor derives one value from another.
     */
    private Integer sira;
    private BigDecimal pay;
    private String karar;
    private Integer siraKabulDurum;
    /**
     * The two amounts are independent BigDecimals; nothing here ties kabulEdilenAlacak to
     * talepEdilenAlacak or checks their sign or scale.
     */
    private BigDecimal talepEdilenAlacak;
    private BigDecimal kabulEdilenAlacak;

    /**
     * IflasAlacaklısıDVO boş yapıcı metodu.
     */
    public IflasAlacaklisiDVO()
    {
    }

    /**
     * Returns 0 whatever list is passed, including null, and never adds to or reads the list.
     */
    public int checkFields(ArrayList pIslemBilgi)
    {
        return 0;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public String getAlacakliKayitNo()
    {
        return alacakliKayitNo;
    }

    public String getAlacaklininBelgeleri()
    {
        return alacaklininBelgeleri;
    }

    public Integer getAlacakliTipi()
    {
        return alacakliTipi;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public java.lang.String getEskiAlacakliKayitNo()
    {
        return eskiAlacakliKayitNo;
    }

    public Integer getKayitDurum()
    {
        return kayitDurum;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public java.lang.String getMukerrerOlduguKayitlar()
    {
        return mukerrerOlduguKayitlar;
    }

    public String getSerhler()
    {
        return serhler;
    }

    public void setAciklama(String string)
    {
        aciklama = string;
    }

    public void setAlacakliKayitNo(String string)
    {
        alacakliKayitNo = string;
    }

    public void setAlacaklininBelgeleri(String string)
    {
        alacaklininBelgeleri = string;
    }

    public void setAlacakliTipi(Integer i)
    {
        alacakliTipi = i;
    }

    public void setDosyaID(BigDecimal decimal)
    {
        dosyaID = decimal;
    }

    public void setEskiAlacakliKayitNo(java.lang.String string)
    {
        eskiAlacakliKayitNo = string;
    }

    public void setKayitDurum(Integer i)
    {
        kayitDurum = i;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

    public void setMukerrerOlduguKayitlar(java.lang.String string)
    {
        mukerrerOlduguKayitlar = string;
    }

    public void setSerhler(String string)
    {
        serhler = string;
    }

	public DVOList getAlacaklilarList()
	{
		return alacaklilarList;
	}

	public void setAlacaklilarList(DVOList list)
	{
		alacaklilarList = list;
	}

    public BigDecimal[] getAlacakKalemleriKayitIDList()
    {
        return alacakKalemleriKayitIDList;
    }

    /**
     * The array reference is stored as is, and passing null clears it.
     */
    public void setAlacakKalemleriKayitIDList(BigDecimal[] objects)
    {
        alacakKalemleriKayitIDList = objects;
    }

    public String getKarar()
    {
        return karar;
    }

    public BigDecimal getPay()
    {
        return pay;
    }

    public Integer getSira()
    {
        return sira;
    }

    public Integer getSiraKabulDurum()
    {
        return siraKabulDurum;
    }

    public void setKarar(String string)
    {
        karar = string;
    }

    public void setPay(BigDecimal decimal)
    {
        pay = decimal;
    }

    public void setSira(Integer i)
    {
        sira = i;
    }

    public void setSiraKabulDurum(Integer i)
    {
        siraKabulDurum = i;
    }

	public DVOList getAlacakKalemleriDVOList()
	{
		return alacakKalemleriDVOList;
	}

	/**
	 * Replaces the whole list reference; the previous list is not merged or modified.
	 */
	public void setAlacakKalemleriDVOList(DVOList list)
	{
		alacakKalemleriDVOList = list;
	}

	public BigDecimal getKabulEdilenAlacak()
	{
		return kabulEdilenAlacak;
	}

	public BigDecimal getTalepEdilenAlacak()
	{
		return talepEdilenAlacak;
	}

	/**
	 * Stores the value exactly as given, so null is accepted and later reads return null.
	 */
	public void setKabulEdilenAlacak(BigDecimal decimal)
	{
		kabulEdilenAlacak =  decimal;
	}

	public void setTalepEdilenAlacak(BigDecimal decimal)
	{
		talepEdilenAlacak =   decimal;
	}

}
