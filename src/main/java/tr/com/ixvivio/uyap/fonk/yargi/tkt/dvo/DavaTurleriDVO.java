/*
 * Carries one string id, davaTurId, as a BaseDVO with plain get and set access.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tkt.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Dava turu tanimi.
 */
public class DavaTurleriDVO extends BaseDVO {

	private String davaTurId;

	/**
	 * Performs no checks: it returns 0 and leaves errorList untouched.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getDavaTurId() {
		return davaTurId;
	}

	public void setDavaTurId(String davaTurId) {
		this.davaTurId = davaTurId;
	}

}
