/*
 * Carries three code lists (nevi, gizlilik derecesi and evrak kodları) side by side as a plain
 * holder with no checks or conversion. Each getter returns its stored list as is, so a list that
 * was never set reads as null.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KodsListDVO extends BaseDVO {
	
	/**
	 * Stays null until setNeviKodlari is called, so callers must check before iterating; the two
	 * lists below behave the same.
	 */
	private DVOList neviKodlari;

	private DVOList gizlilikDerecesiKodlari;

	private DVOList evrakKodlari;

	/***************************************************************************
	 * Bu fonksiyon, DVO nun icerdigi alanlarin kontrolunu yapmak amaciyla
	 * kullanilir. Herhangi bir kontrol yapmaz, her zaman 0 doner.
	 **************************************************************************/
	public int checkFields(ArrayList parmErrorFieldNames) {
		return 0;
	}

	/**
	 * Constructor
	 */
	public KodsListDVO() {
	}

	public DVOList getNeviKodlari() {
		return neviKodlari;
	}
	public void setNeviKodlari(DVOList neviKodlari) {
		this.neviKodlari = neviKodlari;
	}
	public DVOList getGizlilikDerecesiKodlari() {
		return gizlilikDerecesiKodlari;
	}

	public void setGizlilikDerecesiKodlari(DVOList gizlilikDerecesiKodlari) {
		this.gizlilikDerecesiKodlari = gizlilikDerecesiKodlari;
	}

	public DVOList getEvrakKodlari() {
		return evrakKodlari;
	}

	public void setEvrakKodlari(DVOList evrakKodlari) {
		this.evrakKodlari = evrakKodlari;
	}

}
