/*
 * Pairs a PersonelGorevlendirmeDVO with a DosyaGorevlendirmeDVO and a boolean flag so the three
 * can be passed together.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaGorevAktarmaDVO extends BaseDVO {

    /**
     * Both nested objects are created eagerly, so their getters return non-null unless a setter is
     * given null.
     */
    private PersonelGorevlendirmeDVO persGorevDVO = new PersonelGorevlendirmeDVO();
    
    private DosyaGorevlendirmeDVO dosyaGorevDVO = new DosyaGorevlendirmeDVO();
    
    /**
     * Starts false; only setTumDVOlarSetEdildimi changes it, and replacing either nested object
     * does not touch it.
     */
    private boolean tumDVOlarSetEdildimi = false;

	/**
	 * Returns 0 without checking either nested object.
	 */
	public int checkFields(ArrayList invalidFieldNameArrList) {
		return 0;
	}

	public DosyaGorevlendirmeDVO getDosyaGorevDVO() {
		return dosyaGorevDVO;
	}
	
	public void setDosyaGorevDVO(DosyaGorevlendirmeDVO dosyaGorevDVO) {
		this.dosyaGorevDVO = dosyaGorevDVO;
	}
	
	public boolean isTumDVOlarSetEdildimi() {
		return tumDVOlarSetEdildimi;
	}
	
	public void setTumDVOlarSetEdildimi(boolean tumDVOlarActiveDB) {
		this.tumDVOlarSetEdildimi = tumDVOlarActiveDB;
	}
	
	public PersonelGorevlendirmeDVO getPersGorevDVO() {
		return persGorevDVO;
	}
	
	public void setPersGorevDVO(PersonelGorevlendirmeDVO persGorevDVO) {
		this.persGorevDVO = persGorevDVO;
	}

}
