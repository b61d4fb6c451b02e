/*
 * Carries dosyaId, rolu, bitisTarihi and an active flag, with checkFields validating only the
 * first two.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RolDosyaGorevlendirmeDegistir extends BaseDVO {

	private BigDecimal dosyaId;
	private String rolu;
	private Timestamp bitisTarihi;
	/**
	 * Primitive boolean, false until setDurumuAktif is called; its getter uses the is prefix.
	 */
	private boolean durumuAktif;

	/**
	 * A null rolu adds only Rolu, because the length rule runs only on a non-null value; an empty
	 * string or one over 10 characters adds RoluUzunlugu. With both fields null the result is 2.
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

	public Timestamp getBitisTarihi() {
		return this.bitisTarihi;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public boolean isDurumuAktif() {
		return durumuAktif;
	}

	public String getRolu() {
		return this.rolu;
	}

	public void setBitisTarihi(Timestamp value) {
		this.bitisTarihi = value;
	}

	public void setDosyaId(BigDecimal data) {
		dosyaId = data;
	}

	public void setDurumuAktif(boolean b) {
		durumuAktif = b;
	}

	public void setRolu(String value) {
		this.rolu = value;
	}

}
