/*
 * Carries one other receivable item: kayitID, a description, a date, an amount, siraNo, uygunmu, a
 * list of receivable items, alacakNo, and amount type and name. Fields start null and change only
 * through their setters. Unlike the other records here, checkFields does validate one field: it
 * reports when kayitID is missing.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DigerAlacakKalemleriDVO extends BaseDVO
{
    private BigDecimal kayitID;

	private String digerAlacakAciklama;
	
	private Timestamp tarih;
	
	private BigDecimal tutar;

	private BigDecimal siraNo;

    private String uygunmu;
    
    /**
     * Stored and returned by reference, so the caller and this object share the same DVOList.
     */
    private DVOList alacakKalemleriDVOList;

    /**
     * Kept as a String, unlike the BigDecimal kayitID and siraNo.
     */
    private String alacakNo; 
    
    private String tutarTur;
    
    private String tutarAdi;
    
    public DigerAlacakKalemleriDVO()
    {
    }
    
    /**
     * Checks only kayitID. When it is null, checkFields appends "KayitID" to nullFieldNames and
     * returns 1. Otherwise it returns 0 and leaves the list untouched. nullFieldNames must not be
     * null whenever kayitID is missing, or the add call throws.
     */
    public int checkFields(ArrayList nullFieldNames)
    {
		int nullCount=0;
        if (this.kayitID == null)
        {
            nullFieldNames.add("KayitID");
            nullCount++;
        }

        return nullCount;
    }

    /**
     * @return BigDecimal
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }

    /**
     * @return String
     */
    public String getDigerAlacakAciklama()
    {
        return digerAlacakAciklama;
    }

    /**
     * @param decimal
     */
    public void setKayitID(BigDecimal decimal) {
        kayitID = decimal;
    }

    /**
     * @param string
     */
    public void setDigerAlacakAciklama(String string) {
        digerAlacakAciklama = string;
    }
	public Timestamp getTarih()
	{
		return tarih;
	}
	public BigDecimal getTutar()
	{
		return tutar;
	}

	public void setTarih(Timestamp trh)
	{
		tarih = trh;
	}

	public void setTutar(BigDecimal t)
	{
		tutar = t;
	}


	/**
	 * @return BigDecimal
	 */
	public BigDecimal getSiraNo()
	{
		return siraNo;
	}

	/**
	 * @param siraNo
	 */
	public void setSiraNo(BigDecimal siraNo)
	{
		this.siraNo = siraNo;
	}

	/**
	 * @return String
	 */
	public String getUygunmu()
	{
		return uygunmu;
	}

	/**
	 * @param uygunmu
	 */
	public void setUygunmu(String uygunmu)
	{
		this.uygunmu = uygunmu;
	}

	/**
	 * @return DVOList
	 */
	public DVOList getAlacakKalemleriDVOList()
	{
		return alacakKalemleriDVOList;
	}

	/**
	 * @param alacakKalemleriDVOList
	 */
	public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList)
	{
		this.alacakKalemleriDVOList = alacakKalemleriDVOList;
	}
	/**
	 *  @return Döndürülecek alan
	 */
	public String getAlacakNo()
	{
		return alacakNo;
	}

	/**
	 *  @param alacakNo Setlenecek alan
	 */
	public void setAlacakNo(String alacakNo)
	{
		this.alacakNo = alacakNo;
	}
	/**
	 * @return Returns the tutarAdi.
	 */
	public String getTutarAdi() {
		return tutarAdi;
	}
	public String getTutarTur() {
		return tutarTur;
	}
	/**
	 * @param tutarAdi The tutarAdi to set.
	 */
	public void setTutarAdi(String tutarAdi) {
		this.tutarAdi = tutarAdi;
	}
	/**
	 * @param tutarTur The tutarTur to set.
	 */
	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}

}
