/*
 * Carries one row's identifiers, an amount and a degree number as nullable fields with plain
 * getters and setters, while checkFields always returns 0 and inspects nothing.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraCetveliSatiriDVO extends BaseDVO {
	
	private BigDecimal kayitID; 
	private BigDecimal siraCetveliKayitID;
	/**
	 * Takes any BigDecimal the caller passes, with no check that it matches an existing record.
	 */
	private BigDecimal digerHacizKayitID;
	private BigDecimal verilecekTutar;
	/**
	 * Null until setDerece is called, so reading it into an int before then throws
	 * NullPointerException on unboxing.
	 */
	private Integer derece;

    private BigDecimal dosyaID;
    private BigDecimal evrakID;

	
	/**
	 * The list argument is never read, so the result is 0 even for null or empty input.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	public Integer getDerece() {
		return derece;
	}

	public BigDecimal getDigerHacizKayitID() {
		return digerHacizKayitID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public BigDecimal getSiraCetveliKayitID() {
		return siraCetveliKayitID;
	}

	public BigDecimal getVerilecekTutar() {
		return verilecekTutar;
	}

	public void setDerece(Integer derece) {
		this.derece = derece;
	}

	public void setDigerHacizKayitID(BigDecimal digerHacizKayitID) {
		this.digerHacizKayitID = digerHacizKayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public void setSiraCetveliKayitID(BigDecimal siraCetveliKayitID) {
		this.siraCetveliKayitID = siraCetveliKayitID;
	}

	public void setVerilecekTutar(BigDecimal verilecekTutar) {
		this.verilecekTutar = verilecekTutar;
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
