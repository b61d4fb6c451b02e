/*
 * Carries the settings for opening one screen: four panel on/off flags, an opening-mode number and
 * a linked CezaParametreDVO, each exposed only through plain getters and setters with no checks
 * between them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CZM_GNL_140_Ekrani_Acma_ParametreleriDVO extends BaseDVO {
	/**
	 * All four flags start false until their setters are called.
	 */
	private boolean sucVeCezaTurleriPaneli, surelerPaneli,
			tevziParametreleriPaneli, digerIslemlerPaneli;
	/**
	 * Stays null until setCezaParametreDVO runs; the setter keeps the passed reference itself, so
	 * changes made through it show here.
	 */
	private CezaParametreDVO cezaParametreDVO;
	/**
	 * Starts at 0, and the setter takes any int without a range check.
	 */
	private int acilisMode=0; // acilis modlari

	/**
	 * Returns 0 for every argument, null included, without reading the list.
	 */
	public int checkFields(ArrayList alanlar) {
		return 0;
	}

	public boolean isDigerIslemlerPaneli() {
		return digerIslemlerPaneli;
	}
	public boolean isSucVeCezaTurleriPaneli() {
		return sucVeCezaTurleriPaneli;
	}
	public boolean isSurelerPaneli() {
		return surelerPaneli;
	}
	public boolean isTevziParametreleriPaneli() {
		return tevziParametreleriPaneli;
	}
	public void setDigerIslemlerPaneli(boolean digerIslemlerPaneli) {
		this.digerIslemlerPaneli = digerIslemlerPaneli;
	}
	public void setSucVeCezaTurleriPaneli(boolean sucVeCezaTurleriPaneli) {
		this.sucVeCezaTurleriPaneli = sucVeCezaTurleriPaneli;
	}
	public void setSurelerPaneli(boolean surelerPaneli) {
		this.surelerPaneli = surelerPaneli;
	}
	public void setTevziParametreleriPaneli(boolean tevziParametreleriPaneli) {
		this.tevziParametreleriPaneli = tevziParametreleriPaneli;
	}
	public CezaParametreDVO getCezaParametreDVO() {
		return cezaParametreDVO;
	}
	public void setCezaParametreDVO(CezaParametreDVO cezaParametreDVO) {
		this.cezaParametreDVO = cezaParametreDVO;
	}

	public int getAcilisMode() {
		return acilisMode;
	}

	public void setAcilisMode(int acilisMode) {
		this.acilisMode = acilisMode;
	}

}
