/*
 * A data holder for a case file's year, sequence and id. checkFields always returns 0 and leaves
 * the message list untouched.
 */
package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaEsasNoDVO extends BaseDVO {

	private String dosyaYil;
	private String dosyaSira;
	/**
	 * Starts as null until setDosyaID is called.
	 */
	private java.math.BigDecimal dosyaID = null;

	public int checkFields(ArrayList messanger) {
		return 0;
	}

	public String getDosyaYil() {
		return dosyaYil;
	}

	public void setDosyaYil(String dosyaYil) {
		this.dosyaYil = dosyaYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public java.math.BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(java.math.BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

}
