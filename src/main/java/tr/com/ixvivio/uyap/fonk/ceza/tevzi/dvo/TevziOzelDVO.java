package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * Ozel Tevzi DVO
 */

public class TevziOzelDVO extends BaseDVO 
{
	private String tevziOzelKod = null;
	private String tevziOzelTablo = null;
	private String tevziOzelAdi = null;
	/**
	 * An Integer, so the default null means unset and is distinct from every number.
	 */
	private Integer tevziOzelTuru = null;
	
	/**
	 * No checks: always returns 0 and leaves hataBilgileri unchanged.
	 */
	public int checkFields(ArrayList hataBilgileri) {
		return 0;
	}
	/**
	 * @return Returns the tevziOzelAdi.
	 */
	public String getTevziOzelAdi() {
		return tevziOzelAdi;
	}
	/**
	 * @return Returns the tevziOzelKod.
	 */
	public String getTevziOzelKod() {
		return tevziOzelKod;
	}
	/**
	 * @return Returns the tevziOzelTuru.
	 */
	public Integer getTevziOzelTuru() {
		return tevziOzelTuru;
	}
	/**
	 * @param tevziOzelAdi The tevziOzelAdi to set.
	 */
	public void setTevziOzelAdi(String tevziOzelAdi) {
		this.tevziOzelAdi = tevziOzelAdi;
	}
	/**
	 * @param tevziOzelKod The tevziOzelKod to set.
	 */
	public void setTevziOzelKod(String tevziOzelKod) {
		this.tevziOzelKod = tevziOzelKod;
	}
	/**
	 * @param tevziOzelTuru The tevziOzelTuru to set.
	 */
	public void setTevziOzelTuru(Integer tevziOzelTuru) {
		this.tevziOzelTuru = tevziOzelTuru;
	}
	
	public String toString() {
		// Uses tevziOzelAdi only, so it returns null until setTevziOzelAdi is called; the code,
		// table and type play no part.
		return tevziOzelAdi;
	}
	public String getTevziOzelTablo() {
		return tevziOzelTablo;
	}
	public void setTevziOzelTablo(String tevziOzelTablo) {
		this.tevziOzelTablo = tevziOzelTablo;
	}
}
