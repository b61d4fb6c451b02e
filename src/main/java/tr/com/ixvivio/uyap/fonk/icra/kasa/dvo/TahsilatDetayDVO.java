/*
 * Carries one collection detail record between layers: its own and its parent collection's
 * identifiers, the collected amount, a remaining amount, a reason code, a description, a validity
 * string and a reference to the parent collection object. Every field starts null and passes
 * through plain getter and setter pairs that do no checks or conversions, so a getter returns the
 * very object a setter received.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahsilatDetayDVO extends BaseDVO {

    /**
     * kayitID and tahsilatKayitID are BigDecimal, and BigDecimal.equals also compares scale, so 5
     * and 5.0 are unequal; use compareTo when testing identifiers for the same number.
     */
    private BigDecimal kayitID = null;
    private BigDecimal tahsilatKayitID = null;
    private BigDecimal tahsilatTutari = null;
    private Integer nedeni = null;
    private String aciklama = null;
    private BigDecimal kalanTutar = null;
    /**
     * Holds the parent object alongside the parent identifier in tahsilatKayitID; each has its own
     * setter, so nothing here keeps the two in agreement.
     */
    private TahsilatDVO tahsilatDVO = null;

    /**
     * Harça esas tutar
     */
    private BigDecimal harcaEsasTutar = null;

    /**
     * Tahsilatın ilişkili olduğu borcun durumu
     */
    private Integer borcIliskiDurum = null;

    /**
     * Kaydın geçerli olup olmadığı
     */
    private String gecerlimi = null;


    /**
     * Always returns 0 and never reads otherFields or any field of this object.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public Integer getNedeni() {
        return nedeni;
    }

    public BigDecimal getTahsilatKayitID() {
        return tahsilatKayitID;
    }

    public BigDecimal getTahsilatTutari() {
        return tahsilatTutari;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setNedeni(Integer nedeni) {
        this.nedeni = nedeni;
    }

    public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
        this.tahsilatKayitID = tahsilatKayitID;
    }

    public void setTahsilatTutari(BigDecimal tahsilatTutari) {
        this.tahsilatTutari = tahsilatTutari;
    }

    public TahsilatDVO getTahsilatDVO() {
        return tahsilatDVO;
    }

    public void setTahsilatDVO(TahsilatDVO tahsilatDVO) {
        this.tahsilatDVO = tahsilatDVO;
    }

    public BigDecimal getKalanTutar() {
        return kalanTutar;
    }

    public void setKalanTutar(BigDecimal kalanTutar) {
        this.kalanTutar = kalanTutar;
    }

    public BigDecimal getHarcaEsasTutar() {
        return harcaEsasTutar;
    }

    public void setHarcaEsasTutar(BigDecimal harcaEsasTutar) {
        this.harcaEsasTutar = harcaEsasTutar;
    }

    public Integer getBorcIliskiDurum() {
        return borcIliskiDurum;
    }

    public void setBorcIliskiDurum(Integer borcIliskiDurum) {
        this.borcIliskiDurum = borcIliskiDurum;
    }

    public String getGecerlimi() {
        return gecerlimi;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }
}
