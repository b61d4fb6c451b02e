/*
 * Holds a BirimDVO and a DVOList in one object; both start null and the class only stores and
 * returns the references it is given.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_TVZ_0060_DVO extends BaseDVO {
		BirimDVO birimDVO = null;
		DVOList dvoList = null;
		
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public BirimDVO getBirimDVO() {
		return birimDVO;
	}

	public DVOList getDvoList() {
		return dvoList;
	}

	public void setBirimDVO(BirimDVO birimDVO) {
		this.birimDVO = birimDVO;
	}

	public void setDvoList(DVOList dvoList) {
		this.dvoList = dvoList;
	}
}
