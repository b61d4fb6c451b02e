package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evrakla ilgili genel kod tanimi (nevi, gizlilik derecesi, statu, dagitim yeri).
 */
public class EvrakGenelDVO extends BaseDVO implements Cloneable {


	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
