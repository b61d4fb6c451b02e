/*
 * Carries six values as a plain bean extending BaseDVO: aciklama, tutar, and a name with a
 * BigDecimal ID for both yatiranTaraf and yatirilanKurum. Values go in through the setters and
 * come out unchanged through the getters.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YapilanHarcMasrafTahsilatlariDVO extends BaseDVO {
	/**
	 * Each field is null until its setter runs, so readers must allow for a missing value.
	 */
	private java.lang.String aciklama;
	private java.math.BigDecimal tutar;
	private java.lang.String yatiranTarafAdi;
	private java.math.BigDecimal yatiranTarafID;
	private java.lang.String yatirilanKurumAdi;
	private java.math.BigDecimal yatirilanKurumID;
	
	/**
	 * Returns 0 without reading or changing the list, whatever it holds.
	 */
	public int checkFields(ArrayList collection) {
		return 0;
	}
	public java.lang.String getAciklama() {
		return aciklama;
	}
	public java.math.BigDecimal getTutar() {
		return tutar;
	}
	public java.lang.String getYatiranTarafAdi() {
		return yatiranTarafAdi;
	}
	public java.math.BigDecimal getYatiranTarafID() {
		return yatiranTarafID;
	}
	public java.lang.String getYatirilanKurumAdi() {
		return yatirilanKurumAdi;
	}
	public java.math.BigDecimal getYatirilanKurumID() {
		return yatirilanKurumID;
	}
	/**
	 * Setters keep the given reference, null included, with no check.
	 */
	public void setAciklama(java.lang.String aciklama) {
		this.aciklama=aciklama;
	}
	public void setTutar(java.math.BigDecimal tutar) {
		this.tutar=tutar;
	}
	public void setYatiranTarafAdi(java.lang.String yatiranTarafAdi) {
		this.yatiranTarafAdi=yatiranTarafAdi;
	}
	public void setYatiranTarafID(java.math.BigDecimal yatiranTarafID) {
		this.yatiranTarafID=yatiranTarafID;
	}
	public void setYatirilanKurumAdi(java.lang.String yatirilanKurumAdi) {
		this.yatirilanKurumAdi=yatirilanKurumAdi;
	}
	public void setYatirilanKurumID(java.math.BigDecimal yatirilanKurumID) {
		this.yatirilanKurumID=yatirilanKurumID;
	}
}
