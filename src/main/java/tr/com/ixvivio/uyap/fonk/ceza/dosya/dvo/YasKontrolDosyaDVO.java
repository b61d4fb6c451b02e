/*
 * Pairs a BigDecimal id with a DVOList as a BaseDVO; both start null, and the setter stores the
 * given list itself, so it stays shared with the caller.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class YasKontrolDosyaDVO extends BaseDVO {
	private BigDecimal dosyaId;
	private DVOList sanikListesi;
	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	public DVOList getSanikListesi() {
		return sanikListesi;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	public void setSanikListesi(DVOList sanikListesi) {
		this.sanikListesi = sanikListesi;
	}
}
