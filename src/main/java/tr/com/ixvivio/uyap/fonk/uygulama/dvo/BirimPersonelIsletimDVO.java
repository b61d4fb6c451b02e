/*
 * Holds two string IDs, birimID and personelID, with plain accessors and no check on either.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimPersonelIsletimDVO extends BaseDVO {
	private String birimID;
	private String personelID;

	/**
	 * Returns 0 without touching namelist, so null IDs pass as valid.
	 */
	public int checkFields(ArrayList namelist) {
		return 0;
	}

	public String getBirimID() {
		return birimID;
	}

	public String getPersonelID() {
		return personelID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}

}
