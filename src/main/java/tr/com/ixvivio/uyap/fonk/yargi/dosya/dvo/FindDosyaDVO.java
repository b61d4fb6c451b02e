/*
 * Holds birimID, state and type codes, and Baslangic/Bitis pairs for opening and closing
 * timestamps, for year and for sequence. It also holds dosyaNO and birlesikDosyami. checkFields
 * requires only birimID and dosyaTurKod, so every other field may stay null, and no
 * Baslangic/Bitis pair is checked for order.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindDosyaDVO extends BaseDVO 
{
	private String		birimID;
	private Integer		dosyaDurumu;
	private Integer		dosyaTurKod;
	private Timestamp	acilisTarihiBaslangic;
	private Timestamp	acilisTarihiBitis;
	private Timestamp	kapanisTarihiBaslangic;
	private Timestamp	kapanisTarihiBitis;
	private Integer		dosyaNoYilBaslangic;
	private Integer		dosyaNoYilBitis;
	/**
	 * Sequence bounds are Strings while the year bounds above are Integers, so the two ranges
	 * carry different types.
	 */
	private String		dosyaSiraBaslangic;
	private String		dosyaSiraBitis;
	private String		dosyaNO;
	/**
	 * birlesikDosyami is a free-text String, not a boolean, so any value is accepted.
	 */
	private String 		birlesikDosyami;

	public FindDosyaDVO() 
	{
		super();
	}
	
	/**
	 * Appends the name of each missing required field to invalidFieldsList and returns how many
	 * names were added. For example, with birimID set and dosyaTurKod null, "DosyaTurKod" is added
	 * and 1 is returned. The list must be non-null whenever a required field is missing.
	 */
	public int checkFields(ArrayList invalidFieldsList) 
	{
		int invalidCount = 0;

        // Only null counts as missing; an empty birimID string passes.
        if(birimID == null)
        {
            invalidFieldsList.add("BirimID");
            invalidCount++;
        }

        // dosyaTurKod follows the same rule: any non-null Integer, including 0 or a negative
        // value, passes.
        if(dosyaTurKod == null)
        {
            invalidFieldsList.add("DosyaTurKod");
            invalidCount++;
        }

		return invalidCount;

	}
	
	public String getBirimID() {
		return birimID;
	}
	
	public void setBirimID(String string) {
		birimID = string;
	}
	public Integer getDosyaDurumu() {
		return dosyaDurumu;
	}
	public void setDosyaDurumu(Integer dosyaDurumu) {
		this.dosyaDurumu = dosyaDurumu;
	}
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
	
	
	public Timestamp getAcilisTarihiBaslangic() {
		return acilisTarihiBaslangic;
	}
	public void setAcilisTarihiBaslangic(Timestamp acilisTarihiBaslangic) {
		this.acilisTarihiBaslangic = acilisTarihiBaslangic;
	}
	public Timestamp getAcilisTarihiBitis() {
		return acilisTarihiBitis;
	}
	public void setAcilisTarihiBitis(Timestamp acilisTarihiBitis) {
		this.acilisTarihiBitis = acilisTarihiBitis;
	}
	
	
	public Timestamp getKapanisTarihiBaslangic() {
		return kapanisTarihiBaslangic;
	}
	public void setKapanisTarihiBaslangic(Timestamp kapanisTarihiBaslangic) {
		this.kapanisTarihiBaslangic = kapanisTarihiBaslangic;
	}
	public Timestamp getKapanisTarihiBitis() {
		return kapanisTarihiBitis;
	}
	public void setKapanisTarihiBitis(Timestamp kapanisTarihiBitis) {
		this.kapanisTarihiBitis = kapanisTarihiBitis;
	}
	
	
	public Integer getDosyaNoYilBaslangic() {
		return dosyaNoYilBaslangic;
	}
	public void setDosyaNoYilBaslangic(Integer dosyaNoYilBaslangic) {
		this.dosyaNoYilBaslangic = dosyaNoYilBaslangic;
	}
	public Integer getDosyaNoYilBitis() {
		return dosyaNoYilBitis;
	}
	public void setDosyaNoYilBitis(Integer dosyaNoYilBitis) {
		this.dosyaNoYilBitis = dosyaNoYilBitis;
	}
	
	
	public String getDosyaSiraBaslangic() {
		return dosyaSiraBaslangic;
	}
	public void setDosyaSiraBaslangic(String dosyaSiraBaslangic) {
		this.dosyaSiraBaslangic = dosyaSiraBaslangic;
	}
	public String getDosyaSiraBitis() {
		return dosyaSiraBitis;
	}
	public void setDosyaSiraBitis(String dosyaSiraBitis) {
		this.dosyaSiraBitis = dosyaSiraBitis;
	}
	
	
	public String getDosyaNO() {
		return dosyaNO;
	}
	public void setDosyaNO(String dosyaNO) {
		this.dosyaNO = dosyaNO;
	}
	
	
	public String getBirlesikDosyami() {
		return birlesikDosyami;
	}
	public void setBirlesikDosyami(String birlesikDosyami) {
		this.birlesikDosyami = birlesikDosyami;
	}
}
