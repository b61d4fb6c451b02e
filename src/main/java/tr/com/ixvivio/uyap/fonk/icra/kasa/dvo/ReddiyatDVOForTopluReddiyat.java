/*
 * Holds one row of related identifiers, number strings, amounts and timestamps in fields, each
 * with a getter and setter. The fields have no access modifier, so other classes in the same
 * package can read or write them directly without going through the setters. checkFields appends
 * nothing and returns 0 for any state, so its check never rejects an instance. Reference fields
 * start as null, while ilgiliTahsilatPage is a primitive int and starts at 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatDVOForTopluReddiyat extends BaseDVO 
{
	/**
	 * Each explicit null here equals the Java default for a reference field, so a getter called
	 * before its setter returns null.
	 */
	BigDecimal dosyaID = null;
	
	/**
	 * dosyaNoSira and dosyaNoYil are Strings rather than numbers, so leading zeros or non-digit
	 * characters are stored and returned unchanged.
	 */
	String dosyaNoSira = null;
	
	String dosyaNoYil = null;
	
	Integer dosyaTurKodu = null;
	
	String tahsilatYevmiyeNo = null;
	
	String reddiyatYevmiyeNo = null;
	
	BigDecimal tahsilatDetayKayitID = null;
	
	BigDecimal tahsilatKayitID = null;
	
	BigDecimal reddiyatTutari = null;
	
	String reddiyatYapilanTaraf = null;
	
	BigDecimal tahsilatDetayIlkTutar = null;
	
	Timestamp tahsilatTarihi = null;
	
	Timestamp reddiyatTarihi = null;
	
	BigDecimal reddiyatKayitID = null;
	
	Integer reddiyatTip = null;
	
	/**
	 * As an int this field cannot be unset. A new object returns 0 from getIlgiliTahsilatPage, the
	 * same value it returns after setIlgiliTahsilatPage(0).
	 */
	int ilgiliTahsilatPage;
	
	public ReddiyatDVOForTopluReddiyat() 
	{
	}

	@Override
	public int checkFields(ArrayList hataList) 
	{
		// hataList is not touched, so a caller that gathers results across several objects sees
		// nothing added for this one.
		int hataSayisi=0;
		
		return hataSayisi;
	}
	
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public String getDosyaNoSira() {
		return dosyaNoSira;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public Integer getDosyaTurKodu() {
		return dosyaTurKodu;
	}

	public BigDecimal getReddiyatTutari() {
		return reddiyatTutari;
	}

	public String getReddiyatYapilanTaraf() {
		return reddiyatYapilanTaraf;
	}

	public BigDecimal getTahsilatDetayKayitID() {
		return tahsilatDetayKayitID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setDosyaNoSira(String dosyaNoSira) {
		this.dosyaNoSira = dosyaNoSira;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaTurKodu(Integer dosyaTurKodu) {
		this.dosyaTurKodu = dosyaTurKodu;
	}

	public void setReddiyatTutari(BigDecimal reddiyatTutari) {
		this.reddiyatTutari = reddiyatTutari;
	}

	public void setReddiyatYapilanTaraf(String reddiyatYapilanTaraf) {
		this.reddiyatYapilanTaraf = reddiyatYapilanTaraf;
	}

	public void setTahsilatDetayKayitID(BigDecimal tahsilatDetayKayitID) {
		this.tahsilatDetayKayitID = tahsilatDetayKayitID;
	}

	public String getTahsilatYevmiyeNo() {
		return tahsilatYevmiyeNo;
	}

	public void setTahsilatYevmiyeNo(String tahsilatYevmiyeNo) {
		this.tahsilatYevmiyeNo = tahsilatYevmiyeNo;
	}

	public BigDecimal getTahsilatDetayIlkTutar() {
		return tahsilatDetayIlkTutar;
	}

	public void setTahsilatDetayIlkTutar(BigDecimal tahsilatDetayIlkTutar) {
		this.tahsilatDetayIlkTutar = tahsilatDetayIlkTutar;
	}

	public BigDecimal getTahsilatKayitID() {
		return tahsilatKayitID;
	}

	public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
		this.tahsilatKayitID = tahsilatKayitID;
	}

	public int getIlgiliTahsilatPage() {
		return ilgiliTahsilatPage;
	}

	public void setIlgiliTahsilatPage(int ilgiliTahsilatPage) {
		this.ilgiliTahsilatPage = ilgiliTahsilatPage;
	}

	public Timestamp getTahsilatTarihi() {
		return tahsilatTarihi;
	}

	public void setTahsilatTarihi(Timestamp tahsilatTarihi) {
		this.tahsilatTarihi = tahsilatTarihi;
	}

	public BigDecimal getReddiyatKayitID() {
		return reddiyatKayitID;
	}

	public void setReddiyatKayitID(BigDecimal reddiyatKayitID) {
		this.reddiyatKayitID = reddiyatKayitID;
	}

	public Integer getReddiyatTip() {
		return reddiyatTip;
	}

	public void setReddiyatTip(Integer reddiyatTip) {
		this.reddiyatTip = reddiyatTip;
	}

	public Timestamp getReddiyatTarihi() {
		return reddiyatTarihi;
	}

	public String getReddiyatYevmiyeNo() {
		return reddiyatYevmiyeNo;
	}

	public void setReddiyatTarihi(Timestamp reddiyatTarihi) {
		this.reddiyatTarihi = reddiyatTarihi;
	}

	public void setReddiyatYevmiyeNo(String reddiyatYevmiyeNo) {
		this.reddiyatYevmiyeNo = reddiyatYevmiyeNo;
	}
}
