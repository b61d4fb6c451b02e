/*
 * Bundles dosyaId, birimId, birimAdi, the number parts, type and state codes, an acilisTarihi
 * text, a nedeni text, islemTuru and a status marker. Callers are expected to set the marker from
 * the STATUS_ constants. All members are plain accessors, and checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaSilmeDVO extends BaseDVO
{
	private BigDecimal dosyaId;
	private String birimId;
	private String birimAdi;
	private String dosyaNoYil;
	private String dosyaSira;
	private Integer dosyaTurKod;
	/**
	 * acilisTarihi is held as a String, not a timestamp, so no date format is enforced here.
	 */
	private String acilisTarihi;
	private String nedeni;
	private Integer dosyaDurumu;
	private Integer islemTuru;

	private String dosyaNo;
	/**
	 * This is a primitive boolean, so it starts false and can never be null, unlike the boxed
	 * Integer fields.
	 */
	private boolean dosyaNoKullanilsinMi;
	
	/**
	 * Bu field, bir dosyanin var olan bir dosya olup olmadigi veya
	 * bu dosyaya hangi islemlerin yapildigi anlasilmasi icin kullanilir.
	 */
	private short status;
	
	//statik bilgiler
	public static final short STATUS_DEFAULT  = 1;
	/**
	 * The three status values are 1, 2 and 3. status is a short whose default is 0, so a new
	 * instance matches none of them until setStatus is called.
	 */
	public static final short STATUS_NEW      = 2;
	public static final short STATUS_MODIFIED = 3;

	/**
	 * Leaves every object field null, status at 0 and dosyaNoKullanilsinMi false.
	 */
	public DosyaSilmeDVO()
	{

	}

	public int checkFields(ArrayList invalidFieldsList)
	{
		int invalidCount = 0;

		return invalidCount;
	}

	public String getAcilisTarihi()
	{
		return acilisTarihi;
	}

	public String getBirimAdi()
	{
		return birimAdi;
	}

	public String getBirimId()
	{
		return birimId;
	}

	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}

	public String getDosyaSira()
	{
		return dosyaSira;
	}

	public String getNedeni()
	{
		return nedeni;
	}

	public void setAcilisTarihi(java.lang.String acilisTarihi)
	{
		this.acilisTarihi = acilisTarihi;
	}

	public void setBirimAdi(java.lang.String birimAdi)
	{
		this.birimAdi = birimAdi;
	}

	public void setBirimId(java.lang.String birimId)
	{
		this.birimId = birimId;
	}

	public void setDosyaNoYil(java.lang.String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSira(java.lang.String dosyaSira)
	{
		this.dosyaSira = dosyaSira;
	}

	public void setNedeni(java.lang.String nedeni)
	{
		this.nedeni = nedeni;
	}

	public java.lang.Integer getDosyaTurKod()
	{
		return dosyaTurKod;
	}

	public void setDosyaTurKod(java.lang.Integer integer)
	{
		dosyaTurKod = integer;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}

	public Integer getDosyaDurumu()
	{
		return dosyaDurumu;
	}

	public void setDosyaDurumu(Integer dosyaDurumu)
	{
		this.dosyaDurumu = dosyaDurumu;
	}

	public Integer getIslemTuru()
	{
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru)
	{
		this.islemTuru = islemTuru;
	}

	public short getStatus()
	{
		return status;
	}

	/**
	 * Accepts any short value; nothing limits it to the STATUS_ constants.
	 */
	public void setStatus(short status)
	{
		this.status = status;
	}

	public String getDosyaNo()
	{
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}

	public boolean isDosyaNoKullanilsinMi()
	{
		return dosyaNoKullanilsinMi;
	}

	public void setDosyaNoKullanilsinMi(boolean b)
	{
		dosyaNoKullanilsinMi = b;
	}

}
