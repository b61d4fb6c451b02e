/*
 * Holds one duration, two timestamps, three BigDecimal amounts, three BigDecimal identifiers and a
 * String dosyaNo as a BaseDVO, each behind a plain getter and setter. Nothing here derives one
 * value from another: sonOdemeTarihi is not computed from tebligTarihi and onOdemeSuresi, and any
 * such link is left to the code that fills the object.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class OnOdemeOnerisiDVO extends BaseDVO{
	
	private Integer onOdemeSuresi;           // Onde Öenri Süresinin girileceği alan    
	private Timestamp sonOdemeTarihi; 		 // Ön Ödeme önerisindeki son ödeme tarihi
	private Timestamp tebligTarihi;   	     // / Ön Ödeme Önerisi tebligin yapıldığı tarih
	private BigDecimal paraCezasiMiktar;     // Para cezası alanı
	/**
	 * Like the other amounts, a BigDecimal with no scale or sign enforced; it stays null until
	 * set.
	 */
	private BigDecimal yargilamaGideriMiktar;
	/**
	 * dosyaId and dosyaNo are stored separately and never checked against each other.
	 */
	private BigDecimal dosyaId;
	private BigDecimal ilkKisiKurumId;	
	private BigDecimal kayitId;
	private String dosyaNo;
	private BigDecimal parayaCevrilenMiktar;


	/**
	 * Always returns 0 and never reads fields, so this class adds no validation of its own.
	 */
	@Override
	public int checkFields(ArrayList fields) {
		return 0;
	}

	/**
	 * Integer rather than int, so it stays null until set, and unboxing it before then throws
	 * NullPointerException.
	 */
	public Integer getOnOdemeSuresi() {
		return onOdemeSuresi;
	}

	public void setOnOdemeSuresi(Integer onOdemeSuresi) {
		this.onOdemeSuresi = onOdemeSuresi;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	public Timestamp getSonOdemeTarihi() {
		return sonOdemeTarihi;
	}
	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}

	public void setSonOdemeTarihi(Timestamp sonOdemeTarihi) {
		this.sonOdemeTarihi = sonOdemeTarihi;
	}
	public void setTebligTarihi(Timestamp tebligTarihi) {
		this.tebligTarihi = tebligTarihi;
	}

	public BigDecimal getParaCezasiMiktar() {
		return paraCezasiMiktar;
	}

	public BigDecimal getYargilamaGideriMiktar() {
		return yargilamaGideriMiktar;
	}

	public void setParaCezasiMiktar(BigDecimal paraCezasiMiktar) {
		this.paraCezasiMiktar = paraCezasiMiktar;
	}

	public void setYargilamaGideriMiktar(BigDecimal yargilamaGideriMiktar) {
		this.yargilamaGideriMiktar = yargilamaGideriMiktar;
	}
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	public BigDecimal getParayaCevrilenMiktar() {
		return parayaCevrilenMiktar;
	}

	public void setParayaCevrilenMiktar(BigDecimal parayaCevrilenMiktar) {
		this.parayaCevrilenMiktar = parayaCevrilenMiktar;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

}
