/*
 * Carries birimId and personelId, and its checkFields makes both required and limits their
 * lengths.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindBirimGorevlendirmeDVO extends BaseDVO {

	private String birimId;
	private String personelId;


	/**
	 * For each field, null adds the plain key and a set value of the wrong length adds the key
	 * ending in "Uzunluk". The length test runs only on non-null values, so a field gives at most
	 * one key and the result is 0 to 2. Example: personelId "" is not null but has length 0, so it
	 * adds "PersonelIdUzunluk".
	 */
	@Override
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		if (birimId == null) {
			errors.add("BirimId");
			errorCount = errorCount + 1;
		}

		if (personelId == null) {
			errors.add("PersonelId");
			errorCount = errorCount + 1;
		}

		if ((birimId != null) && ((birimId.length() < 1) || (birimId.length() > 7))) {
			errors.add("BirimIdUzunluk");
			errorCount = errorCount + 1;
		}

		if ((personelId != null) && ((personelId.length() < 1) || (personelId.length() > 15))) {
			errors.add("PersonelIdUzunluk");
			errorCount = errorCount + 1;
		}

		return errorCount;
	}

	public String getBirimId() {
		return birimId;
	}

	public String getPersonelId() {
		return personelId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

}
