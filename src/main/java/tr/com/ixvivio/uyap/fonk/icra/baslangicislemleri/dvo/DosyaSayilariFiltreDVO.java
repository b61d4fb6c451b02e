package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for DosyaSayilariFiltreDVO
 * 
 * 
 */
public class DosyaSayilariFiltreDVO extends BaseDVO
{
	private String adliyeBirimID = null;
    /**
     * tarih1 and tarih2 are independent. Nothing here orders them or requires both, and each stays
     * null until it is set.
     */
    private Timestamp tarih1 = null;
    private Timestamp tarih2 = null;
    private Integer dosyaTuru = null;
    /**
     * eTakip is primitive, so unlike the other filter fields it cannot be left unset and reads
     * false by default. Its accessors are named isETakip and setETakip, so JavaBeans introspection
     * sees the property as "ETakip".
     */
    private boolean eTakip;
    private String birimID = null;
    /**
     * The IDs here mix types: adliyeBirimID and birimID are String, while avukatID and kurumID are
     * BigDecimal.
     */
    private BigDecimal avukatID = null;
    private BigDecimal kurumID = null;
    
    /**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors, so no filter combination is rejected here.
		return 0;
	}
	
	/**
	 * @return the adliyeBirimID
	 */
	public String getAdliyeBirimID()
	{
		return adliyeBirimID;
	}
	
	/**
	 * @return the dosyaTuru
	 */
	public Integer getDosyaTuru()
	{
		return dosyaTuru;
	}
	
	/**
	 * @return the eTakip
	 */
	public boolean isETakip()
	{
		return eTakip;
	}
	
	/**
	 * @return the tarih1
	 */
	public Timestamp getTarih1()
	{
		return tarih1;
	}
	/**
	 * @return the tarih2
	 */
	public Timestamp getTarih2()
	{
		return tarih2;
	}
	/**
	 * @param adliyeBirimID the adliyeBirimID to set
	 */
	public void setAdliyeBirimID(String adliyeBirimID)
	{
		this.adliyeBirimID = adliyeBirimID;
	}
	/**
	 * @param dosyaTuru the dosyaTuru to set
	 */
	public void setDosyaTuru(Integer dosyaTuru)
	{
		this.dosyaTuru = dosyaTuru;
	}
	
	/**
	 * @param eTakip the eTakip to set
	 */
	public void setETakip(boolean eTakip)
	{
		this.eTakip = eTakip;
	}
	
	/**
	 * @param tarih1 the tarih1 to set
	 */
	public void setTarih1(Timestamp tarih1)
	{
		this.tarih1 = tarih1;
	}
	/**
	 * @param tarih2 the tarih2 to set
	 */
	public void setTarih2(Timestamp tarih2)
	{
		this.tarih2 = tarih2;
	}
	/**
	 * @return the avukatID
	 */
	public BigDecimal getAvukatID()
	{
		return avukatID;
	}
	/**
	 * @return the birimID
	 */
	public String getBirimID()
	{
		return birimID;
	}
	/**
	 * @return the kurumID
	 */
	public BigDecimal getKurumID()
	{
		return kurumID;
	}
	/**
	 * @param avukatID the avukatID to set
	 */
	public void setAvukatID(BigDecimal avukatID)
	{
		this.avukatID = avukatID;
	}
	/**
	 * @param birimID the birimID to set
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}
	/**
	 * @param kurumID the kurumID to set
	 */
	public void setKurumID(BigDecimal kurumID)
	{
		this.kurumID = kurumID;
	}
}
