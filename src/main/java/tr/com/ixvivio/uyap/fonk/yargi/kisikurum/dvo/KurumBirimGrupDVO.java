package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Links one kisiKurumID to a birimID and grupID. The two IDs are Strings, while kurumBirimGrupID
 * and kisiKurumID are BigDecimal.
 */
public class KurumBirimGrupDVO extends BaseDVO {
	private BigDecimal kurumBirimGrupID;
	private BigDecimal kisiKurumID;
	private String birimID;
	private String grupID;

	/**
	 * These display names are set separately from grupID and kisiKurumID. Nothing keeps them in
	 * step when an ID changes.
	 */
	private String grupAdi;
	private String kurumAdi;

	//Grubun aktifligini belirtir
	private Integer aktif;

	/*
	 * (non-Javadoc)
	 * 
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList result) {
		// Always returns 0 and adds nothing to result.
		return 0;
	}

	/**
	 * Returns the birimID.
	 * 
	 * @return String
	 */
	public String getBirimID() {
		return birimID;
	}

	/**
	 * Returns the grupID.
	 * 
	 * @return String
	 */
	public String getGrupID() {
		return grupID;
	}

	/**
	 * Returns the kisiKurumID.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}

	/**
	 * Sets the birimID.
	 * 
	 * @param birimID
	 *            The birimID to set
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	/**
	 * Sets the grupID.
	 * 
	 * @param grupID
	 *            The grupID to set
	 */
	public void setGrupID(String grupID) {
		this.grupID = grupID;
	}

	/**
	 * Sets the kisiKurumID.
	 * 
	 * @param kisiKurumID
	 *            The kisiKurumID to set
	 */
	public void setKisiKurumID(BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}

	/**
	 * Returns the kurumBirimGrupID.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getKurumBirimGrupID() {
		return kurumBirimGrupID;
	}

	/**
	 * Sets the kurumBirimGrupID.
	 * 
	 * @param kurumBirimGrupID
	 *            The kurumBirimGrupID to set
	 */
	public void setKurumBirimGrupID(BigDecimal kurumBirimGrupID) {
		this.kurumBirimGrupID = kurumBirimGrupID;
	}

	public String getGrupAdi() {
		return grupAdi;
	}

	public String getKurumAdi() {
		return kurumAdi;
	}

	public void setGrupAdi(String string) {
		grupAdi = string;
	}

	public void setKurumAdi(String string) {
		kurumAdi = string;
	}

	/**
	 * @return Returns the aktif.
	 */
	public Integer getAktif() {
		return aktif;
	}
	/**
	 * @param aktif The aktif to set.
	 */
	public void setAktif(Integer aktif) {
		this.aktif = aktif;
	}
}
