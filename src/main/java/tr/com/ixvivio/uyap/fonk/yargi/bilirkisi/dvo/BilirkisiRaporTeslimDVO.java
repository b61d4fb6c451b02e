/*
 * Records one rapor teslim entry. It holds its own bilirkisiRaporTeslimID, the kayitID and
 * dosyaBilirkisiID it refers to, a kopyaSayisi count, a teslimDurumu code and Timestamp fields.
 * Every field is a wrapper or object type and starts null, and no method checks one field against
 * another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiRaporTeslimDVO extends BaseDVO {
    private BigDecimal bilirkisiRaporTeslimID;
    private BigDecimal kayitID;
    private Integer kopyaSayisi;
    private Timestamp teslimTarihi;
    /**
     * Held as an Integer, not as a Timestamp like teslimTarihi and kesifTarihi, so it stores a
     * number and callers must pass one.
     */
    private Integer getirmeTarihi;
    /**
     * A Timestamp, so it holds a point in time rather than a length of time; the value is stored
     * exactly as given.
     */
    private Timestamp ekSure;
    /**
     * An Integer code that this class gives no values for. DosyaBilirkisiDVO carries a field with
     * the same name and type.
     */
    private Integer teslimDurumu;
    private BigDecimal dosyaBilirkisiID;
    private Timestamp kesifTarihi;


    /**
     * Returns 0 for any combination of field values and leaves errorList untouched.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getBilirkisiRaporTeslimID() {
        return bilirkisiRaporTeslimID;
    }

    public Timestamp getEkSure() {
        return ekSure;
    }

    public Integer getGetirmeTarihi() {
        return getirmeTarihi;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public Integer getKopyaSayisi() {
        return kopyaSayisi;
    }

    public Integer getTeslimDurumu() {
        return teslimDurumu;
    }

    public Timestamp getTeslimTarihi() {
        return teslimTarihi;
    }

    public void setBilirkisiRaporTeslimID(BigDecimal bilirkisiRaporTeslimID) {
        this.bilirkisiRaporTeslimID = bilirkisiRaporTeslimID;
    }

    public void setEkSure(Timestamp ekSure) {
        this.ekSure = ekSure;
    }

    public void setGetirmeTarihi(Integer getirmeTarihi) {
        this.getirmeTarihi = getirmeTarihi;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setKopyaSayisi(Integer kopyaSayisi) {
        this.kopyaSayisi = kopyaSayisi;
    }

    public void setTeslimDurumu(Integer teslimDurumu) {
        this.teslimDurumu = teslimDurumu;
    }

    public void setTeslimTarihi(Timestamp teslimTarihi) {
        this.teslimTarihi = teslimTarihi;
    }

    public BigDecimal getDosyaBilirkisiID() {
        return dosyaBilirkisiID;
    }

    public void setDosyaBilirkisiID(BigDecimal dosyaBilirkisiID) {
        this.dosyaBilirkisiID = dosyaBilirkisiID;
    }

    public Timestamp getKesifTarihi() {
        return kesifTarihi;
    }

    public void setKesifTarihi(Timestamp kesifTarihi) {
        this.kesifTarihi = kesifTarihi;
    }
}
