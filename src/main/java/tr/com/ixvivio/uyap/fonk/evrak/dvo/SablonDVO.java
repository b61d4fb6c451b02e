/*
 * Carries one string, dssId, with a getter and a setter. checkFields returns 0 and leaves
 * errorList untouched.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evrak sablonunun icerigi (dokuman saklama sistemindeki kimligi).
 */
public class SablonDVO extends BaseDVO {

	private String dssId;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getDssId() {
		return dssId;
	}

	public void setDssId(String dssId) {
		this.dssId = dssId;
	}

}
