/*
 * Bundles a dosya's identity (dosyaId, dosyaNoYil, dosyaNoSira and dosyaTurKod), a start and an
 * end Timestamp and a personelGorevlendirmeId into one object with plain accessors. Nothing checks
 * that baslangicTarihi precedes bitisTarihi or that any field is set, and checkFields reports no
 * invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class NotDefteriParamDVO extends BaseDVO{
	
	private BigDecimal dosyaId;
	private String dosyaNoYil;
	/**
	 * This field is named dosyaNoSira here but dosyaSiraNo in NotDefteriDVO. Copying between the
	 * two classes must map this pair by hand, because a copy that matches property names would
	 * leave it unset.
	 */
	private String dosyaNoSira;
	private Integer dosyaTurKod;
	/**
	 * Both bounds are full Timestamps, so whether a range covers the whole end day depends on the
	 * time part the caller sets.
	 */
	private Timestamp baslangicTarihi;
	private Timestamp bitisTarihi;
	private BigDecimal personelGorevlendirmeId; 

	public int checkFields(ArrayList arrFields) {
		return 0;
	}

	public Timestamp getBaslangicTarihi() {
		return baslangicTarihi;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	/**
	 * @return Returns the dosyaNoSira.
	 */
	public String getDosyaNoSira() {
		return dosyaNoSira;
	}
	/**
	 * @return Returns the dosyaNoYil.
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}
	/**
	 * @return Returns the dosyaTurKod.
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public void setBaslangicTarihi(Timestamp baslangicTarihi) {
		this.baslangicTarihi = baslangicTarihi;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}
	
	/**
	 * @param dosyaNoSira The dosyaNoSira to set.
	 */
	public void setDosyaNoSira(String dosyaNoSira) {
		this.dosyaNoSira = dosyaNoSira;
	}
	
	/**
	 * @param dosyaNoYil The dosyaNoYil to set.
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}
	
	/**
	 * @param dosyaTurKod The dosyaTurKod to set.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	/**
	 * @return dosyaId
	 */
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	/**
	 * @param dosyaId dosyaId to set
	 */
	public void setDosyaId( BigDecimal dosyaId )
	{
		this.dosyaId = dosyaId;
	}
	

}
