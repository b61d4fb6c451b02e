/*
 * Groups a dosyaID, kisiID and hacizID with two int arrays and an Integer into one BaseDVO. It has
 * no logic: each setter assigns its argument, and checkFields returns 0 without using its list.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GenelMalBilgisiDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	private BigDecimal kisiID;
	private BigDecimal hacizID;
	/**
	 * The arrays are stored and returned as the same reference, so a caller editing an array after
	 * setMalTipi or setMalDurum changes what this object holds. Null and empty arrays are
	 * accepted.
	 */
	private int[] malTipi;
	private int[] malDurum;
	private Integer belediyeSorgu;


	public int checkFields(ArrayList arraylist)
	{
		return 0;
	}
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public BigDecimal getHacizID()
	{
		return hacizID;
	}

	public BigDecimal getKisiID()
	{
		return kisiID;
	}

	public int[] getMalDurum()
	{
		return malDurum;
	}

	public int[] getMalTipi()
	{
		return malTipi;
	}

	public void setDosyaID(BigDecimal i)
	{
		dosyaID = i;
	}

	public void setHacizID(BigDecimal i)
	{
		hacizID = i;
	}

	public void setKisiID(BigDecimal i)
	{
		kisiID = i;
	}

	public void setMalDurum(int[] is)
	{
		malDurum = is;
	}

	public void setMalTipi(int[] is)
	{
		malTipi = is;
	}

	public Integer getBelediyeSorgu()
	{
		return belediyeSorgu;
	}

	public void setBelediyeSorgu(Integer integer)
	{
		belediyeSorgu = integer;
	}

}
