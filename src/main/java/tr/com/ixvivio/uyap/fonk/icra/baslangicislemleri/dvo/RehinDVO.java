package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * kayitID and evrakID are independent BigDecimals. Nothing here links one to the other or requires
 * either to be set.
 */
public class RehinDVO extends BaseDVO {

	private BigDecimal kayitID;
	private BigDecimal evrakID;
	private Timestamp rehinTarihi;
	private String aciklama;
	
	/**
	 * Creates new RehinDVO
	 */
	public RehinDVO() {
	}

	/**
	 * Adds nothing to hataList and always returns 0, so a RehinDVO with every field null still
	 * passes.
	 */
	@Override
	public int checkFields(ArrayList hataList) {
		return 0;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	/**
	 * @return Returns the rehinTarihi.
	 */
	public Timestamp getRehinTarihi() {
		return rehinTarihi;
	}
	
	/**
	 * @param rehinTarihi The rehinTarihi to set.
	 */
	public void setRehinTarihi(Timestamp rehinTarihi) {
		this.rehinTarihi = rehinTarihi;
	}

	/**
	 * @return Returns the evrakID.
	 */
	public BigDecimal getEvrakID() {
		return evrakID;
	}

	/**
	 * @param evrakID The evrakID to set.
	 */
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
}
