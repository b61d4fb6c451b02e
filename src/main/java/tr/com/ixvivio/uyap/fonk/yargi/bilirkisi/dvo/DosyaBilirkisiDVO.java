/*
 * Joins a dosyaBilirkisiID with the bilirkisiID, bilirkisiAtamaID, dosyaID and kayitID it refers
 * to. It also holds the atamaGorevi text, ucreti and a teslimDurumu code. The name is carried as
 * one ready bilirkisiAdSoyad String, so this object needs no separate name lookup. All fields
 * start null and only change through their setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaBilirkisiDVO extends BaseDVO {
    private String atamaGorevi;
    /**
     * A single String with name and surname together. Nothing here builds it from separate parts,
     * so the caller supplies the full text.
     */
    private String bilirkisiAdSoyad;
    /**
     * BigDecimal keeps the amount exact; the setter enforces no scale and no sign.
     */
    private BigDecimal ucreti;
    private BigDecimal dosyaBilirkisiID;
    private BigDecimal bilirkisiID;
    private BigDecimal bilirkisiAtamaID;
    private BigDecimal dosyaID;
    private BigDecimal kayitID;
    /**
     * An Integer code with the same name and type as in BilirkisiRaporTeslimDVO; null means no
     * state has been set.
     */
    private Integer teslimDurumu;

    /**
     * Returns 0 without checking any field and adds nothing to errorList.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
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

    public BigDecimal getDosyaBilirkisiID() {
        return dosyaBilirkisiID;
    }

    public void setDosyaBilirkisiID(BigDecimal dosyaBilirkisiID) {
        this.dosyaBilirkisiID = dosyaBilirkisiID;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    public BigDecimal getBilirkisiAtamaID() {
        return bilirkisiAtamaID;
    }

    public void setBilirkisiAtamaID(BigDecimal bilirkisiAtamaID) {
        this.bilirkisiAtamaID = bilirkisiAtamaID;
    }

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public Integer getTeslimDurumu() {
        return teslimDurumu;
    }

    public void setTeslimDurumu(Integer teslimDurumu) {
        this.teslimDurumu = teslimDurumu;
    }

    public String getBilirkisiAdSoyad() {
        return bilirkisiAdSoyad;
    }

    public void setBilirkisiAdSoyad(String bilirkisiAdSoyad) {
        this.bilirkisiAdSoyad = bilirkisiAdSoyad;
    }
}
