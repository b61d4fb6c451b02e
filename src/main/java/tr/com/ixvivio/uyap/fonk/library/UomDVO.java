/*
 * Unit of measure with a code, a display name and a multiplier. Equality and hash code use the
 * code alone, and toString gives the name.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Olcu birimi: kodu, adi ve temel birime carpani. Iki birim kodlari ayni ise esittir.
 */
public class UomDVO extends BaseDVO {

	private String kod;
	private String ad;
	private double carpan;

	public UomDVO(String kod, String ad, double carpan) {
		this.kod = kod;
		this.ad = ad;
		this.carpan = carpan;
	}

	/**
	 * Reports no errors and adds nothing to the list, whatever the fields hold.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getKod() {
		return kod;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof UomDVO)) {
			return false;
		}
		String other = ((UomDVO) obj).getKod();
		return kod == null ? other == null : kod.equals(other);
	}

	public int hashCode() {
		return kod == null ? 0 : kod.hashCode();
	}

	public String toString() {
		return ad;
	}
}
