/*
 * Holds seven independent values: a pair of Timestamps marked as start and end, an evrak code, a
 * sorgu kind, a file number, and dosya and rol type codes. Every field starts null and is only
 * stored and returned by its accessors. No value is checked against another, so the object keeps
 * whatever combination the caller sets.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/


public class BirimTebligatSorguDVO extends BaseDVO
{
	/**
	 * The two timestamps are never compared, so a start later than the end is kept exactly as
	 * given.
	 */
	private Timestamp tebligatTarihiBaslangic;
	private Timestamp tebligatTarihiBitis;
	private String evrakTurKod;
	private Integer sorguTuru;
	private String dosyaNo;
	private Integer dosyaTur;
	private Integer rolTur;
	
	
	public String getEvrakTurKod() {
		return evrakTurKod;
	}
	public void setEvrakTurKod(String evrakTurKod) {
		this.evrakTurKod = evrakTurKod;
	}
	public Timestamp getTebligatTarihiBaslangic() {
		return tebligatTarihiBaslangic;
	}
	public Timestamp getTebligatTarihiBitis() {
		return tebligatTarihiBitis;
	}
	public void setTebligatTarihiBaslangic(Timestamp tebligatTarihiBaslangic) {
		this.tebligatTarihiBaslangic = tebligatTarihiBaslangic;
	}
	public void setTebligatTarihiBitis(Timestamp tebligatTarihiBitis) {
		this.tebligatTarihiBitis = tebligatTarihiBitis;
	}
  	/**
   	 * Is the constructor of the class.
   	**/
  	public BirimTebligatSorguDVO() 
	{
    	super();
  	}

  	/**
  	 * Returns 0 without adding to fieldList, so every field may be left null and this check still
  	 * reports nothing missing.
  	 */
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
    	return 0;
  	}
  	
	public Integer getSorguTuru() {
		return sorguTuru;
	}
	public void setSorguTuru(Integer sorguTuru) {
		this.sorguTuru = sorguTuru;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public Integer getDosyaTur() {
		return dosyaTur;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}
	
	public Integer getRolTur() {
		return rolTur;
	}
	public void setRolTur(Integer rolTur) {
		this.rolTur = rolTur;
	}
}
