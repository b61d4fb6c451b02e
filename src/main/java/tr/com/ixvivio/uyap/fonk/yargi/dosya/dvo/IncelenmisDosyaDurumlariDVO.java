/*
 * Pairs a numeric durum code with its display text; the two are set independently and nothing
 * keeps them consistent.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IncelenmisDosyaDurumlariDVO extends BaseDVO {

	private Integer incelenmisDosyaDurumu;
	private String incelenmisDosyaDurumuText;

	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		return errorCount;
	}

	/**
	 * Returns only the text, so string conversion shows the label rather than the code; it returns
	 * null when no text has been set.
	 */
	public String toString() {
		return this.incelenmisDosyaDurumuText;
	}

	public Integer getIncelenmisDosyaDurumu() {
		return this.incelenmisDosyaDurumu;
	}

	public String getIncelenmisDosyaDurumuText() {
		return this.incelenmisDosyaDurumuText;
	}

	public void setIncelenmisDosyaDurumu(Integer value) {
		this.incelenmisDosyaDurumu = value;
	}

	public void setIncelenmisDosyaDurumuText(String value) {
		this.incelenmisDosyaDurumuText = value;
	}

}
