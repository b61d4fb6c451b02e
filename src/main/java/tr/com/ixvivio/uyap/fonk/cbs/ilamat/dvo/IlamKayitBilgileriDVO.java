package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Ilamat kaydina ait bilgilerin tutuldugu vo
 */
public class IlamKayitBilgileriDVO extends BaseDVO {
    /** Davaya ait dosya id' sini tutar * */
    private BigDecimal davaDosyaId;
    /** Ilam gelen evrak id'sinin tutuldugu degiskendir * */
    private BigDecimal evrakId;
    /** Dosyanin id'sini tutar * */
    private BigDecimal dosyaId;
    /** Dosyaya ait kesinlesmis toplam cezalarin id' sini tutar * */
    private ArrayList kesTopCezaIdList;
    /** Kayit tarihini tutar * */
    private Timestamp kayitTarihi;
    /** Kapanma tarihini tutar * */
    private Timestamp kapanmaTarihi;
    /** Durum id sini tutar * */
    private Integer dosyaStatu;
    /** Ilamin ictimali olup olmadigini tutar * */
    private Integer ictimali;
    /** Ilami veren mahkemenin id'sini tutar * */
    private String mahkemeId;
    /** Kapanma sebebinin id'sini tutar * */
    private Integer kapanmaSebebi;
    /** infaz tarihini tutar * */
    private Timestamp infazTarihi;
    /** Masa id sini tutar * */
    private Integer masaNo;
    /** Ilamat buronun masa id sini tutar * */
    private String buroMasaId;
    /** Cezanin zaman'i asim tarihini tutar * */
    private Timestamp cezaZamanAsimiTarihi;
    /** Tecilli ceza'nin zaman asim tarihini tutar * */
    private Timestamp tecilliCZATarihi;
    /**
     * tasraDosyasi, anaDosyaId, anaSavcilikId and anaIlamatNo are set one by one. Nothing here
     * keeps them consistent with each other or with dosyaId.
     */
    private Integer tasraDosyasi;
    private BigDecimal anaDosyaId;
    private String anaSavcilikId;
    private String anaIlamatNo;
    /** Ilk kisinin ve kurumun id'sini tutar. * */
    private BigDecimal ilkKisiKurumId;
    /** Tecilli ilamat icin kapanma tarihini tutar * */
    private Timestamp tecilliIlamKapanmaTarihi;
    /** Dosya'nin acihli oldugu durum'u * */
    private String dosyaDurumuAciklama;
    /** Dosya'nin durumu kodunu tutan degisken * */
    private String dosyaDurumuKod;

    /**
     * These two start with a capital letter, so the lowercase setter parameters do not hide them
     * and the setters assign without this.
     */
    private String DosyaNoYil;
    private String DosyaNoSira;

    /**
     * Every field starts null. There are no primitives here, so an unset Integer such as ictimali
     * or dosyaStatu reads as null, not 0, and unboxing it throws NullPointerException.
     */
    public IlamKayitBilgileriDVO() {
        super();
    }

    /**
     * Always returns 0 and adds nothing to alMessage.
     */
    public int checkFields(ArrayList alMessage) {
        return 0;
    }

    /**
     * @return Returns the dosyaId.
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    /**
     * @param dosyaId
     *            The dosyaId to set.
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    /**
     * @return Returns the evrakId.
     */
    public BigDecimal getEvrakId() {
        return evrakId;
    }

    /**
     * @param evrakId
     *            The evrakId to set.
     */
    public void setEvrakId(BigDecimal evrakId) {
        this.evrakId = evrakId;
    }

    /**
     * @return Returns the kapanmaSebebi.
     */
    public Integer getKapanmaSebebi() {
        return kapanmaSebebi;
    }

    /**
     * @param kapanmaSebebi
     *            The kapanmaSebebi to set.
     */
    public void setKapanmaSebebi(Integer kapanmaSebebi) {
        this.kapanmaSebebi = kapanmaSebebi;
    }

    /**
     * @return Returns the kayitTarihi.
     */
    public Timestamp getKayitTarihi() {
        // Timestamp is mutable and the getter returns the stored object, so a caller that calls
        // setTime on it changes this record. The same holds for the other date getters.
        return kayitTarihi;
    }

