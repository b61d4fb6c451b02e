/*
 * Holds ten values with plain accessors: two BigDecimal ids, two pairs of noYil and sira strings,
 * two birim id strings, a name string and an Integer code. checkFields does no checking and always
 * returns 0, so any mix of values passes, nulls included.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birlestirme.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTefrikDVO extends BaseDVO {

	private BigDecimal dosyaId;
	private BigDecimal dosyaTefrikId;
	private String dosyaNoYil;
	private String dosyaSira;
	private String dosyaTefrikNoYil;
	private String dosyaTefrikSira;
	/**
	 * tefrikBirimId and birimId are separate fields with separate accessors. Setting one never
	 * changes the other.
	 */
	private String tefrikBirimId;
	private String birimId;
	private String birimTefrikAdi;
	/**
	 * A boxed Integer, so it starts null and getDosyaTurKod can return null. Unboxing that null
	 * into an int throws NullPointerException.
	 */
	private Integer dosyaTurKod;

	/**
	 * Leaves the errors list untouched. Unlike the checks on the same-named fields in
	 * BirlesecekDosyaDVO, no length limit applies here.
	 */
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		return errorCount;
	}

	public String getBirimId() {
		return birimId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public BigDecimal getDosyaTefrikId() {
		return dosyaTefrikId;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public void setDosyaTefrikId(BigDecimal dosyaTefrikId) {
		this.dosyaTefrikId = dosyaTefrikId;
	}

	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	public String getDosyaTefrikSira() {
		return dosyaTefrikSira;
	}

	public void setDosyaTefrikSira(String dosyaTefrikSira) {
		this.dosyaTefrikSira = dosyaTefrikSira;
	}

	public String getDosyaTefrikNoYil() {
		return dosyaTefrikNoYil;
	}

	public void setDosyaTefrikNoYil(String dosyaTefrikNoYil) {
		this.dosyaTefrikNoYil = dosyaTefrikNoYil;
	}

	public String getBirimTefrikAdi() {
		return birimTefrikAdi;
	}

	public void setBirimTefrikAdi(String birimTefrikAdi) {
		this.birimTefrikAdi = birimTefrikAdi;
	}

	public String getTefrikBirimId() {
		return tefrikBirimId;
	}

	public void setTefrikBirimId(String tefrikBirimId) {
		this.tefrikBirimId = tefrikBirimId;
	}

}
