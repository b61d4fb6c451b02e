package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Dosya gorevlendirme işlemlerinde kullanılacak dosyaId - PersonelId çiftini yanyana tutmak için kullanılmaktadır.
 */
public class PersonelIdWithDosyaGorevlendirmeIdDVO extends BaseDVO implements Cloneable {

	public int checkFields(ArrayList list) {
		return 0;
	}

	private BigDecimal dosyaGorevlendirmeId;
	private String personelId;

	/**
	 * @return Returns the dosyaGorevlendirmeId.
	 */
	public BigDecimal getDosyaGorevlendirmeId() {
		return dosyaGorevlendirmeId;
	}

	/**
	 * @return Returns the personelId.
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @param dosyaGorevlendirmeId
	 *            The dosyaGorevlendirmeId to set.
	 */
	public void setDosyaGorevlendirmeId(BigDecimal dosyaGorevlendirmeId) {
		this.dosyaGorevlendirmeId = dosyaGorevlendirmeId;
	}

	/**
	 * @param personelId
	 *            The personelId to set.
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public Object clone() {
		// Builds a new object instead of calling super.clone, so the result is always this exact
		// class. Null fields stay null.
		PersonelIdWithDosyaGorevlendirmeIdDVO ret = new PersonelIdWithDosyaGorevlendirmeIdDVO();
		if (getDosyaGorevlendirmeId() != null) {
			// Rebuilding from toString keeps both value and scale: 12.50 stays 12.50.
			ret.setDosyaGorevlendirmeId(new BigDecimal(getDosyaGorevlendirmeId().toString()));
		}
		if (getPersonelId() != null) {
			// Gives a distinct String with the same characters.
			ret.setPersonelId(new String(getPersonelId()));
		}
		return ret;
	}
}
