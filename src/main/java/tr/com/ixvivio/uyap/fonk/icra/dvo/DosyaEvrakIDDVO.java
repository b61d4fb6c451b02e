/*
 * Pairs a dosyaID with an evrakID, both BigDecimal and null until set, together with an
 * onlineTalimat flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaEvrakIDDVO extends BaseDVO{
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	/**
	 * A primitive boolean, so it is never null. It reads false until setOnlineTalimat(true) is
	 * called.
	 */
	private boolean onlineTalimat = false;


	public int checkFields(ArrayList errors) {
		return 0;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public boolean isOnlineTalimat() {
		return onlineTalimat;
	}

	public void setOnlineTalimat(boolean onlineTalimat) {
		this.onlineTalimat = onlineTalimat;
	}

}
