package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Ties one party, given by tarafID and tarafTip, to a detail row through
 * gidenGelenTalimatStrKayitID. All ids start null and nothing is validated.
 */
public class GidenTalimatTarafDVO extends BaseDVO {




	private java.math.BigDecimal kayitID= null;

	private java.math.BigDecimal gidenGelenTalimatStrKayitID= null;

	private java.math.BigDecimal tarafID= null;

	/**
	 * An Integer code whose meanings are not defined here. It can be null.
	 */
	private Integer tarafTip= null;



	public int checkFields(ArrayList messanger) {
		return 0;
	}

	/**
	 * @return the kayitID
	 */
	public java.math.BigDecimal getKayitID() {
		return kayitID;
	}

	/**
	 * @param kayitID the kayitID to set
	 */
	public void setKayitID(java.math.BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	/**
	 * @return the gidenGelenTalimatStrKayitID
	 */
	public java.math.BigDecimal getGidenGelenTalimatStrKayitID() {
		return gidenGelenTalimatStrKayitID;
	}

	/**
	 * @param gidenGelenTalimatStrKayitID the gidenGelenTalimatStrKayitID to set
	 */
	public void setGidenGelenTalimatStrKayitID(
			java.math.BigDecimal gidenGelenTalimatStrKayitID) {
		this.gidenGelenTalimatStrKayitID = gidenGelenTalimatStrKayitID;
	}

	/**
	 * @return the tarafID
	 */
	public java.math.BigDecimal getTarafID() {
		return tarafID;
	}

	/**
	 * @param tarafID the tarafID to set
	 */
	public void setTarafID(java.math.BigDecimal tarafID) {
		this.tarafID = tarafID;
	}

	/**
	 * @return the tarafTip
	 */
	public Integer getTarafTip() {
		return tarafTip;
	}

	/**
	 * @param tarafTip the tarafTip to set
	 */
	public void setTarafTip(Integer tarafTip) {
		this.tarafTip = tarafTip;
	}



}
