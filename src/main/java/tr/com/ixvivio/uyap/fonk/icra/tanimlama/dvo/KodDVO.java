package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Generic code row; all four fields, including kodid, are Strings.
 */
public class KodDVO extends BaseDVO {
	private String kodturu;
	private String kodid;
	private String aciklama;
	private String kod;
	
	/**
	 * returnValue is never incremented, so this returns 0 without touching the list and every
	 * field may be null.
	 */
	public int checkFields(ArrayList paramList){
		
		// initialize return value
		int returnValue = 0;
		
		return returnValue;
		
	}

	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama() {
		return aciklama;
	}
	/**
	 * @return Returns the kodid.
	 */
	public String getKodid() {
		return kodid;
	}
	/**
	 * @return Returns the kodturu.
	 */
	public String getKodturu() {
		return kodturu;
	}
	/**
	 * @param aciklama The aciklama to set.
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	/**
	 * @param kodid The kodid to set.
	 */
	public void setKodid(String kodid) {
		this.kodid = kodid;
	}
	/**
	 * @param kodturu The kodturu to set.
	 */
	public void setKodturu(String kodturu) {
		this.kodturu = kodturu;
	}

	/**
	 * @return Returns the kod.
	 */
	public String getKod() {
		return kod;
	}
	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod) {
		this.kod = kod;
	}
}
