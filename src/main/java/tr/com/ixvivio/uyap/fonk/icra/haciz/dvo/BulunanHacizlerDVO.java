/*
 * Data holder extending BaseDVO for one row carrying dosyaNo, hacizKayitID, a Timestamp
 * hacizTarih, and Integer codes hacizTip and malTip, plus a nested DVOList in hacizHrktStrList.
 * Each code and its aciklama text live in separate fields (hacizTipiAciklama, malTipiAciklama) set
 * on their own. Nothing here keeps a code and its text in step, so callers must set both.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class BulunanHacizlerDVO extends BaseDVO {

	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// Returns 0 for any checkList without looking at it or at the fields.
		return 0;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}

	public BigDecimal getHacizKayitID() {
		return hacizKayitID;
	}

	public Timestamp getHacizTarih() {
		return hacizTarih;
	}

	/**
	 * hacizTip and malTip are boxed Integer values, so they read as null until set rather than 0.
	 */
	public Integer getHacizTip() {
		return hacizTip;
	}

	public Integer getMalTip() {
		return malTip;
	}

	public void setDosyaNo(String string) {
		dosyaNo = string;
	}

	public void setHacizKayitID(BigDecimal decimal) {
		hacizKayitID = decimal;
	}

	public void setHacizTarih(Timestamp timestamp) {
		hacizTarih = timestamp;
	}

	public void setHacizTip(Integer integer) {
		hacizTip = integer;
	}

	public void setMalTip(Integer integer) {
		malTip = integer;
	}

	/** 
	 * @return dvo icinde gelecek hacizHereketListesi
	 */
	public DVOList getHacizHrktStrList() {
		return hacizHrktStrList;
	}

	/** 
	 * @param hacizHrktStrList dvo icinde gelecek hacizHereketListesi
	 */
	public void setHacizHrktStrList(DVOList hacizHrktStrList) {
		this.hacizHrktStrList = hacizHrktStrList;
	}

	/** 
	 * @return dosyaya ait hacizTipiAciklamasi
	 */
	public String getHacizTipiAciklama() {
		return hacizTipiAciklama;
	}

	/** 
	 * @return malTipiAciklama
	 */
	public String getMalTipiAciklama() {
		return malTipiAciklama;
	}

	public void setHacizTipiAciklama(String hacizTipiAciklama) {
		this.hacizTipiAciklama = hacizTipiAciklama;
	}

	public void setMalTipiAciklama(String malTipiAciklama) {
		this.malTipiAciklama = malTipiAciklama;
	}

	private Timestamp hacizTarih;
	private String dosyaNo;
	private BigDecimal hacizKayitID;
	private Integer malTip;
	private String malTipiAciklama;	private String hacizTipiAciklama;	private Integer hacizTip;
	private DVOList hacizHrktStrList;	
}
