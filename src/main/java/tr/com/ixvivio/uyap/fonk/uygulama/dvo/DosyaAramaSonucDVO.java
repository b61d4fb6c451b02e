/*
 * Carries one row of a dosya search result: a BigDecimal id, number parts as strings, opening and
 * closing Timestamps, two int codes and a description. All fields start at Java defaults (null or
 * 0) and are set one by one through setters, with no validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAramaSonucDVO extends BaseDVO {
	
	private BigDecimal dosyaId;
	private String dosyaNo;
	private String dosyaNoYil;
	private String dosyaSira;
	private Timestamp acilisTarihi;
	private Timestamp kapanisTarihi;
	/**
	 * dosyaTuru and dosyaDurum default to 0, not to the -1 sentinel used in DosyaAramaKriterDVO,
	 * so an unset code here reads as 0.
	 */
	private int dosyaTuru;
	private int dosyaDurum;
	private String aciklama;

	/**
	 * Returns 0 and adds nothing to the list.
	 */
	public int checkFields(ArrayList invalidFieldNameArrList) {
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public Timestamp getAcilisTarihi() {
		return acilisTarihi;
	}

	public void setAcilisTarihi(Timestamp acilisTarihi) {
		this.acilisTarihi = acilisTarihi;
	}

	public Timestamp getKapanisTarihi() {
		return kapanisTarihi;
	}

	public void setKapanisTarihi(Timestamp kapanisTarihi) {
		this.kapanisTarihi = kapanisTarihi;
	}

	public int getDosyaTuru() {
		return dosyaTuru;
	}

	public void setDosyaTuru(int dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}

	public int getDosyaDurum() {
		return dosyaDurum;
	}

	public void setDosyaDurum(int dosyaDurum) {
		this.dosyaDurum = dosyaDurum;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public String  getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	
	

}
