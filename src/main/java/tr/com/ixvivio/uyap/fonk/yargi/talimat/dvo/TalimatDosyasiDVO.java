package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds an incoming instruction file: when it arrived, its outcome, any leftover cost, and the
 * sending unit's ids and file number. checkFields only limits the length of two text fields. Every
 * other field may be null and is never checked here.
 */
public class TalimatDosyasiDVO extends BaseDVO {

    // // Members
    /**
     * Talimat Geldiði Tarih
     */
    private Timestamp talimatTarihi;

    /**
     * Talimat Yerine Getirilme Sonucu
     */
    private String talimatSonuc;

    /**
     * Talimat Yerine getirilmeme sebebi - 100 karakter
     */
    private String gerceklesmemeNedeni;

    /**
     * Artan Masraf.
     */
    private BigDecimal artanMasraf;

    /**
     * Dosya Id
     */
    private BigDecimal dosyaId;

    /**
     * Gönderen Hakimlik
     */
    private String gonderenBirimId;

    /**
     * Gönderen birim sistem dýþý ise gönderen birimin adý
     */
    private String gonderenSistemDisiBirim;

    /**
     * Otomatik Tevzi edilmeli mi
     */
    private String otomatikTevzi;

    /**
     * Gönderen Hakimliðin Dosya Numarasý
     */
    private String gonderenBirimDosyaNoYil;

    /**
     * Gönderen Hakimliðin Dsoya No Sira
     */
    private String gonderenBirimDosyaSira;

    /**
     * Gönderen Hakimliðin dosya tür kodu
     */
    private Integer gonderenBirimDosyaTurKod;

    /**
     * Talimatin geri dönme nedeni
     */
    private String nedeni;

    /**
     * Tahkikat hakimi ID
     */
    private BigDecimal tahkikatHakimiId;

    /**
     * Gönderen hakimlik KYS kayýt ID
     */
    private BigDecimal gonderenBirimKayitId;

    /**
     * Gönderen hakimlik dosya ID
     */
    private BigDecimal gonderenBirimDosyaId;

    /**
     * checkField metodu
     *
     * @param listName List
     * @return int
     */
    public int checkFields(ArrayList listName) {
        // Each failed rule appends one field name to listName and adds one to the count, so the
        // returned count always equals the number of names this call appended.
        int count = 0;
        // A null outcome passes. A non-null one must be at most one character, so "E" passes and
        // "EV" is reported. An empty string also passes.
        if ((talimatSonuc != null) && (talimatSonuc.length() > 1)) {
            listName.add("TalimatSonuc");
            count++;
        }

        // Null passes. The limit matches the 100 characters in the field's note, so a
        // 100-character reason passes and a 101-character one is reported.
        if ((gerceklesmemeNedeni != null) && (gerceklesmemeNedeni.length() > 100)) {
            listName.add("GerceklesmemeNedeni");
            count++;
        }

        return count;
    }

    /**
     * Getters and Setters
     */
    public String getTalimatSonuc() {
        return talimatSonuc;
    }

    public void setTalimatSonuc(String param) {
        this.talimatSonuc = param;
    }

    public String getGerceklesmemeNedeni() {
        return gerceklesmemeNedeni;
    }

    public void setGerceklesmemeNedeni(String param) {
        this.gerceklesmemeNedeni = param;
    }

    public BigDecimal getArtanMasraf() {
        return artanMasraf;
    }

    public void setArtanMasraf(BigDecimal param) {
        this.artanMasraf = param;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal param) {
        this.dosyaId = param;
    }

    public String getGonderenBirimId() {
        return gonderenBirimId;
    }

    public void setGonderenBirimId(String param) {
        this.gonderenBirimId = param;
    }

    public String getGonderenBirimDosyaNoYil() {
        return gonderenBirimDosyaNoYil;
    }

    public String getGonderenBirimDosyaSira() {
        return gonderenBirimDosyaSira;
    }

    public void setGonderenBirimDosyaNoYil(String param) {
        this.gonderenBirimDosyaNoYil = param;
    }

    public void setGonderenBirimDosyaSira(String param) {
        this.gonderenBirimDosyaSira = param;
    }

    /**
     * Getters and Setters
     */
    public Timestamp getTalimatTarihi() {
        return this.talimatTarihi;
    }

    public void setTalimatTarihi(Timestamp param) {
        this.talimatTarihi = param;
    }

    /**
     * Getters and Setters
     */
    public String getNedeni() {
        return this.nedeni;
    }

    public void setNedeni(String param) {
        this.nedeni = param;
    }

    /**
     * Getters and Setters
     */
    public Integer getGonderenBirimDosyaTurKod() {
        return this.gonderenBirimDosyaTurKod;
    }

    public BigDecimal getGonderenBirimKayitId() {
        return this.gonderenBirimKayitId;
    }

    public void setGonderenBirimDosyaTurKod(Integer param) {
        this.gonderenBirimDosyaTurKod = param;
    }

    public void setGonderenBirimKayitId(BigDecimal param) {
        this.gonderenBirimKayitId = param;
    }

    /**
     * @return Returns the gonderenBirimDosyaId.
     */
    public BigDecimal getGonderenBirimDosyaId() {
        return gonderenBirimDosyaId;
    }

    /**
     * @param gonderenBirimDosyaId The gonderenBirimDosyaId to set.
     */
    public void setGonderenBirimDosyaId(BigDecimal gonderenBirimDosyaId) {
        this.gonderenBirimDosyaId = gonderenBirimDosyaId;
    }

    public String getOtomatikTevzi() {
        return otomatikTevzi;
    }

    public void setOtomatikTevzi(String otomatikTevzi) {
        this.otomatikTevzi = otomatikTevzi;
    }

    /**
     * @return the gonderenSistemDisiBirim
     */
    public String getGonderenSistemDisiBirim() {
        return gonderenSistemDisiBirim;
    }

    /**
     * @param gonderenSistemDisiBirim the gonderenSistemDisiBirim to set
     */
    public void setGonderenSistemDisiBirim(String gonderenSistemDisiBirim) {
        this.gonderenSistemDisiBirim = gonderenSistemDisiBirim;
    }

    /**
     * @return the tahkikatHakimiId
     */
    public BigDecimal getTahkikatHakimiId() {
        return tahkikatHakimiId;
    }

    /**
     * @param tahkikatHakimiId the tahkikatHakimiId to set
     */
    public void setTahkikatHakimiId(BigDecimal tahkikatHakimiId) {
        this.tahkikatHakimiId = tahkikatHakimiId;
    }
}
