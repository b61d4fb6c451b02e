/*
 * Carries two BigDecimal ids and four strings, split into a kapanan side and a birlesilecek side.
 * checkFields sets upper length limits on the four strings only.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birlestirme.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirlestirmekUzereKapatDVO extends BaseDVO {

	/**
	 * checkFields reads neither id, so either may be null. Each getter returns whatever its setter
	 * last stored.
	 */
	private BigDecimal birlesilecekDosyaId;
	private BigDecimal kapananDosyaId;
	private String kapananDosyaBirimId;

    // Birlestirilmek istenen dosya ile VT 'de ki dosyayi eslestirmek icin kullanilan kisimlar
	private String birlesilecekDosyaSira;
	private String birlesilecekDosyaNoYil;
	private String birlesilecekDosyaBirimId;


	/**
	 * Null and empty values pass. Only lengths above 7 for either birim id, above 6 for the sira
	 * and above 4 for the yil fail. Each failure adds a key with an upper-case first letter and
	 * counts one, so the result is 0 to 4. Example: birlesilecekDosyaNoYil "12345" has length 5,
	 * which is over 4, and adds "BirlesilecekDosyaNoYil".
	 */
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		if ((kapananDosyaBirimId != null) && (kapananDosyaBirimId.length() > 7)) {
			errors.add("KapananDosyaBirimId");
			errorCount ++;
		}

		if ((birlesilecekDosyaBirimId != null) && (birlesilecekDosyaBirimId.length() > 7)) {
			errors.add("BirlesilecekDosyaBirimId");
			errorCount ++;
		}

		if ((birlesilecekDosyaSira != null) && (birlesilecekDosyaSira.length() > 6)) {
			errors.add("BirlesilecekDosyaSira");
			errorCount ++;
		}

		if ((birlesilecekDosyaNoYil != null) && (birlesilecekDosyaNoYil.length() > 4)) {
			errors.add("BirlesilecekDosyaNoYil");
			errorCount ++;
		}

		return errorCount;
	}

	public BigDecimal getKapananDosyaId() {
		return kapananDosyaId;
	}

	public void setKapananDosyaId(BigDecimal kapananDosyaId) {
		this.kapananDosyaId = kapananDosyaId;
	}

	public String getKapananDosyaBirimId() {
		return kapananDosyaBirimId;
	}

	public void setKapananDosyaBirimId(String kapananDosyaBirimId) {
		this.kapananDosyaBirimId = kapananDosyaBirimId;
	}

	public String getBirlesilecekDosyaSira() {
		return birlesilecekDosyaSira;
	}

	public void setBirlesilecekDosyaSira(String birlesilecekDosyaSira) {
		this.birlesilecekDosyaSira = birlesilecekDosyaSira;
	}

	public String getBirlesilecekDosyaNoYil() {
		return birlesilecekDosyaNoYil;
	}

	public void setBirlesilecekDosyaNoYil(String birlesilecekDosyaNoYil) {
		this.birlesilecekDosyaNoYil = birlesilecekDosyaNoYil;
	}

	public String getBirlesilecekDosyaBirimId() {
		return birlesilecekDosyaBirimId;
	}

	public void setBirlesilecekDosyaBirimId(String birlesilecekDosyaBirimId) {
		this.birlesilecekDosyaBirimId = birlesilecekDosyaBirimId;
	}

	public BigDecimal getBirlesilecekDosyaId() {
		return birlesilecekDosyaId;
	}

	public void setBirlesilecekDosyaId(BigDecimal birlesilecekDosyaId) {
		this.birlesilecekDosyaId = birlesilecekDosyaId;
	}

}
