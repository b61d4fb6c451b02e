/*
 * Data holder extending BaseDVO that links records through three BigDecimal identifiers (kayitID,
 * digerHacizKayitID and hacizHrktStrKayitID) plus a gecerlimi string. Every accessor simply reads
 * or writes its field.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DigerHacizHrktStrDVO extends BaseDVO {
	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// checkList is never read, and 0 comes back whatever the field values are.
		return 0;
	}

	public BigDecimal getDigerHacizKayitID() {
		return digerHacizKayitID;
	}

	public BigDecimal getHacizHrktStrKayitID() {
		return hacizHrktStrKayitID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setDigerHacizKayitID(BigDecimal digerHacizKayitID) {
		this.digerHacizKayitID = digerHacizKayitID;
	}

	public void setHacizHrktStrKayitID(BigDecimal hacizHrktStrKayitID) {
		this.hacizHrktStrKayitID = hacizHrktStrKayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	/**
	 * gecerlimi is a free String, and no values for it are checked here.
	 */
	public String getGecerlimi() {
		return gecerlimi;
	}

	public void setGecerlimi(String string) {
		gecerlimi = string;
	}

	private BigDecimal kayitID;
	private BigDecimal digerHacizKayitID;
	private BigDecimal hacizHrktStrKayitID;
	private String gecerlimi;
	
}
