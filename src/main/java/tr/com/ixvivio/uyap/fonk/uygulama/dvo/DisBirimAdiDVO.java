/*
 * Holds a Long kurumId, a name and a type; checkFields validates the id and the name, and the text
 * form is the name.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DisBirimAdiDVO extends BaseDVO {

	private Long kurumId;
	private String kurumAdi;
	private String kurumTuru;
	
	public DisBirimAdiDVO() {
		super();
	}

	public int checkFields(ArrayList errorMessages) {
		// Each failed rule appends the field's name to errorMessages and adds one to the count:
		// kurumId null with kurumAdi "" adds "KurumId" and "KurumAdi" and returns 2; a
		// 200-character name passes, a 201-character one fails; kurumTuru is not checked.
		int e = 0;
		
		if (this.kurumId == null) {
			errorMessages.add("KurumId");
			e++;
		}
		
		if (this.kurumAdi == null || this.kurumAdi.length() < 1 || this.kurumAdi.length() > 200) {
			errorMessages.add("KurumAdi");
			e++;
		}
		
		return e;
	}

	public Long getKurumId() {
		return kurumId;
	}

	public void setKurumId(Long kurumId) {
		this.kurumId = kurumId;
	}

	public String getKurumAdi() {
		return kurumAdi;
	}

	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	public String getKurumTuru() {
		return kurumTuru;
	}

	public void setKurumTuru(String kurumTuru) {
		this.kurumTuru = kurumTuru;
	}

	public String toString() {
		return kurumAdi;
	}
}
