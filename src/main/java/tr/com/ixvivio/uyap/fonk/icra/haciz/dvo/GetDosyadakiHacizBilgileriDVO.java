/*
 * Carries a birimID string, dosyaID, kisiID and two int arrays as one BaseDVO with plain get/set
 * pairs. No field is checked, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetDosyadakiHacizBilgileriDVO extends BaseDVO
{
	private String birimID;
	private BigDecimal dosyaID;
	private BigDecimal kisiID;
	/**
	 * Both arrays are kept by reference and may be null or empty; nothing here checks their
	 * contents.
	 */
	private int [] istenenMalTurlariList;
    private int [] islemTur;

	public int checkFields(ArrayList erroList)
	{
		return 0;
	}
	public String getBirimID()
	{
		return birimID;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public int[] getIstenenMalTurlariList()
	{
		return istenenMalTurlariList;
	}

	public BigDecimal getKisiID()
	{
		return kisiID;
	}

	public void setBirimID(String string)
	{
		birimID = string;
	}

	public void setDosyaID(BigDecimal i)
	{
		dosyaID = i;
	}

	public void setIstenenMalTurlariList(int[] is)
	{
		istenenMalTurlariList = is;
	}

	public void setKisiID(BigDecimal i)
	{
		kisiID = i;
	}

	public int[] getIslemTur()
	{
		return islemTur;
	}

	public void setIslemTur(int[] is)
	{
		islemTur = is;
	}


}
