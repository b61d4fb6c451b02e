/*
 * Holds one entry as private fields with get/set pairs, extending BaseDVO, with no computed
 * values. Two shares are stored as Pay and Payda Integer pairs that are never divided or reduced
 * here. toString returns adSoyad directly.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GayrimenkulHacizDVO extends BaseDVO
{
	/**
	 * A BigDecimal here, unlike the Integer hisseOrani of GayrimenkulDVO. No link is kept between
	 * this value and the Pay/Payda pairs.
	 */
	private BigDecimal hisseOrani;
	private BigDecimal kisiKurumID;
	private String adSoyad;
	private String haczeTarafmi;
	private String haczeTarafmiKod;
	private BigDecimal dosyaKisiID;
	/**
	 * Each Pay/Payda pair is stored as given, and nothing rejects a zero or null Payda, so any
	 * caller that divides them has to check for that first.
	 */
	private Integer tasinmazHissesiPay;
	private Integer tasinmazHissesiPayda;
	private Integer arsaPayiPay;
	private Integer arsaPayiPayda;

	/**
	 * Returns 0 without reading erroList or adding to it.
	 */
	public int checkFields(ArrayList erroList)
	{
		return 0;
	}

	public BigDecimal getKisiKurumID()
	{
		return kisiKurumID;
	}

	public void setKisiKurumID(BigDecimal kisiKurumID)
	{
		this.kisiKurumID = kisiKurumID;
	}

	public String getAdSoyad()
	{
		return adSoyad;
	}

	public void setAdSoyad(String adSoyad)
	{
		this.adSoyad = adSoyad;
	}

	/**
	 * Returns adSoyad unchanged, so it gives null rather than text when the name was never set.
	 */
	public String toString()
	{
		return this.adSoyad;
	}

	public String getHaczeTarafmi()
	{
		return haczeTarafmi;
	}

	public void setHaczeTarafmi(String haczeTarafmi)
	{
		this.haczeTarafmi = haczeTarafmi;
	}

	public String getHaczeTarafmiKod()
	{
		return haczeTarafmiKod;
	}

	public void setHaczeTarafmiKod(String haczeTarafmiKod)
	{
		this.haczeTarafmiKod = haczeTarafmiKod;
	}

	public BigDecimal getDosyaKisiID()
	{
		return dosyaKisiID;
	}

	public void setDosyaKisiID(BigDecimal dosyaKisiID)
	{
		this.dosyaKisiID = dosyaKisiID;
	}

	public Integer getArsaPayiPay()
	{
		return arsaPayiPay;
	}

	public Integer getArsaPayiPayda()
	{
		return arsaPayiPayda;
	}

	public Integer getTasinmazHissesiPay()
	{
		return tasinmazHissesiPay;
	}

	public Integer getTasinmazHissesiPayda()
	{
		return tasinmazHissesiPayda;
	}

	public void setArsaPayiPay(Integer integer)
	{
		arsaPayiPay = integer;
	}

	public void setArsaPayiPayda(Integer integer)
	{
		arsaPayiPayda = integer;
	}

	public void setTasinmazHissesiPay(Integer integer)
	{
		tasinmazHissesiPay = integer;
	}

	public void setTasinmazHissesiPayda(Integer integer)
	{
		tasinmazHissesiPayda = integer;
	}

	public BigDecimal getHisseOrani()
	{
		return hisseOrani;
	}

	public void setHisseOrani(BigDecimal hisseOrani)
	{
		this.hisseOrani = hisseOrani;
	}

}
