package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaIdDosyaNoDVO extends BaseDVO {
	
	
	/**
	 * These four fields are package-private, unlike dosyaNoYil and dosyaNoSira. Classes in this
	 * package may read and write them without the accessors.
	 */
	BigDecimal dosyaId;
	String dosyaNo;
	Timestamp dosyaAcilisTarihi;
	String birimAdi;
	Integer dosyaTurKod;
	private String dosyaNoYil;
	private String dosyaNoSira;
	
	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * Falls back to the first four characters of dosyaNo when no year is set.
	 */
	public String getDosyaNoYil() 
	{		
		if (dosyaNoYil != null) {	
			return dosyaNoYil;
		}
		// dosyaNo must hold at least 4 characters. Null throws NullPointerException and a shorter
		// value throws StringIndexOutOfBoundsException. For 1234/567 this returns 1234.
		return dosyaNo.substring(0, 4);
	}

	/**
	 * Falls back to dosyaNo from the sixth character on when no sequence is set.
	 */
	public String getDosyaSira() {
		
		if (dosyaNoSira != null) {
			return dosyaNoSira;
		}
		// Index 4 is skipped, so for 1234/567 this returns 567. dosyaNo needs at least 5
		// characters; exactly 5 gives an empty string.
		return dosyaNo.substring(5);
	}

	/* (non-Javadoc)
	 * @see BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList resultList) {
		// Nothing is required. Returns 0 and adds nothing to resultList.
		int count = 0;
		return count;		
	}

	/**
	 * @return Returns the dosyaAcilisTarihi.
	 */
	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}

	/**
	 * @param dosyaAcilisTarihi the dosyaAcilisTarihi to set.
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		return birimAdi;
	}

	/**
	 * @param birimAdi The birimAdi to set.
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	/**
	 * @return Returns the dosyaTurKod.
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * @param dosyaTurKod The dosyaTurKod to set.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	
	/**
	 * The setter is named DosyaNoSira but the getter is getDosyaSira, so bean tools see two
	 * different properties.
	 */
	public void setDosyaNoSira(String aString)
	{
		dosyaNoSira = aString;
	}
	
	public void setDosyaNoYil(String aString)
	{
		dosyaNoYil = aString;
	}

}
