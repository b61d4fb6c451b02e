/*
 * Holds an array of dosya durumu codes, given through either the constructor or the setter. The
 * no-argument constructor leaves the array null.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EkranKontrolleriDVO extends BaseDVO {

	private Integer[] dosyaDurumlari;

	public EkranKontrolleriDVO() {
	}
	
	public EkranKontrolleriDVO(Integer[] dosyaDurumlari) {
		// Keeps the caller's array itself rather than a copy.
		this.dosyaDurumlari = dosyaDurumlari;
	}
	
	public int checkFields(ArrayList errors) {
		return 0;
	}

	/**
	 * @return Returns the dosyaDurumlari.
	 */
	public Integer[] getDosyaDurumlari() {
		return dosyaDurumlari;
	}

	/**
	 * @param dosyaDurumlari The dosyaDurumlari to set.
	 */
	public void setDosyaDurumlari(Integer[] dosyaDurumlari) {
		this.dosyaDurumlari = dosyaDurumlari;
	}
}
