/*
 * Holds the data of one item put up for auction. It combines identifiers for the item, the
 * auction, the sale, the collection and two buyer groups with amounts, dates, quantity fields,
 * guarantee data and two DVOList collections. Every field is independent: no setter derives,
 * checks or updates another field. Getters return the stored references directly, including the
 * lists and the nested MalDVO. checkFields reports every instance as valid.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IhaleMaliDVO extends BaseDVO {
    /**
     * A String flag with no fixed set of values enforced here; any string or null is accepted.
     */
    private String degerininAltindaSatilabilir;
    private BigDecimal aliciGrupID;
    /**
     * Stored and returned as the same DVOList reference. Changes a caller makes to the returned
     * list are visible through this object.
     */
    private DVOList aliciList;
    private BigDecimal tahsilatKayitID;
    private DVOList ihaleKatilimcilariList;
    private BigDecimal ihaleKayitID;
    private Timestamp ihaleTarihi;
    /**
     * Second buyer group and its best offer are separate fields, and nothing links them to
     * aliciGrupID or satisTutar.
     */
    private BigDecimal ikinciAliciGrupID;
    private BigDecimal ikinciEnIyiTeklifTutar;
    private BigDecimal kayitID;
    /**
     * The nested MalDVO and malID are set independently. setMalDVO does not update malID and
     * setMalID does not touch malDVO.
     */
    private MalDVO malDVO;
    private BigDecimal malID;
    private BigDecimal satisKayitID;
    private BigDecimal satisTutar;
    private String teminatAlinacakmi;
    /**
     * The identifier contains a non-ASCII letter, which also appears in its getter and setter
     * names. The source must be compiled with an encoding that preserves it, and any code that
     * looks these members up by name must match it exactly.
     */
    private BigDecimal takdirEdilenKıymet;
    private String gecerlimi;
    /**
     * miktarTur and miktarTurAciklama are stored as given, and nothing here keeps them consistent
     * with each other or with malMiktari.
     */
    private String miktarTur;
    private String miktarTurAciklama;
    private BigDecimal malMiktari;
    private String kiymetTakdiriGuncellemeAciklama;
    private Timestamp satisTarihi;
    private Timestamp hacizTarihi;
    /**
     * The guarantee amount and rate are both stored. The amount is not computed from the rate or
     * from any value field; each keeps whatever its setter last received.
     */
    private BigDecimal teminatTutari;
    /**
     * A boxed Integer, so it may be null.
     */
    private Integer teminatOrani;

    public String getDegerininAltindaSatilabilir() {
        return this.degerininAltindaSatilabilir;
    }

    public BigDecimal getIhaleKayitID() {
        return this.ihaleKayitID;
    }

    public BigDecimal getKayitID() {
        return this.kayitID;
    }

    public BigDecimal getMalID() {
        return this.malID;
    }

    public void setDegerininAltindaSatilabilir(String degerininAltindaSatilabilir) {
        this.degerininAltindaSatilabilir = degerininAltindaSatilabilir;
    }

    public void setIhaleKayitID(BigDecimal ihaleKayitID) {
        this.ihaleKayitID = ihaleKayitID;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setMalID(BigDecimal malID) {
        this.malID = malID;
    }

    /**
     * Returns the nested object itself, so changes to it affect this DVO.
     */
    public MalDVO getMalDVO() {
        return this.malDVO;
    }

    public void setMalDVO(MalDVO malDVO) {
        this.malDVO = malDVO;
    }

    public String getGecerlimi() {
        return this.gecerlimi;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }

    /**
     * Getter and setter keep the field's non-ASCII letter in their names, as noted on the field.
     */
    public BigDecimal getTakdirEdilenKıymet() {
        return this.takdirEdilenKıymet;
    }

    public void setTakdirEdilenKıymet(BigDecimal takdirEdilenKıymet) {
        this.takdirEdilenKıymet = takdirEdilenKıymet;
    }

    public BigDecimal getMalMiktari() {
        return this.malMiktari;
    }

    public String getMiktarTur() {
        return this.miktarTur;
    }

    public String getMiktarTurAciklama() {
        return this.miktarTurAciklama;
    }

    public void setMalMiktari(BigDecimal malMiktari) {
        this.malMiktari = malMiktari;
    }

    public void setMiktarTur(String miktarTur) {
        this.miktarTur = miktarTur;
    }

    public void setMiktarTurAciklama(String miktarTurAciklama) {
        this.miktarTurAciklama = miktarTurAciklama;
    }

    public BigDecimal getAliciGrupID() {
        return this.aliciGrupID;
    }

    public String getTeminatAlinacakmi() {
        return this.teminatAlinacakmi;
    }

    public void setAliciGrupID(BigDecimal aliciGrupID) {
        this.aliciGrupID = aliciGrupID;
    }

    public void setTeminatAlinacakmi(String teminatAlinacakmi) {
        this.teminatAlinacakmi = teminatAlinacakmi;
    }

    /**
     * Always returns 0 without adding to alanList, regardless of which fields are null.
     */
    public int checkFields(ArrayList alanList) {
        return 0;
    }

    public BigDecimal getSatisTutar() {
        return this.satisTutar;
    }

    public void setSatisTutar(BigDecimal satisTutar) {
        this.satisTutar = satisTutar;
    }

    public Timestamp getIhaleTarihi() {
        return this.ihaleTarihi;
    }

    public void setIhaleTarihi(Timestamp ihaleTarihi) {
        this.ihaleTarihi = ihaleTarihi;
    }

    public BigDecimal getIkinciAliciGrupID() {
        return this.ikinciAliciGrupID;
    }

    public BigDecimal getIkinciEnIyiTeklifTutar() {
        return this.ikinciEnIyiTeklifTutar;
    }

    public BigDecimal getSatisKayitID() {
        return this.satisKayitID;
    }

    public void setIkinciAliciGrupID(BigDecimal ikinciAliciGrupID) {
        this.ikinciAliciGrupID = ikinciAliciGrupID;
    }

    public void setIkinciEnIyiTeklifTutar(BigDecimal ikinciEnIyiTeklifTutar) {
        this.ikinciEnIyiTeklifTutar = ikinciEnIyiTeklifTutar;
    }

    public void setSatisKayitID(BigDecimal satisKayitID) {
        this.satisKayitID = satisKayitID;
    }

    public String getKiymetTakdiriGuncellemeAciklama() {
        return this.kiymetTakdiriGuncellemeAciklama;
    }

    public void setKiymetTakdiriGuncellemeAciklama(String kiymetTakdiriGuncellemeAciklama) {
        this.kiymetTakdiriGuncellemeAciklama = kiymetTakdiriGuncellemeAciklama;
    }

    public Timestamp getSatisTarihi() {
        return this.satisTarihi;
    }

    public void setSatisTarihi(Timestamp satisTarihi) {
        this.satisTarihi = satisTarihi;
    }

    public Timestamp getHacizTarihi() {
        return this.hacizTarihi;
    }

    public void setHacizTarihi(Timestamp hacizTarihi) {
        this.hacizTarihi = hacizTarihi;
    }

    /**
     * Returns the stored participant list reference, or null if it was never set.
     */
    public DVOList getIhaleKatilimcilariList() {
        return this.ihaleKatilimcilariList;
    }

    public void setIhaleKatilimcilariList(DVOList ihaleKatilimcilariList) {
        this.ihaleKatilimcilariList = ihaleKatilimcilariList;
    }

    public Integer getTeminatOrani() {
        return this.teminatOrani;
    }

    public BigDecimal getTeminatTutari() {
        return this.teminatTutari;
    }

    public void setTeminatOrani(Integer teminatOrani) {
        this.teminatOrani = teminatOrani;
    }

    public void setTeminatTutari(BigDecimal teminatTutari) {
        this.teminatTutari = teminatTutari;
    }

    /**
     * Returns the buyer list as stored, with no copy and no null replacement.
     */
    public DVOList getAliciList() {
        return this.aliciList;
    }

    public void setAliciList(DVOList aliciList) {
        this.aliciList = aliciList;
    }

    public BigDecimal getTahsilatKayitID() {
        return this.tahsilatKayitID;
    }

    public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
        this.tahsilatKayitID = tahsilatKayitID;
    }
}
