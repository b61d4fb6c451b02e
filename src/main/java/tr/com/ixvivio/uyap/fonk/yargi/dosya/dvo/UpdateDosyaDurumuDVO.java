package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UpdateDosyaDurumuDVO extends BaseDVO {

	private BigDecimal dosyaID;
	private Integer dosyaninYeniDurumu;
	private BigDecimal ggEvrakID;

	/**
	 * Sets only the file id and its new state. ggEvrakID stays null unless setGgEvrakID is called,
	 * and neither argument is checked for null.
	 */
	public UpdateDosyaDurumuDVO(BigDecimal dosyaID, Integer dosyaninYeniDurumu) {
		this.dosyaID = dosyaID;
		this.dosyaninYeniDurumu = dosyaninYeniDurumu;
	}

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public UpdateDosyaDurumuDVO() {
	}

	/**
	 * Always returns 0, so a missing dosyaID or new state is not reported here.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		return missingFieldCount;
	}

	/**
	 * Returns the dosyaID.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	/**
	 * Returns the dosyaninYeniDurumu.
	 * @return Integer
	 */
	public Integer getDosyaninYeniDurumu() {
		return dosyaninYeniDurumu;
	}

	/**
	 * Sets the dosyaID.
	 * @param dosyaID The dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * Sets the dosyaninYeniDurumu.
	 * @param dosyaninYeniDurumu The dosyaninYeniDurumu to set
	 */
	public void setDosyaninYeniDurumu(Integer dosyaninYeniDurumu) {
		this.dosyaninYeniDurumu = dosyaninYeniDurumu;
	}

	/**
	 * Returns the ggEvrakID.
	 * @return BigDecimal
	 */
	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}

	/**
	 * Sets the ggEvrakID.
	 * @param ggEvrakID The ggEvrakID to set
	 */
	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

}
