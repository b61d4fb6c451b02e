/*
 * Holds a set of options read back through getters: references to a KisiKurumBilgileriDVO and a
 * DosyaKisiDVO, two code strings, an id, mode and kind numbers, a row of on/off panel flags and
 * two role lists. Defaults are set at the field declarations, so a new instance already has most
 * flags on and both lists empty, and a caller only needs to change what differs. The fields are
 * package-private, so classes in this package can also read or write them directly and bypass the
 * accessors. checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafEkraniAcmaParametreleriDVO extends BaseDVO {	
	/**
	 * Both record references start as null; nothing here requires either of them to be set or
	 * checks that they match.
	 */
	KisiKurumBilgileriDVO kisiKurumBilgileriDVO = null;	
	DosyaKisiDVO dosyaKisiDVO = null;
	/**
	 * GM_KOD_TABLO and rolKodu are unvalidated strings that stay null until set.
	 */
	String GM_KOD_TABLO;
	String rolKodu;
	/**
	 * These start from the library defaults ModeConstants.DEFAULT_MODE and
	 * KisiKurumTuru.DEFAULT_TUR; the setters accept any int, with no range check.
	 */
	int acilisMode = ModeConstants.DEFAULT_MODE;
	int kisi_Or_Kurum = KisiKurumTuru.DEFAULT_TUR;
	BigDecimal GGEvrakID;
	/**
	 * Defaults to true, so only an explicit setMultipleInsert(false) turns it off.
	 */
	boolean multipleInsert = true;
	/**
	 * Starts as an empty raw ArrayList, so a caller can add to it right away; since it is raw,
	 * elements of any type are accepted.
	 */
	ArrayList gosterilecekTarafRolleri = new ArrayList();
	/**
	 * Nine panel flags start true; adliOlguBilgileri is the only one that starts false, and it
	 * stays false unless setAdliOlguBilgileri(true) is called.
	 */
	boolean kimlikBilgileriPaneli = true;
	boolean kurumBilgileriPaneli = true;
	boolean nufusBilgileri = true;
	boolean adresBilgileri = true;
	boolean ehliyetBilgileri = true;
	boolean esgalBilgileri = true;
	boolean sucBilgileri = true;
	boolean digerBilgiler = true;
	boolean tevkifGozetimBilgileri = true; 
	boolean adliOlguBilgileri = false; 
	
	/**
	 * The flag defaults to false and the list to null; they are set separately, so either can be
	 * set without the other.
	 */
	boolean icraDairesiXMLVeriGirisiVarMi = false;
	DVOList  icraDairesiXMLVeriGirisiTarafList = null;
	
	/**
	 * Starts true, unlike the icraDairesi flag above it.
	 */
	boolean kapaliDosyaKontroluYapilacakMi = true; 
	
	
	/**
	 * A second role list that also starts empty rather than null; it is independent of
	 * gosterilecekTarafRolleri.
	 */
	ArrayList ilkKayittanSonraGosterilecekTarafRolleri = new ArrayList();
	
	
	 /**
	  * Returns 0 without looking at checkKeys, so this object never reports a missing field.
	  */
	 public int checkFields(ArrayList checkKeys) {
		return 0;
		}
	
	public int getAcilisMode() {
		return acilisMode;
	}
	public boolean isAdresBilgileri() {
		return adresBilgileri;
	}
	public boolean isDigerBilgiler() {
		return digerBilgiler;
	}
	public boolean isEhliyetBilgileri() {
		return ehliyetBilgileri;
	}
	public boolean isEsgalBilgileri() {
		return esgalBilgileri;
	}
	public String getGM_KOD_TABLO() {
		return GM_KOD_TABLO;
	}
	public boolean isKimlikBilgileriPaneli() {
		return kimlikBilgileriPaneli;
	}
	public boolean isKurumBilgileriPaneli() {
		return kurumBilgileriPaneli;
	}
	public boolean isNufusBilgileri() {
		return nufusBilgileri;
	}
	public String getRolKodu() {
		return rolKodu;
	}
	public boolean isSucBilgileri() {
		return sucBilgileri;
	}
	public void setAcilisMode(int acilisMode) {
		this.acilisMode = acilisMode;
	}
	public void setAdresBilgileri(boolean adresBilgileri) {
		this.adresBilgileri = adresBilgileri;
	}
	public void setDigerBilgiler(boolean digerBilgiler) {
		this.digerBilgiler = digerBilgiler;
	}
	public void setEhliyetBilgileri(boolean ehliyetBilgileri) {
		this.ehliyetBilgileri = ehliyetBilgileri;
	}
	public void setEsgalBilgileri(boolean esgalBilgileri) {
		this.esgalBilgileri = esgalBilgileri;
	}
	/**
	 * The parameter differs from the field only in case, and that is what lets the unqualified
	 * assignment reach the field. Giving the parameter the field's exact name would turn this into
	 * a self-assignment that leaves the field unchanged.
	 */
	public void setGM_KOD_TABLO(String gm_KOD_TABLO) {
		GM_KOD_TABLO = gm_KOD_TABLO;
	}
	public void setKimlikBilgileriPaneli(boolean kimlikBilgileriPaneli) {
		this.kimlikBilgileriPaneli = kimlikBilgileriPaneli;
	}
	public void setKurumBilgileriPaneli(boolean kurumBilgileriPaneli) {
		this.kurumBilgileriPaneli = kurumBilgileriPaneli;
	}
	public void setNufusBilgileri(boolean nufusBilgileri) {
		this.nufusBilgileri = nufusBilgileri;
	}
	public void setRolKodu(String rolKodu) {
		this.rolKodu = rolKodu;
	}
	public void setSucBilgileri(boolean sucBilgileri) {
		this.sucBilgileri = sucBilgileri;
	}
	public int getKisi_Or_Kurum() {
		return kisi_Or_Kurum;
	}
	public void setKisi_Or_Kurum(int kisi_Or_Kurum) {
		this.kisi_Or_Kurum = kisi_Or_Kurum;
	}
	public KisiKurumBilgileriDVO getKisiKurumBilgileriDVO() {
		return kisiKurumBilgileriDVO;
	}
	public void setKisiKurumBilgileriDVO(KisiKurumBilgileriDVO kisiKurumBilgileriDVO) {
		this.kisiKurumBilgileriDVO = kisiKurumBilgileriDVO;
	}
	public DosyaKisiDVO getDosyaKisiDVO() {
		return dosyaKisiDVO;
	}
	public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO) {
		this.dosyaKisiDVO = dosyaKisiDVO;
	}
	public boolean isTevkifGozetimBilgileri() {
		return tevkifGozetimBilgileri;
	}
	public void setTevkifGozetimBilgileri(boolean tevkifGozetimBilgileri) {
		this.tevkifGozetimBilgileri = tevkifGozetimBilgileri;
	}
	public BigDecimal getGGEvrakID() {
		return GGEvrakID;
	}
	public void setGGEvrakID(BigDecimal GGEvrakID) {
		this.GGEvrakID = GGEvrakID;
	}
	public boolean isAdliOlguBilgileri() {
		return adliOlguBilgileri;
	}
	public void setAdliOlguBilgileri(boolean adliOlguBilgileri) {
		this.adliOlguBilgileri = adliOlguBilgileri;
	}
	public boolean isMultipleInsert() {
		return multipleInsert;
	}
	public void setMultipleInsert(boolean multipleInsert) {
		this.multipleInsert = multipleInsert;
	}
	/**
	 * Returns the live list, so adding to the result changes this object's list; after
	 * setGosterilecekTarafRolleri(null) it returns null instead of an empty list.
	 */
	public ArrayList getGosterilecekTarafRolleri() {
		return gosterilecekTarafRolleri;
	}
	public void setGosterilecekTarafRolleri(ArrayList gosterilecekTarafRolleri) {
		this.gosterilecekTarafRolleri = gosterilecekTarafRolleri;
	}
	public boolean isIcraDairesiXMLVeriGirisiVarMi() {
		return icraDairesiXMLVeriGirisiVarMi;
	}
	public void setIcraDairesiXMLVeriGirisiVarMi(
			boolean icraDairesiXMLVeriGirisiVarMi) {
		this.icraDairesiXMLVeriGirisiVarMi = icraDairesiXMLVeriGirisiVarMi;
	}
	public DVOList getIcraDairesiXMLVeriGirisiTarafList() {
		return icraDairesiXMLVeriGirisiTarafList;
	}
	public void setIcraDairesiXMLVeriGirisiTarafList(
			DVOList icraDairesiXMLVeriGirisiTarafList) {
		this.icraDairesiXMLVeriGirisiTarafList = icraDairesiXMLVeriGirisiTarafList;
	}
	public boolean isKapaliDosyaKontroluYapilacakMi() {
		return kapaliDosyaKontroluYapilacakMi;
	}
	public void setKapaliDosyaKontroluYapilacakMi(
			boolean kapaliDosyaKontroluYapilacakMi) {
		this.kapaliDosyaKontroluYapilacakMi = kapaliDosyaKontroluYapilacakMi;
	}
	/**
	 * Shares its list the same way: the stored list is returned directly and is replaced by
	 * reference when the setter is called.
	 */
	public ArrayList getIlkKayittanSonraGosterilecekTarafRolleri() {
		return ilkKayittanSonraGosterilecekTarafRolleri;
	}
	public void setIlkKayittanSonraGosterilecekTarafRolleri(
			ArrayList ilkKayittanSonraGosterilecekTarafRolleri) {
		this.ilkKayittanSonraGosterilecekTarafRolleri = ilkKayittanSonraGosterilecekTarafRolleri;
	}	
}
