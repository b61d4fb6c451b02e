/*
 * Plain data holder extending BaseDVO that carries a hisse amount, two BigDecimal identifiers
 * (ilkKisiKurumID and dosyaKisiKurumID) and an adi string, each read and written through a getter
 * and setter with no checks.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BankaHesapGenelDVO extends BaseDVO {
	private BigDecimal hisse;

	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// checkList is never read, so callers get 0 whatever the fields hold.
		return 0;
	}

	public String getAdi() {
		return adi;
	}

	public BigDecimal getDosyaKisiKurumID() {
		return dosyaKisiKurumID;
	}

	public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}

	public void setAdi(String adi) {
		this.adi = adi;
	}

	public void setDosyaKisiKurumID(BigDecimal dosyaKisiKurumID) {
		this.dosyaKisiKurumID = dosyaKisiKurumID;
	}

	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}

	private BigDecimal ilkKisiKurumID;
	private BigDecimal dosyaKisiKurumID;
	private String adi;

	/** 
	 * @return the hisse
	 */
	public BigDecimal getHisse() {
		return hisse;
	}
	/** 
	 * @param hisse the hisse to set
	 */
	public void setHisse(BigDecimal hisse) {
		this.hisse = hisse;
	}
}
