/*
 * Carries the data gathered before a hearing date is set: a case id with an optional
 * GenelDosyaDVO, a unit id, personnel assignment and personnel ids with a name, and an Integer
 * hakimHeyet. It holds no logic; callers fill it through the setters and read it back through the
 * getters, and checkFields accepts every state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiOnBilgiDVO extends BaseDVO {

	private BigDecimal dosyaId;
	/**
	 * Explicitly null until setGenelDosyaDVO is called, so readers must expect a missing case
	 * object.
	 */
	private GenelDosyaDVO genelDosyaDVO = null;
	private String birimId;
	private BigDecimal personelGorevlendirmeId;
	private BigDecimal personelId;
	private String personelAdi;
	private Integer hakimHeyet;
	
	/**
	 * Performs no validation: it returns 0 and adds nothing to error, so even an all-null object
	 * passes.
	 */
	public int checkFields(ArrayList error) {
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	public BigDecimal getPersonelId() {
		return personelId;
	}

	public void setPersonelId(BigDecimal personelId) {
		this.personelId = personelId;
	}

	public String getPersonelAdi() {
		return personelAdi;
	}

	public void setPersonelAdi(String personelAdi) {
		this.personelAdi = personelAdi;
	}

	public Integer getHakimHeyet() {
		return hakimHeyet;
	}

	public void setHakimHeyet(Integer hakimHeyet) {
		this.hakimHeyet = hakimHeyet;
	}

	public GenelDosyaDVO getGenelDosyaDVO() {
		return genelDosyaDVO;
	}

	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
		this.genelDosyaDVO = genelDosyaDVO;
	}
}
