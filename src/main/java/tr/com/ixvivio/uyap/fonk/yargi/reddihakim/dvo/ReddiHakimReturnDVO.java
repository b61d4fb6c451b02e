/*
 * Holds a kayitId, a dosyaId and one PersonelWithGorevlendirmeIdDVO for callers to read back. The
 * fields stay null until their setters run.
 */
package tr.com.ixvivio.uyap.fonk.yargi.reddihakim.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelWithGorevlendirmeIdDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiHakimReturnDVO extends BaseDVO {
	
	private java.math.BigDecimal kayitId;	
	private BigDecimal dosyaId;
	/**
	 * The setter keeps the object passed in rather than a copy, so later changes to that object
	 * are visible through the getter.
	 */
	private PersonelWithGorevlendirmeIdDVO personelWithGorevlendirmeIdDVO;
	
	
	
    /**
     * Always returns 0 and ignores changedTableList, so no field is validated here.
     */
    public int checkFields(final ArrayList changedTableList){
        return 0;
    }


	public java.math.BigDecimal getKayitId() {
		return kayitId;
	}


	public PersonelWithGorevlendirmeIdDVO getPersonelWithGorevlendirmeIdDVO() {
		return personelWithGorevlendirmeIdDVO;
	}

	public void setKayitId(java.math.BigDecimal kayitId) {
		this.kayitId = kayitId;
	}


	public void setPersonelWithGorevlendirmeIdDVO(PersonelWithGorevlendirmeIdDVO personelWithGorevlendirmeIdDVO) {
		this.personelWithGorevlendirmeIdDVO = personelWithGorevlendirmeIdDVO;
	}


	public BigDecimal getDosyaId() {
		return dosyaId;
	}


	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}


	

}
