/*
 * Holds one record's BigDecimal ids, String dates and a String value, plus a DVOList, as a
 * BaseDVO; all fields start null, and the setters store values without checks or parsing.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class YasKontrolSanikDVO extends BaseDVO {
	private BigDecimal ilkKisiKurumId;
	private BigDecimal dosyaId;
	/**
	 * Kept as a String, not a date type, so whatever format the caller passes is stored unchanged.
	 */
	private String dogumTarihi;
	private String cinsiyet;
	private BigDecimal sucTuruId;
	/**
	 * The setter stores the caller's DVOList itself, so later changes to that list show through
	 * getSucTarihleri.
	 */
	private DVOList sucTarihleri;
	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}
	public String getCinsiyet() {
		return cinsiyet;
	}
	public String getDogumTarihi() {
		return dogumTarihi;
	}
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	public DVOList getSucTarihleri() {
		return sucTarihleri;
	}
	public void setCinsiyet(String cinsiyet) {
		this.cinsiyet = cinsiyet;
	}
	public void setDogumTarihi(String dogumTarihi) {
		this.dogumTarihi = dogumTarihi;
	}
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}
	public void setSucTarihleri(DVOList sucTarihleri) {
		this.sucTarihleri = sucTarihleri;
	}
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	public BigDecimal getSucTuruId() {
		return sucTuruId;
	}
	public void setSucTuruId(BigDecimal sucTuruId) {
		this.sucTuruId = sucTuruId;
	}
}
