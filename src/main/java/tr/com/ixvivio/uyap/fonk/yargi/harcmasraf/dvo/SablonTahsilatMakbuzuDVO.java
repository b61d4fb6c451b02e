package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the values of one receipt template between layers. It computes nothing: every amount,
 * number and name is stored exactly as set, and all fields except postaKaydimi start out null.
 */
public class SablonTahsilatMakbuzuDVO extends BaseDVO {

	private String alacakliAdi = null;

	private String alacakliSoyAdi = null;

	private String parayiAlanAdi = null;

	private String parayiAlanSoyAdi = null;

	private String duzenleyenAdi = null;

	private String duzenleyenSoyAdi = null;

	private String ucretTuru = null;

	/**
	 * Stored apart from its written form in kisiyeOdenParaMiktariBirYaziIle. Nothing here keeps
	 * the two in agreement, so set both together.
	 */
	private BigDecimal kisiyeOdenParaMiktari = null;

	/**
	 * Integer, while siraNo and esasNo are BigDecimal, so callers copying between them must
	 * convert.
	 */
	private Integer ozelNo = null;

	/**
	 * BigDecimal keeps the scale it was set with, so equals treats 5 and 5.0 as different; compare
	 * with compareTo.
	 */
	private BigDecimal siraNo = null;

	private BigDecimal esasNo = null;

	private String makbuzNo = null;

	private BigDecimal kasaDefSira = null;

	private String kisiyeOdenParaMiktariBirYaziIle = null;

	private BigDecimal dosyaID = null;

	/**
	 * dosyaSiraNO and dosyaNoYil are kept as text, unlike the numeric esasNo, so leading zeros and
	 * formatting stay exactly as given.
	 */
	private String dosyaSiraNO = null;

	private String dosyaNoYil = null;

	private Integer hesaplamaTahsilatBilgisi = null;

	/**
	 * Primitive, so it is false rather than null when never set and cannot hold an unknown state.
	 */
	private boolean postaKaydimi = false;

	private BigDecimal gelirVergisi = null;

	private BigDecimal damgaVergisi = null;

	/**
	 * Set independently of gelirVergisi and damgaVergisi. No sum or deduction is done here, so the
	 * caller decides how the three relate.
	 */
	private BigDecimal toplamTutar = null;

	/**
	 * Timestamp is mutable and the getter hands out this same instance, so changing the returned
	 * object changes this DVO.
	 */
	private Timestamp zamanAsimiTarih = null;

	private BigDecimal sablonTuru = null;
	
	private String islemiYapanBltr3 = null;
	
	/**
	 * Held by reference: the setter stores the object it is given, so later changes through either
	 * reference are seen by both.
	 */
	private HarcMasrafTahsilatiDVO tahsilatDvo = null;

	public SablonTahsilatMakbuzuDVO() {
		super();
	}

	/* (non-Javadoc)
	 * @see
	 * tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList messages) {
		// Always returns zero and adds nothing to messages, so any combination of fields passes
		// this check, including all null. Required values must be checked by the caller before
		// use.
		return 0;
	}

	/**
	 * @return the alacakliAdi
	 */
	public String getAlacakliAdi() {
		return alacakliAdi;
	}

	/**
	 * @return the alacakliSoyAdi
	 */
	public String getAlacakliSoyAdi() {
		return alacakliSoyAdi;
	}

	/**
	 * @return the duzenleyenAdi
	 */
	public String getDuzenleyenAdi() {
		return duzenleyenAdi;
	}

	/**
	 * @return the duzenleyenSoyAdi
	 */
	public String getDuzenleyenSoyAdi() {
		return duzenleyenSoyAdi;
	}

	/**
	 * @return the kisiyeOdenParaMiktari
	 */
	public BigDecimal getKisiyeOdenParaMiktari() {
		return kisiyeOdenParaMiktari;
	}

	/**
	 * @return the kisiyeOdenParaMiktariBirYaziIle
	 */
	public String getKisiyeOdenParaMiktariBirYaziIle() {
		return kisiyeOdenParaMiktariBirYaziIle;
	}

	/**
	 * @return the parayiAlanAdi
	 */
	public String getParayiAlanAdi() {
		return parayiAlanAdi;
	}

