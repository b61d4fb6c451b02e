package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder with no logic of its own. Every field starts null and stays null until its setter
 * is called, so readers must handle null for each value.
 */
public class VekilMasrafDVO extends BaseDVO {

	
	/**
	 * Performs no checks. The collection is never read or added to, and 0 is always returned
	 * whatever the field values are.
	 */
	public int checkFields(ArrayList collection) {
		return 0;
	}

	/**
	 * Holds value of property baslangicTarih.
	 */
	private java.sql.Timestamp baslangicTarih = null;

	/**
	 * Holds value of property bitisTarih.
	 */
	private java.sql.Timestamp bitisTarih = null;
	
	/**
	 * Holds value of property ekUcret.
	 */
	private java.math.BigDecimal ekUcret = null;
	
	/**
	 * Holds value of property indirimOran.
	 */
	private java.math.BigDecimal indirimOran = null;
	
	/**
	 * Holds value of property kayitID.
	 */
	private java.math.BigDecimal kayitID = null;
	
	/**
	 * Holds value of property kdvOran.
	 */
	private java.math.BigDecimal kdvOran = null;
	
	/**
	 * Holds value of property maktuUcret.
	 */
	private java.math.BigDecimal maktuUcret = null;
	
	/**
	 * Only a reference is kept, so the list passed to the setter is the same object the getter
	 * returns. Changes made through either side are seen by both.
	 */
	private tr.com.ixvivio.uyap.system.commons.DVOList vekilMasrafStrDVOList = null;
	
	/**
	 * Getter for property baslangicTarih.
	 * @return Value of property baslangicTarih.
	 */
	public java.sql.Timestamp getBaslangicTarih() {
		// Timestamp is mutable and the stored instance itself is returned, so changing it here
		// also changes this object's value.
		return baslangicTarih;
	}
	
	/**
	 * Getter for property bitisTarih.
	 * @return Value of property bitisTarih.
	 */
	public java.sql.Timestamp getBitisTarih() {
		return bitisTarih;
	}
	
	/**
	 * Getter for property ekUcret.
	 * @return Value of property ekUcret.
	 */
	public java.math.BigDecimal getEkUcret() {
		return ekUcret;
	}
	
	/**
	 * Getter for property indirimOran.
	 * @return Value of property indirimOran.
	 */
	public java.math.BigDecimal getIndirimOran() {
		return indirimOran;
	}
	
	/**
	 * Getter for property kayitID.
	 * @return Value of property kayitID.
	 */
	public java.math.BigDecimal getKayitID() {
		return kayitID;
	}
	
	/**
	 * Getter for property kdvOran.
	 * @return Value of property kdvOran.
	 */
	public java.math.BigDecimal getKdvOran() {
		return kdvOran;
	}
	
	/**
	 * Getter for property maktuUcret.
	 * @return Value of property maktuUcret.
	 */
	public java.math.BigDecimal getMaktuUcret() {
		return maktuUcret;
	}
	
	/**
	 * Setter for property baslangicTarih.
	 * @param baslangicTarih New value of property baslangicTarih.
	 */
	public void setBaslangicTarih(java.sql.Timestamp baslangicTarih) {
		this.baslangicTarih = baslangicTarih;
	}
	
	/**
	 * Setter for property bitisTarih.
	 * @param bitisTarih New value of property bitisTarih.
	 */
	public void setBitisTarih(java.sql.Timestamp bitisTarih) {
		// Nothing here requires bitisTarih to follow baslangicTarih, and either may be null.
		this.bitisTarih = bitisTarih;
	}
	
	/**
	 * Setter for property ekUcret.
	 * @param ekUcret New value of property ekUcret.
	 */
	public void setEkUcret(java.math.BigDecimal ekUcret) {
		this.ekUcret = ekUcret;
	}
	
	/**
	 * Setter for property indirimOran.
	 * @param indirimOran New value of property indirimOran.
	 */
	public void setIndirimOran(java.math.BigDecimal indirimOran) {
		this.indirimOran = indirimOran;
	}
	
	/**
	 * Setter for property kayitID.
	 * @param kayitID New value of property kayitID.
	 */
	public void setKayitID(java.math.BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	/**
	 * Setter for property kdvOran.
	 * @param kdvOran New value of property kdvOran.
	 */
	public void setKdvOran(java.math.BigDecimal kdvOran) {
		// Stored as given, with no range, scale or sign check.
		this.kdvOran = kdvOran;
	}
	
	/**
	 * Setter for property maktuUcret.
	 * @param maktuUcret New value of property maktuUcret.
	 */
	public void setMaktuUcret(java.math.BigDecimal maktuUcret) {
		this.maktuUcret = maktuUcret;
	}

	/**
	 * @return Returns the vekilMasrafStrDVOList.
	 */
	public tr.com.ixvivio.uyap.system.commons.DVOList getVekilMasrafStrDVOList() {
		return vekilMasrafStrDVOList;
	}
	/**
	 * @param vekilMasrafStrDVOList The vekilMasrafStrDVOList to set.
	 */
	public void setVekilMasrafStrDVOList(tr.com.ixvivio.uyap.system.commons.DVOList vekilMasrafStrDVOList) {
		this.vekilMasrafStrDVOList = vekilMasrafStrDVOList;
	}
}
