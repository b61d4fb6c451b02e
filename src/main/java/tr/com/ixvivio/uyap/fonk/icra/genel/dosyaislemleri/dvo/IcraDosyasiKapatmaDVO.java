/*
 * Carries the data for closing one file: its ID, a status code with its description, and the
 * closing Timestamp, which starts null. checkFields returns 0 without reading the fields or the
 * messages list.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDosyasiKapatmaDVO extends BaseDVO {
	// Constructors

	/** default constructor */
	public IcraDosyasiKapatmaDVO() {
		super();
	}

	public int checkFields(ArrayList messages)
	{
		return 0;
	}

	// Fields
	/** Dosya ID */
	private java.math.BigDecimal dosyaID;
	/** Dosya Durumu */
	private java.lang.Integer dosyaDurumu;
	/** Dosya Durumu Açıklaması */
	private java.lang.String dosyaDurumAciklamasi;

	/** Dosyanin Kapanis Tarihi */
	private java.sql.Timestamp dosyaKapanisTarihi = null;


	public BigDecimal getDosyaID() {
		return this.dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public Integer getDosyaDurumu() {
		return this.dosyaDurumu;
	}

	/**
	 * The status code and its description are stored separately and never kept in step here, so
	 * set both when closing.
	 */
	public void setDosyaDurumu(Integer dosyaDurumu) {
		this.dosyaDurumu = dosyaDurumu;
	}

	public String getDosyaDurumAciklamasi() {
		return this.dosyaDurumAciklamasi;
	}

	public void setDosyaDurumAciklamasi(String dosyaDurumAciklamasi) {
		this.dosyaDurumAciklamasi = dosyaDurumAciklamasi;
	}

	public java.sql.Timestamp getDosyaKapanisTarihi() {
		return dosyaKapanisTarihi;
	}

	/**
	 * Stores the caller's Timestamp reference, not a copy.
	 */
	public void setDosyaKapanisTarihi(java.sql.Timestamp dosyaKapanisTarihi) {
		this.dosyaKapanisTarihi = dosyaKapanisTarihi;
	}
}
