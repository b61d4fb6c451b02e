package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Search criteria for evrak. Every field is null until it is set.
 */
public class EvrakAramaDVO extends BaseDVO
{

	private String birimId;
	private java.sql.Timestamp birimEvrakTarih;
	private java.math.BigDecimal dosyaId;
	/**
	 * The dosya number is split into year and sequence strings. dosyaTuru and evrakTuru are held
	 * as strings too.
	 */
	private String dosyaNoYil;
	private String dosyaSira;
	private String dosyaTuru;
	private String evrakTuru;
	/**
	 * Both dates are java.sql.Timestamp. Their setters keep the passed object rather than a copy.
	 */
	private java.sql.Timestamp havaleTarihi;
	private String sablonAdi;

	/**
	 * Always returns 0 and leaves the error list unchanged.
	 */
	public int checkFields(ArrayList errorList)
    {
       return 0;
    }

	/**
	 * @return Returns the birimEvrakTarih.
	 */
	public Timestamp getBirimEvrakTarih()
	{
		return birimEvrakTarih;
	}
	/**
	 * @return Returns the birimId.
	 */
	public String getBirimId()
	{
		return birimId;
	}
	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}
	/**
	 * @return Returns the evrakTuru.
	 */
	public String getEvrakTuru()
	{
		return evrakTuru;
	}
	/**
	 * @param birimEvrakTarih The birimEvrakTarih to set.
	 */
	public void setBirimEvrakTarih(Timestamp birimEvrakTarih)
	{
		this.birimEvrakTarih = birimEvrakTarih;
	}
	/**
	 * @param birimId The birimId to set.
	 */
	public void setBirimId(String birimId)
	{
		this.birimId = birimId;
	}
	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}
	/**
	 * @param evrakTuru The evrakTuru to set.
	 */
	public void setEvrakTuru(String evrakTuru)
	{
		this.evrakTuru = evrakTuru;
	}
	/**
	 * @return Returns the dosyaNoYil.
	 */
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}
	/**
	 * @param dosyaNoYil The dosyaNoYil to set.
	 */
	public void setDosyaNoYil(String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}
	/**
	 * @return Returns the dosyaSira.
	 */
	public String getDosyaSira()
	{
		return dosyaSira;
	}
	/**
	 * @param dosyaSira The dosyaSira to set.
	 */
	public void setDosyaSira(String dosyaSira)
	{
		this.dosyaSira = dosyaSira;
	}
	/**
	 * @return Returns the havaleTarihi.
	 */
	public Timestamp getHavaleTarihi()
	{
		return havaleTarihi;
	}
	/**
	 * @param havaleTarihi The havaleTarihi to set.
	 */
	public void setHavaleTarihi(Timestamp havaleTarihi)
	{
		this.havaleTarihi = havaleTarihi;
	}
	/**
	 * @return Returns the sablonAdi.
	 */
	public String getSablonAdi()
	{
		return sablonAdi;
	}
	/**
	 * @param sablonAdi The sablonAdi to set.
	 */
	public void setSablonAdi(String sablonAdi)
	{
		this.sablonAdi = sablonAdi;
	}

	/**
	 * @return Returns the dosyaTuru.
	 */
	public String getDosyaTuru() {
		return dosyaTuru;
	}


	/**
	 * @param dosyaTuru The dosyaTuru to set.
	 */
	public void setDosyaTuru(String dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}
}
