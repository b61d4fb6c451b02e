/*
 * Carries the identifying fields of one file record, plus its unit name, status, opening and
 * closing dates and a sender file id, as a plain data holder. checkFields reports missing or
 * oversized lookup keys only when no numeric file id is present. A caller can therefore look a
 * file up either by id alone or by the unit, year, sequence and type combination.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AdliTipDosyaGoruntulemeDVO extends BaseDVO {
	
	private BigDecimal dosyaId;
	private String dosyaSira;
	private String dosyaNoYil;
	private String birimId;
	private Timestamp acilisTarihi;
	private Timestamp kapanisTarihi;
	private Integer dosyaTurKod;
	private String birimAdi;
	private Integer dosyaninDurumu;
	private BigDecimal gonderenDosyaID;
	
	public AdliTipDosyaGoruntulemeDVO() {
		super();

	}

	/**
	 * Fields are only validated when no dosyaId is given.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;

		// With a dosyaId set, the other keys are not inspected, and the method returns 0 even if
		// they are null.
		if (this.dosyaId == null) {

		// Lengths are counted in characters: a unit id must be 1 to 7 long, so "1234567" passes
		// while "12345678" or an empty string is reported.
		if ((birimId == null) || (birimId.length()<1) || (birimId.length()>7)) 
			{ 
				resultList.add("BirimId");
				count++; 
			}
		// The year is held as text and only its length of 1 to 4 is checked, not whether it is
		// numeric.
		if ((dosyaNoYil == null) || (dosyaNoYil.length()<1) || (dosyaNoYil.length()>4))
			{ 
				resultList.add("DosyaNoYil");
				count++; 
			}
		if ((dosyaSira == null) || (dosyaSira.length()<1) || (dosyaSira.length()>6))
			{ 
				resultList.add("DosyaSira");
				count++; 
			}
		// The type code has no range check, so any non-null Integer passes.
		if (dosyaTurKod == null) { resultList.add("DosyaTurKod"); count++; }
		}

		return count;
	}
	
	public Timestamp getAcilisTarihi() {
		return acilisTarihi;
	}

	public String getBirimId() {
		return birimId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public Timestamp getKapanisTarihi() {
		return kapanisTarihi;
	}

	public void setAcilisTarihi(Timestamp timestamp) {
		acilisTarihi = timestamp;
	}

	public void setBirimId(String s) {
		birimId = s;
	}

	public void setDosyaId(BigDecimal bigDecimal) {
		dosyaId = bigDecimal;
	}

	public void setDosyaNoYil(String s) {
		dosyaNoYil = s;
	}

	public void setDosyaSira(String s) {
		dosyaSira = s;
	}

	public void setDosyaTurKod(Integer integer) {
		dosyaTurKod = integer;
	}

	public void setKapanisTarihi(Timestamp timestamp) {
		kapanisTarihi = timestamp;
	}



	public String getBirimAdi() {
		return birimAdi;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public Integer getDosyaninDurumu() {
		return dosyaninDurumu;
	}

	public void setDosyaninDurumu(Integer dosyaninDurumu) {
		this.dosyaninDurumu = dosyaninDurumu;
	}
	/**
	 * @return the gonderenDosyaID
	 */
	public BigDecimal getGonderenDosyaID() {
		return gonderenDosyaID;
	}
	/**
	 * @param gonderenDosyaID the gonderenDosyaID to set
	 */
	public void setGonderenDosyaID(BigDecimal gonderenDosyaID) {
		this.gonderenDosyaID = gonderenDosyaID;
	}

}
