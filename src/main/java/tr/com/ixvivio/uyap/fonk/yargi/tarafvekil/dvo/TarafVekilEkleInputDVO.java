/*
 * Gathers the inputs for one call into a mutable bean extending BaseDVO: String and BigDecimal
 * identifiers, three boxed Integer codes, a Timestamp and three raw ArrayLists. Every accessor
 * pair reads or writes a single field without checks or copying. Values are therefore null until
 * set, and a list handed in stays shared with the caller afterward. Because the lists are raw,
 * element types are not checked at compile time, and code reading them must cast each element.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafVekilEkleInputDVO extends BaseDVO {
    private String birimId;
    /**
     * safahatTuru, safahatStatu and hareketTuru are boxed Integer, so unset values read as null,
     * and unboxing them to int would throw NullPointerException.
     */
    private Integer safahatTuru;
    private Integer safahatStatu;
    private Timestamp islemTarihi;
    private BigDecimal ggEvrakId;
    private BigDecimal dosyaId;
    private String aciklama;
    /**
     * The getter returns this very list, not a copy, so adding to or clearing what it returns
     * alters this object's contents.
     */
    private ArrayList tarafVekilKayitDVOArrayList;
    private ArrayList avukatAdresList;
    private Integer hareketTuru;
    private String personelId;
    private String evrakTurKodu;

    /**
     * Declared apart from the other fields but handled the same way: it is null until
     * setHarcMasrafDVOList runs and is returned by reference.
     */
    private ArrayList harcMasrafDVOList;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }


    public String getBirimId() {
        return birimId;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public BigDecimal getGgEvrakId() {
        return ggEvrakId;
    }

    public Timestamp getIslemTarihi() {
        return islemTarihi;
    }

    public String getPersonelId() {
        return personelId;
    }

    public Integer getSafahatStatu() {
        return safahatStatu;
    }

    public Integer getSafahatTuru() {
        return safahatTuru;
    }

    public ArrayList getTarafVekilKayitDVOArrayList() {
        return tarafVekilKayitDVOArrayList;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId) {
        this.ggEvrakId = ggEvrakId;
    }

    public void setIslemTarihi(Timestamp islemTarihi) {
        this.islemTarihi = islemTarihi;
    }

    public void setPersonelId(String personelId) {
        this.personelId = personelId;
    }

    public void setSafahatStatu(Integer safahatStatu) {
        this.safahatStatu = safahatStatu;
    }

    public void setSafahatTuru(Integer safahatTuru) {
        this.safahatTuru = safahatTuru;
    }

    public void setTarafVekilKayitDVOArrayList(ArrayList tarafVekilKayitDVOArrayList) {
        this.tarafVekilKayitDVOArrayList = tarafVekilKayitDVOArrayList;
    }

    public Integer getHareketTuru() {
        return hareketTuru;
    }

    public void setHareketTuru(Integer hareketTuru) {
        this.hareketTuru = hareketTuru;
    }

    public ArrayList getHarcMasrafDVOList() {
        return harcMasrafDVOList;
    }

    public void setHarcMasrafDVOList(ArrayList harcMasrafDVOList) {
        this.harcMasrafDVOList = harcMasrafDVOList;
    }

    public ArrayList getAvukatAdresList() {
        return avukatAdresList;
    }

    public void setAvukatAdresList(ArrayList avukatAdresList) {
        this.avukatAdresList = avukatAdresList;
    }

    public String getEvrakTurKodu() {
        return evrakTurKodu;
    }

    public void setEvrakTurKodu(String evrakTurKodu) {
        this.evrakTurKodu = evrakTurKodu;
    }
}
