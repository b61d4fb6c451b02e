package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for IcraEsasDefteriDVO
 * 
 * 
 */
public class IcraEsasDefteriDVO extends BaseDVO
{
	private String dosyaNo;
	
	/**
	 * eskiDosyaNo is kept apart from dosyaNo, and neither setter touches the other.
	 */
	private String eskiDosyaNo;
	
	private BigDecimal dosyaID;
	
	private Timestamp dosyaAcilisTarihi;
    /**
     * yenilenmeTarihi is independent of dosyaAcilisTarihi, and nothing checks their order.
     */
    private Timestamp yenilenmeTarihi;
    
    /**
     * borcluAdi and alacakliAdi start as empty lists, so their getters return non-null until a
     * setter stores null. The other fields start null.
     */
    private DVOList borcluAdi = new DVOList();
	private DVOList alacakliAdi = new DVOList();

	private String ilamBilgisi;
	
   
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	
	/**
	 * Returns the dosyaNo.
	 * @return String
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}
	
	/**
	 * Returns the dosyaID.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	
	/**
	 * Sets the dosyaNo.
	 * @param dosyaNo The dosyaNo to set
	 */
	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}
	
	/**
	 * Sets the dosyaID.
	 * @param dosyaID The dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	
	/**
	 * Returns the dosyaAcilisTarihi.
	 * @return Timestamp
	 */
	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}
	
	/**
	 * Sets the dosyaAcilisTarihi.
	 * @param dosyaAcilisTarihi The dosyaAcilisTarihi to set
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}
	
	/**
	 * Sets the borcluAdi.
	 * @param borcluAdi The borcluAdi to set
	 */
	public void setBorcluAdi(DVOList borcluAdi)
	{
		// Replaces the initial empty list with the given reference. Passing null makes
		// getBorcluAdi return null.
		this.borcluAdi = borcluAdi;
	}
	
	/**
	 * Returns the borcluAdi.
	 * @return DVOList
	 */
	public DVOList getBorcluAdi()
	{
		return borcluAdi;
	}
	
	/**
	 * Sets the alacakliAdi.
	 * @param alacakliAdi The alacakliAdi to set
	 */
	public void setAlacakliAdi(DVOList alacakliAdi)
	{
		this.alacakliAdi = alacakliAdi;
	}
	
	/**
	 * Returns the alacakliAdi.
	 * @return DVOList
	 */
	public DVOList getAlacakliAdi()
	{
		return alacakliAdi;
	}
	
	/**
	 * Sets the ilamBilgisi.
	 * @param ilamBilgisi The ilamBilgisi to set
	 */
	public void setIlamBilgisi(String ilamBilgisi)
	{
		this.ilamBilgisi = ilamBilgisi;
	}
	
	/**
	 * Returns the ilamBilgisi.
	 * @return String
	 */
	public String getIlamBilgisi()
	{
		return ilamBilgisi;
	}
	public Timestamp getYenilenmeTarihi() {
		return yenilenmeTarihi;
	}

	public void setYenilenmeTarihi(Timestamp timestamp) {
		yenilenmeTarihi = timestamp;
	}

	public String getEskiDosyaNo() {
		return eskiDosyaNo;
	}

	public void setEskiDosyaNo(String string) {
		eskiDosyaNo = string;
	}

}
