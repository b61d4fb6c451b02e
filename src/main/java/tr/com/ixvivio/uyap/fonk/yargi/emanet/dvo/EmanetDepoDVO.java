package tr.com.ixvivio.uyap.fonk.yargi.emanet.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Storage location fields, all wrapper types that stay null until set.
 */
public class EmanetDepoDVO extends BaseDVO {
	private BigDecimal emanetId;
	private Integer depoNo;
	private Integer bolmeNo;
	private Integer rafNo;
	private Integer siraNo;

	public int checkFields(ArrayList list) {
		// Always returns 0, so no field check is done here.
		return 0;
	}
	/**
	 * Returns the bolmeNo.
	 * @return Integer
	 */
	public Integer getBolmeNo() {
		return bolmeNo;
	}

	/**
	 * Returns the depoNo.
	 * @return Integer
	 */
	public Integer getDepoNo() {
		return depoNo;
	}

	/**
	 * Returns the emanetId.
	 * @return BigDecimal
	 */
	public BigDecimal getEmanetId() {
		return emanetId;
	}

	/**
	 * Returns the rafNo.
	 * @return Integer
	 */
	public Integer getRafNo() {
		return rafNo;
	}

	/**
	 * Returns the siraNo.
	 * @return Integer
	 */
	public Integer getSiraNo() {
		return siraNo;
	}

	/**
	 * Sets the bolmeNo.
	 * @param bolmeNo The bolmeNo to set
	 */
	public void setBolmeNo(Integer bolmeNo) {
		this.bolmeNo = bolmeNo;
	}

	/**
	 * Sets the depoNo.
	 * @param depoNo The depoNo to set
	 */
	public void setDepoNo(Integer depoNo) {
		this.depoNo = depoNo;
	}

	/**
	 * Sets the emanetId.
	 * @param emanetId The emanetId to set
	 */
	public void setEmanetId(BigDecimal emanetId) {
		this.emanetId = emanetId;
	}

	/**
	 * Sets the rafNo.
	 * @param rafNo The rafNo to set
	 */
	public void setRafNo(Integer rafNo) {
		this.rafNo = rafNo;
	}

	/**
	 * Sets the siraNo.
	 * @param siraNo The siraNo to set
	 */
	public void setSiraNo(Integer siraNo) {
		this.siraNo = siraNo;
	}
}
