/*
 * Carries one reddiyat line as a plain BaseDVO bean. It holds its own record id, a separate
 * reddiyat record id, the tahsilat or odeme id it closes, the code id, the amount, the count and
 * the name. It also holds two tax amounts, each paired with a tabi flag. Every member apart from
 * checkFields is a direct getter or setter, so values are only stored and returned, never
 * computed.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafReddiyatStrDVO  extends BaseDVO
{

	private Integer harcTip;
	/**
	 * kapattigiTahsilatID and kapattigiOdemeID are independent fields. Nothing here requires
	 * exactly one of them to be set.
	 */
	private BigDecimal kapattigiTahsilatID;
	private BigDecimal kapattigiOdemeID;
	private BigDecimal kayitID;
	private BigDecimal reddiyatKayitID;
	private BigDecimal miktar;
	private BigDecimal harcMasrafKodStr;
	/**
	 * adet is an Integer that stays null until set, so unboxing it to an int before it is assigned
	 * throws NullPointerException.
	 */
	private Integer adet;
	/**
	 * gelirVergisi and damgaVergisi are stored amounts that stay null until set. No code here
	 * derives them from miktar or from the tabi flags.
	 */
	private BigDecimal gelirVergisi;
	private BigDecimal damgaVergisi;
	private String harcMasrafAdi;

	/**
	 * tabi olunup olunmamasini tutan flag
	 */
	private int damgaVergisiTabi = 0;
	/**
	 * Like damgaVergisiTabi, this is an int set explicitly to 0, so an untouched flag reads as 0.
	 */
	private int gelirVergisiTabi = 0;

	/**
	 * Always returns 0 and adds nothing to fields, so this type never reports a missing value.
	 */
	public int checkFields(ArrayList fields)
	{
		int ret = 0;
		return ret;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public Integer getAdet() {
		return adet;
	}



	public BigDecimal getDamgaVergisi() {
		return damgaVergisi;
	}
	public BigDecimal getGelirVergisi() {
		return gelirVergisi;
	}
	public BigDecimal getHarcMasrafKodStr() {
		return harcMasrafKodStr;
	}
	public Integer getHarcTip() {
		return harcTip;
	}
	public BigDecimal getKapattigiOdemeID() {
		return kapattigiOdemeID;
	}
	public BigDecimal getKapattigiTahsilatID() {
		return kapattigiTahsilatID;
	}
	public BigDecimal getMiktar() {
		return miktar;
	}
	public BigDecimal getReddiyatKayitID(){
	    return reddiyatKayitID;
	}
	public void setAdet(Integer adet) {
		this.adet = adet;
	}
	public void setDamgaVergisi(BigDecimal damgaVergisi) {
		this.damgaVergisi = damgaVergisi;
	}
	public void setGelirVergisi(BigDecimal gelirVergisi) {
		this.gelirVergisi = gelirVergisi;
	}
	public void setHarcMasrafKodStr(BigDecimal harcMasrafKodStr) {
		this.harcMasrafKodStr = harcMasrafKodStr;
	}
	public void setHarcTip(Integer harcTip) {
		this.harcTip = harcTip;
	}
	public void setKapattigiOdemeID(BigDecimal kapattigiOdemeID) {
		this.kapattigiOdemeID = kapattigiOdemeID;
	}
	public void setKapattigiTahsilatID(BigDecimal kapattigiTahsilatID) {
		this.kapattigiTahsilatID = kapattigiTahsilatID;
	}
	public void setMiktar(BigDecimal miktar) {
		this.miktar = miktar;
	}
	public void setReddiyatKayitID(BigDecimal reddiyatKayitID){
	    this.reddiyatKayitID = reddiyatKayitID;
	}
	public String getHarcMasrafAdi() {
		return harcMasrafAdi;
	}
	public void setHarcMasrafAdi(String harcMasrafAdi) {
		this.harcMasrafAdi = harcMasrafAdi;
	}
	public int getDamgaVergisiTabi() {
		return damgaVergisiTabi;
	}
	public int getGelirVergisiTabi() {
		return gelirVergisiTabi;
	}
	public void setDamgaVergisiTabi(int damgaVergisiTabi) {
		this.damgaVergisiTabi = damgaVergisiTabi;
	}
	public void setGelirVergisiTabi(int gelirVergisiTabi) {
		this.gelirVergisiTabi = gelirVergisiTabi;
	}
}
