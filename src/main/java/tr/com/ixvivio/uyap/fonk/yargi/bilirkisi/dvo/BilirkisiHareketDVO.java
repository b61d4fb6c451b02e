/*
 * Holds one hareket record as nine independent fields: BigDecimal identifiers, an Integer
 * hareketTuru code, a BigDecimal ucreti and free-text fields for atamaGorevi, the two reason texts
 * and hareketTuruAcklma. Nothing links the fields to each other. In particular hareketTuruAcklma
 * is stored apart from hareketTuru and is not derived from it, so callers set both.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiHareketDVO extends BaseDVO {
    private BigDecimal bilirkisiID;
    /**
     * An Integer rather than an int, so null means no type has been set; this class defines no
     * meaning for the code values.
     */
    private Integer hareketTuru;
    private BigDecimal kayitID;
    private String atamaGorevi;
    /**
     * BigDecimal keeps the amount exact; the setter enforces no scale and no sign.
     */
    private BigDecimal ucreti;
    private BigDecimal bilirkisiAtamaID;
    private String feragatIptalGerekce;
    private String gorevlendirmeNedeni;
    private String hareketTuruAcklma;

    /**
     * Returns 0 for any field values, including all null, and leaves errorList unchanged.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    public Integer getHareketTuru() {
        return hareketTuru;
    }

    public void setHareketTuru(Integer hareketTuru) {
        this.hareketTuru = hareketTuru;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public String getAtamaGorevi() {
        return atamaGorevi;
    }

    public void setAtamaGorevi(String atamaGorevi) {
        this.atamaGorevi = atamaGorevi;
    }

    public BigDecimal getUcreti() {
        return ucreti;
    }

    public void setUcreti(BigDecimal ucreti) {
        this.ucreti = ucreti;
    }

    public BigDecimal getBilirkisiAtamaID() {
        return bilirkisiAtamaID;
    }

    public void setBilirkisiAtamaID(BigDecimal bilirkisiAtamaID) {
        this.bilirkisiAtamaID = bilirkisiAtamaID;
    }

    public String getFeragatIptalGerekce() {
        return feragatIptalGerekce;
    }

    public void setFeragatIptalGerekce(String feragatIptalGerekce) {
        this.feragatIptalGerekce = feragatIptalGerekce;
    }

    public String getGorevlendirmeNedeni() {
        return gorevlendirmeNedeni;
    }

    public String getHareketTuruAcklma() {
        return hareketTuruAcklma;
    }

    public void setGorevlendirmeNedeni(String gorevlendirmeNedeni) {
        this.gorevlendirmeNedeni = gorevlendirmeNedeni;
    }

    public void setHareketTuruAcklma(String hareketTuruAcklma) {
        this.hareketTuruAcklma = hareketTuruAcklma;
    }
}
