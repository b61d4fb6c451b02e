/*
 * Holds one full settings record for a birimId and gun. It covers the operation type, the same-day
 * count, start and end times, the gap between operations, operations per time unit, ogleTatili
 * start and end, personnel and defter IDs, and three String flags. Besides the primitive statu
 * flag, it keeps a status value in its own IntegerAccumulator. getStatus and setStatus read and
 * write that value as an Integer, and isStatus tests it through isDivisibleBy. checkFields reports
 * no errors, so completeness is left to callers.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.IntegerAccumulator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiTakvimBilgisiDVO extends BaseDVO {

	private String birimId;
	private Integer gun;
	private Integer islemTuru;
	private Integer ayniGundeIslemSayisi;
	/**
	 * An Integer here but a BigDecimal in GunVerilmesiParametreEkleDVO, so copying gunVerilmesiId
	 * between the two beans needs an explicit conversion.
	 */
	private Integer gunVerilmesiId;
	private String baslangicSaati;
	private String bitisSaati;
	private Integer islemlerArasiZamanFarki;
	private Integer birimZamandakiIslem;
	/**
	 * The ogleTatili start and end are unparsed strings, and nothing here checks that they are
	 * well formed or lie between baslangicSaati and bitisSaati.
	 */
	private String ogleTatiliBaslamaSaati;
	private String ogleTatiliBitisSaati;
	private BigDecimal personelGorevlendirmeId;
	private BigDecimal gunVerilmesiDefteriId;

	/**
	 * The three DikkateAl flags are Strings, so their accepted values are set by the code that
	 * reads them. GunVerilmesiParametreEkleDVO has ogleTatiliniDikkateAl and adliTatiliDikkateAl
	 * but no resmiTatiliDikkateAl, so copying from it leaves this one unset.
	 */
	private String ogleTatiliniDikkateAl;
	private String adliTatiliDikkateAl;
	private String resmiTatiliDikkateAl;

	/**
	 * A nullable Integer, so unboxing it before it is set throws NullPointerException.
	 */
	private Integer tutarlilikKontrolu;
	/**
	 * Separate state from dvoStatus: setStatu changes only this boolean and setStatus changes only
	 * the accumulator, so setting one leaves the other as it was.
	 */
	private boolean statu;
	/**
	 * Created with each instance, so getStatus, setStatus and isStatus always have a non-null
	 * accumulator to delegate to, and no two instances share one.
	 */
	private IntegerAccumulator dvoStatus = new IntegerAccumulator();

	/**
	 * Always returns 0 and adds nothing to hataAlanlari.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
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

	public Integer getGunVerilmesiId() {
		return gunVerilmesiId;
	}

	public void setGunVerilmesiId(Integer gunVerilmesiId) {
		this.gunVerilmesiId = gunVerilmesiId;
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

	public String getOgleTatiliBaslamaSaati() {
		return ogleTatiliBaslamaSaati;
	}

	public void setOgleTatiliBaslamaSaati(String ogleTatiliBaslamaSaati) {
		this.ogleTatiliBaslamaSaati = ogleTatiliBaslamaSaati;
	}

	public String getOgleTatiliBitisSaati() {
		return ogleTatiliBitisSaati;
	}

	public void setOgleTatiliBitisSaati(String ogleTatiliBitisSaati) {
		this.ogleTatiliBitisSaati = ogleTatiliBitisSaati;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	public BigDecimal getGunVerilmesiDefteriId() {
		return gunVerilmesiDefteriId;
	}

	public void setGunVerilmesiDefteriId(BigDecimal gunVerilmesiDefteriId) {
		this.gunVerilmesiDefteriId = gunVerilmesiDefteriId;
	}

	public String getAdliTatiliDikkateAl() {
		return adliTatiliDikkateAl;
	}

	public String getOgleTatiliniDikkateAl() {
		return ogleTatiliniDikkateAl;
	}

	public void setAdliTatiliDikkateAl(String adliTatiliDikkateAl) {
		this.adliTatiliDikkateAl = adliTatiliDikkateAl;
	}

	public void setOgleTatiliniDikkateAl(String ogleTatiliniDikkateAl) {
		this.ogleTatiliniDikkateAl = ogleTatiliniDikkateAl;
	}

	/**
	 * getStatu returns the boolean statu, while getStatus returns the Integer in dvoStatus; the
	 * names differ by one letter, so calling the wrong one reads the wrong state.
	 */
	public boolean getStatu() {
		return statu;
	}

	public void setStatu(boolean statu) {
		this.statu = statu;
	}

	/**
	 * Reads the value from dvoStatus through getValue instead of a field of its own, so the status
	 * lives only in the accumulator.
	 */
	public Integer getStatus() {
		return dvoStatus.getValue();
	}

	/**
	 * Passes status to dvoStatus.setValue, leaving the statu boolean untouched.
	 */
	public void setStatus(Integer status) {
		dvoStatus.setValue(status);
	}

	/**
	 * Delegates to dvoStatus.isDivisibleBy(status), so this is a divisibility test on the held
	 * value, not an equality test against status.
	 */
	public boolean isStatus(Integer status) {
		return dvoStatus.isDivisibleBy(status);
	}

	public String getResmiTatiliDikkateAl() {
		return resmiTatiliDikkateAl;
	}

	public void setResmiTatiliDikkateAl(String resmiTatiliDikkateAl) {
		this.resmiTatiliDikkateAl = resmiTatiliDikkateAl;
	}

	public Integer getTutarlilikKontrolu() {
		return tutarlilikKontrolu;
	}

	public void setTutarlilikKontrolu(Integer tutarlilikKontrolu) {
		this.tutarlilikKontrolu = tutarlilikKontrolu;
	}

}
