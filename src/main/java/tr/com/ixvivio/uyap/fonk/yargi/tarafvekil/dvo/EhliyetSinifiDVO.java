/*
 * Holds one code-and-name pair. Equality goes by the code alone, and toString shows the name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EhliyetSinifiDVO extends BaseDVO {
	
	private Integer ehliyetSinifiKod;
	private String ehliyetSinifiAd;

	/**
	 * Always returns zero; nothing is validated.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;
		return errorCount;
	}
	
	/**
	 * Returns the stored name unchanged, so null when no name was set.
	 */
	public String toString(){
		return getEhliyetSinifiAd();
	}

	public String getEhliyetSinifiAd() { 
		return this.ehliyetSinifiAd;
	}

	public Integer getEhliyetSinifiKod() {
		return this.ehliyetSinifiKod;
	}
	
	public void setEhliyetSinifiAd (String ehliyetSinifiAd) {
		this.ehliyetSinifiAd = ehliyetSinifiAd;
	}

	public void setEhliyetSinifiKod(Integer ehliyetSinifiKod) {
		this.ehliyetSinifiKod = ehliyetSinifiKod;
	}
	/**
	 * Two instances are equal when their codes match by Integer.equals; names are not compared, so
	 * the same code with different names counts as equal. Any object of another type gives false.
	 */
	public boolean equals(Object obj){
		boolean sonuc;
		if(obj instanceof EhliyetSinifiDVO){
			EhliyetSinifiDVO ehliyetSinifiDVO = (EhliyetSinifiDVO)obj;
			if(ehliyetSinifiDVO.getEhliyetSinifiKod().equals(getEhliyetSinifiKod()))
				sonuc = true;
			else
				sonuc = false;
		}else{
			sonuc = false;
		}
		return sonuc;
	}
}
