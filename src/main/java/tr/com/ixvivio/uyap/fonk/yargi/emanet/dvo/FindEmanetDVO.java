package tr.com.ixvivio.uyap.fonk.yargi.emanet.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Search criteria. Three fields carry defaults, and the rest start null.
 */
public class FindEmanetDVO extends BaseDVO {
	private BigDecimal sorusturmaDavaDosyaId;
	
	private BigDecimal emanetDosyaId;
	/**
	 * Defaults to "E". Setting null drops this default rather than restoring it.
	 */
	private String emaneteKayitliMi = "E";
	
	private String emanetTuru;
	/**
	 * Defaults to "A". Like emaneteKayitliMi, it keeps whatever the setter last received.
	 */
	private String isOpenStatus = "A";
	private String makbuzStatu;
	/**
	 * Integer, so null means the value was never set.
	 */
	private Integer kararTuru;
	private Integer sonIslemStatu;
	/**
	 * Starts false, so this criterion is off unless set explicitly.
	 */
	private boolean iliskilendirilmemisEmanet = false;
	
	public int checkFields(ArrayList list) {
		// Always returns 0, so no field check is done here.
		return 0;
	}

	/**
	 * Returns the emanetTuru.
	 * @return String
	 */
	public String getEmanetTuru() {
		return emanetTuru;
	}
 
	/**
	 * Sets the emanetTuru.
	 * @param emanetTuru The emanetTuru to set
	 */
	public void setEmanetTuru(String emanetTuru) {
		this.emanetTuru = emanetTuru;
	}
 
	/**
	 * Returns the isOpenStatus.
	 * @return String
	 */
	public String getIsOpenStatus() {
		return isOpenStatus;
	}
 
	/**
	 * Sets the isOpenStatus.
	 * @param isOpenStatus The isOpenStatus to set
	 */
	public void setIsOpenStatus(String isOpenStatus) {
		this.isOpenStatus = isOpenStatus;
	}
 
	/**
	 * Returns the makbuzStatu.
	 * @return String
	 */
	public String getMakbuzStatu() {
		return makbuzStatu;
	}
 
	/**
	 * Sets the makbuzStatu.
	 * @param makbuzStatu The makbuzStatu to set
	 */
	public void setMakbuzStatu(String makbuzStatu) {
		this.makbuzStatu = makbuzStatu;
	}
 
	/**
	 * Returns the kararTuru.
	 * @return Integer
	 */
	public Integer getKararTuru() {
		return kararTuru;
	}
 
	/**
	 * Sets the kararTuru.
	 * @param kararTuru The kararTuru to set
	 */
	public void setKararTuru(Integer kararTuru) {
		this.kararTuru = kararTuru;
	}
 
	/**
	 * Returns the sonIslemStatu.
	 * @return Integer
	 */
	public Integer getSonIslemStatu() {
		return sonIslemStatu;
	}
 
	/**
	 * Sets the sonIslemStatu.
	 * @param sonIslemStatu The sonIslemStatu to set
	 */
	public void setSonIslemStatu(Integer sonIslemStatu) {
		this.sonIslemStatu = sonIslemStatu;
	}
 
	/**
	 * Returns the emaneteKayitliMi.
	 * @return String
	 */
	public String getEmaneteKayitliMi() {
		return emaneteKayitliMi;
	}
 
	/**
	 * Sets the emaneteKayitliMi.
	 * @param emaneteKayitliMi The emaneteKayitliMi to set
	 */
	public void setEmaneteKayitliMi(String emaneteKayitliMi) {
		this.emaneteKayitliMi = emaneteKayitliMi;
	}
 
	/**
	 * Returns the emanetDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getEmanetDosyaId() {
		return emanetDosyaId;
	}
 
	/**
	 * Sets the emanetDosyaId.
	 * @param emanetDosyaId The emanetDosyaId to set
	 */
	public void setEmanetDosyaId(BigDecimal emanetDosyaId) {
		this.emanetDosyaId = emanetDosyaId;
	}
 
	/**
	 * Returns the sorusturmaDavaDosyaId.
	 * @return BigDecimal
	 */
	public BigDecimal getSorusturmaDavaDosyaId() {
		return sorusturmaDavaDosyaId;
	}
 
	/**
	 * Sets the sorusturmaDavaDosyaId.
	 * @param sorusturmaDavaDosyaId The sorusturmaDavaDosyaId to set
	 */
	public void setSorusturmaDavaDosyaId(BigDecimal sorusturmaDavaDosyaId) {
		this.sorusturmaDavaDosyaId = sorusturmaDavaDosyaId;
	}

	public boolean isIliskilendirilmemisEmanet() {
		return iliskilendirilmemisEmanet;
	}

	public void setIliskilendirilmemisEmanet(boolean iliskilendirilmemisEmanet) {
		this.iliskilendirilmemisEmanet = iliskilendirilmemisEmanet;
	}
}
