/*
 * Carries a unit id, a file id and a staff id together. It validates that all three are present
 * and that the two string ids fit their length limits.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaErisimHakkiBelirleDVO extends BaseDVO {

	private String birimId;

	private BigDecimal dosyaId;

	private String personelId;

	public int checkFields(ArrayList resultList) {
		int count = 0;

		// Null and length checks are separate. A null id yields only BirimId or PersonelId, while
		// a present but empty or too long one yields the matching Uzunluk key. Each id thus adds
		// at most one entry, and the count tops out at 3.
		if (birimId == null) { resultList.add("BirimId"); count++; }
		if (dosyaId == null) { resultList.add("DosyaId"); count++; }
		if (personelId == null) { resultList.add("PersonelId"); count++; }
		if (birimId != null) { if ((birimId.length()<1) || (birimId.length()>7)) { resultList.add("BirimIdUzunluk"); count++; }  }
		// Staff ids may be 1 to 15 characters, so a 16-character value is reported as
		// PersonelIdUzunluk.
		if (personelId != null) { if ((personelId.length()<1) || (personelId.length()>15)) { resultList.add("PersonelIdUzunluk"); count++; } }

		return count;
	}

	/**
	 * @return birimId
	 */
	public String getBirimId() {
		return birimId;
	}

	/**
	 * @return dosyaId
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * @param string
	 *            birimId
	 */
	public void setBirimId(String string) {
		birimId = string;
	}

	/**
	 * @param bigDecimal
	 *            dosyaId
	 */
	public void setDosyaId(BigDecimal bigDecimal) {
		dosyaId = bigDecimal;
	}

	/**
	 * @return personelId
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @param string
	 *            personelId
	 */
	public void setPersonelId(String string) {
		personelId = string;
	}

}
