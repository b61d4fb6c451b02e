package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for DosyaSayilariDVO
 * 
 * 
 */
public class DosyaSayilariDVO extends BaseDVO
{
	private String icraDairesi = null;
	/**
	 * dosyaSayisi is a boxed Integer, so an unset count reads as null rather than 0. Check it
	 * before unboxing.
	 */
	private Integer dosyaSayisi = null;
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and leaves errors untouched.
		return 0;
	}
	
	/**
	 * @return the dosyaSayisi
	 */
	public Integer getDosyaSayisi()
	{
		return dosyaSayisi;
	}
	/**
	 * @return the icraDairesi
	 */
	public String getIcraDairesi()
	{
		return icraDairesi;
	}
	/**
	 * @param dosyaSayisi the dosyaSayisi to set
	 */
	public void setDosyaSayisi(Integer dosyaSayisi)
	{
		this.dosyaSayisi = dosyaSayisi;
	}
	/**
	 * @param icraDairesi the icraDairesi to set
	 */
	public void setIcraDairesi(String icraDairesi)
	{
		this.icraDairesi = icraDairesi;
	}
}
