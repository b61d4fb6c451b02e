/*
 * Holds five nullable query values, birimID as a String, two Integer codes and two Timestamp
 * bounds, each read and written through one plain getter and setter.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetTahsilatForTopluReddiyatInputDVO extends BaseDVO
{
	
	/**
	 * Fields have package access, so classes in this package can read or assign them without going
	 * through the setters.
	 */
	String	birimID				= null;
	Integer reddiyatYapilacakDosyaTur = null;
	Integer reddiyatNedeni        	  = null;
	/**
	 * The setters do not compare baslangicTarihi with bitisTarihi, so a start later than the end,
	 * or a null bound, is kept as given.
	 */
	Timestamp baslangicTarihi     = null;
	Timestamp bitisTarihi     	  = null;
    
    /**
     * Always returns 0 and adds nothing to pError, so no field value, null included, is rejected
     * here.
     */
    public int checkFields(ArrayList pError)
    {
        return 0;
    }
    
    public String getBirimID()
    {
        return birimID;
    }

    public Integer getReddiyatYapilacakDosyaTur()
    {
        return reddiyatYapilacakDosyaTur;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public void setReddiyatYapilacakDosyaTur(Integer reddiyatYapilacakDosyaTur)
    {
        this.reddiyatYapilacakDosyaTur = reddiyatYapilacakDosyaTur;
    }

	/**
	 * Gets the reddiyatNedeni.
	 * @return Returns a Integer
	 */
	public Integer getReddiyatNedeni() {
		return reddiyatNedeni;
	}

	/**
	 * Sets the reddiyatNedeni.
	 * @param reddiyatNedeni The reddiyatNedeni to set
	 */
	public void setReddiyatNedeni(Integer reddiyatNedeni) {
		this.reddiyatNedeni = reddiyatNedeni;
	}

	public Timestamp getBaslangicTarihi() {
		return baslangicTarihi;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	public void setBaslangicTarihi(Timestamp baslangicTarihi) {
		this.baslangicTarihi = baslangicTarihi;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}
}
