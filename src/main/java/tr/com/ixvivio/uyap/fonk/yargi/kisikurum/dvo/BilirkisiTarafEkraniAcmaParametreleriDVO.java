/*
 * Holds the parameters read when the party screen is opened: an opening mode, a KisiKurumTuru
 * kind, an ID, a multiple-insert flag and ten boolean panel flags. Each value is a plain field
 * with a getter and setter, and the class has no logic of its own. A caller builds an instance,
 * changes only the values that differ from the declared defaults, and hands it on.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu sınıf Taraf Ekranı açılırken kullanılacak parametreleri içerir.
 */
public class BilirkisiTarafEkraniAcmaParametreleriDVO extends BaseDVO 
{
	//Bilirkişi kartındaki paneller için parametreler
	int acilisMode = ModeConstants.DEFAULT;
	/**
	 * Starts as KisiKurumTuru.KISI, and kisiKurumID starts as null, so a fresh instance names no
	 * record until setKisiKurumID is called.
	 */
	int kisi_Or_Kurum = KisiKurumTuru.KISI;
	BigDecimal kisiKurumID= null;
	/**
	 * False unless set; nothing in this class reads it.
	 */
	boolean multipleInsert =false;
	
	/**
	 * These accessors come before the fields they use, but Java runs all field initializers during
	 * construction whatever their position, so they already see the defaults declared below.
	 */
	public boolean isAdliOlguBilgileri() {
		return adliOlguBilgileri;
	}
	public void setAdliOlguBilgileri(boolean adliOlguBilgileri) {
		this.adliOlguBilgileri = adliOlguBilgileri;
	}
	public boolean isTevkifGozetimBilgileri() {
		return tevkifGozetimBilgileri;
	}
	public void setTevkifGozetimBilgileri(boolean tevkifGozetimBilgileri) {
		this.tevkifGozetimBilgileri = tevkifGozetimBilgileri;
	}
	//BilirkisiBilgileriPaneli için parametreler.
	boolean kimlikBilgileriPaneli = true;
	/**
	 * Ten panel flags in all. Seven default to true: kimlikBilgileriPaneli above, then this one,
	 * nufus, adres, diger, tevkif and adliOlgu. Ehliyet, esgal and suc default to false, so a
	 * caller needs setters only for panels that differ.
	 */
	boolean kurumBilgileriPaneli = true;
	boolean nufusBilgileri = true;
	boolean adresBilgileri =true; 
	boolean ehliyetBilgileri = false;
	boolean esgalBilgileri = false;
	boolean sucBilgileri = false;
	boolean digerBilgiler = true;
	boolean tevkifGozetimBilgileri = true;
	boolean adliOlguBilgileri =true;
	/** Constructor */
	public BilirkisiTarafEkraniAcmaParametreleriDVO()
	{
	}
	
	/**
	 * Always returns 0 and never adds to validationErrors, so these parameters are never rejected
	 * here.
	 */
	public int checkFields(ArrayList validationErrors)
	{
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
	public boolean isKimlikBilgileriPaneli() {
		return kimlikBilgileriPaneli;
	}
	public int getKisi_Or_Kurum() {
		return kisi_Or_Kurum;
	}
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}
	public boolean isKurumBilgileriPaneli() {
		return kurumBilgileriPaneli;
	}
	public boolean isMultipleInsert() {
		return multipleInsert;
	}
	public boolean isNufusBilgileri() {
		return nufusBilgileri;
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
	public void setKimlikBilgileriPaneli(boolean kimlikBilgileriPaneli) {
		this.kimlikBilgileriPaneli = kimlikBilgileriPaneli;
	}
	public void setKisi_Or_Kurum(int kisi_Or_Kurum) {
		this.kisi_Or_Kurum = kisi_Or_Kurum;
	}
	public void setKisiKurumID(BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}
	public void setKurumBilgileriPaneli(boolean kurumBilgileriPaneli) {
		this.kurumBilgileriPaneli = kurumBilgileriPaneli;
	}
	public void setMultipleInsert(boolean multipleInsert) {
		this.multipleInsert = multipleInsert;
	}
	public void setNufusBilgileri(boolean nufusBilgileri) {
		this.nufusBilgileri = nufusBilgileri;
	}
	public void setSucBilgileri(boolean sucBilgileri) {
		this.sucBilgileri = sucBilgileri;
	}
}