	/**
	 * @return the parayiAlanSoyAdi
	 */
	public String getParayiAlanSoyAdi() {
		return parayiAlanSoyAdi;
	}

	/**
	 * @param alacakliAdi
	 *            the alacakliAdi to set
	 */
	public void setAlacakliAdi(String alacakliAdi) {
		this.alacakliAdi = alacakliAdi;
	}

	/**
	 * @param alacakliSoyAdi
	 *            the alacakliSoyAdi to set
	 */
	public void setAlacakliSoyAdi(String alacakliSoyAdi) {
		this.alacakliSoyAdi = alacakliSoyAdi;
	}

	/**
	 * @param duzenleyenAdi
	 *            the duzenleyenAdi to set
	 */
	public void setDuzenleyenAdi(String duzenleyenAdi) {
		this.duzenleyenAdi = duzenleyenAdi;
	}

	/**
	 * @param duzenleyenSoyAdi
	 *            the duzenleyenSoyAdi to set
	 */
	public void setDuzenleyenSoyAdi(String duzenleyenSoyAdi) {
		this.duzenleyenSoyAdi = duzenleyenSoyAdi;
	}

	/**
	 * @param kisiyeOdenParaMiktari
	 *            the kisiyeOdenParaMiktari to set
	 */
	public void setKisiyeOdenParaMiktari(BigDecimal kisiyeOdenParaMiktari) {
		this.kisiyeOdenParaMiktari = kisiyeOdenParaMiktari;
	}

	/**
	 * @param kisiyeOdenParaMiktariBirYaziIle
	 *            the kisiyeOdenParaMiktariBirYaziIle to set
	 */
	public void setKisiyeOdenParaMiktariBirYaziIle(
			String kisiyeOdenParaMiktariBirYaziIle) {
		this.kisiyeOdenParaMiktariBirYaziIle = kisiyeOdenParaMiktariBirYaziIle;
	}

	/**
	 * @param parayiAlanAdi
	 *            the parayiAlanAdi to set
	 */
	public void setParayiAlanAdi(String parayiAlanAdi) {
		this.parayiAlanAdi = parayiAlanAdi;
	}

	/**
	 * @param parayiAlanSoyAdi
	 *            the parayiAlanSoyAdi to set
	 */
	public void setParayiAlanSoyAdi(String parayiAlanSoyAdi) {
		this.parayiAlanSoyAdi = parayiAlanSoyAdi;
	}

	/**
	 * @return the esasNo
	 */
	public BigDecimal getEsasNo() {
		return esasNo;
	}

	/**
	 * @return the kasaDefSira
	 */
	public BigDecimal getKasaDefSira() {
		return kasaDefSira;
	}

	/**
	 * @return the siraNo
	 */
	public BigDecimal getSiraNo() {
		return siraNo;
	}

	/**
	 * @param esasNo
	 *            the esasNo to set
	 */
	public void setEsasNo(BigDecimal esasNo) {
		this.esasNo = esasNo;
	}

	/**
	 * @param kasaDefSira
	 *            the kasaDefSira to set
	 */
	public void setKasaDefSira(BigDecimal kasaDefSira) {
		this.kasaDefSira = kasaDefSira;
	}

	/**
	 * @param siraNo
	 *            the siraNo to set
	 */
	public void setSiraNo(BigDecimal siraNo) {
		this.siraNo = siraNo;
	}

	/**
	 * @return the dosyaID
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	/**
	 * @param dosyaID
	 *            the dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * @return the hesaplamaTahsilatBilgisi
	 */
	public Integer getHesaplamaTahsilatBilgisi() {
		return hesaplamaTahsilatBilgisi;
	}

	/**
	 * @param hesaplamaTahsilatBilgisi
	 *            the hesaplamaTahsilatBilgisi to set
	 */
	public void setHesaplamaTahsilatBilgisi(Integer hesaplamaTahsilatBilgisi) {
		this.hesaplamaTahsilatBilgisi = hesaplamaTahsilatBilgisi;
	}

	/**
	 * @return the makbuzNo
	 */
	public String getMakbuzNo() {
		return makbuzNo;
	}

