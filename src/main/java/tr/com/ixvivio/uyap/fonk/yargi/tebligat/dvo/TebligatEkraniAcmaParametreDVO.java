/*
 * Holds a wide set of values as a BaseDVO: strings, timestamps, BigDecimal identifiers and
 * amounts, Integer codes, two DVOList collections, one AdresDVO and two booleans, each with its
 * own getter and setter. No method reads one field to set another. Related values, such as dosyaNo
 * and its year and sequence parts or the five Timestamp fields, stay in step only if the caller
 * sets them together. Most fields are package-private, so same-package code can change them
 * without the setters; secili and TevdiListID are private.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TebligatEkraniAcmaParametreDVO extends BaseDVO{
	/**
	 * Setting dosyaNoYil or dosyaSiraNo leaves dosyaNo unchanged, and the reverse holds too;
	 * nothing here joins or splits them.
	 */
	String dosyaNoYil;
	String dosyaSiraNo;
	String dosyaNo;
	/**
	 * TebligatStatu, TebligatTuru and the other Integer fields start null; unboxing them to int
	 * before a setter has run throws NullPointerException.
	 */
	Integer TebligatStatu;
	Integer TebligatTuru;
	String tebligatTuruAciklamasi;
	String TebligatTipi;
	String TebligatTipiAciklamasi;
	String TebligatYapilanKisininAdiSoyadi;
	String TebligatYapilaKisiRolu;
	/**
	 * Holds whatever AdresDVO reference is passed to the setter, so edits to that object elsewhere
	 * are visible here.
	 */
	AdresDVO TebligatAdresi;
	/**
	 * TebligatTarihi and tebligTarihi below are separate Timestamps with separate accessors;
	 * writing one never updates the other.
	 */
	Timestamp TebligatTarihi;  
	/**
	 * Null until setEvrakList is called; the getter returns the stored DVOList reference itself,
	 * so callers that add to it change this object's list.
	 */
	DVOList EvrakList;
	BigDecimal GGEvrakID;
	Timestamp postayaVerilmeTarihi;
	String TebligatSonuc;
	String postatebligatSekli;
	String tebligYapilamamasebebi;
	String tebligYapilamamasebebiAciklama;
	Timestamp tebligatTekidTarihi;
	String tarafRolu;
	/**
	 * Despite the is-prefix this is a String, and its accessors are getIsTebligEdildi and
	 * setIsTebligEdildi, so treat it as text, not a flag.
	 */
	String isTebligEdildi;
	DVOList tebligatIlanBilgileri;
	BigDecimal KayitID;
	/**
	 * Primitive boolean defaulting to false, read through getPostayaVerildi rather than an
	 * is-prefixed getter; unlike postayaVerilmeTarihi it can never be null.
	 */
	boolean postayaVerildi=false;
	BigDecimal tebligatYapilanKisiTGNLKAYITKisiKurumID;
	BigDecimal dosyaID;
	Timestamp tebligatKayitTablosuKayitTarihi;
	
	Timestamp tebligTarihi;
	
	Integer mersule;

	/**
	 * These start null, so their getters return null until the matching setter runs.
	 */
	BigDecimal dagitimID = null;
	BigDecimal yatirilabilirPostaMiktari = null;
	/**
	 * Private, unlike most fields here, and exposed through isSecili; it starts false.
	 */
	private boolean secili = false;
	BigDecimal postaMasraf = null;	
	BigDecimal raporId = null;
	Integer tekidSuresi = null;
	

	/**
	 * Returns 0 regardless of the list, so none of these fields is enforced when checkFields is
	 * called.
	 */
	@Override
	public int checkFields(ArrayList fields) {
		return 0;
	}
	public DVOList getEvrakList() {
		return EvrakList;
	}
	public AdresDVO getTebligatAdresi() {
		return TebligatAdresi;
	}
	public String getTebligatTipi() {
		return TebligatTipi;
	}
	public Integer getTebligatTuru() {
		return TebligatTuru;
	}
	public String getTebligatYapilaKisiRolu() {
		return TebligatYapilaKisiRolu;
	}
	public void setEvrakList(DVOList evrakList) {
		EvrakList = evrakList;
	}
	public void setTebligatAdresi(AdresDVO tebligatAdresi) {
		TebligatAdresi = tebligatAdresi;
	}
	public void setTebligatTipi(String tebligatTipi) {
		TebligatTipi = tebligatTipi;
	}
	public void setTebligatTuru(Integer tebligatTuru) {
		TebligatTuru = tebligatTuru;
	}
	public void setTebligatYapilaKisiRolu(String tebligatYapilaKisiRolu) {
		TebligatYapilaKisiRolu = tebligatYapilaKisiRolu;
	}
	public Integer getTebligatStatu() {
		return TebligatStatu;
	}
	/**
	 * The parameter shares the field's name, so this is needed; without it the assignment would
	 * only overwrite the parameter.
	 */
	public void setTebligatStatu(Integer TebligatStatu) {
		this.TebligatStatu = TebligatStatu;
	}
	public Timestamp getTebligatTarihi() {
		return TebligatTarihi;
	}
	public void setTebligatTarihi(Timestamp TebligatTarihi) {
		this.TebligatTarihi = TebligatTarihi;
	}
	public String getTebligatTipiAciklamasi() {
		return TebligatTipiAciklamasi;
	}
	public void setTebligatTipiAciklamasi(String TebligatTipiAciklamasi) {
		this.TebligatTipiAciklamasi = TebligatTipiAciklamasi;
	}
	public Timestamp getPostayaVerilmeTarihi() {
		return postayaVerilmeTarihi;
	}
	public void setPostayaVerilmeTarihi(Timestamp postayaVerilmeTarihi) {
		this.postayaVerilmeTarihi = postayaVerilmeTarihi;
	}
	public String getTebligatSonuc() {
		return TebligatSonuc;
	}
	public void setTebligatSonuc(String TebligatSonuc) {
		this.TebligatSonuc = TebligatSonuc;
	}
	public String getPostatebligatSekli() {
		return postatebligatSekli;
	}
	public void setPostatebligatSekli(String postatebligatSekli) {
		this.postatebligatSekli = postatebligatSekli;
	}
	public String getTebligYapilamamasebebi() {
		return tebligYapilamamasebebi;
	}
	public String getTebligYapilamamasebebiAciklama() {
		return tebligYapilamamasebebiAciklama;
	}
	public void setTebligYapilamamasebebi(String tebligYapilamamasebebi) {
		this.tebligYapilamamasebebi = tebligYapilamamasebebi;
	}
	public void setTebligYapilamamasebebiAciklama(
			String tebligYapilamamasebebiAciklama) {
		this.tebligYapilamamasebebiAciklama = tebligYapilamamasebebiAciklama;
	}
	public Timestamp getTebligatTekidTarihi() {
		return tebligatTekidTarihi;
	}
	public void setTebligatTekidTarihi(Timestamp tebligatTekidTarihi) {
		this.tebligatTekidTarihi = tebligatTekidTarihi;
	}
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}
	public String getDosyaSiraNo() {
		return dosyaSiraNo;
	}
	public void setDosyaSiraNo(String dosyaSiraNo) {
		this.dosyaSiraNo = dosyaSiraNo;
	}
	public BigDecimal getGGEvrakID() {
		return GGEvrakID;
	}
	/**
	 * The parameter is named evrakID, so GGEvrakID can be assigned without this.
	 */
	public void setGGEvrakID(BigDecimal evrakID) {
		GGEvrakID = evrakID;
	}
	public String getTebligatYapilanKisininAdiSoyadi() {
		return TebligatYapilanKisininAdiSoyadi;
	}
	public void setTebligatYapilanKisininAdiSoyadi(
			String tebligatYapilanKisininAdiSoyadi) {
		TebligatYapilanKisininAdiSoyadi = tebligatYapilanKisininAdiSoyadi;
	}
	public String getTarafRolu() {
		return tarafRolu;
	}
	public void setTarafRolu(String tarafRolu) {
		this.tarafRolu = tarafRolu;
	}
	public String getIsTebligEdildi() {
		return isTebligEdildi;
	}
	public void setIsTebligEdildi(String isTebligEdildi) {
		this.isTebligEdildi = isTebligEdildi;
	}
	public DVOList getTebligatIlanBilgileri() {
		return tebligatIlanBilgileri;
	}
	public void setTebligatIlanBilgileri(DVOList tebligatIlanBilgileri) {
		this.tebligatIlanBilgileri = tebligatIlanBilgileri;
	}
	public String getTebligatTuruAciklamasi() {
		return tebligatTuruAciklamasi;
	}
	public void setTebligatTuruAciklamasi(String tebligatTuruAciklamasi) {
		this.tebligatTuruAciklamasi = tebligatTuruAciklamasi;
	}
	public BigDecimal getKayitID() {
		return KayitID;
	}
	public void setKayitID(BigDecimal kayitID) {
		KayitID = kayitID;
	}
	/**
	 * Returns the primitive, so callers always get true or false.
	 */
	public boolean getPostayaVerildi() {
		return postayaVerildi;
	}
	public void setPostayaVerildi(boolean postayaVerildi) {
		this.postayaVerildi = postayaVerildi;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public BigDecimal getTebligatYapilanKisiTGNLKAYITKisiKurumID() {
		return tebligatYapilanKisiTGNLKAYITKisiKurumID;
	}
	public void setTebligatYapilanKisiTGNLKAYITKisiKurumID(
			BigDecimal tebligatYapilanKisiTGNLKAYITKisiKurumID) {
		this.tebligatYapilanKisiTGNLKAYITKisiKurumID = tebligatYapilanKisiTGNLKAYITKisiKurumID;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @return the tebligatKayitTablosuKayitTarihi
	 */
	public Timestamp getTebligatKayitTablosuKayitTarihi() {
		return tebligatKayitTablosuKayitTarihi;
	}
	/**
	 * @param tebligatKayitTablosuKayitTarihi the tebligatKayitTablosuKayitTarihi to set
	 */
	public void setTebligatKayitTablosuKayitTarihi(
			Timestamp tebligatKayitTablosuKayitTarihi) {
		this.tebligatKayitTablosuKayitTarihi = tebligatKayitTablosuKayitTarihi;
	}
	/**
	 * @return the tebligTarihi
	 */
	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}
	/**
	 * @param tebligTarihi the tebligTarihi to set
	 */
	public void setTebligTarihi(Timestamp tebligTarihi) {
		this.tebligTarihi = tebligTarihi;
	}
	
	/**
	 * Declared here between methods rather than with the other fields; it is private and reachable
	 * only through the two accessors below.
	 */
	private BigDecimal TevdiListID;
	
	public BigDecimal getTevdiListID() {
		return TevdiListID;
	}
	
	public void setTevdiListID(BigDecimal tevdiListID) {
		this.TevdiListID = tevdiListID;
	}
	
	public Integer getMersule() {
		return mersule;
	}
	
	public void setMersule(Integer mersule) {
		this.mersule = mersule;
	}
	public BigDecimal getDagitimID() {
		return dagitimID;
	}
	public void setDagitimID(BigDecimal dagitimID) {
		this.dagitimID = dagitimID;
	}
	public BigDecimal getYatirilabilirPostaMiktari() {
		return yatirilabilirPostaMiktari;
	}
	public void setYatirilabilirPostaMiktari(BigDecimal yatirilabilirPostaMiktari) {
		this.yatirilabilirPostaMiktari = yatirilabilirPostaMiktari;
	}
	/**
	 * This boolean accessor uses the is prefix, while the one for postayaVerildi uses get.
	 */
	public boolean isSecili() {
		return secili;
	}
	public void setSecili(boolean secili) {
		this.secili = secili;
	}
	public BigDecimal getPostaMasraf() {
		return postaMasraf;
	}
	public void setPostaMasraf(BigDecimal postaMasraf) {
		this.postaMasraf = postaMasraf;
	}
	public BigDecimal getRaporId() {
		return raporId;
	}
	public void setRaporId(BigDecimal raporId) {
		this.raporId = raporId;
	}
	/**
	 * Returns null until setTekidSuresi is called; this field is separate from the tekidSuresi in
	 * TebligatAnaBilgileriDVO, and nothing here copies between them.
	 */
	public Integer getTekidSuresi() {
		return tekidSuresi;
	}
	public void setTekidSuresi(Integer tekidSuresi) {
		this.tekidSuresi = tekidSuresi;
	}
}
