/*
 * Holds one entry's values as a mutable bean together with two boolean flags, yeniKayit and
 * guncellendi, that callers set to mark the entry's state. Both flags start false and only their
 * setters change them, so the class never marks itself as new or updated.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAlacaginaHacizDVO extends BaseDVO {
	
	private boolean guncellendi =  false;
	private boolean yeniKayit = false;

	/**
	 * The explicit null initializers match Java's defaults for object fields and make no
	 * difference to behaviour.
	 */
	private BigDecimal kayitID = null;
	private Integer dosyaTuru = null;
	/**
	 * Primitive int, unlike the Integer fields around it, so an unset hacizTuru reads as 0 rather
	 * than null.
	 */
	private int hacizTuru;
	private BigDecimal tutar = null;
	private String icraDairesiID = null;
	private String icraDairesiAdi = null;
	/**
	 * esasNoYili and esasNoSirasi are kept as two separate Integer values; no method here combines
	 * or validates them, so either may be null while the other is set.
	 */
	private Integer esasNoYili = null;
	private Integer esasNoSirasi = null;
	private BigDecimal dosyaID = null;
	private String aciklama = null;
	private String gecerli = null;
	
	public int checkFields(ArrayList digerColumns) {

		return 0;
	}

	public Integer getEsasNoSirasi() {
		return esasNoSirasi;
	}

	public Integer getEsasNoYili() {
		return esasNoYili;
	}

	public int getHacizTuru() {
		return hacizTuru;
	}

	public String getIcraDairesiAdi() {
		return icraDairesiAdi;
	}

	public String getIcraDairesiID() {
		return icraDairesiID;
	}

	public void setEsasNoSirasi(Integer esasNoSirasi) {
		this.esasNoSirasi = esasNoSirasi;
	}

	public void setEsasNoYili(Integer esasNoYili) {
		this.esasNoYili = esasNoYili;
	}

	public void setHacizTuru(int hacizTuru) {
		this.hacizTuru = hacizTuru;
	}

	public void setIcraDairesiAdi(String icraDairesiAdi) {
		this.icraDairesiAdi = icraDairesiAdi;
	}

	public void setIcraDairesiID(String icraDairesiID) {
		this.icraDairesiID = icraDairesiID;
	}

	/**
	 * @return Returns the dosyaTuru.
	 */
	public Integer getDosyaTuru() {
		return dosyaTuru;
	}

	/**
	 * @param dosyaTuru The dosyaTuru to set.
	 */
	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}

	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama() {
		return aciklama;
	}

	/**
	 * @param aciklama The aciklama to set.
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	/**
	 * @return Returns the tutar.
	 */
	public BigDecimal getTutar() {
		return tutar;
	}

	/**
	 * @param tutar The tutar to set.
	 */
	public void setTutar(BigDecimal tutar) {
		this.tutar = tutar;
	}

	/**
	 * @return Returns the gecerli.
	 */
	public String getGecerli() {
		return gecerli;
	}

	/**
	 * @param gecerli The gecerli to set.
	 */
	public void setGecerli(String gecerli) {
		this.gecerli = gecerli;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * Returns false until setYeniKayit(true) is called, whatever kayitID holds.
	 */
	public boolean isYeniKayit() {
		return yeniKayit;
	}

	public void setYeniKayit(boolean yeniKayit) {
		this.yeniKayit = yeniKayit;
	}

	public boolean isGuncellendi() {
		return guncellendi;
	}

	public void setGuncellendi(boolean guncellendi) {
		this.guncellendi = guncellendi;
	}
}
