/*
 * Holds one record as a mutable bean extending BaseDVO. It has six BigDecimal identifiers, the
 * ifadeAlindi, asilTarafRolu and vekilSifati strings, and a primitive kimlikBilgisi flag, each
 * reached through its own getter and setter. Nothing relates the fields to one another, so a
 * caller may fill any subset and leave the rest null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaYoklamaDVO extends BaseDVO{
	
	/**
	 * The six ID fields have package access rather than private, so other classes in this package
	 * can read or assign them directly without the setters.
	 */
	BigDecimal durusmaYoklamaID;
	BigDecimal durusmaZabtiKayitID;
	BigDecimal dosyaID;
	BigDecimal ilkKisiKurumID;
	BigDecimal vekilID;
	BigDecimal bilirkisiID;
	//İfadesi alındı veya dosyadan tedvir ile ayrıldı.
	String ifadeAlindi;
	//Yoklamada asil taraf rolleri
	private String asilTarafRolu;
	/**
	 * A primitive boolean, so it starts false and can never be null, unlike the String fields
	 * beside it.
	 */
	private boolean kimlikBilgisi;
	/**
	 * Asil vekile vekalet veriyor ise sıfat.
	 */
	private String vekilSifati;

	public BigDecimal getBilirkisiID() {
		return bilirkisiID;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getDurusmaYoklamaID() {
		return durusmaYoklamaID;
	}

	public BigDecimal getDurusmaZabtiKayitID() {
		return durusmaZabtiKayitID;
	}

	public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}

	public BigDecimal getVekilID() {
		return vekilID;
	}

	public void setBilirkisiID(BigDecimal bilirkisiID) {
		this.bilirkisiID = bilirkisiID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setDurusmaYoklamaID(BigDecimal durusmaYoklamaID) {
		this.durusmaYoklamaID = durusmaYoklamaID;
	}

	public void setDurusmaZabtiKayitID(BigDecimal durusmaZabtiKayitID) {
		this.durusmaZabtiKayitID = durusmaZabtiKayitID;
	}

	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}

	public void setVekilID(BigDecimal vekilID) {
		this.vekilID = vekilID;
	}

	public String getAsilTarafRolu() {
		return asilTarafRolu;
	}

	public void setAsilTarafRolu(String asilTarafRolu) {
		this.asilTarafRolu = asilTarafRolu;
	}

	public String getIfadeAlindi() {
		return ifadeAlindi;
	}

	public void setIfadeAlindi(String ifadeAlindi) {
		this.ifadeAlindi = ifadeAlindi;
	}

	/**
	 * Returns 0 and adds nothing to hataAlanlari whatever the fields hold, so an instance with
	 * every ID null reports no errors.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public boolean isKimlikBilgisi() {
		return kimlikBilgisi;
	}

	public void setKimlikBilgisi(boolean kimlikBilgisi) {
		this.kimlikBilgisi = kimlikBilgisi;
	}

	public String getVekilSifati() {
		return vekilSifati;
	}

	public void setVekilSifati(String vekilSifati) {
		this.vekilSifati = vekilSifati;
	}

}
