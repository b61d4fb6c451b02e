/*
 * Groups type, status and several BigDecimal identifiers for one record as a BaseDVO, each exposed
 * through a getter and setter with no cross-checks. Fields have no access modifier, so other
 * classes in this package may read and write them without going through the accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatAnaBilgileriDVO extends BaseDVO{	
	/**
	 * Capitalised field names differ from the setter parameters only by case, which is why setters
	 * such as setStatu can assign without this.
	 */
	Integer TebligatTuru;		
	String TebligatOzelTipi;
	Integer Statu;
	BigDecimal kayitID;
	BigDecimal AdressID;
	BigDecimal dosyaBilirkisiID; 
	BigDecimal dosyaTarafVekilID;
	BigDecimal tarafIlgiliTarafID;
	/**
	 * The explicit null matches the default for these two wrapper fields; callers unboxing either
	 * before it is set get NullPointerException.
	 */
	BigDecimal tevdiListesiSafahatId = null;
	Integer tekidSuresi = null;
	
	
	/**
	 * Returns 0 without looking at the list, so none of these identifiers is required.
	 */
	@Override
	public int checkFields(ArrayList fields) {
		return 0;
	}
	public BigDecimal getAdressID() {
		return AdressID;
	}
	public BigDecimal getDosyaBilirkisiID() {
		return dosyaBilirkisiID;
	}
	public BigDecimal getDosyaTarafVekilID() {
		return dosyaTarafVekilID;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public Integer getStatu() {
		return Statu;
	}
	public BigDecimal getTarafIlgiliTarafID() {
		return tarafIlgiliTarafID;
	}
	public String getTebligatOzelTipi() {
		return TebligatOzelTipi;
	}
	public Integer getTebligatTuru() {
		return TebligatTuru;
	}
	public void setAdressID(BigDecimal adressID) {
		AdressID = adressID;
	}
	public void setDosyaBilirkisiID(BigDecimal dosyaBilirkisiID) {
		this.dosyaBilirkisiID = dosyaBilirkisiID;
	}
	public void setDosyaTarafVekilID(BigDecimal dosyaTarafVekilID) {
		this.dosyaTarafVekilID = dosyaTarafVekilID;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setStatu(Integer statu) {
		Statu = statu;
	}
	public void setTarafIlgiliTarafID(BigDecimal tarafIlgiliTarafID) {
		this.tarafIlgiliTarafID = tarafIlgiliTarafID;
	}
	public void setTebligatOzelTipi(String tebligatOzelTipi) {
		TebligatOzelTipi = tebligatOzelTipi;
	}
	public void setTebligatTuru(Integer tebligatTuru) {
		TebligatTuru = tebligatTuru;
	}
	public BigDecimal getTevdiListesiSafahatId() {
		return tevdiListesiSafahatId;
	}
	public void setTevdiListesiSafahatId(BigDecimal tevdiListesiSafahatId) {
		this.tevdiListesiSafahatId = tevdiListesiSafahatId;
	}
	public Integer getTekidSuresi() {
		return tekidSuresi;
	}
	public void setTekidSuresi(Integer tekidSuresi) {
		this.tekidSuresi = tekidSuresi;
	}
}
