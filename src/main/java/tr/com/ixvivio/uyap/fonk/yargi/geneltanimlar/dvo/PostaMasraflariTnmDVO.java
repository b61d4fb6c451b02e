/*
 * Carries five values as a plain bean on top of BaseDVO: a BigDecimal id and fiyati, a String
 * masrafAdi, and Integer masrafKodu and postalamaTuru, each stored and returned by its setter and
 * getter exactly as given.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PostaMasraflariTnmDVO extends BaseDVO {

    /**
     * Nothing here rounds or checks fiyati, so it keeps whatever scale and sign the caller sets.
     */
    private java.math.BigDecimal fiyati;
    private java.lang.String masrafAdi;
    /**
     * Since the id is a BigDecimal, compare ids with compareTo: BigDecimal.equals also compares
     * scale, so 5 and 5.0 are not equal.
     */
    private java.math.BigDecimal postaMasraflariId;
    private java.lang.Integer masrafKodu;
    private Integer postalamaTuru;

    public java.math.BigDecimal getFiyati() {
        return fiyati;
    }

    public java.lang.String getMasrafAdi() {
        return masrafAdi;
    }

    public java.lang.Integer getMasrafKodu() {
        return masrafKodu;
    }

    public java.math.BigDecimal getPostaMasraflariId() {
        return postaMasraflariId;
    }

    public void setFiyati(java.math.BigDecimal fiyati) {
        this.fiyati = fiyati;
    }

    public void setMasrafAdi(java.lang.String masrafAdi) {
        this.masrafAdi = masrafAdi;
    }

    public void setMasrafKodu(java.lang.Integer masrafKodu) {
        this.masrafKodu = masrafKodu;
    }

    public void setPostaMasraflariId(java.math.BigDecimal postaMasraflariId) {
        this.postaMasraflariId = postaMasraflariId;
    }

    /**
     * Returns 0 and never adds to errorList, so any field values, nulls included, pass.
     */
    public int checkFields(ArrayList errorList) {
        int errorNumber = 0;
        return errorNumber;
    }

    public Integer getPostalamaTuru() {
        return this.postalamaTuru;
    }

    public void setPostalamaTuru(Integer postalamaTuru) {
        this.postalamaTuru = postalamaTuru;
    }
}
