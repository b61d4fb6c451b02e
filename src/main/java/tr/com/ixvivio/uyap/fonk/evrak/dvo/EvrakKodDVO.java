/*
 * Holds a document type's code, description and type kind. GidenEvrakPanel matches turKodu against
 * each template's type code and shows turAciklama in its combo box, so a null code matches no
 * template. clone only calls super.clone, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evrak turu kodu ve aciklamasi.
 */
public class EvrakKodDVO extends BaseDVO implements Cloneable {

	private String turKodu;
	private String turAciklama;
	private String turTipi;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getTurKodu() {
		return turKodu;
	}

	public void setTurKodu(String turKodu) {
		this.turKodu = turKodu;
	}

	public String getTurAciklama() {
		return turAciklama;
	}

	public void setTurAciklama(String turAciklama) {
		this.turAciklama = turAciklama;
	}

	public String getTurTipi() {
		return turTipi;
	}

	public void setTurTipi(String turTipi) {
		this.turTipi = turTipi;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
