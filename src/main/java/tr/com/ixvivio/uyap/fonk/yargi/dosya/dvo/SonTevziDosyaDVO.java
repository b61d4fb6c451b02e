package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the ids, number and opening time of a file record. The ids use mixed types:
 * sonTevziDosyaID and dosyaID are BigDecimal, while birimID and personelID are String. They must
 * not be compared across those types.
 */
public class SonTevziDosyaDVO extends BaseDVO {

	private BigDecimal sonTevziDosyaID;
	private BigDecimal dosyaID;
	private String birimID;
	private String personelID;
	/**
	 * Timestamp is mutable and the setter stores the caller's instance, so later changes to it
	 * show through here.
	 */
	private Timestamp dosyaAcilisTarihi;
	private String dosyaNO;

	/**
	 * Always returns 0, so a record with no ids at all passes validation.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		return missingFieldCount;
	}

	/**
	 * Returns the birimID.
	 * @return String
	 */
	public String getBirimID() {
		return birimID;
	}

	/**
	 * Returns the personelID.
	 * @return String
	 */
	public String getPersonelID() {
		return personelID;
	}

	/**
	 * Returns the sonTevziDosyaID.
	 * @return BigDecimal
	 */
	public BigDecimal getSonTevziDosyaID() {
		return sonTevziDosyaID;
	}

	/**
	 * Sets the birimID.
	 * @param birimID The birimID to set
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	/**
	 * Sets the personelID.
	 * @param personelID The personelID to set
	 */
	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}

	/**
	 * Sets the sonTevziDosyaID.
	 * @param sonTevziDosyaID The sonTevziDosyaID to set
	 */
	public void setSonTevziDosyaID(BigDecimal sonTevziDosyaID) {
		this.sonTevziDosyaID = sonTevziDosyaID;
	}

	/**
	 * Returns the dosyaID.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	/**
	 * Sets the dosyaID.
	 * @param dosyaID The dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * @return Returns the dosyaAcilisTarihi.
	 */
	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}
	/**
	 * @return Returns the dosyaNO.
	 */
	public String getDosyaNO() {
		return dosyaNO;
	}
	/**
	 * @param dosyaAcilisTarihi The dosyaAcilisTarihi to set.
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}
	/**
	 * @param dosyaNO The dosyaNO to set.
	 */
	public void setDosyaNO(String dosyaNO) {
		this.dosyaNO = dosyaNO;
	}

}
