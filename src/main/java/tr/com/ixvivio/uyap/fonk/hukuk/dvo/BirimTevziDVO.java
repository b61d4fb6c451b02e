/*
 * Holds one birim's tevzi result as a mutable bean: the birim's identifier and name, a BigDecimal
 * toplamPuan, and tablo and kod strings, with getters, setters and a toString that shows the name.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTevziDVO extends BaseDVO {
	
	private String tevziYapilanBirimId;
	private String tevziYapilanBirimAdi;
	/**
	 * BigDecimal keeps the score exact, and no rounding or scale is applied here.
	 */
	private BigDecimal toplamPuan;
	private String tablo;
	private String kod;

	/**
	 * Always returns 0 and never touches fieldNames, so no field is reported invalid.
	 */
	public int checkFields(ArrayList fieldNames) {
		return 0;
	}

	public String getKod() {
		return kod;
	}

	public String getTablo() {
		return tablo;
	}

	public String getTevziYapilanBirimId() {
		return tevziYapilanBirimId;
	}

	public BigDecimal getToplamPuan() {
		return toplamPuan;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	public void setTevziYapilanBirimId(String tevziYapilanBirimId) {
		this.tevziYapilanBirimId = tevziYapilanBirimId;
	}

	public void setToplamPuan(BigDecimal toplamPuan) {
		this.toplamPuan = toplamPuan;
	}

	public String getTevziYapilanBirimAdi() {
		return tevziYapilanBirimAdi;
	}

	public void setTevziYapilanBirimAdi(String tevziYapilanBirimAdi) {
		this.tevziYapilanBirimAdi = tevziYapilanBirimAdi;
	}
	
	/**
	 * Returns only tevziYapilanBirimAdi, which is null until setTevziYapilanBirimAdi is called.
	 */
	public String toString() {
	    return tevziYapilanBirimAdi;
	}
}
