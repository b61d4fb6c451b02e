/*
 * Holds one group's identifier, grupAdi, an Integer aktif value and a birimID string, plus a short
 * status that callers tag with one of three public constants.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiGrupDVO extends BaseDVO
{
	private BigDecimal bilirkisiGrupID;
	private String grupAdi;
	private Integer aktif;
	private String birimID;

	public static final short BILIRKISI_GRUP_STATUS_DEFAULT = 1;
	public static final short BILIRKISI_GRUP_STATUS_NEW = 2;
	public static final short BILIRKISI_GRUP_STATUS_MODIFIED = 3;
	/**
	 * Has no initializer, so a new object holds 0, which matches none of the three constants until
	 * setStatus runs.
	 */
	private short status;


	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {

		return 0;
	}

	public Integer getAktif() {
		return aktif;
	}

	public BigDecimal getBilirkisiGrupID() {
		return bilirkisiGrupID;
	}

	public String getGrupAdi() {
		return grupAdi;
	}

	public void setAktif(Integer integer) {
		aktif = integer;
	}

	public void setBilirkisiGrupID(BigDecimal decimal) {
		bilirkisiGrupID = decimal;
	}

	public void setGrupAdi(String string) {
		grupAdi = string;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// Returns grupAdi directly, which is null until setGrupAdi is called.
		return grupAdi;
	}

	public String getBirimID() {
		return birimID;
	}

	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public short getStatus() {
		return status;
	}

	/**
	 * Stores any short without checking it against the constants.
	 */
	public void setStatus(short status) {
			this.status = status;
	}

}
