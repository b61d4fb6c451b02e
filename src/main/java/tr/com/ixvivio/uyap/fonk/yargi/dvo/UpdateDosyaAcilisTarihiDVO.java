/*
 * Carries a BigDecimal dosyaID and a java.sql.Timestamp dosyaAcilisTarihi as plain nullable
 * properties with no checks.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UpdateDosyaAcilisTarihiDVO extends BaseDVO{

	private BigDecimal dosyaID;
	private Timestamp dosyaAcilisTarihi; 
	
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * Returns 0 for any list, null included, without looking at either field.
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
}
