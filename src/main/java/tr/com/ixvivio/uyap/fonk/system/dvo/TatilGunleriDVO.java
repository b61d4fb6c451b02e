/*
 * Holds one holiday's reason code as a string; checkFields returns 0 and adds nothing to the list.
 */
package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bir tatil gununun nedeni (HolidayReasons kodu).
 */
public class TatilGunleriDVO extends BaseDVO {

	private String nedeni;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getNedeni() {
		return nedeni;
	}

	public void setNedeni(String nedeni) {
		this.nedeni = nedeni;
	}

}
