/*
 * Carries an aciklama text, a DVOList and two BigDecimal identifiers. Each value is held as set
 * and read back unchanged, with no checks or conversion, and each field stays null until its
 * setter runs.
 */
package tr.com.ixvivio.uyap.fonk.yargi.reddihakim.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ReddiHakimDVO extends BaseDVO {
	
    private java.lang.String aciklama;
	/**
	 * The getter and setter hand over the same DVOList object, so changes made through one
	 * reference show through the other.
	 */
	private DVOList personelGorevlendirmeIdList;
	
	private BigDecimal dosyaId;
	private BigDecimal evrakId;
	
	
	
    /**
     * Returns 0 for any argument, including null, without reading the list.
     */
    public int checkFields(final ArrayList changedTableList){
        return 0;
    }


	public java.lang.String getAciklama() {
		return aciklama;
	}


	public DVOList getPersonelGorevlendirmeIdList() {
		return personelGorevlendirmeIdList;
	}

	public void setAciklama(java.lang.String aciklama) {
		this.aciklama = aciklama;
	}


	public void setPersonelGorevlendirmeIdList(DVOList personelGorevlendirmeIdList) {
		this.personelGorevlendirmeIdList = personelGorevlendirmeIdList;
	}


	public BigDecimal getDosyaId() {
		return dosyaId;
	}


	public BigDecimal getEvrakId() {
		return evrakId;
	}


	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}


	public void setEvrakId(BigDecimal evrakId) {
		this.evrakId = evrakId;
	}

}
