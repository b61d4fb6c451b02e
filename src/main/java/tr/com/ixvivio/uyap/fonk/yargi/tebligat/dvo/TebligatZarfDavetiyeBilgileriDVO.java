/*
 * Stores twelve String fields, among them adSoyad, adres, dosyaNo and the durusma day, time and
 * salon values, plus one raw ArrayList, all behind private fields and plain accessors. Every value
 * arrives already as a String, and no method here parses, formats or joins anything.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatZarfDavetiyeBilgileriDVO extends BaseDVO {
    
	/**
	 * The fields are private, so other classes must read and write them through the accessors.
	 */
	private String adSoyad;
	private String adres;			
	private String dosyaNo;
	/**
	 * durusmaGunu and durusmaSaati are kept as separate Strings with no date type, so nothing here
	 * checks their format or combines them.
	 */
	private String durusmaGunu;
	private String durusmaSaati;
	private String durusmaSalonu ;				
	private String evrakTuru;
	private String rolu; 	
	private String ilIlceAdi;
	private String mahkemeAdi;
	private String vekiller;
	private String serhText;
	/**
	 * Starts null and is a raw ArrayList with no element type, so callers must cast what they
	 * read. The setter stores the caller's own list, and later changes to that list show through
	 * the getter.
	 */
	private ArrayList birdenFazlaKisininVekiliOlanlar = null;
	
	/**
	 * Always returns 0 and never reads the list.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	public String getAdSoyad() {
		return adSoyad;
	}
	public String getAdres() {
		return adres;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public String getDurusmaGunu() {
		return durusmaGunu;
	}
	public String getDurusmaSaati() {
		return durusmaSaati;
	}
	public String getDurusmaSalonu() {
		return durusmaSalonu;
	}
	public String getEvrakTuru() {
		return evrakTuru;
	}
	public String getIlIlceAdi() {
		return ilIlceAdi;
	}
	public String getMahkemeAdi() {
		return mahkemeAdi;
	}
	public String getRolu() {
		return rolu;
	}
	public String getVekiller() {
		return vekiller;
	}
	public void setAdSoyad(String adSoyad) {
		this.adSoyad = adSoyad;
	}
	public void setAdres(String adres) {
		this.adres = adres;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setDurusmaGunu(String durusmaGunu) {
		this.durusmaGunu = durusmaGunu;
	}
	public void setDurusmaSaati(String durusmaSaati) {
		this.durusmaSaati = durusmaSaati;
	}
	public void setDurusmaSalonu(String durusmaSalonu) {
		this.durusmaSalonu = durusmaSalonu;
	}
	public void setEvrakTuru(String evrakTuru) {
		this.evrakTuru = evrakTuru;
	}
	public void setIlIlceAdi(String ilIlceAdi) {
		this.ilIlceAdi = ilIlceAdi;
	}
	public void setMahkemeAdi(String mahkemeAdi) {
		this.mahkemeAdi = mahkemeAdi;
	}
	public void setRolu(String rolu) {
		this.rolu = rolu;
	}
	public void setVekiller(String vekiller) {
		this.vekiller = vekiller;
	}
	public String getSerhText() {
		return serhText;
	}
	public void setSerhText(String serhText) {
		this.serhText = serhText;
	}
	public ArrayList getBirdenFazlaKisininVekiliOlanlar() {
		return birdenFazlaKisininVekiliOlanlar;
	}
	public void setBirdenFazlaKisininVekiliOlanlar(ArrayList birdenFazlaKisininVekiliOlanlar) {
		this.birdenFazlaKisininVekiliOlanlar = birdenFazlaKisininVekiliOlanlar;
	}
	
}
