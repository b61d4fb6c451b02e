/*
 * Pairs a tarih string with an isSayisi string. Both are kept as text, not as a parsed date or
 * number, so any conversion or format check is left to the caller.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunIsSayisiDVO extends BaseDVO {
	
	private String isSayisi;
	private String tarih;

	/**
	 * Returns 0 without looking at either field.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public String getIsSayisi() {
		return isSayisi;
	}

	public String getTarih() {
		return tarih;
	}

	public void setIsSayisi(String isSayisi) {
		this.isSayisi = isSayisi;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;
	}

}
