/*
 * Collects one parameter set to be added for a birimId and personelId. It covers a gun, an
 * islemTuru, a same-day operation count, start and end times, the gap between operations,
 * operations per time unit, and two String flags. All fields are nullable wrappers or strings, and
 * checkFields validates none of them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiParametreEkleDVO extends BaseDVO {

	private String birimId;
	/**
	 * A BigDecimal here, while GunVerilmesiTakvimBilgisiDVO holds gunVerilmesiId as an Integer, so
	 * copying between the two needs an explicit conversion.
	 */
	private BigDecimal gunVerilmesiId;
	private Integer gun;
	private Integer islemTuru;
	private Integer ayniGundeIslemSayisi;
	/**
	 * The start and end times are unparsed strings, so checking their format, or that
	 * baslangicSaati comes before bitisSaati, is left to callers.
	 */
	private String baslangicSaati;
	private String bitisSaati;
	private Integer islemlerArasiZamanFarki;
	private Integer birimZamandakiIslem;
	/**
	 * These two flags are Strings, not booleans, so the values they accept are decided by the code
	 * that reads them, not by this class.
	 */
	private String ogleTatiliniDikkateAl;
	private String adliTatiliDikkateAl;
	/**
	 * personelId and birimId are Strings, while gunVerilmesiId is a BigDecimal.
	 */
	private String personelId;

	/**
	 * Always returns 0, so an instance with every field null reports no errors.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public Integer getGun() {
		return gun;
	}

	public void setGun(Integer gun) {
		this.gun = gun;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}

	public Integer getAyniGundeIslemSayisi() {
		return ayniGundeIslemSayisi;
	}

	public void setAyniGundeIslemSayisi(Integer ayniGundeIslemSayisi) {
		this.ayniGundeIslemSayisi = ayniGundeIslemSayisi;
	}

	public String getBaslangicSaati() {
		return baslangicSaati;
	}

	public void setBaslangicSaati(String baslangicSaati) {
		this.baslangicSaati = baslangicSaati;
	}

	public String getBitisSaati() {
		return bitisSaati;
	}

	public void setBitisSaati(String bitisSaati) {
		this.bitisSaati = bitisSaati;
	}

	public Integer getIslemlerArasiZamanFarki() {
		return islemlerArasiZamanFarki;
	}

	public void setIslemlerArasiZamanFarki(Integer islemlerArasiZamanFarki) {
		this.islemlerArasiZamanFarki = islemlerArasiZamanFarki;
	}

	public Integer getBirimZamandakiIslem() {
		return birimZamandakiIslem;
	}

	public void setBirimZamandakiIslem(Integer birimZamandakiIslem) {
		this.birimZamandakiIslem = birimZamandakiIslem;
	}

	public String getAdliTatiliDikkateAl() {
		return adliTatiliDikkateAl;
	}

	public void setAdliTatiliDikkateAl(String adliTatiliDikkateAl) {
		this.adliTatiliDikkateAl = adliTatiliDikkateAl;
	}

	public String getOgleTatiliniDikkateAl() {
		return ogleTatiliniDikkateAl;
	}

	public void setOgleTatiliniDikkateAl(String ogleTatiliniDikkateAl) {
		this.ogleTatiliniDikkateAl = ogleTatiliniDikkateAl;
	}

	public BigDecimal getGunVerilmesiId() {
		return gunVerilmesiId;
	}

	public void setGunVerilmesiId(BigDecimal gunVerilmesiId) {
		this.gunVerilmesiId = gunVerilmesiId;
	}

	public String getPersonelId() {
		return personelId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

}
