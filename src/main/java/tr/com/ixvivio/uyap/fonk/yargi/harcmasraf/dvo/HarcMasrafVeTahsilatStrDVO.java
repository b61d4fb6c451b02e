/*
 * Bundles one HarcMasrafTahsilatiDVO with the lists, identifiers and flags that travel alongside
 * it, as a mutable bean with a plain getter and setter for each field. Object and list fields
 * start null and keep the reference a setter receives, without copying. islemTuru starts at 0 and
 * uyariVerilecekMi at false. checkFields returns 0 and does not touch errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class HarcMasrafVeTahsilatStrDVO extends BaseDVO
{
	/**
	 * This is an Integer and starts null, whereas islemTuru is a primitive int that reads 0 until
	 * set, so only hesaplamaTahsilat can show that no value was given.
	 */
	private Integer hesaplamaTahsilat;
	/**
	 * This is stored by reference, so edits made to the returned HarcMasrafTahsilatiDVO change the
	 * object the caller passed in.
	 */
	private HarcMasrafTahsilatiDVO harcMasrafDVO;
	private DVOList harcMasrafTahsilatStrDVOList;
	/**
	 * This is a raw ArrayList, so its elements are untyped and must be cast by whoever reads them.
	 */
	private ArrayList kapatilacakKayitIDList;
	private BigDecimal dosyaID;
	private int islemTuru;
	private DVOList taraflarDVOList;
	private String muharebeNo;
	private String gidecegiDosyaNo;
	private boolean uyariVerilecekMi;

	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	/**
	 * @return the dosyaID
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	/**
	 * @return the harcMasrafDVO
	 */
	public HarcMasrafTahsilatiDVO getHarcMasrafDVO()
	{
		return harcMasrafDVO;
	}

	/**
	 * @return islemTuru
	 */
	public int getIslemTuru()
	{
		return this.islemTuru;
	}

	/**
	 * @param dosyaID the dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	/**
	 * @param harcMasrafDVO the harcMasrafDVO to set
	 */
	public void setHarcMasrafDVO(HarcMasrafTahsilatiDVO harcMasrafDVO)
	{
		this.harcMasrafDVO = harcMasrafDVO;
	}

	public void setIslemTuru (int i)
	{
		this.islemTuru = 	i;
	}

	public DVOList getHarcMasrafTahsilatStrDVOList() {
		return harcMasrafTahsilatStrDVOList;
	}

	public void setHarcMasrafTahsilatStrDVOList(DVOList dvoList) 
	{
		harcMasrafTahsilatStrDVOList = dvoList;
	}

	/**
	 * @return taraflarDVOList
	 */
	public DVOList getTaraflarDVOList()
	{
		return this.taraflarDVOList;
	}

	public void setTaraflarDVOList(DVOList list)
	{
		this.taraflarDVOList = list;
	}

	/**
	 * @return kapatilacakKayitIDList
	 */
	public ArrayList getKapatilacakKayitIDList()
	{
		return this.kapatilacakKayitIDList;
	}

	public void setKapatilacakKayitIDList(ArrayList list)
	{
		this.kapatilacakKayitIDList = list;
	}

	public Integer getHesaplamaTahsilat() {
		return hesaplamaTahsilat;
	}
	public void setHesaplamaTahsilat(Integer integer) {
		hesaplamaTahsilat = integer;
	}
	public String getMuharebeNo()
	{
		return muharebeNo;
	}
	public void setMuharebeNo(String muharebeNo)
	{
		this.muharebeNo = muharebeNo;
	}

	public String getGidecegiDosyaNo()
	{
		return gidecegiDosyaNo;
	}

	public void setGidecegiDosyaNo(String gidecegiDosyaNo)
	{
		this.gidecegiDosyaNo = gidecegiDosyaNo;
	}

	public boolean isUyariVerilecekMi() {
		return uyariVerilecekMi;
	}

	public void setUyariVerilecekMi(boolean uyariVerilecekMi) {
		this.uyariVerilecekMi = uyariVerilecekMi;
	}

}
