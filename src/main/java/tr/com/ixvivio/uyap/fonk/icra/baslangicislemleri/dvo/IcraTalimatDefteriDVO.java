/*
 * Carries dosyaNo, eskiDosyaNo, dosyaID, talimatID, two Timestamp dates, dosyadakiTaraflar and two
 * text fields as plain get/set pairs that store and return values unchanged; checkFields always
 * returns 0 and leaves errors untouched.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for IcraTalimatDefteriDVO
 * 
 * 
 */
public class IcraTalimatDefteriDVO extends BaseDVO
{
	private String dosyaNo;
    private String eskiDosyaNo;
    private BigDecimal dosyaID;
    private BigDecimal talimatID;
    private Timestamp talimatTarihi;
    private Timestamp yenilenmeTarihi;
    /**
     * This list starts null and is never created in this class, so callers must check for null
     * before iterating.
     */
    private DVOList dosyadakiTaraflar;
    private String talimatiGonderenIcraDairesi;
    private String talimatinNedeni;
    
    /**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Reports 0 and adds nothing to errors, whatever the field values, including when every
		// field is null.
		return 0;
	}
    
    

    public String getDosyaNo()
    {
        return dosyaNo;
    }

    public String getEskiDosyaNo()
    {
        return eskiDosyaNo;
    }

    public void setDosyaNo(String string)
    {
        dosyaNo = string;
    }

    public void setEskiDosyaNo(String string)
    {
        eskiDosyaNo = string;
    }
    
    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public BigDecimal getTalimatID()
    {
        return talimatID;
    }

    /**
     * Takes a BigDecimal despite the parameter name; the value is stored as given, and passing
     * null clears the field.
     */
    public void setDosyaID(BigDecimal string)
    {
        dosyaID = string;
    }

    public void setTalimatID(BigDecimal string)
    {
        talimatID = string;
    }

    public Timestamp getTalimatTarihi()
    {
        return talimatTarihi;
    }

    /**
     * Keeps the caller's Timestamp reference, so later changes to that object show through this
     * getter and setter pair.
     */
    public void setTalimatTarihi(Timestamp timestamp)
    {
        talimatTarihi = timestamp;
    }

    public Timestamp getYenilenmeTarihi()
    {
        return yenilenmeTarihi;
    }

    public void setYenilenmeTarihi(Timestamp timestamp)
    {
        yenilenmeTarihi = timestamp;
    }

	
	
	public void setTalimatiGonderenIcraDairesi(String talimatiGonderenIcraDairesi)
	{
		this.talimatiGonderenIcraDairesi = talimatiGonderenIcraDairesi;
	}
	
	public String getTalimatiGonderenIcraDairesi()
	{
		return talimatiGonderenIcraDairesi;
	}
	
	public void setTalimatinNedeni(String talimatinNedeni)
	{
		this.talimatinNedeni = talimatinNedeni;
	}
	
	public String getTalimatinNedeni()
	{
		return talimatinNedeni;
	}
    /**
     * @return Returns the dosyadakiTaraflar.
     */
    public DVOList getDosyadakiTaraflar() {
        return dosyadakiTaraflar;	
	}
	
    /**
     * @param dosyadakiTaraflar The dosyadakiTaraflar to set.
     */
    public void setDosyadakiTaraflar(DVOList dosyadakiTaraflar) 
    {
        // Stores the caller's list itself, so items added to it later also appear through the
        // getter.
        this.dosyadakiTaraflar = dosyadakiTaraflar;
    }
}
