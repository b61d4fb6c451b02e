/*
 * Carries search criteria for listing warnings: status and type as ints, an activity date range,
 * the person who placed the warning, and a file number or id as strings. The fields have package
 * access, so code in the same package can read and write them without the accessors. Each getter
 * returns whatever was last stored.
 */
package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.sql.Date;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FilterDVO extends BaseDVO {

	/**
	 * Starts at -1, so a filter whose status was never set reads differently from one set to 0.
	 * uyariTipi below follows the same rule.
	 */
	int uyariDurum = -1;
	
	int uyariTipi = -1;
	
	/**
	 * Both ends of the date range stay null until their setters are called, and the getters hand
	 * back the same Date object that was stored.
	 */
	Date etkinlikTarihiBaslangic = null;
	
	Date etkinlikTarihiBitis = null;
	
	String uyariyiKoyan = null;
	
	String dosyaNo = null;
	
	String dosyaId = null;

	public int checkFields(ArrayList array) {
		return 0;
	}

	/**
	 * @uml.property  name="uyariyiKoyan"
	 */
	public String getUyariyiKoyan() {
		return uyariyiKoyan;
	}

	/**
	 * @uml.property  name="uyariDurum"
	 */
	public int getUyariDurum() {
		return uyariDurum;
	}

	/**
	 * @uml.property  name="uyariTipi"
	 */
	public int getUyariTipi() {
		return uyariTipi;
	}

	/**
	 * @uml.property  name="uyariyiKoyan"
	 */
	public void setBirimId(String newBirimId) {
		uyariyiKoyan = newBirimId;
	}

	/**
	 * @uml.property  name="uyariDurum"
	 */
	public void setUyariDurum(int newUyariDurum) {
		uyariDurum = newUyariDurum;
	}

	/**
	 * @uml.property  name="uyariTipi"
	 */
	public void setUyariTipi(int newUyariTipi) {
		uyariTipi = newUyariTipi;
	}

	/**
	 * @uml.property  name="uyariyiKoyan"
	 */
	public void setUyariyiKoyan(String newUyariyiKoyan) {
		uyariyiKoyan = newUyariyiKoyan;
	}

	/**
	 * @uml.property  name="dosyaNo"
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * @uml.property  name="etkinlikTarihiBaslangic"
	 */
	public Date getEtkinlikTarihiBaslangic() {
		return etkinlikTarihiBaslangic;
	}

	/**
	 * @uml.property  name="etkinlikTarihiBitis"
	 */
	public Date getEtkinlikTarihiBitis() {
		return etkinlikTarihiBitis;
	}

	/**
	 * @uml.property  name="dosyaNo"
	 */
	public void setDosyaNo(String newDosyaNo) {
		dosyaNo = newDosyaNo;
	}

	/**
	 * @uml.property  name="etkinlikTarihiBaslangic"
	 */
	public void setEtkinlikTarihiBaslangic(Date newEtkinlikTarihiBaslangic) {
		etkinlikTarihiBaslangic = newEtkinlikTarihiBaslangic;
	}

	/**
	 * @uml.property  name="etkinlikTarihiBitis"
	 */
	public void setEtkinlikTarihiBitis(Date newEtkinlikTarihiBitis) {
		etkinlikTarihiBitis = newEtkinlikTarihiBitis;
	}

	/**
	 * @uml.property  name="dosyaId"
	 */
	public String getDosyaId() {
		return dosyaId;
	}

	/**
	 * @uml.property  name="dosyaId"
	 */
	public void setDosyaId(String newDosyaId) {
		dosyaId = newDosyaId;
	}

}
