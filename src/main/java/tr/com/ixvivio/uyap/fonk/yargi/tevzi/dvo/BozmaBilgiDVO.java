package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;

/**
 * Plain holder: every setter stores the value as given, null included, and no getter checks or
 * derives anything.
 */
public class BozmaBilgiDVO extends TevziBilgiDVO
{

	private String mahkemeAdi;
	/**
	 * dosyaNo, dosyaNoYil and dosyaNoSira are separate fields, and nothing here keeps them in
	 * step. Whoever sets one must set the others to match.
	 */
	private String dosyaNo;
	/**
	 * Integer rather than int, so it reads null until setKararTuru is called.
	 */
	private Integer kararTuru;
	private BigDecimal dosyaID;
	private String davaciAdi;
	private String davaciVekilAdi;
	private String davaliAdi;
	private String davaliVekilAdi;
	/**
	 * tablo and kod are stored as given, with no check that they belong together.
	 */
	private String tablo;
	private String kod;
	
	private String dosyaNoYil;
	private String dosyaNoSira;
	 /**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}
	/**
	 * @return Returns the mahkemeAdi.
	 */
	public String getMahkemeAdi()
	{
		return mahkemeAdi;
	}
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}
	/**
	 * @param mahkemeAdi The mahkemeAdi to set.
	 */
	public void setMahkemeAdi(String mahkemeAdi)
	{
		this.mahkemeAdi = mahkemeAdi;
	}
	/**
	 * @return Returns the kararTuru.
	 */
	public Integer getKararTuru()
	{
		return kararTuru;
	}
	/**
	 * @param kararTuru The kararTuru to set.
	 */
	public void setKararTuru(Integer kararTuru)
	{
		this.kararTuru = kararTuru;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	/**
	 * @return Returns the davaciAdi.
	 */
	public String getDavaciAdi()
	{
		return davaciAdi;
	}
	/**
	 * @return Returns the davaciVekilAdi.
	 */
	public String getDavaciVekilAdi()
	{
		return davaciVekilAdi;
	}
	/**
	 * @return Returns the davaliAdi.
	 */
	public String getDavaliAdi()
	{
		return davaliAdi;
	}
	/**
	 * @return Returns the davaliVekilAdi.
	 */
	public String getDavaliVekilAdi()
	{
		return davaliVekilAdi;
	}
	/**
	 * @param davaciAdi The davaciAdi to set.
	 */
	public void setDavaciAdi(String davaciAdi)
	{
		this.davaciAdi = davaciAdi;
	}
	/**
	 * @param davaciVekilAdi The davaciVekilAdi to set.
	 */
	public void setDavaciVekilAdi(String davaciVekilAdi)
	{
		this.davaciVekilAdi = davaciVekilAdi;
	}
	/**
	 * @param davaliAdi The davaliAdi to set.
	 */
	public void setDavaliAdi(String davaliAdi)
	{
		this.davaliAdi = davaliAdi;
	}
	/**
	 * @param davaliVekilAdi The davaliVekilAdi to set.
	 */
	public void setDavaliVekilAdi(String davaliVekilAdi)
	{
		this.davaliVekilAdi = davaliVekilAdi;
	}
	/**
	 * @return Returns the kod.
	 */
	public String getKod()
	{
		return kod;
	}
	/**
	 * @return Returns the tablo.
	 */
	public String getTablo()
	{
		return tablo;
	}
	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod)
	{
		this.kod = kod;
	}
	/**
	 * @param tablo The tablo to set.
	 */
	public void setTablo(String tablo)
	{
		this.tablo = tablo;
	}
	public String getDosyaNoSira()
	{
		return dosyaNoSira;
	}
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}
	public void setDosyaNoSira(String dosyaNoSira)
	{
		this.dosyaNoSira = dosyaNoSira;
	}
	public void setDosyaNoYil(String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}
	
	
}
