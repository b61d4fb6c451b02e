/*
 * Declares no fields; checkFields returns 0 regardless of arrParam.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraTevziParametreDVO extends BaseDVO {
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

}
