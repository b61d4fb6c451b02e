/*
 * Carries a request to view a dosya, identified either by dosyaId or by birimId plus dosyaNoYil
 * and dosyaSira, and validates the form that is used. checkFields appends the name of each bad
 * field to the caller's list and returns how many names it added.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaGoruntulemeIstekDVO extends BaseDVO {

	private BigDecimal dosyaId;
	private String birimId;

	private String dosyaNoYil;
	private String dosyaSira;

	public DosyaGoruntulemeIstekDVO() {
            super();
	}

	/**
	 * Length bounds are birimId 1 to 7, dosyaNoYil 1 to 4 and dosyaSira 1 to 6, and null fails.
	 * fieldNames must be non-null whenever dosyaId is null. Example with no dosyaId: birimId
	 * "1234567", dosyaNoYil "20245" and dosyaSira "" add DosyaNoYil and then DosyaSira, and the
	 * method returns 2.
	 */
	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;
		// Birim, yil ve sira yalnizca dosyaId yoksa denetlenir
		if(dosyaId == null){
			if (birimId == null || birimId.length() < 1 || birimId.length() > 7) {
				fieldNames.add("BirimId");
				invalidProperties++;
			}
			if (dosyaNoYil == null || dosyaNoYil.length() < 1 || dosyaNoYil.length() > 4) {
				fieldNames.add("DosyaNoYil");
				invalidProperties++;
			}
			if (dosyaSira == null || dosyaSira.length() < 1 || dosyaSira.length() > 6) {
				fieldNames.add("DosyaSira");
				invalidProperties++;
			}
		}
		
		return invalidProperties;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}
}
