package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Carries dosyaNoVermeSekli as an Integer code and the paraBirimleri list. Both are null until
 * set, and checkFields always returns 0.
 */
public class ICRDTM0010DVO extends BaseDVO {

	private Integer dosyaNoVermeSekli;
	private DVOList paraBirimleri;

	public int checkFields(ArrayList messanger) {
		return 0;
	}

	/**
	 * @return the dosyaNoVermeSekli
	 */
	public Integer getDosyaNoVermeSekli() {
		return dosyaNoVermeSekli;
	}

	/**
	 * @return the paraBirimleri
	 */
	public DVOList getParaBirimleri() {
		return paraBirimleri;
	}

	/**
	 * @param dosyaNoVermeSekli the dosyaNoVermeSekli to set
	 */
	public void setDosyaNoVermeSekli(Integer dosyaNoVermeSekli) {
		this.dosyaNoVermeSekli = dosyaNoVermeSekli;
	}

	/**
	 * @param paraBirimleri the paraBirimleri to set
	 */
	public void setParaBirimleri(DVOList paraBirimleri) {
		this.paraBirimleri = paraBirimleri;
	}



}
