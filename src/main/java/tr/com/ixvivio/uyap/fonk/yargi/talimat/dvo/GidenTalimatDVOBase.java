/*
 * Holds the fields shared by the GidenTalimat request and result DVOs: BigDecimal ids, the file
 * year and sequence, the receiving unit's id and name, the subject, a DVOList and a String of
 * types, an Integer status and two result strings. checkFields checks the lengths of four strings.
 * It appends a label for each failure to the caller's list and returns the count. Subclasses
 * inherit the accessors, and GidenTalimatSonucDVO redeclares two of the id fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * DVO class
 *
 */
public class GidenTalimatDVOBase extends BaseDVO {

    /**
     * GidenTalimatSonucDVO declares its own talimatDosyaId and gonderenDosyaId and overrides their
     * accessors. On that type, the base fields of those names are never reached through the
     * getters and setters.
     */
    private BigDecimal kayitId;

    private BigDecimal talimatDosyaId;

    private BigDecimal gonderenDosyaId;

    private String dosyaNoYil;

    private String dosyaSira;

    private String gonderilenBirimId;

    private String gonderilenBirimAdi;

    private String talimatKonusu;

    /**
     * talimatTurListesi and talimatTurleri carry the types as a DVOList and as a String, and
     * nothing here keeps them consistent.
     */
    private DVOList talimatTurListesi;

    private String talimatTurleri;

    private Integer talimatDurumu;

    private String talimatSonucu;

    private String gerceklesmemeNedeni;

    /**
     * Each check runs on its own, so one call can report several fields. The limits are dosyaNoYil
     * 4, dosyaSira 6, gonderilenBirimId 7 and talimatKonusu 100, and null or empty values pass.
     * Example: dosyaNoYil "2024" with a 101-character talimatKonusu adds only TalimatKonusu and
     * returns 1. errNames must be non-null whenever a field can fail.
     */
    public int checkFields(ArrayList errNames) {
        int errCount = 0;
        if ((this.dosyaNoYil != null) && (this.dosyaNoYil.length() > 4)) {
            errNames.add("DosyaNoYil");
            errCount++;
        }
        if ((this.dosyaSira != null) && (this.dosyaSira.length() > 6)) {
            errNames.add("DosyaSira");
            errCount++;
        }
        if ((this.gonderilenBirimId != null) && (this.gonderilenBirimId.length() > 7)) {
            // The label added for gonderilenBirimId is GonderenBirimId, so code that matches
            // labels must use this exact string.
            errNames.add("GonderenBirimId");
            errCount++;
        }
        if ((this.talimatKonusu != null) && (this.talimatKonusu.length() > 100)) {
            errNames.add("TalimatKonusu");
            errCount++;
        }
        // gonderilenBirimAdi, talimatTurleri, talimatSonucu and gerceklesmemeNedeni have no length
        // limit here.
        return errCount;
    }

    // getters and setters
    public String getDosyaNoYil() {
        return dosyaNoYil;
    }

    public void setDosyaNoYil(String dosyaNoYil) {
        this.dosyaNoYil = dosyaNoYil;
    }

    public String getDosyaSira() {
        return dosyaSira;
    }

    public void setDosyaSira(String dosyaSira) {
        this.dosyaSira = dosyaSira;
    }

    public String getGonderilenBirimId() {
        return gonderilenBirimId;
    }

    public void setGonderilenBirimId(String gonderilenBirimId) {
        this.gonderilenBirimId = gonderilenBirimId;
    }

    public String getTalimatKonusu() {
        return talimatKonusu;
    }

    public String getGonderilenBirimAdi() {
        return gonderilenBirimAdi;
    }

    public void setGonderilenBirimAdi(String gonderilenBirimAdi) {
        this.gonderilenBirimAdi = gonderilenBirimAdi;
    }

    public void setTalimatKonusu(String talimatKonusu) {
        this.talimatKonusu = talimatKonusu;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public DVOList getTalimatTurListesi() {
        return talimatTurListesi;
    }

    public void setTalimatTurListesi(DVOList talimatTurListesi) {
        this.talimatTurListesi = talimatTurListesi;
    }

    public Integer getTalimatDurumu() {
        return talimatDurumu;
    }

    public void setTalimatDurumu(Integer talimatDurumu) {
        this.talimatDurumu = talimatDurumu;
    }

    public String getGerceklesmemeNedeni() {
        return gerceklesmemeNedeni;
    }

    public String getTalimatSonucu() {
        return talimatSonucu;
    }

    public void setGerceklesmemeNedeni(String gerceklesmemeNedeni) {
        this.gerceklesmemeNedeni = gerceklesmemeNedeni;
    }

    public void setTalimatSonucu(String talimatSonucu) {
        this.talimatSonucu = talimatSonucu;
    }

    public BigDecimal getTalimatDosyaId() {
        return talimatDosyaId;
    }

    public void setTalimatDosyaId(BigDecimal talimatDosyaId) {
        this.talimatDosyaId = talimatDosyaId;
    }

    public BigDecimal getGonderenDosyaId() {
        return gonderenDosyaId;
    }

    public void setGonderenDosyaId(BigDecimal gonderenDosyaId) {
        this.gonderenDosyaId = gonderenDosyaId;
    }

    public String getTalimatTurleri() {
        return talimatTurleri;
    }

    public void setTalimatTurleri(String talimatTurleri) {
        this.talimatTurleri = talimatTurleri;
    }

}
