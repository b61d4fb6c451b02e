/*
 * Carries birimId, personelId and rolu, and its checkFields requires all three to be set and
 * within their length limits.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelBirimTumDosyaGorevlendirmeDegistirDVO extends BaseDVO {

	private String birimId;
	private String personelId;
	private String rolu;


	/**
	 * A null field adds its plain key. A set value outside 1 to 7, 1 to 15 or 1 to 10 characters
	 * adds the key ending in "Uzunluk". Each field gives at most one key, so the result is 0 to 3.
	 * Example: rolu "ABCDEFGHIJK" has 11 characters and adds "RoluUzunluk".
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

		if (rolu == null) {
			errors.add("Rolu");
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

		if ((rolu != null) && ((rolu.length() < 1) || (rolu.length() > 10))) {
			errors.add("RoluUzunluk");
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

	public String getRolu() {
		return rolu;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

}
