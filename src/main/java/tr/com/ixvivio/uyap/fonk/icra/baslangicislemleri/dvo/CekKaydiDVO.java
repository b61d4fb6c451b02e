/*
 * Carries the data of one cheque record: kayitID, islemlerBasladimi, stub and serial numbers,
 * kesideTrh and kesideYeri, amount with tutarTur and its description, odemeYeri, ibrazTrh,
 * bankaAdi, siraNo, uygunmu and a list of receivable items. Every field starts null and is read
 * and written only through plain getters and setters. None of them holds checks or derived values.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Has only the implicit no-argument constructor, so a new instance has every field null until its
 * setters are called.
 */
public class CekKaydiDVO extends BaseDVO
{
    private BigDecimal kayitID;
    /**
     * Held as a String rather than a boolean. Its setter's parameter is named integer but stores
     * whatever String it gets, unchanged.
     */
    private String islemlerBasladimi; //işlemler başladı mı?
	/**
	 * Stored as BigDecimal, so compare two values with compareTo rather than equals; equals also
	 * compares scale, for example 5.0 against 5.
	 */
	private BigDecimal belgeKocanNumarasi;
	private BigDecimal belgeSeriNumarasi;
	private Timestamp kesideTrh;
	private String kesideYeri;

	private BigDecimal belgeninTutari;
	
	private String tutarTur;
	private String tutarTurAciklama;
	private String odemeYeri;
	
	private Timestamp ibrazTrh;

	private String bankaAdi;
	
	private BigDecimal siraNo;

    /**
     * Kept as free text; nothing in this class restricts which values it may hold.
     */
    private String uygunmu;
    
    /**
     * Stored and returned by reference: the getter hands back the same DVOList the setter
     * received, so changes made through either side are shared.
     */
    private DVOList alacakKalemleriDVOList;

   
    /**
     * Always returns 0 and adds nothing to nullFieldNames, so none of this record's fields is
     * treated as required.
     */
    public int checkFields(ArrayList nullFieldNames)
    {
        return 0;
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
    public String getIslemlerBasladimi() {
        return islemlerBasladimi;
    }

    /**
     * @param decimal
     */
    public void setKayitID(BigDecimal decimal) {
        kayitID = decimal;
    }

    /**
     * @param integer
     */
    public void setIslemlerBasladimi(String integer) {
        islemlerBasladimi = integer;
    }
	public BigDecimal getBelgeKocanNumarasi()
	{
		return belgeKocanNumarasi;
	}

	public void setBelgeKocanNumarasi(BigDecimal decimal)
	{
		belgeKocanNumarasi = decimal;
	}

	public BigDecimal getBelgeSeriNumarasi()
	{
		return belgeSeriNumarasi;
	}

	public void setBelgeSeriNumarasi(BigDecimal decimal)
	{
		belgeSeriNumarasi = decimal;
	}
	
	public Timestamp getKesideTrh()
	{
		return kesideTrh;
	}
	public void setKesideTrh(Timestamp trh)
	{
		this.kesideTrh = trh;
	}
	public String getKesideYeri()
	{
		return kesideYeri;
	}

	/**
	 *  @param aKesideYeri Setlenecek alan
	 */
	public void setKesideYeri(String aKesideYeri)
	{
		kesideYeri =  aKesideYeri;
	}

	public  BigDecimal getBelgeninTutari()
	{
		return belgeninTutari;
	}

	public void setBelgeninTutari(BigDecimal belgeninTutari)
	{
		this.belgeninTutari = belgeninTutari;
	}
	    
	/**
	 *  @return Döndürülecek alan
	 */
	public String getTutarTur()
	{
		return tutarTur;
	}

	/**
	 *  @param aTutarTur Setlenecek alan
	 */
	public void setTutarTur(String aTutarTur)
	{
		tutarTur =  aTutarTur;
	}

	public String getOdemeYeri()
	{
		return odemeYeri;
	}

	public void setOdemeYeri(String odemeYeri)
	{
		this.odemeYeri = odemeYeri;
	}

	/**
	 *  @return Döndürülecek alan
	 */
	public Timestamp getIbrazTrh()
	{
		return ibrazTrh;
	}

	/**
	 *  @param aIbrazTrh Setlenecek alan
	 */
	public void setIbrazTrh(Timestamp aIbrazTrh)
	{
		ibrazTrh =  aIbrazTrh;
	}

	/**
	 *  @return Döndürülecek alan
	 */
	public String getTutarTurAciklama() {
		return tutarTurAciklama;
	}

	/**
	 *  @param aTutarTurAciklama Setlenecek alan
	 */
	public void setTutarTurAciklama(String aTutarTurAciklama) {
		tutarTurAciklama = aTutarTurAciklama;
	}

	/**
	 *  @return Döndürülecek alan
	 */
	public String getBankaAdi() {
		return bankaAdi;
	}

	/**
	 *  @param aBankaAdi Setlenecek alan
	 */
	public void setBankaAdi(String aBankaAdi) {
		bankaAdi = aBankaAdi;
	}

	/**
	 *  @return Döndürülecek alan
	 */
	public BigDecimal getSiraNo()
	{
		return siraNo;
	}

	/**
	 *  @param siraNo Setlenecek alan
	 */
	public void setSiraNo(BigDecimal siraNo)
	{
		this.siraNo = siraNo;
	}

	/**
	 *  @return Döndürülecek alan
	 */
	public String getUygunmu()
	{
		return uygunmu;
	}

	/**
	 *  @param uygunmu Setlenecek alan
	 */
	public void setUygunmu(String uygunmu)
	{
		this.uygunmu = uygunmu;
	}
	/**
	 *  @return Döndürülecek alan
	 */
	public DVOList getAlacakKalemleriDVOList()
	{
		return alacakKalemleriDVOList;
	}

	/**
	 *  @param alacakKalemleriDVOList Setlenecek alan
	 */
	public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList)
	{
		this.alacakKalemleriDVOList = alacakKalemleriDVOList;
	}
    
}
