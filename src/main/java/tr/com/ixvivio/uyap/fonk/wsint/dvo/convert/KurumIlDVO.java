/*
 * Holds two int codes and a name. Equality and hashing depend on uyapIlKodu alone, so two objects
 * with the same uyapIlKodu count as one key in hash collections even when kurumIlKodu or
 * kurumIlAdi differ. toString yields kurumIlAdi for display.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.convert;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KurumIlDVO extends BaseDVO {
	private int uyapIlKodu;
	private int kurumIlKodu;
	private String kurumIlAdi;

	public KurumIlDVO() {
	}
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public KurumIlDVO(int uyapIlKodu, int kurumIlKodu, String kurumIlAdi) {
		this.uyapIlKodu = uyapIlKodu;
		this.kurumIlKodu = kurumIlKodu;
		this.kurumIlAdi = kurumIlAdi;
	}

	/**
	 * Returns kurumIlKodu as text, e.g. 34 gives "34". Identity is keyed on uyapIlKodu instead, so
	 * two equal objects can report different codes here.
	 */
	public String getKod() {
		return Integer.toString(this.kurumIlKodu);
	}

	/**
	 * A null or foreign-typed argument fails the instanceof test and gives false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof KurumIlDVO) {
			if (this.uyapIlKodu == ((KurumIlDVO) obj).uyapIlKodu)
				return true;
		}
		return false;
	}

	/**
	 * Consistent with equals because both read only uyapIlKodu.
	 */
	public int hashCode() {
		return uyapIlKodu;
	}

	public String toString() {
		return kurumIlAdi;
	}

	public String getKurumIlAdi() {
		return kurumIlAdi;
	}

	public int getKurumIlKodu() {
		return kurumIlKodu;
	}

	public int getUyapIlKodu() {
		return uyapIlKodu;
	}

	public void setKurumIlAdi(String kurumIlAdi) {
		this.kurumIlAdi = kurumIlAdi;
	}

	public void setKurumIlKodu(int kurumIlKodu) {
		this.kurumIlKodu = kurumIlKodu;
	}

	public void setUyapIlKodu(int uyapIlKodu) {
		this.uyapIlKodu = uyapIlKodu;
	}

}
