/*
 * Holds one kesif cost entry: its kayitId, the bilirkisiAtamaId and durusmaTensipZaptiId it refers
 * to, the kesifTarihi, an aciklama, a person's ad, soyAd, unvan and personelID, and an ucreti
 * amount. It also carries a personelDVOList for a group of people tied to the same entry. All
 * values pass through plain accessors with no checks or conversions.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KesifHarcMasrafDVO extends BaseDVO {

	private BigDecimal kayitId;
	private BigDecimal bilirkisiAtamaId;
	/**
	 * A java.sql.Timestamp, so it carries both the date and the time of day.
	 */
	private Timestamp kesifTarihi;
	private String aciklama;
	private BigDecimal durusmaTensipZaptiId;
	private String ad;
	private String soyAd;
	private String unvan;
	private String personelID;
    /**
     * Explicitly null until setUcreti is called, so readers must allow for a missing amount rather
     * than assume zero.
     */
    private BigDecimal    ucreti = null;

	/**
	 * Public, so code can assign it directly as well as through setPersonelDVOList; it stays null
	 * until either does.
	 */
	public DVOList personelDVOList;

	public KesifHarcMasrafDVO() {
		super();
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	public String getAciklama() {
		return aciklama;
	}

	public BigDecimal getDurusmaTensipZaptiId() {
		return durusmaTensipZaptiId;
	}

	public Timestamp getKesifTarihi() {
		return kesifTarihi;
	}

	public DVOList getPersonelDVOList() {
		return personelDVOList;
	}


	public void setAciklama(String string) {
		aciklama = string;
	}

	/**
	 * @param l
	 */
	public void setDurusmaTensipZaptiId(BigDecimal l) {
		durusmaTensipZaptiId = l;
	}

	/**
	 * @param t
	 */
	public void setKesifTarihi(Timestamp t) {
		kesifTarihi = t;
	}

	/**
	 * @param list
	 */
	public void setPersonelDVOList(DVOList list) {
		personelDVOList = list;
	}

	public BigDecimal getBilirkisiAtamaId() {
		return bilirkisiAtamaId;
	}

	/**
	 * @param l
	 */
	public void setBilirkisiAtamaId(BigDecimal l) {
		bilirkisiAtamaId = l;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSoyAd() {
		return soyAd;
	}

	public void setSoyAd(String soyAd) {
		this.soyAd = soyAd;
	}

	public String getUnvan() {
		return unvan;
	}

	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}

	public String getPersonelID() {
		return personelID;
	}

	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}
	public BigDecimal getUcreti() {
	    return ucreti;
	}
    public void setUcreti(BigDecimal personelUcreti) {
    	this.ucreti = personelUcreti;
    }

}
