package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Plain data holder with package-access fields. The explicit null initialisers match the defaults.
 */
public class DosyaAramaSonucOzetDVO extends BaseDVO {
	/**
	 * BigDecimal.equals also compares scale, so an ID of 5 does not equal 5.0 under equals, while
	 * compareTo treats them as equal.
	 */
	BigDecimal dosyaID = null;
	DVOList dosyaTarafListesi = null;
	Timestamp dosyaAcilisTarihi = null;
	/**
	 * These two are plain Strings, not booleans. Nothing here restricts what text they may hold,
	 * and null is accepted.
	 */
	String tefrikDosyasimi = null;
	String bk84Uygulansinmi = null;
	/**
	 * Year and sequence are Strings, as in DosyaAramaOzetDVO. The type code is named dosyaTurKod
	 * here but dosyaTur there, so copying between them must map the names by hand.
	 */
	String dosyaNoYil = null; 
	String dosyaNoSira = null;
	Integer dosyaTurKod = null;

	

	/**
	 * No field checks are performed.
	 * @return always 0
	 */
	public int checkFields(ArrayList list) {
		// The list argument is never read; 0 is returned for any input.
		int retVal = 0;

		return retVal;
	}

	/**
	 * Create new instance for DosyaAramaSonucOzetDVO
	 */
	public DosyaAramaSonucOzetDVO() {
		super();
	}



	/**
	 * Getter method for dosyaID
	 * @return dosyaID
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}



	/**
	 * Getter method for dosyaTarafListesi
	 * @return dosyaTarafListesi
	 */
	public DVOList getDosyaTarafListesi() {
		return dosyaTarafListesi;
	}



	/**
	 * Setter method for dosyaID
	 * @param dosyaID
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}



	/**
	 * Setter method for dosyaTarafListesi
	 * @param dosyaTarafListesi
	 */
	public void setDosyaTarafListesi(DVOList dosyaTarafListesi) {
		this.dosyaTarafListesi = dosyaTarafListesi;
	}

	/**
	 * Getter method for dosyaNoSira
	 * @return dosyaNoSira
	 */
	public String getDosyaNoSira() {
		return dosyaNoSira;
	}

	/**
	 * Getter method for dosyaNoYil
	 * @return dosyaNoYil
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	/**
	 * Getter method for dosyaTurKod
	 * @return dosyaTurKod
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * Setter method for dosyaNoSira
	 * @param dosyaNoSira
	 */
	public void setDosyaNoSira(String dosyaNoSira) {
		this.dosyaNoSira = dosyaNoSira;
	}

	/**
	 * Setter method for dosyaNoYil
	 * @param dosyaNoYil
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	/**
	 * Setter method for dosyaTurKod
	 * @param dosyaTurKod
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	/**
	 * Getter method for dosyaAcilisTarihi
	 * @return dosyaAcilisTarihi
	 */
	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}

	/**
	 * Setter method for dosyaAcilisTarihi
	 * @param dosyaAcilisTarihi
	 */
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * Getter method for tefrikDosyasimi
	 * @return tefrikDosyasimi
	 */
	public String getTefrikDosyasimi() {
		return tefrikDosyasimi;
	}

	/**
	 * Setter method for tefrikDosyasimi
	 * @param tefrikDosyasimi
	 */
	public void setTefrikDosyasimi(String tefrikDosyasimi) {
		this.tefrikDosyasimi = tefrikDosyasimi;
	}

	/**
	 * Getter method for bk84Uygulansinmi
	 * @return bk84Uygulansinmi
	 */
	public String getBk84Uygulansinmi() {
		return bk84Uygulansinmi;
	}

	/**
	 * Setter method for bk84Uygulansinmi
	 * @param bk84Uygulansinmi
	 */
	public void setBk84Uygulansinmi(String bk84Uygulansinmi) {
		this.bk84Uygulansinmi = bk84Uygulansinmi;
	}
}
