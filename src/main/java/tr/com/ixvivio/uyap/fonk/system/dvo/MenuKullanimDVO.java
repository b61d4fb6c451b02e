/*
 * A BaseDVO with no fields of its own, whose checkFields accepts any input by returning 0.
 */
package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MenuKullanimDVO extends BaseDVO {

	public MenuKullanimDVO() {
		super();
	}

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

}
