/*
 * Mutable bean for a rapor definition: raporId, tablo, kod, adi, a birimId, two boolean options
 * and a DVOList of detay entries. Getters and setters pass values through unchanged, toString
 * shows adi, and checkFields flags nothing.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class HukukRaporDVO extends BaseDVO {

	private BigDecimal raporId;

	private String tablo;

	private String kod;

	private String adi;
	
	private String birimId;
	/**
	 * These primitive booleans default to false. Their accessors are isOrtalamaSurelerAlinsin with
	 * setOrtalamaSurelerAlinsin, and isVisualReporting with setVisualReporting, and the setter
	 * names drop the is prefix.
	 */
	private boolean isOrtalamaSurelerAlinsin;
	private boolean isVisualReporting;

	/**
	 * The getter returns the stored DVOList itself, so additions made through it change this
	 * bean's list.
	 */
	private DVOList detayDvoList;

	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;

		return 	invalidProperties;
	}

	public String getAdi() {
		return adi;
	}

	public String getKod() {
		return kod;
	}

	public BigDecimal getRaporId() {
		return raporId;
	}

	public String getTablo() {
		return tablo;
	}

	public void setAdi(String adi) {
		this.adi = adi;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public void setRaporId(BigDecimal raporId) {
		this.raporId = raporId;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	public DVOList getDetayDvoList() {
		return detayDvoList;
	}

	public void setDetayDvoList(DVOList detayDvoList) {
		this.detayDvoList = detayDvoList;
	}

	/**
	 * Returns adi, or null when it was never set.
	 */
	public String toString() {
		return adi;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public boolean isOrtalamaSurelerAlinsin() {
		return isOrtalamaSurelerAlinsin;
	}

	public void setOrtalamaSurelerAlinsin(boolean isOrtalamaSurelerAlinsin) {
		this.isOrtalamaSurelerAlinsin = isOrtalamaSurelerAlinsin;
	}

	public boolean isVisualReporting() {
		return isVisualReporting;
	}

	public void setVisualReporting(boolean isVisualReporting) {
		this.isVisualReporting = isVisualReporting;
	}
	
}
