/*
 * Abstract base that makes subclasses supply getBaglisiVarMi and checkFields.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public abstract class HiyerarsikDVOBase extends BaseDVO {
	public abstract String getBaglisiVarMi();
	public abstract int checkFields(ArrayList invalidFieldsArr_p);

}
