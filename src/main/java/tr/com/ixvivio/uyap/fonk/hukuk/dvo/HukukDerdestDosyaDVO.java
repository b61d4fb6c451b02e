/*
 * Mutable bean describing a derdest dosya: its id, year and sequence, dates, counts, amounts,
 * court flags and a DVOList of dava turleri. Each property is a getter and setter pair that stores
 * or returns the value as given, with no conversion or validation, and checkFields reports no
 * invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class HukukDerdestDosyaDVO extends BaseDVO {

	private BigDecimal dosyaId;

	private String dosyaNoYil;

	private String dosyaSira;

	/**
	 * Kept as a String rather than a Boolean, so callers compare its text. The bean does not
	 * restrict which values are stored.
	 */
	private String dosyaBirlesikMi;

	private Timestamp acilisTarihi;
	
	/** Dava acilis bicimi */
	private Integer davaAcilisBicimi;

	/**
	 * These Integer wrappers, here and below, are null when never set, and unboxing a null into
	 * int throws NullPointerException.
	 */
	private Integer sonCelseNo;
	
	/**
	 * durusmaTarihi and the other Timestamp fields are mutable objects that the getters and
	 * setters pass through by reference.
	 */
	private Timestamp durusmaTarihi;

	/**
	 * The getter returns the same DVOList reference the setter stored, so changes made through
	 * either are shared with this bean.
	 */
	private DVOList davaTurleri;

	private Integer islemdenKaldirilmaSayisi;

	private Integer harcDurumu;

	private Timestamp islemdenKaldirilmaTarihi;

	/**
	 * BigDecimal amounts are stored as given and keep whatever scale the caller supplied. None is
	 * rounded or defaulted to zero.
	 */
	private BigDecimal reddiyatMiktari;

	private BigDecimal tahsilatMiktari;

	private String mahkemeSifati;
	
	private BigDecimal davaMiktari;
	
	/**
	 * These Boolean wrappers, like hasimsiz and heyetli below, have three states: true, false, and
	 * null when unset, which is distinct from false. A test such as Boolean.TRUE.equals(value)
	 * treats null as false, while unboxing null throws.
	 */
	private Boolean adliMuzaheret ;
	
	private Boolean hasimsiz;

	private Boolean heyetli;
	
	
	/**
	 * Returns 0 and leaves fieldNames unchanged, so no field is ever flagged.
	 */
	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;
		
		return 	invalidProperties;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public Timestamp getAcilisTarihi() {
		return acilisTarihi;
	}

	public void setAcilisTarihi(Timestamp acilisTarihi) {
		this.acilisTarihi = acilisTarihi;
	}

	public Timestamp getIslemdenKaldirilmaTarihi() {
		return islemdenKaldirilmaTarihi;
	}

	public void setIslemdenKaldirilmaTarihi(Timestamp islemdenKaldirilmaTarihi) {
		this.islemdenKaldirilmaTarihi = islemdenKaldirilmaTarihi;
	}

	public Integer getIslemdenKaldirilmaSayisi() {
		return islemdenKaldirilmaSayisi;
	}

	public void setIslemdenKaldirilmaSayisi(Integer islemdenKaldirilmaSayisi) {
		this.islemdenKaldirilmaSayisi = islemdenKaldirilmaSayisi;
	}

	public DVOList getDavaTurleri() {
		return davaTurleri;
	}

	public void setDavaTurleri(DVOList davaTurleri) {
		this.davaTurleri = davaTurleri;
	}

	public void setDavaMiktari(BigDecimal davaMiktari) {
		this.davaMiktari = davaMiktari;
	}

	public BigDecimal getDavaMiktari() {
		return davaMiktari;
	}

	public void setReddiyatMiktari(BigDecimal reddiyatMiktari) {
		this.reddiyatMiktari = reddiyatMiktari;
	}

	public BigDecimal getReddiyatMiktari() {
		return reddiyatMiktari;
	}

	public void setTahsilatMiktari(BigDecimal tahsilatMiktari) {
		this.tahsilatMiktari = tahsilatMiktari;
	}

	public BigDecimal getTahsilatMiktari() {
		return tahsilatMiktari;
	}
	public Boolean getAdliMuzaheret() {
		return adliMuzaheret;
	}

	public void setAdliMuzaheret(Boolean adliMuzaheret) {
		this.adliMuzaheret = adliMuzaheret;
	}

	public Boolean getHasimsiz() {
		return hasimsiz;
	}

	public void setHasimsiz(Boolean hasimsiz) {
		this.hasimsiz = hasimsiz;
	}

	public Boolean getHeyetli() {
		return heyetli;
	}

	public void setHeyetli(Boolean heyetli) {
		this.heyetli = heyetli;
	}
	
	public void setMahkemeSifati(String mahkemeSifati) {
		this.mahkemeSifati = mahkemeSifati;
	}

	public String getMahkemeSifati() {
		return mahkemeSifati;
	}

	public Timestamp getDurusmaTarihi() {
		return durusmaTarihi;
	}

	public void setDurusmaTarihi(Timestamp durusmaTarihi) {
		this.durusmaTarihi = durusmaTarihi;
	}

	public Integer getSonCelseNo() {
		return sonCelseNo;
	}

	public void setSonCelseNo(Integer sonCelseNo) {
		this.sonCelseNo = sonCelseNo;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getDosyaBirlesikMi() {
		return dosyaBirlesikMi;
	}

	public void setDosyaBirlesikMi(String dosyaBirlesikMi) {
		this.dosyaBirlesikMi = dosyaBirlesikMi;
	}

	public Integer getDavaAcilisBicimi() {
		return davaAcilisBicimi;
	}

	public void setDavaAcilisBicimi(Integer davaAcilisBicimi) {
		this.davaAcilisBicimi = davaAcilisBicimi;
	}

	public Integer getHarcDurumu() {
		return harcDurumu;
	}

	public void setHarcDurumu(Integer harcDurumu) {
		this.harcDurumu = harcDurumu;
	}
	
	
}