    /**
     * @param kayitTarihi
     *            The kayitTarihi to set.
     */
    public void setKayitTarihi(Timestamp kayitTarihi) {
        // Stores the reference as given, so later changes to the caller's Timestamp are visible
        // here.
        this.kayitTarihi = kayitTarihi;
    }

    /**
     * @return Returns the kapanmaTarihi.
     */
    public Timestamp getKapanmaTarihi() {
        return kapanmaTarihi;
    }

    /**
     * @param kapanmaTarihi
     *            The kapanmaTarihi to set.
     */
    public void setKapanmaTarihi(Timestamp kapanmaTarihi) {
        this.kapanmaTarihi = kapanmaTarihi;
    }

    /**
     * @return Returns the infazTarihi.
     */
    public Timestamp getInfazTarihi() {
        return infazTarihi;
    }

    /**
     * @param infazTarihi
     *            The infazTarihi to set.
     */
    public void setInfazTarihi(Timestamp infazTarihi) {
        this.infazTarihi = infazTarihi;
    }

    /**
     * @return Returns the dosyaStatu.
     */
    public Integer getDosyaStatu() {
        return dosyaStatu;
    }

    /**
     * @param dosyaStatu
     *            The dosyaStatu to set.
     */
    public void setDosyaStatu(Integer dosyaStatu) {
        this.dosyaStatu = dosyaStatu;
    }

    /**
     * @return Returns the mahkemeId.
     */
    public String getMahkemeId() {
        return mahkemeId;
    }

    /**
     * @param mahkemeId
     *            The mahkemeId to set.
     */
    public void setMahkemeId(String mahkemeId) {
        this.mahkemeId = mahkemeId;
    }

    /**
     * @return Returns the masaNo.
     */
    public Integer getMasaNo() {
        return masaNo;
    }

    /**
     * @param masaNo
     *            The masaNo to set.
     */
    public void setMasaNo(Integer masaNo) {
        this.masaNo = masaNo;
    }

    /**
     * @return Returns the buroMasaId.
     */
    public String getBuroMasaId() {
        return buroMasaId;
    }

    /**
     * @param buroMasaId
     *            The buroMasaId to set.
     */
    public void setBuroMasaId(String buroMasaId) {
        this.buroMasaId = buroMasaId;
    }

    /**
     * @return Returns the ictimali.
     */
    public Integer getIctimali() {
        return ictimali;
    }

    /**
     * @param ictimali
     *            The ictimali to set.
     */
    public void setIctimali(Integer ictimali) {
        this.ictimali = ictimali;
    }

    /**
     * @return Returns the tasraDosyasi.
     */
    public Integer getTasraDosyasi() {
        return tasraDosyasi;
    }

    /**
     * @param tasraDosyasi
     *            The tasraDosyasi to set.
     */
    public void setTasraDosyasi(Integer tasraDosyasi) {
        this.tasraDosyasi = tasraDosyasi;
    }

    /**
     * @return Returns the anaDosyaId.
     */
    public BigDecimal getAnaDosyaId() {
        return anaDosyaId;
    }

    /**
     * @param anaDosyaId
     *            The anaDosyaId to set.
     */
    public void setAnaDosyaId(BigDecimal anaDosyaId) {
        this.anaDosyaId = anaDosyaId;
    }

    /**
     * @return Returns the anaSavcilikId.
     */
    public String getAnaSavcilikId() {
        return anaSavcilikId;
    }

    /**
     * @param anaSavcilikId
     *            The anaSavcilikId to set.
     */
    public void setAnaSavcilikId(String anaSavcilikId) {
        this.anaSavcilikId = anaSavcilikId;
    }

    /**
     * @return Returns the anaIlamatNo.
     */
    public String getAnaIlamatNo() {
        return anaIlamatNo;
    }

    /**
     * @param anaIlamatNo
     *            The anaIlamatNo to set.
     */
    public void setAnaIlamatNo(String anaIlamatNo) {
        this.anaIlamatNo = anaIlamatNo;
    }

