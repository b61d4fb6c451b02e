/*
 * Holds a related party and that party's role as two strings. clone delegates to super.clone and
 * adds no copying of its own, and checkFields returns 0 without touching errorList.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evrakin ilgili kisisi ve rolu.
 */
public class EvrakKisiDVO extends BaseDVO implements Cloneable {

	private String ilgili;
	private String ilgiliKisiRolu;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getIlgili() {
		return ilgili;
	}

	public void setIlgili(String ilgili) {
		this.ilgili = ilgili;
	}

	public String getIlgiliKisiRolu() {
		return ilgiliKisiRolu;
	}

	public void setIlgiliKisiRolu(String ilgiliKisiRolu) {
		this.ilgiliKisiRolu = ilgiliKisiRolu;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
