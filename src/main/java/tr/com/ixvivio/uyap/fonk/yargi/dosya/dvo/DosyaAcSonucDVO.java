/*
 * Holds the outcome of opening a file: the new file's id, unit, type, number, year, sequence,
 * status and opening time, plus two further record ids. It performs no validation, and its string
 * form is just the file number.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAcSonucDVO extends BaseDVO {
	
	private BigDecimal kayitID;
	private BigDecimal safahatID;
	
	private BigDecimal dosyaID;
	private String birimID;
	private Integer dosyaTur;
	private String dosyaNO;
	/**
	 * The year is an Integer, while the number and sequence are Strings. Nothing in this class
	 * keeps dosyaYili, dosyaSira and dosyaNO consistent with each other.
	 */
	private Integer dosyaYili;
	private Integer dosyaDurumu;
	private String dosyaSira;
	private Timestamp dosyaAcilisTarihi;

	/**
	 * Returns dosyaNO as it is. An object whose number was never set returns null, which prints as
	 * "null" in string concatenation, and none of the other fields appear.
	 */
	public String toString() {
		return dosyaNO;
	}

	/**
	 * Always returns 0 without touching resultList, so any result object passes validation.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;
		return count;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public Integer getDosyaTur() {
		return dosyaTur;
	}

	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}

	public String getDosyaNO() {
		return dosyaNO;
	}

	public void setDosyaNO(String dosyaNO) {
		this.dosyaNO = dosyaNO;
	}

	/**
	 * @return Returns the dosyaAcilisTarihi.
	 */
	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}

	/**
	 * @return Returns the dosyaSira.
	 */
	public String getDosyaSira()
	{
		return dosyaSira;
	}

	public Integer getDosyaYili()
	{
		return dosyaYili;
	}

	/**
	 * @param dosyaAcilisTarihi
	 *            the value to set.
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * @param dosyaSira
	 *            the value to set.
	 */
	public void setDosyaSira(String dosyaSira)
	{
		this.dosyaSira = dosyaSira;
	}

	/**
	 * @param dosyaYili
	 *            the value to set.
	 */
	public void setDosyaYili(Integer dosyaYili)
	{
		this.dosyaYili = dosyaYili;
	}

	/**
	 * @return the kayitID
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}

	/**
	 * @return the safahatID
	 */
	public BigDecimal getSafahatID() {
		return safahatID;
	}

	/**
	 * @param kayitID the kayitID to set
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	/**
	 * @param safahatID the safahatID to set
	 */
	public void setSafahatID(BigDecimal safahatID) {
		this.safahatID = safahatID;
	}

    public Integer getDosyaDurumu()
    {
        return dosyaDurumu;
    }

    public void setDosyaDurumu(Integer dosyaDurumu)
    {
        this.dosyaDurumu = dosyaDurumu;
    }
}
