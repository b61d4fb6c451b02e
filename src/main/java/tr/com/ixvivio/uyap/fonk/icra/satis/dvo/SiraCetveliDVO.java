/*
 * Holds one record's values as plain mutable fields, with a getter and a setter for each, plus two
 * DVOList references for nested rows. No method here computes, converts or validates anything.
 * Callers fill the object through setters and read it back through getters. Every field stays null
 * until it is set. checkFields ignores its argument and returns 0 on every call.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraCetveliDVO extends BaseDVO {
	
	/**
	 * Identifiers and amounts are BigDecimal, so compare them with compareTo, because equals also
	 * compares scale and treats 5 and 5.0 as different.
	 */
	private BigDecimal kayitID;
	private BigDecimal malID;
	/**
	 * Both Timestamp fields keep the caller's own object, so changing that object after setting it
	 * also changes what the getters return.
	 */
	private Timestamp siraCetveliHacirlamaTarih;
	private String satisYapanBirimID; // satış yapacak birim kayit
	private Timestamp satisTarihi;
	private BigDecimal satisTutari;
	private String kararAciklama;
	private String birimAdi;
	private String malAciklama;
	
	// sıra cetveli için 
	private DVOList siraSatirList;
	
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	
	/**
	 * Like siraSatirList, this list is stored and returned as the same reference with no copy, so
	 * edits made through the getter reach this object.
	 */
	private DVOList digerBorcDVOList;

    /**
     * Returns 0 for any list passed, including null, and never reads or changes the argument.
     */
    public int checkFields(ArrayList al) {
        return 0;
    }

    public String getKararAciklama() {
		return kararAciklama;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public BigDecimal getMalID() {
		return malID;
	}
	public Timestamp getSatisTarihi() {
		return satisTarihi;
	}
	public BigDecimal getSatisTutari() {
		return satisTutari;
	}
	public String getSatisYapanBirimID() {
		return satisYapanBirimID;
	}
	public Timestamp getSiraCetveliHacirlamaTarih() {
		return siraCetveliHacirlamaTarih;
	}
	
	public void setKararAciklama(String kararAciklama) {
		this.kararAciklama = kararAciklama;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public void setSatisTarihi(Timestamp satisTarihi) {
		this.satisTarihi = satisTarihi;
	}
	public void setSatisTutari(BigDecimal satisTutari) {
		this.satisTutari = satisTutari;
	}
	public void setSatisYapanBirimID(String satisYapanBirimID) {
		this.satisYapanBirimID = satisYapanBirimID;
	}
	public void setSiraCetveliHacirlamaTarih(Timestamp siraCetveliHacirlamaTarih) {
		this.siraCetveliHacirlamaTarih = siraCetveliHacirlamaTarih;
	}
	public String getBirimAdi() {
		return birimAdi;
	}
	public String getMalAciklama() {
		return malAciklama;
	}
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}
	public DVOList getSiraSatirList() {
		return siraSatirList;
	}
	public void setSiraSatirList(DVOList siraSatirList) {
		this.siraSatirList = siraSatirList;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	public DVOList getDigerBorcDVOList() {
		return digerBorcDVOList;
	}
	public void setDigerBorcDVOList(DVOList digerBorcDVOList) {
		this.digerBorcDVOList = digerBorcDVOList;
	}
}
