/*
 * Holds optional search criteria for dosya lookups: two int codes, a birim ID, three number
 * strings and four Timestamp bounds for opening and closing dates. Unset ints hold
 * NULL_VALUE_FOR_INT and unset references hold null, so a reader can tell which criteria were
 * given. The getters and setters only read and write fields and do no checks.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAramaKriterDVO extends BaseDVO {
	/**
	 * Sentinel for an int criterion that was not set; a primitive int cannot be null, so -1 takes
	 * that role for dosyaTuru and dosyaDurum.
	 */
	public static final int NULL_VALUE_FOR_INT = -1;
	
	private int	dosyaTuru = NULL_VALUE_FOR_INT;
	private int dosyaDurum	= NULL_VALUE_FOR_INT;
	private String birimID = null;
	private String dosyaNoYil = null;
	private String dosyaSiraNo = null;
	private String dosyaNo = null;
	/**
	 * These four Timestamp fields start null, and nothing here checks that one bound comes before
	 * another, so a reader must allow any of them to be missing or out of order.
	 */
	private Timestamp acilisTarihiBas = null;
	private Timestamp acilisTarihiBts = null;
	private Timestamp kapanisTarihiBas = null;
	private Timestamp kapanisTarihiBts = null;
	
	/**
	 * Returns 0 without looking at any field and leaves the list untouched, so no combination of
	 * criteria is rejected here.
	 */
	public int checkFields(ArrayList invalidFieldNameArrList) {
		return 0;
	}
	public Timestamp getAcilisTarihiBas() {
		return acilisTarihiBas;
	}
	public Timestamp getAcilisTarihiBts() {
		return acilisTarihiBts;
	}
	public int getDosyaDurum() {
		return dosyaDurum;
	}
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}
	public String getDosyaSiraNo() {
		return dosyaSiraNo;
	}
	public int getDosyaTuru() {
		return dosyaTuru;
	}
	public Timestamp getKapanisTarihiBas() {
		return kapanisTarihiBas;
	}
	public Timestamp getKapanisTarihiBts() {
		return kapanisTarihiBts;
	}
	public void setAcilisTarihiBas(Timestamp acilisTarihiBas) {
		this.acilisTarihiBas = acilisTarihiBas;
	}
	public void setAcilisTarihiBts(Timestamp acilisTarihiBts) {
		this.acilisTarihiBts = acilisTarihiBts;
	}
	public void setDosyaDurum(int dosyaDurum) {
		this.dosyaDurum = dosyaDurum;
	}
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}
	public void setDosyaSiraNo(String dosyaSiraNo) {
		this.dosyaSiraNo = dosyaSiraNo;
	}
	public void setDosyaTuru(int dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}
	public void setKapanisTarihiBas(Timestamp kapanisTarihiBas) {
		this.kapanisTarihiBas = kapanisTarihiBas;
	}
	public void setKapanisTarihiBts(Timestamp kapanisTarihiBts) {
		this.kapanisTarihiBts = kapanisTarihiBts;
	}
	public String getBirimID() {
		return birimID;
	}
	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

}
