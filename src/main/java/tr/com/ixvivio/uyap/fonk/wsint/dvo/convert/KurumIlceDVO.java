/*
 * Holds two pairs of int codes plus kurumIlceAdi. Equality and hashing use only the pair
 * uyapIlKodu and uyapIlceKodu, so the object can serve as a hash key for that pair. toString shows
 * kurumIlceAdi when the object is listed.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.convert;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KurumIlceDVO extends BaseDVO {
	private int uyapIlKodu;
	private int uyapIlceKodu;
	private int kurumIlKodu;
	private int kurumIlceKodu;
	private String kurumIlceAdi;

	public KurumIlceDVO() {
	}
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public KurumIlceDVO(int uyapIlKodu, int uyapIlceKodu, int kurumIlKodu, int kurumIlceKodu, String kurumIlceAdi) {
		this.uyapIlKodu = uyapIlKodu;
		this.uyapIlceKodu = uyapIlceKodu;
		this.kurumIlKodu = kurumIlKodu;
		this.kurumIlceKodu = kurumIlceKodu;
		this.kurumIlceAdi = kurumIlceAdi;
	}

	/**
	 * Returns uyapIlceKodu as text. KurumIlDVO.getKod returns its kurum code instead, so callers
	 * must not assume both classes give the same kind of code.
	 */
	public String getKod() {
		return Integer.toString(this.uyapIlceKodu);
	}

	public boolean equals(Object obj) {
		if (obj instanceof KurumIlceDVO) {
			// Both codes must match, so the same uyapIlceKodu under a different uyapIlKodu is a
			// different object. kurumIlKodu, kurumIlceKodu and the name are ignored.
			if (this.uyapIlKodu == ((KurumIlceDVO) obj).uyapIlKodu
				&& this.uyapIlceKodu == ((KurumIlceDVO) obj).uyapIlceKodu)
				return true;
		}
		return false;
	}

	public int hashCode() {
		// Combines both codes so equal objects hash alike, e.g. uyapIlKodu 6 and uyapIlceKodu 1
		// give 31*6+1 = 187. Overflow only wraps around, which still keeps equal objects' hashes
		// equal.
		return 31 * this.uyapIlKodu + this.uyapIlceKodu;
	}

	public String toString() {
		return kurumIlceAdi;
	}

	public String getKurumIlceAdi() {
		return kurumIlceAdi;
	}

	public int getKurumIlceKodu() {
		return kurumIlceKodu;
	}

	public int getKurumIlKodu() {
		return kurumIlKodu;
	}

	public int getUyapIlceKodu() {
		return uyapIlceKodu;
	}

	public int getUyapIlKodu() {
		return uyapIlKodu;
	}

	public void setKurumIlceAdi(String kurumIlceAdi) {
		this.kurumIlceAdi = kurumIlceAdi;
	}

	public void setKurumIlceKodu(int kurumIlceKodu) {
		this.kurumIlceKodu = kurumIlceKodu;
	}

	public void setKurumIlKodu(int kurumIlKodu) {
		this.kurumIlKodu = kurumIlKodu;
	}

	public void setUyapIlceKodu(int uyapIlceKodu) {
		this.uyapIlceKodu = uyapIlceKodu;
	}

	public void setUyapIlKodu(int uyapIlKodu) {
		this.uyapIlKodu = uyapIlKodu;
	}

}
