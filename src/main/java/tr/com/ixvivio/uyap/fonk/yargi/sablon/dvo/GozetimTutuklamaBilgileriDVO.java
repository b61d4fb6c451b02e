/*
 * Groups fourteen values, most of them strings and two of them Integer codes, as fields with one
 * getter and one setter each. Nothing is parsed, checked or converted between set and get. The
 * fields have no access modifier, so other classes in the same package can read and write them
 * directly without going through the setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GozetimTutuklamaBilgileriDVO extends BaseDVO {
	/**
	 * Date values are kept as String, so their format is whatever the caller supplied, and
	 * comparing two of them compares text rather than time.
	 */
	String gozetimTarihi;
	String salivermeTarihi;
	String tutuklamaTarihi;
	String vicahiTutuklamaTarihi;
	String tahliyeTarihi;
    /**
     * This is an Integer rather than an int, so the value is null until set, and unboxing a null
     * into an int throws NullPointerException.
     */
    Integer tutuklamaTipi;    
    String tutukluOlduguYer;
    /**
     * Identifiers are held as String rather than numbers, so leading zeros or non-digit characters
     * pass through unchanged.
     */
    String tutKarariVerenMahId;
    String vicahiKarariVerenMahId;
    String vicahiKararTarihi;
    String tutKarariVerenDosyaNo;
    String vicahiKararNo;
    String GybKaldirKarariVerenMahId;
    /**
     * As with tutuklamaTipi, this is null until setDosyaTurKod runs.
     */
    Integer dosyaTurKod;
    
    
	/**
	 * @see BaseDVO#checkFields(ArrayList)
	*/
	public int checkFields(ArrayList changedTableList) {
		// Returns 0 for any argument, so none of the fields above is checked here.
		return 0;
	}
	
	public String getGozetimTarihi() {
		return gozetimTarihi;
	}
	public String getSalivermeTarihi() {
		return salivermeTarihi;
	}
	public String getTahliyeTarihi() {
		return tahliyeTarihi;
	}
	public String getTutuklamaTarihi() {
		return tutuklamaTarihi;
	}	
	public Integer getTutuklamaTipi() {
		return tutuklamaTipi;
	}
	public String getVicahiTutuklamaTarihi() {
		return vicahiTutuklamaTarihi;
	}
		
	public void setGozetimTarihi(String string) {
		gozetimTarihi = string;
	}
	public void setSalivermeTarihi(String string) {
		salivermeTarihi = string;
	}
	public void setTahliyeTarihi(String string) {
		tahliyeTarihi = string;
	}
	public void setTutuklamaTarihi(String string) {
		tutuklamaTarihi = string;
	}	
	/**
	 * Takes the Integer as given, null included.
	 */
	public void setTutuklamaTipi(Integer tip) {
		tutuklamaTipi = tip;
	}
	public void setVicahiTutuklamaTarihi(String string) {
		vicahiTutuklamaTarihi = string;
	}

	/**
	 * @return Returns the tutukluOlduguYer.
	 */
	public String getTutukluOlduguYer() {
		return tutukluOlduguYer;
	}
	/**
	 * @param tutukluOlduguYer The tutukluOlduguYer to set.
	 */
	public void setTutukluOlduguYer(String tutukluOlduguYer) {
		this.tutukluOlduguYer = tutukluOlduguYer;
	}
	/**
	 * @return Returns the tutKarariVerenMahId.
	 */
	public String getTutKarariVerenMahId() {
		return tutKarariVerenMahId;
	}
	/**
	 * @param tutKarariVerenMahId The tutKarariVerenMahId to set.
	 */
	public void setTutKarariVerenMahId(String tutKarariVerenMahId) {
		this.tutKarariVerenMahId = tutKarariVerenMahId;
	}
	/**
	 * @return Returns the vicahiKarariVerenMahId.
	 */
	public String getVicahiKarariVerenMahId() {
		return vicahiKarariVerenMahId;
	}
	/**
	 * @return Returns the vicahiKararTarihi.
	 */
	public String getVicahiKararTarihi() {
		return vicahiKararTarihi;
	}
	/**
	 * @param vicahiKarariVerenMahId The vicahiKarariVerenMahId to set.
	 */
	public void setVicahiKarariVerenMahId(String vicahiKarariVerenMahId) {
		this.vicahiKarariVerenMahId = vicahiKarariVerenMahId;
	}
	/**
	 * @param vicahiKararTarihi The vicahiKararTarihi to set.
	 */
	public void setVicahiKararTarihi(String vicahiKararTarihi) {
		this.vicahiKararTarihi = vicahiKararTarihi;
	}
	

	public String getTutKarariVerenDosyaNo() {
		return tutKarariVerenDosyaNo;
	}

	public String getVicahiKararNo() {
		return vicahiKararNo;
	}

	public void setTutKarariVerenDosyaNo(String string) {
		tutKarariVerenDosyaNo = string;
	}

	public void setVicahiKararNo(String string) {
		vicahiKararNo = string;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public void setDosyaTurKod(Integer integer) {
		dosyaTurKod = integer;
	}

	public String getGybKaldirKarariVerenMahId() {
		return GybKaldirKarariVerenMahId;
	}

	public void setGybKaldirKarariVerenMahId(String string) {
		GybKaldirKarariVerenMahId = string;
	}

}
