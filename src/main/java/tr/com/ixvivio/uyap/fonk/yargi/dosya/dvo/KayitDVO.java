/*
 * Adds dosyaId, safahatId and birimId to SafahatliKayitDVO and validates them in checkFields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class KayitDVO extends SafahatliKayitDVO {

	private BigDecimal dosyaId;
	private BigDecimal safahatId;
	private String birimId;

	public KayitDVO() {
		super();
	}

	/**
	 * Routes the arguments through the setters after super(), so any setter override in a subclass
	 * also applies here.
	 */
	public KayitDVO(BigDecimal newDosyaId, BigDecimal newSafahatId, String newBirimId) {
		super();
		setDosyaId(newDosyaId);
		setSafahatId(newSafahatId);
		setBirimId(newBirimId);
	}

	/**
	 * Each failing rule appends its field name to errorList and adds one to the count; with both
	 * ids present, a birimId of eight characters such as 12345678, or an empty one, adds birimId
	 * and returns 1.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		if (dosyaId == null) {
			errorList.add("dosyaId");
			errorCount += 1;
		}

		if (safahatId == null) {
			errorList.add("safahatId");
			errorCount += 1;
		}

		if (birimId == null || birimId.length() < 1 || birimId.length() > 7) {
			errorList.add("birimId");
			errorCount += 1;
		}

		return errorCount;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public BigDecimal getSafahatId() {
		return this.safahatId;
	}

	public String getBirimId() {
		return this.birimId;
	}

	public void setDosyaId(BigDecimal value) {
		this.dosyaId = value;
	}

	public void setSafahatId(BigDecimal value) {
		this.safahatId = value;
	}

	public void setBirimId(String value) {
		this.birimId = value;
	}

}
