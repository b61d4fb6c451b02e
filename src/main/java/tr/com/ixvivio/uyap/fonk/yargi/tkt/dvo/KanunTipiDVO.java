/*
 * Wraps one kanunTipi string as a BaseDVO whose equality and hash depend only on that string.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tkt.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kanun tipi (ornegin TCK).
 */
public class KanunTipiDVO extends BaseDVO {

	private String kanunTipi;

	/**
	 * Always returns 0 without adding anything to errorList.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getKanunTipi() {
		return kanunTipi;
	}

	public void setKanunTipi(String kanunTipi) {
		this.kanunTipi = kanunTipi;
	}

	/**
	 * Kanun tipleri ayni ise esittir.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof KanunTipiDVO)) {
			return false;
		}
		String other = ((KanunTipiDVO) obj).getKanunTipi();
		// Two null kanunTipi values count as equal, which matches hashCode returning 0 for null.
		return kanunTipi == null ? other == null : kanunTipi.equals(other);
	}

	public int hashCode() {
		return kanunTipi == null ? 0 : kanunTipi.hashCode();
	}

}
