package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Describes one standard fee or expense entry. Fields have no initializers, so like the other DVOs
 * they are null until set.
 */
public class StdHarcMasrafDVO extends BaseDVO {

	private String stdHarcMasrafAdi;

	/**
	 * Integer, while harcMasrafKod is BigDecimal. The two are separate values and are not
	 * converted into each other here.
	 */
	private Integer stdHarcMasrafId;

	private String gmKodTablo;

	private String gmkodKod;
	
	/**
	 * BigDecimal keeps the given scale, so use compareTo rather than equals when testing rates.
	 */
	private BigDecimal orani;
	
	private Integer siraNo;
	
	private BigDecimal harcMasrafKod;
	
	private HarcMasrafTahsilatStrSecimliDVO harcMasrafStrDVO;
	
	private String birimID;

	public StdHarcMasrafDVO() {
		super();
	}

	/* (non-Javadoc)
	 * @see
	 * tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList messages) {
		return 0;
	}

	/**
	 * @return the gmkodKod
	 */
	public String getGmkodKod() {
		return gmkodKod;
	}

	/**
	 * @return the gmKodTablo
	 */
	public String getGmKodTablo() {
		return gmKodTablo;
	}

	/**
	 * @return the stdHarcMasrafAdi
	 */
	public String getStdHarcMasrafAdi() {
		return stdHarcMasrafAdi;
	}

	/**
	 * @return the stdHarcMasrafId
	 */
	public Integer getStdHarcMasrafId() {
		return stdHarcMasrafId;
	}

	/**
	 * @param gmkodKod
	 *            the gmkodKod to set
	 */
	public void setGmkodKod(String gmkodKod) {
		this.gmkodKod = gmkodKod;
	}

	/**
	 * @param gmKodTablo
	 *            the gmKodTablo to set
	 */
	public void setGmKodTablo(String gmKodTablo) {
		this.gmKodTablo = gmKodTablo;
	}

	/**
	 * @param stdHarcMasrafAdi
	 *            the stdHarcMasrafAdi to set
	 */
	public void setStdHarcMasrafAdi(String stdHarcMasrafAdi) {
		this.stdHarcMasrafAdi = stdHarcMasrafAdi;
	}

	/**
	 * @param stdHarcMasrafId
	 *            the stdHarcMasrafId to set
	 */
	public void setStdHarcMasrafId(Integer stdHarcMasrafId) {
		this.stdHarcMasrafId = stdHarcMasrafId;
	}

	/**
	 * @return the orani
	 */
	public BigDecimal getOrani() {
		return orani;
	}
	
	/**
	 * @return the siraNo
	 */
	public Integer getSiraNo() {
		return siraNo;
	}

	/**
	 * @param orani the orani to set
	 */
	public void setOrani(BigDecimal orani) {
		this.orani = orani;
	}
	
	/**
	 * @param siraNo the siraNo to set
	 */
	public void setSiraNo(Integer siraNo) {
		this.siraNo = siraNo;
	}

	/**
	 * @return the harcMasrafKod
	 */
	public BigDecimal getHarcMasrafKod() {
		return harcMasrafKod;
	}

	/**
	 * @param harcMasrafKod the harcMasrafKod to set
	 */
	public void setHarcMasrafKod(BigDecimal harcMasrafKod) {
		this.harcMasrafKod = harcMasrafKod;
	}

	/**
	 * @return the harcMasrafStrDVO
	 */
	public HarcMasrafTahsilatStrSecimliDVO getHarcMasrafStrDVO() {
		return harcMasrafStrDVO;
	}

	/**
	 * @param harcMasrafStrDVO the harcMasrafStrDVO to set
	 */
	public void setHarcMasrafStrDVO(
			HarcMasrafTahsilatStrSecimliDVO harcMasrafStrDVO) {
		this.harcMasrafStrDVO = harcMasrafStrDVO;
	}

	/**
	 * @return the birimID
	 */
	public String getBirimID() {
		return birimID;
	}

	/**
	 * @param birimID the birimID to set
	 */
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Display text is the name alone, and it is null when the name has not been set. Changing
		// this alters how the entry appears wherever toString is used.
		return this.getStdHarcMasrafAdi();
	}
}
