/*
 * Pairs an Integer hour with a raw list of minutes, and prints the hour as two digits.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiSaatDVO extends BaseDVO {
	
	private Integer saat;
	private ArrayList dakikaList;
	
	public int checkFields(ArrayList error) {
		return 0;
	}

	public ArrayList getDakikaList() {
		return dakikaList;
	}

	public Integer getSaat() {
		return saat;
	}

	public void setDakikaList(ArrayList dakikaList) {
		this.dakikaList = dakikaList;
	}

	public void setSaat(Integer saat) {
		this.saat = saat;
	}

	/**
	 * Pads hours below 10 with one zero: 7 gives "07" and 14 gives "14". saat must be non-null.
	 */
	public String toString(){
		return(""+(saat.intValue()<10?("0"):"")+saat.intValue());
	}
}
