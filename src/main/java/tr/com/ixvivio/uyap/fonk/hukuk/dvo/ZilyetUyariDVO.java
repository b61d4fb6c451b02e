/*
 * Mutable bean for a zilyet uyari row. It holds the dosya's identity, dava turu, opening date,
 * parties and birim, plus a tasinmaz location given by il and ilce names and codes, ada and
 * parsel. Most properties are plain getters and setters. getTasinmazBilgileri instead builds its
 * text on each call from ilAdi, ilceAdi, ada and parsel, so those four setters decide what it
 * returns.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ZilyetUyariDVO extends BaseDVO {

	private BigDecimal dosyaId;
	/**
	 * dosyaNo is stored independently of dosyaNoYil and dosyaSira, and none of them is derived
	 * from the others.
	 */
	private String dosyaNo;
	private String dosyaNoYil;
	private String dosyaSira;
	private String davaTuru;
	private Timestamp dosyaAcilisTarihi;
	/**
	 * davalilar and davacilar each hold whatever single String is set, and the bean does no
	 * joining or splitting of them.
	 */
	private String davalilar;
	private String davacilar;
	private BigDecimal birimId;
	private String birimAdi;

	private String ilAdi;
	private String ilceAdi;
	private Integer ada;
	private Integer parsel;
	
	private String tasinmazBilgileri;
	/**
	 * The numeric il and ilce codes are kept beside ilAdi and ilceAdi but take no part in
	 * getTasinmazBilgileri.
	 */
	private Integer il;
	private Integer ilce;
	
	/**
	 * Returns 0 without adding to fieldNames.
	 */
	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;
		return 	invalidProperties;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public BigDecimal getBirimId() {
		return birimId;
	}

	public String getDavacilar() {
		return davacilar;
	}

	public String getDavalilar() {
		return davalilar;
	}

	public String getDavaTuru() {
		return davaTuru;
	}

	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	// Il, ilce, ada ve parsel bilgilerinden olusturulur; tasinmazBilgileri alani kullanilmaz
	public String getTasinmazBilgileri() {
		// Each part goes through StringBuffer.append, so an unset part prints as the text null.
		// Example: ilAdi "A", ilceAdi "B", ada 12 and parsel 34 give "A ili B ilçesi 12 ada 34
		// parsel " with a trailing space. If ada is unset, the middle reads "null ada".
		StringBuffer text = new StringBuffer("");
		text.append(this.getIlAdi());
		text.append(" ili ");
		text.append(this.getIlceAdi());
		text.append(" ilçesi ");
		text.append(this.getAda());
		text.append(" ada ");
		text.append(this.getParsel());
		text.append(" parsel ");
		return text.toString();
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimId(BigDecimal birimId) {
		this.birimId = birimId;
	}

	public void setDavacilar(String davacilar) {
		this.davacilar = davacilar;
	}

	public void setDavalilar(String davalilar) {
		this.davalilar = davalilar;
	}

	public void setDavaTuru(String davaTuru) {
		this.davaTuru = davaTuru;
	}

	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public void setTasinmazBilgileri(String tasinmazBilgileri) {
		this.tasinmazBilgileri = tasinmazBilgileri;
	}

	public Integer getAda() {
		return ada;
	}

	public Integer getIl() {
		return il;
	}

	public String getIlAdi() {
		return ilAdi;
	}

	public Integer getIlce() {
		return ilce;
	}

	public String getIlceAdi() {
		return ilceAdi;
	}

	public Integer getParsel() {
		return parsel;
	}

	public void setAda(Integer ada) {
		this.ada = ada;
	}

	public void setIl(Integer il) {
		this.il = il;
	}

	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}

	public void setIlce(Integer ilce) {
		this.ilce = ilce;
	}

	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}

	public void setParsel(Integer parsel) {
		this.parsel = parsel;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	
	
}
