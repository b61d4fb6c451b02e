/*
 * A plain value holder extending BaseDVO that carries one record's identifiers, two Integer
 * durations, a file number string, a unit id and name, and a set of Timestamp fields. Each getter
 * returns its field as stored and each setter overwrites it without checks, so every field starts
 * null and stays null until set. No call order is required, and no field is computed from another.
 */
package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MuddetnameBilgileriDVO extends BaseDVO
{
	/**
	 * The three identifiers are BigDecimal, so compare them with compareTo rather than equals:
	 * equals treats 5 and 5.0 as different because their scales differ.
	 */
	private BigDecimal dosyaId;
	private BigDecimal kayitId;
	private BigDecimal evrakId;
	/**
	 * These are Integer wrappers rather than int, so a value never set reads as null, and unboxing
	 * it into an int throws NullPointerException.
	 */
	private Integer tutuklulukSuresi;
	private Integer aynenInfazSuresi;
	/**
	 * Getters return the same mutable Timestamp object that was stored, and setters store the
	 * caller's object, so changing it afterwards through either side also changes this object's
	 * state.
	 */
	private java.sql.Timestamp yeniSucTarihi;
	private java.sql.Timestamp cezaevineGirisTarihi;
	/**
	 * The id and the name are set separately, and nothing keeps them consistent with each other.
	 */
	private String bulunduguCezaeviId;
	private String bulunduguCezaeviAdi;
	private java.sql.Timestamp sartlaTahliyeTarihi;
	private java.sql.Timestamp  mesrutenTahliyeTarihi;
	private java.sql.Timestamp bihakkinTahliyeTarihi;
	/**
	 * This timestamp has its own getter and setter, and nothing links it to sartlaTahliyeTarihi.
	 */
	private java.sql.Timestamp sartlaTahliyeTarihi4616;
	private java.sql.Timestamp aynenInfazBitisTarihi;
	private java.sql.Timestamp aynenInfazCezaeviGirisTar;
	private String dosyaNo;
	/**
	 * Always returns 0 and never adds to anErrors, so validation through this object never reports
	 * an error.
	 */
	public int checkFields(java.util.ArrayList anErrors)
	{
		return 0;
	}
	public Integer getAynenInfazSuresi()
	{
		return aynenInfazSuresi;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	public BigDecimal getEvrakId()
	{
		return evrakId;
	}

	public BigDecimal getKayitId()
	{
		return kayitId;
	}

	public java.sql.Timestamp getYeniSucTarihi()
	{
		return yeniSucTarihi;
	}

	public Integer getTutuklulukSuresi() {
		return tutuklulukSuresi;
	}

	public void setTutuklulukSuresi(Integer tutuklulukSuresi) {
		this.tutuklulukSuresi = tutuklulukSuresi;
	}

	public void setAynenInfazSuresi(Integer aynenInfazSuresi)
	{
		this.aynenInfazSuresi = aynenInfazSuresi;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}

	public void setEvrakId(BigDecimal evrakId)
	{
		this.evrakId = evrakId;
	}

	public void setKayitId(BigDecimal kayitId)
	{
		this.kayitId = kayitId;
	}
	public void setYeniSucTarihi(java.sql.Timestamp yeniSucTarihi)
	{
		this.yeniSucTarihi = yeniSucTarihi;
	}
	public java.sql.Timestamp getCezaevineGirisTarihi()
	{
		return cezaevineGirisTarihi;
	}

	/**
	 * Assigns the argument directly, with no null check or copy, like every other setter here.
	 */
	public void setCezaevineGirisTarihi(java.sql.Timestamp date)
	{
		cezaevineGirisTarihi = date;
	}
	public String getBulunduguCezaeviId() {
		return bulunduguCezaeviId;
	}

	public void setBulunduguCezaeviId(String string) {
		bulunduguCezaeviId = string;
	}
	
	public String getBulunduguCezaeviAdi() {
		return bulunduguCezaeviAdi;
	}

	public void setBulunduguCezaeviAdi(String string) {
		bulunduguCezaeviAdi = string;
	}
	
	public java.sql.Timestamp getSartlaTahliyeTarihi() {
		return sartlaTahliyeTarihi;
	}

	public void setSartlaTahliyeTarihi(java.sql.Timestamp sartlaTahliyeTarihi) {
		this.sartlaTahliyeTarihi = sartlaTahliyeTarihi;
	}
	public java.sql.Timestamp getMesrutenTahliyeTarihi() {
		return mesrutenTahliyeTarihi;
	}

	public void setMesrutenTahliyeTarihi(java.sql.Timestamp mesrutenTahliyeTarihi) {
		this.mesrutenTahliyeTarihi = mesrutenTahliyeTarihi;
	}

	public java.sql.Timestamp getBihakkinTahliyeTarihi()
	{
		return bihakkinTahliyeTarihi;
	}

	public void setBihakkinTahliyeTarihi(java.sql.Timestamp bihakkinTahliyeTarihi)
	{
		this.bihakkinTahliyeTarihi = bihakkinTahliyeTarihi;
	}
	public java.sql.Timestamp getAynenInfazBitisTarihi() {
		return aynenInfazBitisTarihi;
	}

	public void setAynenInfazBitisTarihi(java.sql.Timestamp aynenInfazBitisTarihi) {
		this.aynenInfazBitisTarihi = aynenInfazBitisTarihi;
	}
	public java.sql.Timestamp getSartlaTahliyeTarihi4616() {
		return sartlaTahliyeTarihi4616;
	}
	public void setSartlaTahliyeTarihi4616(java.sql.Timestamp sartlaTahliyeTarihi4616) {
		this.sartlaTahliyeTarihi4616 = sartlaTahliyeTarihi4616;
	}

	public java.sql.Timestamp getAynenInfazCezaeviGirisTar() {
		return aynenInfazCezaeviGirisTar;
	}
	public void setAynenInfazCezaeviGirisTar(java.sql.Timestamp aynenInfazCezaeviGirisTar) {
		this.aynenInfazCezaeviGirisTar = aynenInfazCezaeviGirisTar;
	}
	
	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
}
