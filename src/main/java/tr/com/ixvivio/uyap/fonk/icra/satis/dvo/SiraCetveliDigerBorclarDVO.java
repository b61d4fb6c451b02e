/*
 * Holds one row of values as nullable fields with plain accessors: an amount, a degree number, two
 * descriptive strings and several BigDecimal identifiers. Nothing here links sireCetveliKayitID to
 * any other object, so callers must set it themselves. checkFields performs no check and returns
 * 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraCetveliDigerBorclarDVO extends BaseDVO {
	
	private BigDecimal kayitID;
	/**
	 * The accessors follow this spelling, getSireCetveliKayitID, which differs from the
	 * siraCetveliKayitID accessors of SiraCetveliSatiriDVO, so code that maps fields by name must
	 * use each exact form.
	 */
	private BigDecimal sireCetveliKayitID;
	private BigDecimal ilgiliKurumKisiID; // kişi yada kurum kayıtID
	private String kisiKurumAd; // kişi yada kurum adı
	private String borcNedeni;
	/**
	 * The amount is stored exactly as given, and no rounding or scale is applied here.
	 */
	private BigDecimal verilecekTutar;
	/**
	 * This is a boxed Integer, so it is null until set, and unboxing it to int before then throws
	 * NullPointerException.
	 */
	private Integer derece;

    private BigDecimal dosyaID;
    private BigDecimal evrakID;
	
	public int checkFields(ArrayList list) {
		return 0;
	}

	public String getBorcNedeni() {
		return borcNedeni;
	}

	public Integer getDerece() {
		return derece;
	}

	public BigDecimal getIlgiliKurumKisiID() {
		return ilgiliKurumKisiID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public BigDecimal getSireCetveliKayitID() {
		return sireCetveliKayitID;
	}

	public BigDecimal getVerilecekTutar() {
		return verilecekTutar;
	}

	public void setBorcNedeni(String borcNedeni) {
		this.borcNedeni = borcNedeni;
	}

	public void setDerece(Integer derece) {
		this.derece = derece;
	}

	public void setIlgiliKurumKisiID(BigDecimal ilgiliKurumKisiID) {
		this.ilgiliKurumKisiID = ilgiliKurumKisiID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public void setSireCetveliKayitID(BigDecimal sireCetveliKayitID) {
		this.sireCetveliKayitID = sireCetveliKayitID;
	}

	public void setVerilecekTutar(BigDecimal verilecekTutar) {
		this.verilecekTutar = verilecekTutar;
	}

	public String getKisiKurumAd() {
		return kisiKurumAd;
	}

	public void setKisiKurumAd(String kisiKurumAd) {
		this.kisiKurumAd = kisiKurumAd;
	}

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public BigDecimal getEvrakID() {
        return evrakID;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    public void setEvrakID(BigDecimal evrakID) {
        this.evrakID = evrakID;
    }
}
