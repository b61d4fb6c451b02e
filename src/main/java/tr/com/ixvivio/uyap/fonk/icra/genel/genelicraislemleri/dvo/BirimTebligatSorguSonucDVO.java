/*
 * Holds one row of values: a file number, a file type as both an Integer code and a String, an
 * evrak code with its description, a Timestamp, an Integer count and a BigDecimal ID. All eight
 * fields start null and are only stored and returned by their getters and setters, with no
 * conversion or defaults.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/

public class BirimTebligatSorguSonucDVO extends BaseDVO
{

	private String dosyaNo;
	/**
	 * dosyaTurKod and dosyaTur are set separately; nothing here keeps the Integer code and the
	 * String in agreement.
	 */
	private Integer dosyaTurKod;
	private String dosyaTur;
	/**
	 * evrakTurKod and evrakTurKodAciklama are likewise independent, so changing one leaves the
	 * other unchanged.
	 */
	private String evrakTurKod;
	private String evrakTurKodAciklama;
	private Timestamp tebligatTarihi;
	private Integer dosyadanGonderilenTebligatSayisi;
	private BigDecimal tebligatID;
	
	/**
   	 * Is the constructor of the class.
   	**/
  	public BirimTebligatSorguSonucDVO() 
	{
    	super();
  	}

  	/**
  	 * Returns 0 and leaves fieldList untouched, so no field is treated as required.
  	 */
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
    	return 0;
  	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public String getDosyaTur() {
		return dosyaTur;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public String getEvrakTurKod() {
		return evrakTurKod;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public void setDosyaTur(String dosyaTur) {
		this.dosyaTur = dosyaTur;
	}

	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	public void setEvrakTurKod(String evrakTurKod) {
		this.evrakTurKod = evrakTurKod;
	}
	
	public Integer getDosyadanGonderilenTebligatSayisi() {
		return dosyadanGonderilenTebligatSayisi;
	}
	public void setDosyadanGonderilenTebligatSayisi(
			Integer dosyadanGonderilenTebligatSayisi) {
		this.dosyadanGonderilenTebligatSayisi = dosyadanGonderilenTebligatSayisi;
	}
	public String getEvrakTurKodAciklama() {
		return evrakTurKodAciklama;
	}
	public void setEvrakTurKodAciklama(String evrakTurKodAciklama) {
		this.evrakTurKodAciklama = evrakTurKodAciklama;
	}
	public Timestamp getTebligatTarihi() {
		return tebligatTarihi;
	}
	public void setTebligatTarihi(Timestamp tebligatTarihi) {
		this.tebligatTarihi = tebligatTarihi;
	}
	public BigDecimal getTebligatID() {
		return tebligatID;
	}
	public void setTebligatID(BigDecimal tebligatID) {
		this.tebligatID = tebligatID;
	}
}
