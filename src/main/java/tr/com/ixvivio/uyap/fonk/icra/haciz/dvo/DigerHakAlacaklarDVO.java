package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One diger hak/alacak entry tied to a mal through malID, with a name, a description and a
 * validity flag.
 */
public class DigerHakAlacaklarDVO extends BaseDVO {

	private BigDecimal kayitID;
	private BigDecimal malID;
	/**
	 * ilgiliHakAlacakID is a String, while kayitID and malID are BigDecimal. Compare it as text,
	 * not numerically.
	 */
	private String ilgiliHakAlacakID;
	/**
	 * gecerlimi is free text, and no allowed values are enforced here.
	 */
	private String gecerlimi;
	private String aciklama;
	private String digerHakAlacakAdi;
	
	/**
	 * Returns 0 for every argument, including null. digerColumns is never read.
	 */
	public int checkFields(ArrayList digerColumns) {
		return 0;
	}
	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama() {
		return aciklama;
	}
	/**
	 * @return Returns the gecerlimi.
	 */
	public String getGecerlimi() {
		return gecerlimi;
	}
	/**
	 * @return Returns the ilgiliHakAlacakID.
	 */
	public String getIlgiliHakAlacakID() {
		return ilgiliHakAlacakID;
	}
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @param aciklama The aciklama to set.
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	/**
	 * @param gecerlimi The gecerlimi to set.
	 */
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	/**
	 * @param ilgiliHakAlacakID The ilgiliHakAlacakID to set.
	 */
	public void setIlgiliHakAlacakID(String ilgiliHakAlacakID) {
		this.ilgiliHakAlacakID = ilgiliHakAlacakID;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	/**
	 * @return Returns the digerHakAlacakAdi.
	 */
	public String getDigerHakAlacakAdi() {
		return digerHakAlacakAdi;
	}
	/**
	 * @param digerHakAlacakAdi The digerHakAlacakAdi to set.
	 */
	public void setDigerHakAlacakAdi(String digerHakAlacakAdi) {
		this.digerHakAlacakAdi = digerHakAlacakAdi;
	}
}