	/**
	 * @param makbuzNo
	 *            the makbuzNo to set
	 */
	public void setMakbuzNo(String makbuzNo) {
		this.makbuzNo = makbuzNo;
	}

	/**
	 * @return the dosyaNoYil
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	/**
	 * @return the dosyaSiraNO
	 */
	public String getDosyaSiraNO() {
		return dosyaSiraNO;
	}

	/**
	 * @param dosyaNoYil
	 *            the dosyaNoYil to set
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	/**
	 * @param dosyaSiraNO
	 *            the dosyaSiraNO to set
	 */
	public void setDosyaSiraNO(String dosyaSiraNO) {
		this.dosyaSiraNO = dosyaSiraNO;
	}

	/**
	 * @return the postaKaydimi
	 */
	public boolean isPostaKaydimi() {
		return postaKaydimi;
	}

	/**
	 * @param postaKaydimi
	 *            the postaKaydimi to set
	 */
	public void setPostaKaydimi(boolean postaKaydimi) {
		this.postaKaydimi = postaKaydimi;
	}

	/**
	 * @return the damgaVergisi
	 */
	public BigDecimal getDamgaVergisi() {
		return damgaVergisi;
	}

	/**
	 * @return the gelirVergisi
	 */
	public BigDecimal getGelirVergisi() {
		return gelirVergisi;
	}

	/**
	 * @param damgaVergisi
	 *            the damgaVergisi to set
	 */
	public void setDamgaVergisi(BigDecimal damgaVergisi) {
		this.damgaVergisi = damgaVergisi;
	}

	/**
	 * @param gelirVergisi
	 *            the gelirVergisi to set
	 */
	public void setGelirVergisi(BigDecimal gelirVergisi) {
		this.gelirVergisi = gelirVergisi;
	}

	/**
	 * @return the toplamTutar
	 */
	public BigDecimal getToplamTutar() {
		return toplamTutar;
	}

	/**
	 * @param toplamTutar
	 *            the toplamTutar to set
	 */
	public void setToplamTutar(BigDecimal toplamTutar) {
		this.toplamTutar = toplamTutar;
	}

	/**
	 * @return the ucretTuru
	 */
	public String getUcretTuru() {
		return ucretTuru;
	}

	/**
	 * @param ucretTuru
	 *            the ucretTuru to set
	 */
	public void setUcretTuru(String ucretTuru) {
		this.ucretTuru = ucretTuru;
	}

	/**
	 * @return the zamanAsimiTarih
	 */
	public Timestamp getZamanAsimiTarih() {
		return zamanAsimiTarih;
	}

	/**
	 * @param zamanAsimiTarih
	 *            the zamanAsimiTarih to set
	 */
	public void setZamanAsimiTarih(Timestamp zamanAsimiTarih) {
		this.zamanAsimiTarih = zamanAsimiTarih;
	}

	/**
	 * @return the sablonTuru
	 */
	public BigDecimal getSablonTuru() {
		return sablonTuru;
	}

	/**
	 * @param sablonTuru the sablonTuru to set
	 */
	public void setSablonTuru(BigDecimal sablonTuru) {
		this.sablonTuru = sablonTuru;
	}

	/**
	 * @return the islemiYapanBltr3
	 */
	public String getIslemiYapanBltr3() {
		return islemiYapanBltr3;
	}

	/**
	 * @param islemiYapanBltr3 the islemiYapanBltr3 to set
	 */
	public void setIslemiYapanBltr3(String islemiYapanBltr3) {
		this.islemiYapanBltr3 = islemiYapanBltr3;
	}

	/**
	 * @return the tahsilatDvo
	 */
	public HarcMasrafTahsilatiDVO getTahsilatDvo() {
		return tahsilatDvo;
	}

	/**
	 * @param tahsilatDvo the tahsilatDvo to set
	 */
	public void setTahsilatDvo(HarcMasrafTahsilatiDVO tahsilatDvo) {
		this.tahsilatDvo = tahsilatDvo;
	}
	
	/**
	 * @return the ozelNo
	 */
	public Integer getOzelNo() {
		return ozelNo;
	}

	/**
	 * @param ozelNo the ozelNo to set
	 */
	public void setOzelNo(Integer ozelNo) {
		this.ozelNo = ozelNo;
	}
	
}
