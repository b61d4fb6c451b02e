package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder. All four fields are null until set, and no setter checks its value.
 */
public class VekilMasrafStrDVO extends BaseDVO {

	
	/**
	 * Performs no checks. The collection is untouched and 0 is always returned.
	 */
	public int checkFields(ArrayList collection) {
		return 0;
	}

	/**
	 * Holds value of property kayitID.
	 */
	private java.math.BigDecimal kayitID = null;
	
	/**
	 * Holds value of property tutar.
	 */
	private java.math.BigDecimal tutar = null;
	
	/**
	 * Holds value of property vekilMasrafKayitID.
	 */
	private java.math.BigDecimal vekilMasrafKayitID = null;
	
	/**
	 * Holds value of property yuzde.
	 */
	private java.math.BigDecimal yuzde = null;
	
	/**
	 * Getter for property kayitID.
	 * @return Value of property kayitID.
	 */
	public java.math.BigDecimal getKayitID() {
		return kayitID;
	}
	
	/**
	 * Getter for property tutar.
	 * @return Value of property tutar.
	 */
	public java.math.BigDecimal getTutar() {
		return tutar;
	}
	
	/**
	 * Getter for property vekilMasrafKayitID.
	 * @return Value of property vekilMasrafKayitID.
	 */
	public java.math.BigDecimal getVekilMasrafKayitID() {
		return vekilMasrafKayitID;
	}
	
	/**
	 * Getter for property yuzde.
	 * @return Value of property yuzde.
	 */
	public java.math.BigDecimal getYuzde() {
		return yuzde;
	}
	
	/**
	 * Setter for property kayitID.
	 * @param kayitID New value of property kayitID.
	 */
	public void setKayitID(java.math.BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	/**
	 * Setter for property tutar.
	 * @param tutar New value of property tutar.
	 */
	public void setTutar(java.math.BigDecimal tutar) {
		this.tutar = tutar;
	}
	
	/**
	 * Setter for property vekilMasrafKayitID.
	 * @param vekilMasrafKayitID New value of property vekilMasrafKayitID.
	 */
	public void setVekilMasrafKayitID(java.math.BigDecimal vekilMasrafKayitID) {
		// Stored as given. Nothing here confirms it matches the kayitID of any VekilMasrafDVO.
		this.vekilMasrafKayitID = vekilMasrafKayitID;
	}
	
	/**
	 * Setter for property yuzde.
	 * @param yuzde New value of property yuzde.
	 */
	public void setYuzde(java.math.BigDecimal yuzde) {
		// Nothing links yuzde and tutar here, so setting one leaves the other unchanged.
		this.yuzde = yuzde;
	}
	
}
