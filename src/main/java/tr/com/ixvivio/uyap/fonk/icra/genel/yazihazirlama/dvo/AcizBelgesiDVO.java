/*
 * Carries the values of one record between application layers as a BaseDVO: identifiers, the
 * creditor's name, amounts, text fields and lists of related DVOs, each behind a plain getter and
 * setter. No setter checks or converts its argument, and checkFields reports no errors, so any
 * validation must happen elsewhere.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AcizBelgesiDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal alacakliID;
	private String alacakliAdiSoyadi;
	private BigDecimal borcluID;
	private String acizVesikasiKanuniDayanagi; 
	private String aciklama; 
	/**
	 * Amounts are BigDecimal and keep their exact decimal scale. alacakMiktari and
	 * faizVeMasrafMiktari are held separately and are never combined here.
	 */
	private BigDecimal alacakMiktari;
	/**
	 * Held as a String, not a boolean. This class sets no allowed values, so callers must agree on
	 * them.
	 */
	private String muflisBorcunuKabulEdiyormu; 
	/**
	 * The lists are stored by reference, so a caller that changes a list after setting it also
	 * changes what this object returns.
	 */
	private DVOList vekilDVOList;
	private BigDecimal faizVeMasrafMiktari;
	private String takibinYolu;
	private String takibinTuru;
	/**
	 * Kept alongside the single borcluID, and nothing here keeps the two consistent.
	 */
	private DVOList borcluDVOList;
	
	/**
	 * Returns 0 for every state of the object and never touches errorList.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	public java.lang.String getAciklama()
	{
		return aciklama;
	}

	public java.lang.String getAcizVesikasiKanuniDayanagi()
	{
		return acizVesikasiKanuniDayanagi;
	}

	public java.math.BigDecimal getAlacakliID()
	{
		return alacakliID;
	}

	public java.math.BigDecimal getAlacakMiktari()
	{
		return alacakMiktari;
	}

	public java.math.BigDecimal getBorcluID()
	{
		return borcluID;
	}

	public java.math.BigDecimal getKayitID()
	{
		return kayitID;
	}

	public java.lang.String getMuflisBorcunuKabulEdiyormu()
	{
		return muflisBorcunuKabulEdiyormu;
	}

	public void setAciklama(java.lang.String aciklama)
	{
		this.aciklama = aciklama;
	}

	public void setAcizVesikasiKanuniDayanagi(java.lang.String acizVesikasiKanuniDayanagi)
	{
		this.acizVesikasiKanuniDayanagi = acizVesikasiKanuniDayanagi;
	}

	/**
	 * Stores its argument in alacakliID; setBorcluID does the same for borcluID.
	 */
	public void setAlacakliID(java.math.BigDecimal alacakliTarafID)
	{
		this.alacakliID = alacakliTarafID;
	}

	public void setAlacakMiktari(java.math.BigDecimal alacakMiktari)
	{
		this.alacakMiktari = alacakMiktari;
	}

	public void setBorcluID(java.math.BigDecimal borcluTarafID)
	{
		this.borcluID = borcluTarafID;
	}

	public void setKayitID(java.math.BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public void setMuflisBorcunuKabulEdiyormu(java.lang.String muflisBorcunuKabulEdiyormu)
	{
		this.muflisBorcunuKabulEdiyormu = muflisBorcunuKabulEdiyormu;
	}

	public String getAlacakliAdiSoyadi()
	{
		return alacakliAdiSoyadi;
	}

	public void setAlacakliAdiSoyadi(String alacakliAdiSoyadi)
	{
		this.alacakliAdiSoyadi = alacakliAdiSoyadi;
	}

	public DVOList getVekilDVOList()
	{
		return vekilDVOList;
	}

	public void setVekilDVOList(DVOList vekilDVOList)
	{
		this.vekilDVOList = vekilDVOList;
	}

	public BigDecimal getFaizVeMasrafMiktari()
	{
		return faizVeMasrafMiktari;
	}

	public void setFaizVeMasrafMiktari(BigDecimal decimal)
	{
		faizVeMasrafMiktari = decimal;
	}

	public String getTakibinYolu()
	{
		return takibinYolu;
	}

	public void setTakibinYolu(String string)
	{
		takibinYolu = string;
	}

	public String getTakibinTuru()
	{
		return takibinTuru;
	}

	public void setTakibinTuru(String string)
	{
		takibinTuru = string;
	}

	public DVOList getBorcluDVOList()
	{
		return borcluDVOList;
	}

	public void setBorcluDVOList(DVOList borcluDVOList)
	{
		this.borcluDVOList = borcluDVOList;
	}
}
