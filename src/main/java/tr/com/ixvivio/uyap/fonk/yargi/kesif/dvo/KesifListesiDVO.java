/*
 * Represents one kesif entry in a listing: its kesifKayitId and durusmaDefteriKayitId, separate
 * kesifTarihi and kesifSaati timestamps, kesifNedeni, kesifSonucu, ertelemeNedeni and
 * durusmaTensipZaptiId. Beside the current kesifGorevlendirmeDVOList and bilirkisiDVOList it keeps
 * two removed lists, so one object carries current entries alongside removed ones. toString
 * returns kesifNedeni, which makes that text the label wherever the object is shown as a string.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KesifListesiDVO extends BaseDVO {

	private BigDecimal	durusmaDefteriKayitId;
	private BigDecimal	kesifKayitId;
	private Timestamp	kesifTarihi;
	/**
	 * Held apart from kesifTarihi as its own Timestamp; nothing here joins the two values or
	 * checks them against each other.
	 */
	private Timestamp	kesifSaati;
	private String kesifNedeni;
	/**
	 * Boxed Integer, so it can be null when no result has been set.
	 */
	private Integer kesifSonucu;
	private String ertelemeNedeni;
	private BigDecimal	durusmaTensipZaptiId;
	private DVOList	kesifGorevlendirmeDVOList;
	/**
	 * Kept separate from kesifGorevlendirmeDVOList; nothing in this class moves entries between
	 * the two lists or checks them for overlap.
	 */
	private DVOList removedKesifGorevlendirmeDVOList;
	/**
	 * Set independently of bilirkisiDVOList; the two lists are not linked inside this class.
	 */
	private DVOList removedBilirkisiAtamaIdDVOList;
	private DVOList bilirkisiDVOList;

	public KesifListesiDVO() {
		super();
	
	}

    public int checkFields(ArrayList list) {
        return 0;
    }
	/**
	 * @return Returns the durusmaTensipZaptiId.
	 */
	public BigDecimal getDurusmaTensipZaptiId() {
		return durusmaTensipZaptiId;
	}
	/**
	 * @param durusmaTensipZaptiId The durusmaTensipZaptiId to set.
	 */
	public void setDurusmaTensipZaptiId(BigDecimal durusmaTensipZaptiId) {
		this.durusmaTensipZaptiId = durusmaTensipZaptiId;
	}
    /**
     * @return Returns the kesifGorevlendirmeDVOList.
     */
    public DVOList getKesifGorevlendirmeDVOList() {
        return kesifGorevlendirmeDVOList;
    }
    /**
     * @param kesifGorevlendirmeDVOList The kesifGorevlendirmeDVOList to set.
     */
    public void setKesifGorevlendirmeDVOList(DVOList kesifGorevlendirmeDVOList) {
        this.kesifGorevlendirmeDVOList = kesifGorevlendirmeDVOList;
    }
    /**
     * @return Returns the kesifKayitId.
     */
    public BigDecimal getKesifKayitId() {
        return kesifKayitId;
    }
    /**
     * @param kesifKayitId The kesifKayitId to set.
     */
    public void setKesifKayitId(BigDecimal kesifKayitId) {
        this.kesifKayitId = kesifKayitId;
    }

    public String getKesifNedeni() {
        return kesifNedeni;
    }

    public Timestamp getKesifSaati() {
        return kesifSaati;
    }

    public Integer getKesifSonucu() {
        return kesifSonucu;
    }

    public Timestamp getKesifTarihi() {
        return kesifTarihi;
    }

    public void setKesifNedeni(String string) {
        kesifNedeni = string;
    }

    public void setKesifSaati(Timestamp timestamp) {
        kesifSaati = timestamp;
    }

    public void setKesifSonucu(Integer i) {
        kesifSonucu = i;
    }

    public void setKesifTarihi(Timestamp t) {
        kesifTarihi = t;
    }

    /**
     * @return Returns the removedKesifGorevlendirmeDVOList.
     */
    public DVOList getRemovedKesifGorevlendirmeDVOList() {
        return removedKesifGorevlendirmeDVOList;
    }
    /**
     * @param dvoListe The removedKesifGorevlendirmeDVOList to set.
     */
    public void setRemovedKesifGorevlendirmeDVOList(DVOList dvoListe) {
        this.removedKesifGorevlendirmeDVOList = dvoListe;
    }

    public DVOList getBilirkisiDVOList() {
        return bilirkisiDVOList;
    }
    /**
     * @param bilirkisiDVOList The bilirkisiDVOList to set.
     */
    public void setBilirkisiDVOList(DVOList bilirkisiDVOList) {
        this.bilirkisiDVOList = bilirkisiDVOList;
    }

    public DVOList getRemovedBilirkisiAtamaIdDVOList() {
        return removedBilirkisiAtamaIdDVOList;
    }

    public void setRemovedBilirkisiAtamaIdDVOList(DVOList removedBilirkisiAtamaeIdDVOList) {
        this.removedBilirkisiAtamaIdDVOList = removedBilirkisiAtamaeIdDVOList;
    }
    
    /**
     * Returns null while kesifNedeni is unset, and no other field is used, so two entries with the
     * same kesifNedeni print identically.
     */
    public String toString(){
    	return this.getKesifNedeni();
    }
    
    public BigDecimal getDurusmaDefteriKayitId() {
        return durusmaDefteriKayitId;
    }

    /**
     * Stores the passed id as is; no link to kesifKayitId is checked.
     */
    public void setDurusmaDefteriKayitId(BigDecimal durusmayadefterikayitId) {
        this.durusmaDefteriKayitId = durusmayadefterikayitId;
    }
	public String getErtelemeNedeni() {
		return ertelemeNedeni;
	}
	public void setErtelemeNedeni(String ertelemeNedeni) {
		this.ertelemeNedeni = ertelemeNedeni;
	}
}
