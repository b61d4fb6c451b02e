/*
 * Wraps a single DVOList behind a plain getter and setter, with checkFields reporting no errors.
 */
package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Evrak genel kodlarinin (EvrakGenelDVO) listesi.
 */
public class EvrakGenelListDVO extends BaseDVO {

	/**
	 * Null until setListe stores a list; getListe returns that same reference.
	 */
	private DVOList liste;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public DVOList getListe() {
		return liste;
	}

	public void setListe(DVOList liste) {
		this.liste = liste;
	}

}
