/*
 * Holds three BigDecimal IDs: kayitID, yeddiEminID and hacizHrktStrKayitID. It has getters and
 * setters and a checkFields that always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeddiEminIliskilendirDVO extends BaseDVO {
	
	private BigDecimal kayitID;
	private BigDecimal yeddiEminID;
	/**
	 * YeddiEminMalIliskiDVO also carries this ID together with yeddiEminID and adds descriptive
	 * fields around them.
	 */
	private BigDecimal hacizHrktStrKayitID;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public BigDecimal getHacizHrktStrKayitID() {
		return hacizHrktStrKayitID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public BigDecimal getYeddiEminID() {
		return yeddiEminID;
	}
	public void setHacizHrktStrKayitID(BigDecimal hacizHrktStrKayitID) {
		this.hacizHrktStrKayitID = hacizHrktStrKayitID;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setYeddiEminID(BigDecimal yeddiEminID) {
		this.yeddiEminID = yeddiEminID;
	}

}
