/*
 * Plain data holder for one record of identifiers plus two text values, read and written through
 * getters and setters that only assign.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziDavaTurDVO extends BaseDVO  {

	private BigDecimal tevziDavaTurId;
	private BigDecimal davaTurId;
	private BigDecimal dosyaId;
	/**
	 * An Integer, so it may be null; nothing here restricts which numbers it holds.
	 */
	private Integer     asilDosya;
	private String kod;
	private String tablo;


	/**
	 * Returns 0 whatever the fields hold and leaves pErrorList unchanged.
	 */
	public int checkFields( ArrayList pErrorList ) {
		return 0;
	}
	
	public Integer getAsilDosya() {
		return asilDosya;
	}

	public BigDecimal getDavaTurId() {
		return davaTurId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getTevziDavaTurId() {
		return tevziDavaTurId;
	}

	public void setAsilDosya(Integer asilDosya) {
		this.asilDosya = asilDosya;
	}

	/**
	 * Stores the given BigDecimal as-is, null included, with no scale or sign check.
	 */
	public void setDavaTurId(BigDecimal bigDecimal) {
		davaTurId = bigDecimal;
	}

	public void setDosyaId(BigDecimal bigDecimal) {
		dosyaId = bigDecimal;
	}

	public void setTevziDavaTurId(BigDecimal bigDecimal) {
		tevziDavaTurId = bigDecimal;
	}

	public String getKod() {
		return kod;
	}

	public String getTablo() {
		return tablo;
	}

	public void setKod( String kod ) {
		this.kod = kod;
	}

	public void setTablo( String tablo ) {
		this.tablo = tablo;
	}

}
