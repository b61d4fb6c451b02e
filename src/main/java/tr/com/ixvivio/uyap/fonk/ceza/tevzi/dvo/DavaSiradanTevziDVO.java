package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one siradan dava total for a tevzi birim. All fields are null until set.
 */
public class DavaSiradanTevziDVO extends BaseDVO {
	private BigDecimal davaSiradanTevziId 	= null;
	private BigDecimal birimTevziId 		= null;
	
	/**
	 * siradanDavaTuru and uzmanlikAdi are separate strings; setting one never fills the other.
	 */
	private String siradanDavaTuru    		= null;
	private String uzmanlikAdi    			= null;
	/**
	 * Null means unset, not zero. Compare totals with compareTo, because BigDecimal.equals also
	 * checks scale, so 5 and 5.0 differ.
	 */
	private BigDecimal siradanDavaToplami   = null;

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
	 * @return Returns the davaSiradanTevziId.
	 */
	public BigDecimal getDavaSiradanTevziId() {
		return davaSiradanTevziId;
	}
	/**
	 * @return Returns the siradanDavaToplami.
	 */
	public BigDecimal getSiradanDavaToplami() {
		return siradanDavaToplami;
	}
	/**
	 * @return Returns the siradanDavaTuru.
	 */
	public String getSiradanDavaTuru() {
		return siradanDavaTuru;
	}

	/**
	 * @param birimTevziId The birimTevziId to set.
	 */
	public void setBirimTevziId(BigDecimal birimTevziId) {
		this.birimTevziId = birimTevziId;
	}
	/**
	 * @param davaSiradanTevziId The davaSiradanTevziId to set.
	 */
	public void setDavaSiradanTevziId(BigDecimal davaSiradanTevziId) {
		this.davaSiradanTevziId = davaSiradanTevziId;
	}
	/**
	 * @param siradanDavaToplami The siradanDavaToplami to set.
	 */
	public void setSiradanDavaToplami(BigDecimal siradanDavaToplami) {
		this.siradanDavaToplami = siradanDavaToplami;
	}
	/**
	 * @param siradanDavaTuru The siradanDavaTuru to set.
	 */
	public void setSiradanDavaTuru(String siradanDavaTuru) {
		this.siradanDavaTuru = siradanDavaTuru;
	}
	/**
    * @return Returns the uzmanlikAdi.
    */
    public String getUzmanlikAdi() {
        return uzmanlikAdi;
    }
	/**
    * @param uzmanlikAdi The uzmanlikAdi to set.
    */
    public void setUzmanlikAdi(String uzmanlikAdi) {
        this.uzmanlikAdi = uzmanlikAdi;
    }
}
