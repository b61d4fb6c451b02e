/*
 * Mutable bean on BaseDVO holding two BigDecimal values, yil and oran, set and read as given;
 * checkFields returns 0 without reading its list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ParaCezasiDegerlendirmeDVO extends BaseDVO {

	private BigDecimal yil;
	private BigDecimal oran;

	public int checkFields(ArrayList list) {
		return 0;
	}

	public BigDecimal getOran() {
		return oran;
	}

	public BigDecimal getYil() {
		return yil;
	}

	public void setOran(BigDecimal oran) {
		this.oran = oran;
	}

	public void setYil(BigDecimal yil) {
		this.yil = yil;
	}

}
