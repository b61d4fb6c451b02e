package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Has two checkFields forms. The no-argument form hands straight to BaseDVO, and the list form
 * does no checks.
 */
public class FindTarafIlgiliTarafDVO extends BaseDVO{

	private BigDecimal dosyaID;
	private BigDecimal ilkKisiKurumID;
	private BigDecimal ilgiliTarafIlkKisiKurumID;
	private Integer ilgiliTarafRolu;
	
	/**
	 * Defers entirely to BaseDVO and adds nothing about these fields.
	 */
	public ArrayList checkFields() {
		return super.checkFields();
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @return Returns the ilgiliTarafIlkKisiKurumID.
	 */
	public BigDecimal getIlgiliTarafIlkKisiKurumID() {
		return ilgiliTarafIlkKisiKurumID;
	}
	/**
	 * @return Returns the ilkKisiKurumID.
	 */
	public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @param ilgiliTarafIlkKisiKurumID The ilgiliTarafIlkKisiKurumID to set.
	 */
	public void setIlgiliTarafIlkKisiKurumID(
			BigDecimal ilgiliTarafIlkKisiKurumID) {
		this.ilgiliTarafIlkKisiKurumID = ilgiliTarafIlkKisiKurumID;
	}
	/**
	 * @param ilkKisiKurumID The ilkKisiKurumID to set.
	 */
	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}
	/**
	 * No validation is done, so dosyaID, both kisi-kurum ids and ilgiliTarafRolu may all be null.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	/**
	 * @return Returns the ilgiliTarafRolu.
	 */
	public Integer getIlgiliTarafRolu() {
		return ilgiliTarafRolu;
	}
	/**
	 * @param ilgiliTarafRolu The ilgiliTarafRolu to set.
	 */
	public void setIlgiliTarafRolu(Integer ilgiliTarafRolu) {
		this.ilgiliTarafRolu = ilgiliTarafRolu;
	}
}
