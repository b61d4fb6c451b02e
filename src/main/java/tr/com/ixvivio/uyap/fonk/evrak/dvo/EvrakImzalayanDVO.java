package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Every field is kept as a String and converted by DvoValueConverter only when it is read. A value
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
		return DvoValueConverter.toDecimal(evrId);
	}
	public java.math.BigDecimal getEvrakImzalayanId() {
		return DvoValueConverter.toDecimal(evrImzId);
	}
	public java.math.BigDecimal getPersonelGorevlendirmeId() {
		return DvoValueConverter.toDecimal(prsGrvId);
	}
        public java.lang.Integer getSiraNo() {
		return DvoValueConverter.toInteger(srNo);
	}
	public void setEvrakId(java.math.BigDecimal evrakId) {
		evrId = DvoValueConverter.toText(evrakId);
	}
	public void setEvrakId(String eId) {
		evrId = eId;
	}
	public void setEvrakImzalayanId(java.math.BigDecimal evrakImzalayanId) {
		evrImzId = DvoValueConverter.toText(evrakImzalayanId);
	}
	public void setEvrakImzalayanId(String eImzId) {
		evrImzId = eImzId;
	}
	public void setPersonelGorevlendirmeId(java.math.BigDecimal personelGorevlendirmeId) {
		prsGrvId = DvoValueConverter.toText(personelGorevlendirmeId);
	}
	public void setSiraNo(java.lang.Integer siraNo) {
		srNo = DvoValueConverter.toText(siraNo);
	}
}
