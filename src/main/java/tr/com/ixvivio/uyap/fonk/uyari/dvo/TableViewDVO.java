package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One row of a warning list, filled only through its setters. Until set, uyariTipi and durum read
 * 0, isOwner reads false and the object fields read null.
 */
public class TableViewDVO extends BaseDVO {

	/**
	 * Type : BigDecimal
	 */
	private BigDecimal uyariId;

	/**
	 * Type : int
	 */
	private int uyariTipi;

	/**
	 * Type : int
	 */
	private int durum;

	/**
	 * Type : String
	 */
	private String uyariyiKoyan;

	/**
	 * Type : String
	 */
	private String gorevli;

	/**
	 * Type : String
	 */
	private String metin;

	/**
	 * Type : java.sql.Timestamp
	 */
	private Timestamp etkinlikTarihi;

	/**
	 * Type : java.sql.Timestamp
	 */
	private Timestamp yapilmaTarihi;
	
	/**
	 * Type : String
	 */
	private String dosyaNo;
	
	/**
	 * True : Uyarinin sahip olan bir kullanici tarafindan consume ediliyorsa.
	 */
	private boolean isOwner = false;
	

	public void setYapilmaTarihi(Timestamp newYapilmaTarihi) {
		yapilmaTarihi = newYapilmaTarihi;
	}

	public void setUyariyiKoyan(String newUyariyiKoyan) {
		uyariyiKoyan = newUyariyiKoyan;
	}

	public void setUyariTipi(int newUyariTipi) {
		uyariTipi = newUyariTipi;
	}

	public void setUyariId(BigDecimal newUyariId) {
		uyariId = newUyariId;
	}

	public void setMetin(String newMetin) {
		metin = newMetin;
	}

	public void setGorevli(String newGorevli) {
		gorevli = newGorevli;
	}

	public void setEtkinlikTarihi(Timestamp newEtkinlikTarihi) {
		etkinlikTarihi = newEtkinlikTarihi;
	}

	public void setDurum(int newDurum) {
		durum = newDurum;
	}

	public String getGorevli() {
		return gorevli;
	}

	public int getDurum() {
		return durum;
	}

	public int getUyariTipi() {
		return uyariTipi;
	}

	public String getUyariyiKoyan() {
		return uyariyiKoyan;
	}

	public java.lang.String getMetin() {
		return metin;
	}

	public Timestamp getYapilmaTarihi() {
		return yapilmaTarihi;
	}

	public java.sql.Timestamp getEtkinlikTarihi() {
		return etkinlikTarihi;
	}

	public BigDecimal getUyariId() {
		return uyariId;
	}

	/**
	 * Returns 0 without reading the list, so null is accepted.
	 */
	public int checkFields(ArrayList arg0) {
		return 0;
	}

	/**
	 * @return Returns the isOwner.
	 */
	public boolean isOwner() {
		// Because of the boolean is/set pair, bean-based tools see this as a property named owner,
		// not isOwner.
		return isOwner;
	}
	/**
	 * @param isOwner The isOwner to set.
	 */
	public void setOwner(boolean isOwner) {
		this.isOwner = isOwner;
	}
	
	/**
	 * @return  the dosyaNo
	 * @uml.property  name="dosyaNo"
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	
	/**
	 * @param dosyaNo  the dosyaNo to set
	 * @uml.property  name="dosyaNo"
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	
}