    /**
     * @return Returns the ilkKisiKurumId.
     */
    public BigDecimal getIlkKisiKurumId() {
        return ilkKisiKurumId;
    }

    /**
     * @param ilkKisiKurumId
     *            The ilkKisiKurumId to set.
     */
    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    /**
     * @return Returns the kesTopCezaIdList.
     */
    public ArrayList getKesTopCezaIdList() {
        // Raw ArrayList, so the element type is not enforced. The stored list itself is returned,
        // not a copy.
        return kesTopCezaIdList;
    }

    /**
     * @param kesTopCezaIdList
     *            The kesTopCezaIdList to set.
     */
    public void setKesTopCezaIdList(ArrayList kesTopCezaIdList) {
        this.kesTopCezaIdList = kesTopCezaIdList;
    }

    /**
     * @return Returns the davaDosyaId.
     */
    public BigDecimal getDavaDosyaId() {
        return davaDosyaId;
    }

    /**
     * @param davaDosyaId
     *            The davaDosyaId to set.
     */
    public void setDavaDosyaId(BigDecimal davaDosyaId) {
        this.davaDosyaId = davaDosyaId;
    }

    /**
     * @return Returns the cezaZamanAsimiTarihi.
     */
    public Timestamp getCezaZamanAsimiTarihi() {
        return cezaZamanAsimiTarihi;
    }

    /**
     * @param cezaZamanAsimiTarihi
     *            The cezaZamanAsimiTarihi to set.
     */
    public void setCezaZamanAsimiTarihi(Timestamp cezaZamanAsimiTarihi) {
        this.cezaZamanAsimiTarihi = cezaZamanAsimiTarihi;
    }

    /**
     * @return Returns the tecilliCZATarihi.
     */
    public Timestamp getTecilliCZATarihi() {
        return tecilliCZATarihi;
    }

    /**
     * @param tecilliCZATarihi
     *            The tecilliCZATarihi to set.
     */
    public void setTecilliCZATarihi(Timestamp tecilliCZATarihi) {
        this.tecilliCZATarihi = tecilliCZATarihi;
    }

    /**
     * @return Returns the tecilliIlamKapanmaTarihi.
     */
    public Timestamp getTecilliIlamKapanmaTarihi() {
        return tecilliIlamKapanmaTarihi;
    }

    /**
     * @param tecilliIlamKapanmaTarihi
     *            The tecilliIlamKapanmaTarihi to set.
     */
    public void setTecilliIlamKapanmaTarihi(Timestamp tecilliIlamKapanmaTarihi) {
        this.tecilliIlamKapanmaTarihi = tecilliIlamKapanmaTarihi;
    }

    /**
     * @return Returns the dosyaDurumuAciklama.
     */
    public String getDosyaDurumuAciklama() {
        return dosyaDurumuAciklama;
    }

    /**
     * @return Returns the dosyaDurumuKod.
     */
    public String getDosyaDurumuKod() {
        return dosyaDurumuKod;
    }

    /**
     * @param dosyaDurumuAciklama
     *            The dosyaDurumuAciklama to set.
     */
    public void setDosyaDurumuAciklama(String dosyaDurumuAciklama) {
        this.dosyaDurumuAciklama = dosyaDurumuAciklama;
    }

    /**
     * @param dosyaDurumuKod
     *            The dosyaDurumuKod to set.
     */
    public void setDosyaDurumuKod(String dosyaDurumuKod) {
        this.dosyaDurumuKod = dosyaDurumuKod;
    }

    /**
     * DosyaNoYil and DosyaNoSira are held as two separate strings, null until set. Nothing here
     * joins them or checks their format.
     */
    public String getDosyaNoSira() {
        return DosyaNoSira;
    }

    public String getDosyaNoYil() {
        return DosyaNoYil;
    }

    public void setDosyaNoSira(String dosyaNoSira) {
        DosyaNoSira = dosyaNoSira;
    }

    public void setDosyaNoYil(String dosyaNoYil) {
        DosyaNoYil = dosyaNoYil;
    }
}
