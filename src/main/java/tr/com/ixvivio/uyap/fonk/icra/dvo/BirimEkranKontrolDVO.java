/*
 * Holds per-birim screen settings: a birimID, two String values, and a Timestamp, each with a
 * getter and a setter. Every field starts as null, and checkFields performs no checks.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimEkranKontrolDVO extends BaseDVO {

	private String birimID = null;
	
	/**
	 * Kept as a String, so an unset value (null) stays distinct from any text that has been
	 * stored.
	 */
	private String ilkDevirDevamEdiyormu = null;
	/**
	 * A java.sql.Timestamp, which is null until setTamFonksiyonKullanimTarihi runs.
	 */
	private Timestamp tamFonksiyonKullanimTarihi = null;
	
	private String yaziciOnIzlemeKullanim = null;

	/**
	 * Returns 0 and leaves errors untouched.
	 */
	public int checkFields(ArrayList errors) { return 0; }
	
	public String getBirimID() {
		return birimID;
	}
	public String getIlkDevirDevamEdiyormu() {
		return ilkDevirDevamEdiyormu;
	}
	public Timestamp getTamFonksiyonKullanimTarihi() {
		return tamFonksiyonKullanimTarihi;
	}
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}
	public void setIlkDevirDevamEdiyormu(String ilkDevirDevamEdiyormu) {
		this.ilkDevirDevamEdiyormu = ilkDevirDevamEdiyormu;
	}
	public void setTamFonksiyonKullanimTarihi(Timestamp tamFonksiyonKullanimTarihi) {
		this.tamFonksiyonKullanimTarihi = tamFonksiyonKullanimTarihi;
	}
	public String getYaziciOnIzlemeKullanim() {
		return yaziciOnIzlemeKullanim;
	}
	public void setYaziciOnIzlemeKullanim(String yaziciOnIzlemeKullanim) {
		this.yaziciOnIzlemeKullanim = yaziciOnIzlemeKullanim;
	}
}
