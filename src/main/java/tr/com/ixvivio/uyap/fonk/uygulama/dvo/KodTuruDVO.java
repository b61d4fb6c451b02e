/*
 * Holds a code-type row: an Integer altSistemKodu, a tktKodTuru string and a tktKodAdi string, and
 * renders as tktKodAdi.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KodTuruDVO extends BaseDVO {

	private Integer altSistemKodu;

	private String tktKodTuru;
	
	private String tktKodAdi;

	/**
	 * Null strings pass. A tktKodTuru longer than 5 characters adds "TktKodTuru" and a tktKodAdi
	 * longer than 50 adds "TktKodAdi", and the number of failures is returned. A 6-character
	 * tktKodTuru with a 51-character tktKodAdi returns 2.
	 */
	public int checkFields(ArrayList invalidFieldNameArrList_p) {

		int offending = 0;
		if(tktKodTuru != null && tktKodTuru.length() > 5)
		{
			invalidFieldNameArrList_p.add("TktKodTuru");
			offending++;
		}
        if(tktKodAdi != null && tktKodAdi.length() > 50)
		{
			invalidFieldNameArrList_p.add("TktKodAdi");
			offending++;
		}
        
		return offending;
	}


	public Integer getAltSistemKodu() {
		return altSistemKodu;
	}

	public void setAltSistemKodu(Integer newAltSistemKodu) {
		altSistemKodu = newAltSistemKodu;
	}
	public String getTktKodTuru() {
		return tktKodTuru;
	}
	public void setTktKodTuru(String string) {
		tktKodTuru = string;
	}

	public String getTktKodAdi() {
		return tktKodAdi;
	}

	public void setTktKodAdi(String string) {
		tktKodAdi = string;
	}
	
	/**
	 * Returns tktKodAdi, which may be null.
	 */
	public String toString() {
		return tktKodAdi;
	}
}
