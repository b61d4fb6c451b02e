/*
 * Holds one record built from ids for a file, a person or institution and a document, two String
 * ids, a role code, a type, a description and a document status. Every field is set and read
 * through plain accessors with no validation, and checkFields accepts any state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKisiHareketDVO extends BaseDVO {
	private BigDecimal dosyaId;
	private BigDecimal kurumKisiId;
	private String birimId;
	private String kullaniciId;
	/**
	 * This field is primitive, so it reads 0 until it is set and cannot be absent, while every
	 * other field starts null.
	 */
	private int tarafRolu;
	private String hareketTuru;
	private BigDecimal ggEvrakId;
	private String aciklama;
	private String evrakStatu;

	public DosyaKisiHareketDVO() {
	}

	/**
	 * Returns zero without touching alMessages, so no field is required for this check to pass.
	 */
	public int checkFields(java.util.ArrayList alMessages) {
		return 0;
	}

	public java.lang.String getAciklama() {
		return aciklama;
	}

	public java.lang.String getBirimId() {
		return birimId;
	}

	public java.math.BigDecimal getDosyaId() {
		return dosyaId;
	}

	public java.lang.String getEvrakStatu() {
		return evrakStatu;
	}

	public java.math.BigDecimal getGgEvrakId() {
		return ggEvrakId;
	}

	public java.lang.String getHareketTuru() {
		return hareketTuru;
	}

	public java.lang.String getKullaniciId() {
		return kullaniciId;
	}

	public java.math.BigDecimal getKurumKisiId() {
		return kurumKisiId;
	}

	public int getTarafRolu() {
		return tarafRolu;
	}

	public void setAciklama(java.lang.String aciklama) {
		this.aciklama = aciklama;
	}

	public void setBirimId(java.lang.String birimId) {
		this.birimId = birimId;
	}

	public void setDosyaId(java.math.BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setEvrakStatu(java.lang.String evrakStatu) {
		this.evrakStatu = evrakStatu;
	}

	public void setGgEvrakId(java.math.BigDecimal ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}

	public void setHareketTuru(java.lang.String hareketTuru) {
		this.hareketTuru = hareketTuru;
	}

	public void setKullaniciId(java.lang.String kullaniciId) {
		this.kullaniciId = kullaniciId;
	}

	public void setKurumKisiId(java.math.BigDecimal kurumKisiId) {
		this.kurumKisiId = kurumKisiId;
	}

	public void setTarafRolu(int tarafRolu) {
		this.tarafRolu = tarafRolu;
	}
}
