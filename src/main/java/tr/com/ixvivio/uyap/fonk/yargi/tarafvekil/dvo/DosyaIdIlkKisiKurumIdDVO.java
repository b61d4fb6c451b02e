/*
 * Pairs two BigDecimal identifiers, dosyaId and ilkKisiKurumId, so they can be passed as one
 * object; it overrides no comparison and validates nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaIdIlkKisiKurumIdDVO extends BaseDVO {

    private BigDecimal dosyaId;
    private BigDecimal ilkKisiKurumId;
    
	public DosyaIdIlkKisiKurumIdDVO() {
		super();
	}

	/**
	 * Returns 0 and leaves the list untouched, so no error is ever reported.
	 */
	public int checkFields(ArrayList arrExceedLength) {
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	public void setDosyaId(BigDecimal decimal) {
		dosyaId = decimal;
	}

	public void setIlkKisiKurumId(BigDecimal decimal) {
		ilkKisiKurumId = decimal;
	}

}
