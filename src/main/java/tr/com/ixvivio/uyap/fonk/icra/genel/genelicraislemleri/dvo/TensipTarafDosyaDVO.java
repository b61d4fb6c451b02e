/*
 * Mutable data holder extending BaseDVO with a BigDecimal ID, a String number, a Timestamp, two
 * int codes and a DVOList, each stored and returned unchanged by its accessor; checkFields returns
 * 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipTarafDosyaDVO extends BaseDVO
{
	private BigDecimal dosyaID = null;
	private String dosyaNo = null;
	private Timestamp dosyaAcilisTarihi = null;
	/**
	 * dosyaTurKod and dosyaDurumu are primitive ints, so they read 0 on a new instance, unlike the
	 * null of the other fields.
	 */
	private int dosyaTurKod;
	private int dosyaDurumu;
    
    private DVOList tensipDVOList = null;
    
	public int checkFields(ArrayList arrayList) 
	{
		return 0;
	}

	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}

	public int getDosyaDurumu()
	{
		return dosyaDurumu;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public String getDosyaNo()
	{
		return dosyaNo;
	}

	public int getDosyaTurKod()
	{
		return dosyaTurKod;
	}

	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	public void setDosyaDurumu(int dosyaDurumu)
	{
		this.dosyaDurumu = dosyaDurumu;
	}

	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}

	public void setDosyaTurKod(int dosyaTurKod)
	{
		this.dosyaTurKod = dosyaTurKod;
	}
	public DVOList getTensipDVOList()
	{
	    	return tensipDVOList;
	}

	/**
	 * Stores the caller's DVOList reference itself, so items added to that list afterward are
	 * visible through getTensipDVOList; the field stays null until this is called.
	 */
	public void setTensipDVOList(DVOList tensipDVOList)
	{
	    	this.tensipDVOList = tensipDVOList;
	}
}
