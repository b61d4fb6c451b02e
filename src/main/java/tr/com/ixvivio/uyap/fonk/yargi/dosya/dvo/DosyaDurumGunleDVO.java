/*
 * Carries a file id and a status code, and checkFields demands only the id.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaDurumGunleDVO extends BaseDVO {

	private BigDecimal dosyaId;

	private Integer dosyaDurumu;
	
	public int checkFields(ArrayList resultList) {
		int count = 0;

		// A null dosyaDurumu is not reported, so the status may be left unset and validation still
		// returns 0.
		if (dosyaId == null) { resultList.add("DosyaId"); count++; }

		return count;
	}
	/**
	 * @return dosyaDurumu
	 */
	public Integer getDosyaDurumu() {
		return dosyaDurumu;
	}

	/**
	 * @return dosyaId
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * @param integer dosyaDurumu
	 */
	public void setDosyaDurumu(Integer integer) {
		dosyaDurumu = integer;
	}

	/**
	 * @param bigDecimal dosyaId
	 */
	public void setDosyaId(BigDecimal bigDecimal) {
		dosyaId = bigDecimal;
	}

}
