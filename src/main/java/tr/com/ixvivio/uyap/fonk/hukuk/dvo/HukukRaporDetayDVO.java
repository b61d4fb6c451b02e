/*
 * Mutable bean for one column of a rapor: raporId, raporDtyId, sutunAdi, tablo, alan, a BigDecimal
 * uzunlugu and an isSecili flag. Plain getters and setters pass values through, and checkFields
 * flags nothing.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukRaporDetayDVO extends BaseDVO {

	private BigDecimal raporId;

	private String sutunAdi;

	private String tablo;

	private String alan;

	private BigDecimal uzunlugu;

	private BigDecimal raporDtyId;

	/**
	 * Defaults to false and is read through getIsSecili, not through an is-prefixed getter.
	 */
	private boolean isSecili;

	public HukukRaporDetayDVO() {
		super();
	}

	/**
	 * Returns 0 and adds nothing to fieldNames.
	 */
	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;
		
		return 	invalidProperties;
	}

	public String getAlan() {
		return alan;
	}

	public BigDecimal getRaporDtyId() {
		return raporDtyId;
	}

	public BigDecimal getRaporId() {
		return raporId;
	}

	public String getSutunAdi() {
		return sutunAdi;
	}

	public String getTablo() {
		return tablo;
	}

	public BigDecimal getUzunlugu() {
		return uzunlugu;
	}

	public void setAlan(String alan) {
		this.alan = alan;
	}

	public void setRaporDtyId(BigDecimal raporDtyId) {
		this.raporDtyId = raporDtyId;
	}

	public void setRaporId(BigDecimal raporId) {
		this.raporId = raporId;
	}

	public void setSutunAdi(String sutunAdi) {
		this.sutunAdi = sutunAdi;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	public void setUzunlugu(BigDecimal uzunlugu) {
		this.uzunlugu = uzunlugu;
	}

	public boolean getIsSecili() {
		return isSecili;
	}

	public void setIsSecili(boolean isSecili) {
		this.isSecili = isSecili;
	}

	/**
	 * Writes the same field as setIsSecili, so either setter name updates what getIsSecili
	 * returns.
	 */
	public void setSecili(boolean isSecili) {
		this.isSecili=isSecili;
	}
}
