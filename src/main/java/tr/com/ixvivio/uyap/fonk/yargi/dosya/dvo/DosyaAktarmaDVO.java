package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Transfer data linking a file, the file of the closed unit and the receiving unit id. All fields
 * start null.
 */
public class DosyaAktarmaDVO extends BaseDVO {
	private BigDecimal dosyaId = null;
	private BigDecimal kapananBirimDosyaId = null;
	/**
	 * Stored as given; nothing here defaults it to the current time.
	 */
	private Timestamp sistemTarihi = null;
	private String aktarilanBirimId = null; 
	
	/**
	 * No validation. Always returns 0 and adds nothing, so a transfer with every field null passes
	 * this check.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;
		return count;
	}

	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	/**
	 * @return Returns the kapananBirimDosyaId.
	 */
	public BigDecimal getKapananBirimDosyaId() {
		return kapananBirimDosyaId;
	}
	/**
	 * @return Returns the sistemTarihi.
	 */
	public Timestamp getSistemTarihi() {
		return sistemTarihi;
	}
	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	/**
	 * @param kapananBirimDosyaId The kapananBirimDosyaId to set.
	 */
	public void setKapananBirimDosyaId(BigDecimal kapananBirimDosyaId) {
		this.kapananBirimDosyaId = kapananBirimDosyaId;
	}
	/**
	 * @param sistemTarihi The sistemTarihi to set.
	 */
	public void setSistemTarihi(Timestamp sistemTarihi) {
		this.sistemTarihi = sistemTarihi;
	}

	public String getAktarilanBirimId() {
		return aktarilanBirimId;
	}

	public void setAktarilanBirimId(String string) {
		aktarilanBirimId = string;
	}

}
