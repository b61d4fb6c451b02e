/*
 * Carries four String values as one parameter object, set and read through plain getters and
 * setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziEdilenParamDVO extends BaseDVO {

	/**
	 * All four fields are Strings, so numeric content arrives unparsed; nothing here checks its
	 * format or compares the first and last values, leaving any ordering between them to the
	 * caller.
	 */
	private String	yil;
	private String	ilkDosyaNoSira;
	private String	sonDosyaNoSira;
	private String	tevziEdilenBirimID;

	/**
	 * Returns 0 regardless of field values and adds nothing to pErrorList.
	 */
	public int checkFields( ArrayList pErrorList ) {
		return 0;
	}

	public String getIlkDosyaNoSira() {
		return ilkDosyaNoSira;
	}

	public String getSonDosyaNoSira() {
		return sonDosyaNoSira;
	}

	public String getYil() {
		return yil;
	}

	public void setIlkDosyaNoSira(String ilkDosyaNoSira) {
		this.ilkDosyaNoSira = ilkDosyaNoSira;
	}

	public void setSonDosyaNoSira(String sonDosyaNoSira) {
		this.sonDosyaNoSira = sonDosyaNoSira;
	}

	public void setYil(String yil) {
		this.yil = yil;
	}

	/**
	 * @return the tevziEdilenBirimID
	 */
	public String getTevziEdilenBirimID() {
		return tevziEdilenBirimID;
	}

	/**
	 * @param tevziEdilenBirimID the tevziEdilenBirimID to set
	 */
	public void setTevziEdilenBirimID( String tevziEdilenBirimID ) {
		this.tevziEdilenBirimID = tevziEdilenBirimID;
	}

}
