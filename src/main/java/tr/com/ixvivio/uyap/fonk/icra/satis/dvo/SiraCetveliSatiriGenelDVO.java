/*
 * Gathers a flat set of values for one row into one object, with a getter and a setter per field:
 * identifiers, four Timestamps, strings, an amount, a degree number and a nested DVOList. The
 * accessors only store and return references, so the Timestamps and the list stay shared with
 * whoever set them. checkFields returns 0 without reading its argument.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraCetveliSatiriGenelDVO extends BaseDVO {
	/**
	 * Unlike the other row classes, this one holds both dosyaID and the string dosyaNo, so a
	 * caller can set one without the other, and nothing keeps the two consistent.
	 */
	private BigDecimal dosyaID;
	private String birimAd;
	private Timestamp hacizTarihi;
	/**
	 * This class does not fix the element type of the DVOList, and whatever objects the caller
	 * stores come back unchanged through getTarafList.
	 */
	private DVOList tarafList;
	private Timestamp takipTarihi;
	private Timestamp tebligTarihi;
	private Timestamp kesinlesmeTarihi;
	private String mustenidi;
	private BigDecimal verilecekTutar;
	private String dosyaNo;
	private Integer derece;
	/**
	 * Changed only through setSatirKayitID, and no other member reads or writes it.
	 */
	private BigDecimal satirKayitID;

    public int checkFields(ArrayList fields) {
        return 0;
    }

    public String getBirimAd() {
		return birimAd;
	}
	public Integer getDerece() {
		return derece;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}
	public Timestamp getKesinlesmeTarihi() {
		return kesinlesmeTarihi;
	}
	public String getMustenidi() {
		return mustenidi;
	}
	public Timestamp getTakipTarihi() {
		return takipTarihi;
	}
	public DVOList getTarafList() {
		return tarafList;
	}
	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}
	public BigDecimal getVerilecekTutar() {
		return verilecekTutar;
	}
	public void setBirimAd(String birimAd) {
		this.birimAd = birimAd;
	}
	public void setDerece(Integer derece) {
		this.derece = derece;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setHacizTarihi(Timestamp hacizTarihi) {
		this.hacizTarihi = hacizTarihi;
	}
	public void setKesinlesmeTarihi(Timestamp kesinlesmeTarihi) {
		this.kesinlesmeTarihi = kesinlesmeTarihi;
	}
	public void setMustenidi(String mustenidi) {
		this.mustenidi = mustenidi;
	}
	public void setTakipTarihi(Timestamp takipTarihi) {
		this.takipTarihi = takipTarihi;
	}
	public void setTarafList(DVOList tarafList) {
		this.tarafList = tarafList;
	}
	public void setTebligTarihi(Timestamp tebligTarihi) {
		this.tebligTarihi = tebligTarihi;
	}
	public void setVerilecekTutar(BigDecimal verilecekTutar) {
		this.verilecekTutar = verilecekTutar;
	}
	public BigDecimal getSatirKayitID() {
		return satirKayitID;
	}
	public void setSatirKayitID(BigDecimal satirKayitID) {
		this.satirKayitID = satirKayitID;
	}
}
