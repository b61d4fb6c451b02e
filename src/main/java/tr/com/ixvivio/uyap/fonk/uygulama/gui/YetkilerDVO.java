/*
 * Holds a permission name for one unit, both as plain strings; checkFields returns 0 and adds no
 * errors, so any values pass, nulls included.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kullanicinin bir birimdeki yetkisi.
 */
public class YetkilerDVO extends BaseDVO {

	private String birim;
	private String yetkiAdi;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getBirim() {
		return birim;
	}

	public void setBirim(String birim) {
		this.birim = birim;
	}

	public String getYetkiAdi() {
		return yetkiAdi;
	}

	public void setYetkiAdi(String yetkiAdi) {
		this.yetkiAdi = yetkiAdi;
	}

}
