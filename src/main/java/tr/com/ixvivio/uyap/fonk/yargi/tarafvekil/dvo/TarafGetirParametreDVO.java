/*
 * Holds a dosyaKisiId and two request flags, sucBilgisiIsteniyor and vekilBilgisiIsteniyor, which
 * both default to false; checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafGetirParametreDVO extends BaseDVO
{
	private BigDecimal dosyaKisiId = null;
	private boolean sucBilgisiIsteniyor = false;
	private boolean vekilBilgisiIsteniyor = false;

	public int checkFields(ArrayList checkKeys) {
		return 0;
	}
	
	public BigDecimal getDosyaKisiId() {
		return dosyaKisiId;
	}
	public boolean isSucBilgisiIsteniyor() {
		return sucBilgisiIsteniyor;
	}
	public boolean isVekilBilgisiIsteniyor() {
		return vekilBilgisiIsteniyor;
	}
	/**
	 * The parameter is named dosyaId, but the value goes into dosyaKisiId, the field that
	 * getDosyaKisiId returns.
	 */
	public void setDosyaKisiId(BigDecimal dosyaId) {
		this.dosyaKisiId = dosyaId;
	}
	public void setSucBilgisiIsteniyor(boolean sucBilgisiIsteniyor) {
		this.sucBilgisiIsteniyor = sucBilgisiIsteniyor;
	}
	public void setVekilBilgisiIsteniyor(boolean vekilBilgisiIsteniyor) {
		this.vekilBilgisiIsteniyor = vekilBilgisiIsteniyor;
	}
}
