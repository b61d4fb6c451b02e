/*
 * Holds a yil and a sira as nullable Strings and joins them as "yil/sira".
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YilSiraDVO extends BaseDVO {

	private String sira = null;
	private String yil = null;

	public YilSiraDVO() {

	}

	
	public YilSiraDVO(String yil, String sira) {
		this.yil = yil;
		this.sira = sira;
	}
	
	/**
	 * A null argument leaves its field null rather than storing the text "null".
	 */
	public YilSiraDVO(Integer yil, Integer sira) {
		if(yil != null)
			this.yil = yil.toString();
		if(sira != null)
			this.sira = sira.toString();
	}

    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public String getSira() {
		return sira;
	}

	public String getYil() {
		return yil;
	}

	/**
	 * With yil "12" and sira "345" this gives "12/345"; a null value appears as the text null, so
	 * a null yil gives "null/345".
	 */
	public String getYilSira(){
		return new StringBuffer(String.valueOf(yil)).append("/").append(sira)
				.toString();
	}

	public void setSira(String sira) {
		this.sira = sira;
	}

	public void setYil(String yil) {
		this.yil = yil;
	}
 
}
