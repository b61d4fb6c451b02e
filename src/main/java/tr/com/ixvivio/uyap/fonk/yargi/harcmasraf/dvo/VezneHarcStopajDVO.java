/*
 * Holds values for one record: three timestamps, an amount, dosyaID as a BigDecimal, birimID and
 * number strings, a free text field and a linked VezneParaHareketDVO. Each accessor only stores or
 * returns its field, so nothing checks that baslangicTarihi precedes bitisTarihi or that
 * yatirilanMiktar is positive.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VezneHarcStopajDVO extends BaseDVO {

	private Timestamp baslangicTarihi = null;
	private Timestamp bitisTarihi = null;
	private Timestamp tahsilatTarihi = null;
	private BigDecimal yatirilanMiktar= null;
	private BigDecimal dosyaID = null;
	private String acikama = null;
	
	private String dosyaNoYil = null;
	private String dosyaSira = null;
	/**
	 * Unlike the fields above, it has no explicit initialiser, but as an object field it still
	 * starts as null.
	 */
	private String birimID;
	
	/**
	 * Holds the caller's reference as given, so the two objects share state after
	 * setVezneParaHareketDVO.
	 */
	private VezneParaHareketDVO vezneParaHareketDVO = null;
	
	/**
	 * Returns 0 without reading the list or any field.
	 */
	public int checkFields(ArrayList valueObjects) {
	
		return 0;
	}

	public String getAcikama() {
		return acikama;
	}

	public Timestamp getBaslangicTarihi() {
		return baslangicTarihi;
	}

	public String getBirimID() {
		return birimID;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public Timestamp getTahsilatTarihi() {
		return tahsilatTarihi;
	}

	public BigDecimal getYatirilanMiktar() {
		return yatirilanMiktar;
	}

	public void setAcikama(String string) {
		acikama = string;
	}

	public void setBaslangicTarihi(Timestamp timestamp) {
		baslangicTarihi = timestamp;
	}

	public void setBirimID(String string) {
		birimID = string;
	}

	public void setBitisTarihi(Timestamp timestamp) {
		bitisTarihi = timestamp;
	}

	public void setDosyaNoYil(String string) {
		dosyaNoYil = string;
	}

	public void setDosyaSira(String string) {
		dosyaSira = string;
	}

	public void setTahsilatTarihi(Timestamp timestamp) {
		tahsilatTarihi = timestamp;
	}

	public void setYatirilanMiktar(BigDecimal decimal) {
		yatirilanMiktar = decimal;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal decimal) {
		dosyaID = decimal;
	}

	public VezneParaHareketDVO getVezneParaHareketDVO() {
		return vezneParaHareketDVO;
	}

	public void setVezneParaHareketDVO(VezneParaHareketDVO vezneParaHareketDVO) {
		this.vezneParaHareketDVO = vezneParaHareketDVO;
	}
}
