package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for Dosya Hesap Bilgileri Bakiye DVO
 * 
 */
public class DosyaHesapBilgileriDVO extends BaseDVO
{
	/**
	 * dosyaID and the two dates start as null and are returned exactly as they were stored.
	 */
	private BigDecimal dosyaID;
	private Timestamp takipTarihi;
	private Timestamp hesapTarihi;
	/**
	 * vekaletUcreti is an int, so it cannot hold a fractional amount. The primitive fields default
	 * to 0, false and 0.0f when they are never set.
	 */
	private int vekaletUcreti;
	private boolean vekaletKDVHesapla;
	private boolean bk84_1Uygula;
	private boolean bsmvHesapla;
	/**
	 * bakiyeHarcOrani is a float, unlike the BigDecimal fields, so a value such as 0.1 is held
	 * only approximately.
	 */
	private float bakiyeHarcOrani;
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{   
		 // Always returns 0 and never adds to errors, whatever the fields hold.
		 return 0;
	}
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	public Timestamp getHesapTarihi()
	{
		return hesapTarihi;
	}
	public Timestamp getTakipTarihi()
	{
		return takipTarihi;
	}
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	public void setHesapTarihi(Timestamp hesapTarihi)
	{
		this.hesapTarihi = hesapTarihi;
	}
	public void setTakipTarihi(Timestamp takipTarihi)
	{
		this.takipTarihi = takipTarihi;
	}
	/**
	 * @return the bakiyeHarcOrani
	 */
	public float getBakiyeHarcOrani()
	{
		return bakiyeHarcOrani;
	}
	/**
	 * @return the bsmvHesapla
	 */
	public boolean isBsmvHesapla()
	{
		return bsmvHesapla;
	}
	/**
	 * @return the vekaletKDVHesapla
	 */
	public boolean isVekaletKDVHesapla()
	{
		return vekaletKDVHesapla;
	}
	/**
	 * @return the vekaletUcreti
	 */
	public int getVekaletUcreti()
	{
		return vekaletUcreti;
	}
	/**
	 * @param bakiyeHarcOrani the bakiyeHarcOrani to set
	 */
	public void setBakiyeHarcOrani(float bakiyeHarcOrani)
	{
		this.bakiyeHarcOrani = bakiyeHarcOrani;
	}
	/**
	 * @param bsmvHesapla the bsmvHesapla to set
	 */
	public void setBsmvHesapla(boolean bsmvHesapla)
	{
		this.bsmvHesapla = bsmvHesapla;
	}
	/**
	 * @param vekaletKDVHesapla the vekaletKDVHesapla to set
	 */
	public void setVekaletKDVHesapla(boolean vekaletKDVHesapla)
	{
		this.vekaletKDVHesapla = vekaletKDVHesapla;
	}
	/**
	 * @param vekaletUcreti the vekaletUcreti to set
	 */
	public void setVekaletUcreti(int vekaletUcreti)
	{
		this.vekaletUcreti = vekaletUcreti;
	}
	/**
	 * @return the bk84_1Uygula
	 */
	public boolean isBk84_1Uygula()
	{
		return bk84_1Uygula;
	}
	/**
	 * @param bk84_1Uygula the bk84_1Uygula to set
	 */
	public void setBk84_1Uygula(boolean bk84_1Uygula)
	{
		this.bk84_1Uygula = bk84_1Uygula;
	}
}
