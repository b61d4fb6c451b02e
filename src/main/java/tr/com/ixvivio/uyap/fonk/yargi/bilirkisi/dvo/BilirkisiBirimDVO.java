package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Links one bilirkisiID to one birimID under its own bilirkisiBirimID. The explicit null
 * initialisers match the Java defaults, so all three getters return null until set.
 */
public class BilirkisiBirimDVO extends BaseDVO
{
	private BigDecimal bilirkisiBirimID = null;
	private BigDecimal bilirkisiID = null;
	private String birimID = null;

	public BilirkisiBirimDVO() {
	}

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		// Always returns 0 and never reads the list.
		return 0;
	}

	/**
	 * @return Returns the bilirkisiBirimID.
	 */
	public BigDecimal getBilirkisiBirimID() {
		return bilirkisiBirimID;
	}

	/**
	 * @return Returns the bilirkisiID.
	 */
	public BigDecimal getBilirkisiID() {
		return bilirkisiID;
	}

	/**
	 * @return Returns the birimID.
	 */
	public String getBirimID() {
		return birimID;
	}

	/**
	 * @param bilirkisiBirimID The bilirkisiBirimID to set.
	 */
	public void setBilirkisiBirimID(BigDecimal bilirkisiBirimID) {
		this.bilirkisiBirimID = bilirkisiBirimID;
	}

	/**
	 * @param bilirkisiID The bilirkisiID to set.
	 */
	public void setBilirkisiID(BigDecimal bilirkisiID) {
		this.bilirkisiID = bilirkisiID;
	}

	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

}
