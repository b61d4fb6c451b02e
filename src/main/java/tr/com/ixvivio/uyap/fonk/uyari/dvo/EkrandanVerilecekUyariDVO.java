/*
 * Holds the inputs for a warning raised from a screen: a sub-type code, a file id and two
 * document-type codes. Each is set and read through plain accessors with no checks or defaults, so
 * every field stays null until its setter runs.
 */
package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EkrandanVerilecekUyariDVO extends BaseDVO {

	private String uyariAltTipi;

	private BigDecimal dosyaId;

	private String verilenDilekceEvrakTur;

	private String tebligEdilenEvrakTur;
	
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getTebligEdilenEvrakTur() {
		return tebligEdilenEvrakTur;
	}

	public String getUyariAltTipi() {
		return uyariAltTipi;
	}

	public String getVerilenDilekceEvrakTur() {
		return verilenDilekceEvrakTur;
	}

	public void setDosyaId(BigDecimal newDosyaId) {
		dosyaId = newDosyaId;
	}

	public void setTebligEdilenEvrakTur(String newTebligEdilebilirEvrakTur) {
		tebligEdilenEvrakTur = newTebligEdilebilirEvrakTur;
	}

	public void setUyariAltTipi(String newUyariAltTipi) {
		uyariAltTipi = newUyariAltTipi;
	}

	public void setVerilenDilekceEvrakTur(String newVerilenDilekceTur) {
		verilenDilekceEvrakTur = newVerilenDilekceTur;
	}

	/**
	 * Ignores its list argument and returns 0 for any input, null included.
	 */
	public int checkFields(ArrayList array) {
		return 0;
	}
}
