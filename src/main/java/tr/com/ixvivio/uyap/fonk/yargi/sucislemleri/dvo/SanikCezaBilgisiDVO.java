package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikCezaBilgisiDVO extends BaseDVO implements Cloneable, Comparable {

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/** The class carries no fields of its own, so any two penalties sort as equal. */
	public int compareTo(Object o) {
		return 0;
	}
}
