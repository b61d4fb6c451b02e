/*
 * Carries two untyped lists, one of coded information and one of file parties with proxy data, set
 * and read through plain accessors. checkFields reports no errors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetVekilYetkiTurleriVeTaraflarDVO extends BaseDVO{

	/**
	 * A raw ArrayList, so element types are not checked; callers must agree on what they store and
	 * cast when reading.
	 */
	private ArrayList kodluBilgilerDVOList;
	private ArrayList dosyaSucVekilBilgiliTarafDVOList;
	
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;
		return errorCount;
		
	}
	/**
	 * @return Returns the dosyaSucVekilBilgiliTarafDVOList.
	 */
	public ArrayList getDosyaSucVekilBilgiliTarafDVOList() {
		return dosyaSucVekilBilgiliTarafDVOList;
	}
	/**
	 * @return Returns the kodluBilgilerDVOList.
	 */
	public ArrayList getKodluBilgilerDVOList() {
		return kodluBilgilerDVOList;
	}
	/**
	 * @param dosyaSucVekilBilgiliTarafDVOList The dosyaSucVekilBilgiliTarafDVOList to set.
	 */
	public void setDosyaSucVekilBilgiliTarafDVOList(
			ArrayList dosyaSucVekilBilgiliTarafDVOList) {
		// Stores the given list reference itself, so later changes the caller makes to that list
		// show through the getter.
		this.dosyaSucVekilBilgiliTarafDVOList = dosyaSucVekilBilgiliTarafDVOList;
	}
	/**
	 * @param kodluBilgilerDVOList The kodluBilgilerDVOList to set.
	 */
	public void setKodluBilgilerDVOList(ArrayList kodluBilgilerDVOList) {
		this.kodluBilgilerDVOList = kodluBilgilerDVOList;
	}
}
