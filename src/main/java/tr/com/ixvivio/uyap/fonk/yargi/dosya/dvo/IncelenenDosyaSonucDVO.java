/*
 * Holds one row of result data: the parts of a file number, a safahat timestamp, personnel name
 * parts, a unit name and id, and a type code. Each is exposed through get and set, with no derived
 * values or checks.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IncelenenDosyaSonucDVO extends BaseDVO {

	/**
	 * The year and the sequence of the file number are separate strings and are never joined here.
	 */
	private String dosyaNoYil;
	private String dosyaSira;
	private Timestamp safahatTarihi;
	/**
	 * Given name and surname are stored apart; any display form must combine them outside this
	 * class.
	 */
	private String personelAd;
	private String personelSoyad;
	private String birimAdi;
	private String birimID;
	/**
	 * Boxed, so it stays null until setDosyaTurKod is called.
	 */
	private Integer dosyaTurKod;
	

	/**
	 * Reports zero errors regardless of content.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		return errorCount;
	}

	public String getBirimAdi() {
		return this.birimAdi;
	}

	public String getDosyaNoYil() {
		return this.dosyaNoYil;
	}

	public String getDosyaSira() {
		return this.dosyaSira;
	}

	public String getPersonelAd() {
		return this.personelAd;
	}

	public String getPersonelSoyad() {
		return this.personelSoyad;
	}

	public Timestamp getSafahatTarihi() {
		return this.safahatTarihi;
	}

	public void setBirimAdi(String value) {
		this.birimAdi = value;
	}

	public void setDosyaNoYil(String value) {
		this.dosyaNoYil = value;
	}

	public void setDosyaSira(String value) {
		this.dosyaSira = value;
	}

	public void setPersonelAd(String value) {
		this.personelAd = value;
	}

	public void setPersonelSoyad(String value) {
		this.personelSoyad = value;
	}

	public void setSafahatTarihi(Timestamp value) {
		this.safahatTarihi = value;
	}

	/**
	 * @return the birimID
	 */
	public String getBirimID() {
		return birimID;
	}

	/**
	 * @param birimID the birimID to set
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}
	
	/**
	 * @return the dosyaTurKod
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * @param dosyaTurKod the dosyaTurKod to set
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

}
