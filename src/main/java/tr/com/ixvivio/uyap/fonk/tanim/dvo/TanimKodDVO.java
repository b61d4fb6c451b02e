/*
 * Holds one definition code as a string; checkFields returns 0 and adds nothing to the error list.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Tanim tablosundaki bir kod.
 */
public class TanimKodDVO extends BaseDVO {

	private String kod;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

}
