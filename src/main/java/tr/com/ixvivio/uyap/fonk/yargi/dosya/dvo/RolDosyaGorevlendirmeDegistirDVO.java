/*
 * Carries a file id and a role string, which checkFields validates with the same rules and error
 * names as RolDosyaGorevlendirmeDegistir.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RolDosyaGorevlendirmeDegistirDVO extends BaseDVO {

	private BigDecimal dosyaId;
	private String rolu;

	/**
	 * Example: with dosyaId set, a rolu of 11 characters appends RoluUzunlugu and returns 1; at
	 * most two errors can be reported.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		if (dosyaId == null) {
			errorList.add("DosyaId");
			errorCount += 1;
		}

		if (rolu == null) {
			errorList.add("Rolu");
			errorCount += 1;
		}

		if (rolu != null) {
			if (rolu.length() < 1 || rolu.length() > 10) {
				errorList.add("RoluUzunlugu");
				errorCount += 1;
			}
		}

		return errorCount;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public String getRolu() {
		return this.rolu;
	}

	public void setDosyaId(BigDecimal value) {
		this.dosyaId = value;
	}

	public void setRolu(String value) {
		this.rolu = value;
	}

}
