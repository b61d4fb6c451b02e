/*
 * Holds six values and checks only upper length limits on its four string fields. dosyaId and
 * dosyaAcilisTarihi pass unchecked.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birlestirme.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirlesecekDosyaDVO extends BaseDVO {

	private String dosyaNoYil;
	private String dosyaSira;
	private BigDecimal dosyaId;
	private String birimId;
	private String birimAdi;
	private Timestamp dosyaAcilisTarihi;
	

	/**
	 * There is no lower bound or null check, so an empty or null string passes and only lengths
	 * above 4, 6, 7 or 60 fail. The keys for birimId and birimAdi start in lower case, unlike
	 * "DosyaNoYil" and "DosyaSira", so code matching keys must use them as written. Example:
	 * dosyaSira "1234567" has length 7, which is over 6, and adds "DosyaSira".
	 */
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		if ((dosyaNoYil != null) && (dosyaNoYil.length() > 4)) {
			errors.add("DosyaNoYil");
			errorCount ++;
		}

		if ((dosyaSira != null) && (dosyaSira.length() > 6)) {
			errors.add("DosyaSira");
			errorCount ++;
		}

		if ((birimId != null) && (birimId.length() > 7)) {
			errors.add("birimId");
			errorCount ++;
		}

		if ((birimAdi != null) && (birimAdi.length() > 60)) {
			errors.add("birimAdi");
			errorCount ++;
		}

		return errorCount;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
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

	public String getBirimAdi() {
		return birimAdi;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}
	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}

	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

}
