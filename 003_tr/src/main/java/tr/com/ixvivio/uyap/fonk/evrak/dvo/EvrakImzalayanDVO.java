package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoRegistry;

/**
 * Every field is kept as a String and converted by DvoRegistry only when it is read. A value
 * passed to a String setter is stored unchecked until a getter converts it.
 */
public class EvrakImzalayanDVO extends BaseDVO {
	private String evrImzId;
	private String evrId;
	private String srNo;
	private String prsGrvId;
	/**
	 * Always returns 0 and adds nothing to messageList. No field is checked here.
	 */
	public int checkFields(java.util.ArrayList messageList) {
		return 0;
	}
	public java.math.BigDecimal getEvrakId() {
		return DvoRegistry.toBigDecimal(evrId);
	}
	public java.math.BigDecimal getEvrakImzalayanId() {
		return DvoRegistry.toBigDecimal(evrImzId);
	}
	public java.math.BigDecimal getPersonelGorevlendirmeId() {
		return DvoRegistry.toBigDecimal(prsGrvId);
	}
        public java.lang.Integer getSiraNo() {
		return DvoRegistry.toInteger(srNo);
	}
	public void setEvrakId(java.math.BigDecimal evrakId) {
		evrId = DvoRegistry.fromBigDecimal(evrakId);
	}
	public void setEvrakId(String eId) {
		evrId = eId;
	}
	public void setEvrakImzalayanId(java.math.BigDecimal evrakImzalayanId) {
		evrImzId = DvoRegistry.fromBigDecimal(evrakImzalayanId);
	}
	public void setEvrakImzalayanId(String eImzId) {
		evrImzId = eImzId;
	}
	public void setPersonelGorevlendirmeId(java.math.BigDecimal personelGorevlendirmeId) {
		prsGrvId = DvoRegistry.fromBigDecimal(personelGorevlendirmeId);
	}
	public void setSiraNo(java.lang.Integer siraNo) {
		srNo = DvoRegistry.fromInteger(siraNo);
	}
}
