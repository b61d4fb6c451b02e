package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one siradan muteferrik total for a tevzi birim. All fields are null until set.
 */
public class MuteferrikSiradanTevziDVO extends BaseDVO {
	/**
	 * These fields have package access, so classes in this package can read and write them without
	 * the accessors.
	 */
	BigDecimal muteferrikSiradanTevziId = null;
	BigDecimal birimTevziId = null;
	
	String siradanMuteferrikTuru = null;
	String siradanMuteferrikTurAdi = null;
	/**
	 * Null means unset, not zero. Compare with compareTo, since BigDecimal.equals also checks
	 * scale.
	 */
	BigDecimal siradanMuteferrikToplami = null;
	
	/**
	 * Always returns 0 and leaves the list untouched.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the birimTevziId.
	 */
	public BigDecimal getBirimTevziId() {
		return birimTevziId;
	}
	/**
	 * @return Returns the muteferrikSiradanTevziId.
	 */
	public BigDecimal getMuteferrikSiradanTevziId() {
		return muteferrikSiradanTevziId;
	}
	/**
	 * @return Returns the siradanMuteferrikToplami.
	 */
	public BigDecimal getSiradanMuteferrikToplami() {
		return siradanMuteferrikToplami;
	}
	/**
	 * @return Returns the siradanMuteferrikTuru.
	 */
	public String getSiradanMuteferrikTuru() {
		return siradanMuteferrikTuru;
	}

	/**
	 * @param birimTevziId The birimTevziId to set.
	 */
	public void setBirimTevziId(BigDecimal birimTevziId) {
		this.birimTevziId = birimTevziId;
	}
	/**
	 * @param muteferrikSiradanTevziId The muteferrikSiradanTevziId to set.
	 */
	public void setMuteferrikSiradanTevziId(BigDecimal muteferrikSiradanTevziId) {
		this.muteferrikSiradanTevziId = muteferrikSiradanTevziId;
	}
	/**
	 * @param siradanMuteferrikToplami The siradanMuteferrikToplami to set.
	 */
	public void setSiradanMuteferrikToplami(BigDecimal siradanMuteferrikToplami) {
		this.siradanMuteferrikToplami = siradanMuteferrikToplami;
	}
	/**
	 * @param siradanMuteferrikTuru The siradanMuteferrikTuru to set.
	 */
	public void setSiradanMuteferrikTuru(String siradanMuteferrikTuru) {
		this.siradanMuteferrikTuru = siradanMuteferrikTuru;
	}
	public String getSiradanMuteferrikTurAdi() {
		return siradanMuteferrikTurAdi;
	}
	public void setSiradanMuteferrikTurAdi(String siradanMuteferrikTurAdi) {
		this.siradanMuteferrikTurAdi = siradanMuteferrikTurAdi;
	}
}
