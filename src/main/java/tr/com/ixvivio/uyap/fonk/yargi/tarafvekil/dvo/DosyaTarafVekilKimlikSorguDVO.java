/*
 * Holds three related records for one party lookup: a lawyer record, a file-party record and a
 * person's full details. Each has a plain getter and setter. checkFields reports no errors, and
 * toString builds a display name from the person details only.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafVekilKimlikSorguDVO extends BaseDVO{ 

	
	AvukatDVO avukatDVO;
	DosyaKisiDVO dosyakisiDVO;
	KisiTumBilgileriDVO kisiTumBilgileriDVO;



	/**
	 * Always returns zero and leaves errorList untouched, so no field here is validated.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	}
	
  	
	/**
	 * @return Returns the avukatDVO.
	 */
	public AvukatDVO getAvukatDVO() {
		return avukatDVO;
	}

	/**
	 * @return Returns the dosyakisiDVO.
	 */
	public DosyaKisiDVO getDosyakisiDVO() {
		return dosyakisiDVO;
	}

	/**
	 * @param avukatDVO The avukatDVO to set.
	 */
	public void setAvukatDVO(AvukatDVO avukatDVO) {
		this.avukatDVO = avukatDVO;
	}

	/**
	 * @param dosyakisiDVO The dosyakisiDVO to set.
	 */
	public void setDosyakisiDVO(DosyaKisiDVO dosyakisiDVO) {
		this.dosyakisiDVO = dosyakisiDVO;
	}

	public KisiTumBilgileriDVO getKisiTumBilgileriDVO() {
		return kisiTumBilgileriDVO;
	}

	public void setKisiTumBilgileriDVO(KisiTumBilgileriDVO tumBilgilerDVO) {
		kisiTumBilgileriDVO = tumBilgilerDVO;
	}

	/**
	 * Joins name and surname with one space, or returns an empty string when the person details
	 * are unset; a null name part is printed as the text null by string concatenation.
	 */
	public String toString(){
		if(getKisiTumBilgileriDVO()!=null){
		
			return getKisiTumBilgileriDVO().getAdi() + " " + getKisiTumBilgileriDVO().getSoyadi();			
		}else{
			return "";
		}
	}

	
}
