/*
 * Carries three Integer codes, an Integer paired with a BigDecimal id, a String text and a boolean
 * flag as a BaseDVO, with plain getters and setters and no checks between fields.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GenelSafahatParametreDVO extends BaseDVO {

	private Integer sfhTuru = null;

	private Integer sfhStatu = null;

	private Integer kytTuru = null;

	private Integer mstKytTuru = null;

	private BigDecimal mstKytId = null;
	
	private String aciklama = null;
	
	/**
	 * Starts true, unlike the other fields, which start null, so a caller that never calls
	 * setKayitYapilsin still gets true from isKayitYapilsin.
	 */
	private boolean kayitYapilsin = true;

	/**
	 * Returns 0 for any list, null included, without reading it.
	 */
	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}

	public String getAciklama() {
		return aciklama;
	}

	public Integer getKytTuru() {
		return kytTuru;
	}

	public BigDecimal getMstKytId() {
		return mstKytId;
	}

	public Integer getMstKytTuru() {
		return mstKytTuru;
	}

	public Integer getSfhStatu() {
		return sfhStatu;
	}

	public Integer getSfhTuru() {
		return sfhTuru;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public void setKytTuru(Integer kytTuru) {
		this.kytTuru = kytTuru;
	}

	public void setMstKytId(BigDecimal mstKytId) {
		this.mstKytId = mstKytId;
	}

	public void setMstKytTuru(Integer mstKytTuru) {
		this.mstKytTuru = mstKytTuru;
	}

	public void setSfhStatu(Integer sfhStatu) {
		this.sfhStatu = sfhStatu;
	}

	public void setSfhTuru(Integer sfhTuru) {
		this.sfhTuru = sfhTuru;
	}

	public boolean isKayitYapilsin() {
		return kayitYapilsin;
	}

	public void setKayitYapilsin(boolean kayitYapilsin) {
		this.kayitYapilsin = kayitYapilsin;
	}

}
