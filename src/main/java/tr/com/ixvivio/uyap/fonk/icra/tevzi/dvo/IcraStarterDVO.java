/*
 * Holds an objectId string and two BigDecimal identifiers, dosyaId and ggEvrakId. All three start
 * null, and the accessors neither check nor convert them.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraStarterDVO extends BaseDVO {
	private String objectId;
	/**
	 * Compare these BigDecimal ids with compareTo, because equals also compares scale, so 7 and
	 * 7.0 are not equal.
	 */
	private java.math.BigDecimal dosyaId;
	private java.math.BigDecimal ggEvrakId;
	
	public int checkFields(java.util.ArrayList arrParam) {
		
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public java.math.BigDecimal getGgEvrakId() {
		return ggEvrakId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

}
