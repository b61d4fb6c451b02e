/*
 * Holds one harcMasraf tahsilat entry as a plain BaseDVO bean. It has several related record ids,
 * the paid amount and count, and the code id, type, name and harc-or-masraf flag. It also has the
 * latest payment time, a string flag for adding to the file's debt, a boolean and a DVOList for
 * pesin harc handling, and the serh court name. Every method except checkFields just stores or
 * returns a field, and checkFields always reports nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafTahsilatStrDVO  extends BaseDVO
{

	private Integer harcTip = null;
	/**
	 * These three fields are explicitly null, which is the same as Java's default.
	 */
	private String harcmiMasrafmi = null;
	private String harcMasrafAdi = null;

	/**
	 * kayitID, kapatanKayitID, harcMasrafTahsilatiKayitID and iliskiliKayitID are separate
	 * BigDecimal ids. Nothing here checks that they agree or that any of them is set.
	 */
	private BigDecimal kayitID;
	private BigDecimal kapatanKayitID;
	/**
	 * The Timestamp setter keeps the caller's mutable object, so later changes to that object show
	 * through the getter.
	 */
	private Timestamp enSonYatirilmaTarihi;
	private BigDecimal harcMasrafTahsilatiKayitID;
	private BigDecimal yatirilanMiktar;
	private BigDecimal harcMasrafKodStr;
	private Integer adet;
	private BigDecimal iliskiliKayitID;
	/**
	 * This flag is a String, unlike pesinHarcDusulsunmu, so callers must compare its text rather
	 * than test a boolean. It stays null until set.
	 */
	private String dosyaBorcunaEklensinmi;
	/**
	 * A primitive boolean that defaults to false, exposed through an is-style getter rather than
	 * get.
	 */
	private boolean pesinHarcDusulsunmu = false;
	/**
	 * Holds a whole DVOList despite the singular name, and stays null until set. Callers must
	 * check for null before iterating.
	 */
	private DVOList pesinHarcKayitID = null;
	/**
	 * serh edilen mahkemenin adi
	 */
	private String serhEdilenMahkeme = null;

	/**
	 * Returns 0 and never adds to fields, so this record type always passes the check.
	 */
	public int checkFields(ArrayList fields)
	{
		int ret = 0;
		return ret;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getHarcMasrafTahsilatiKayitID() {
		return harcMasrafTahsilatiKayitID;
	}

	public void setHarcMasrafTahsilatiKayitID(
			BigDecimal harcMasrafTahsilatiKayitID) {
		this.harcMasrafTahsilatiKayitID = harcMasrafTahsilatiKayitID;
	}

	public BigDecimal getYatirilanMiktar() {
		return yatirilanMiktar;
	}

	public void setYatirilanMiktar(BigDecimal yatirilanMiktar) {
		this.yatirilanMiktar = yatirilanMiktar;
	}

	public BigDecimal getHarcMasrafKodStr(){
		return harcMasrafKodStr;
	}

	public void setHarcMasrafKodStr(BigDecimal harcMasrafKodStr){
		this.harcMasrafKodStr = harcMasrafKodStr;
	}

	public Integer getAdet() {
		return adet;
	}

	public void setAdet(Integer adet) {
		this.adet = adet;
	}

	public String getHarcMasrafAdi() {
		return harcMasrafAdi;
	}

	public String getHarcmiMasrafmi() {
		return harcmiMasrafmi;
	}

	public void setHarcMasrafAdi(String harcMasrafAdi) {
		this.harcMasrafAdi = harcMasrafAdi;
	}

	public void setHarcmiMasrafmi(String harcmiMasrafmi) {
		this.harcmiMasrafmi = harcmiMasrafmi;
	}

	public Integer getHarcTip() {
		return harcTip;
	}

	public void setHarcTip(Integer harcTip) {
		this.harcTip = harcTip;
	}

	public Timestamp getEnSonYatirilmaTarihi() {
		return enSonYatirilmaTarihi;
	}

	public BigDecimal getKapatanKayitID() {
		return kapatanKayitID;
	}

	public void setEnSonYatirilmaTarihi(Timestamp enSonYatirilmaTarihi) {
		this.enSonYatirilmaTarihi = enSonYatirilmaTarihi;
	}

	public void setKapatanKayitID(BigDecimal kapatanKayitID) {
		this.kapatanKayitID = kapatanKayitID;
	}

	public BigDecimal getIliskiliKayitID() {
		return iliskiliKayitID;
	}

	public void setIliskiliKayitID(BigDecimal iliskiliKayitID) {
		this.iliskiliKayitID = iliskiliKayitID;
	}

	public String getDosyaBorcunaEklensinmi() {
		return dosyaBorcunaEklensinmi;
	}

	public void setDosyaBorcunaEklensinmi(String dosyaBorcunaEklensinmi) {
		this.dosyaBorcunaEklensinmi = dosyaBorcunaEklensinmi;
	}

	public boolean isPesinHarcDusulsunmu() {
		return pesinHarcDusulsunmu;
	}

	public void setPesinHarcDusulsunmu(boolean pesinHarcDusulsunmu) {
		this.pesinHarcDusulsunmu = pesinHarcDusulsunmu;
	}

	public DVOList getPesinHarcKayitID() {
		return pesinHarcKayitID;
	}

	/**
	 * Stores the list reference it is given, so entries the caller adds or removes later are
	 * visible through getPesinHarcKayitID.
	 */
	public void setPesinHarcKayitID(DVOList pesinHarcKayitIDList) {
		this.pesinHarcKayitID = pesinHarcKayitIDList;
	}

	public String getSerhEdilenMahkeme() {
		return serhEdilenMahkeme;
	}

	public void setSerhEdilenMahkeme(String serhEdilenMahkeme) {
		this.serhEdilenMahkeme = serhEdilenMahkeme;
	}

}
