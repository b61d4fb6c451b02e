/*
 * Holds one code-table entry (table, code, description and etkgst) and reports which of its key
 * fields are unset.
 */
package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GmKodDVO1 extends BaseDVO {
	private String tablo;
	private String kod;
	private String kodack;
	private Integer etkgst;
	
	public GmKodDVO1() {
	}
	
	/**
	 * Eksik alan adlarini listeye ekler ve eksik alan sayisini doner.
	 */
	public int checkFields(ArrayList list){
		// Adds "tablo" then "kod" for each one that is null, so both unset gives 2. Empty strings
		// count as set, and a null list throws only when a field is missing.
		int eksik = 0;
		if(tablo == null){
			list.add("tablo");
			eksik ++;
		}
		if(kod == null){
			list.add("kod");
			eksik++;
		}
		return eksik;
	}

	public String getKod() {
		return kod;
	}

	public String getKodack() {
		return kodack;
	}

	public String getTablo() {
		return tablo;
	}

	public void setKod(String string) {
		kod = string;
	}

	public void setKodack(String string) {
		kodack = string;
	}

	public void setTablo(String string) {
		tablo = string;
	}

	/**
	 * @return Returns the etkgst.
	 */
	public Integer getEtkgst() {
		return etkgst;
	}
	
	/**
	 * @param etkgst The etkgst to set.
	 */
	public void setEtkgst(Integer etkgst) {
		this.etkgst = etkgst;
	}
	
	/**
	 * Shows the entry by its description, which may be null.
	 */
	public String toString() {
	    return kodack;
	}
}
