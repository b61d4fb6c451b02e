/*
 * Describes one pool: its BigDecimal id, adi, an Integer turu, birimId held as a String, and a
 * status short that is meant to take one of the three constants below.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiHavuzDVO extends BaseDVO {
    private BigDecimal bilirkisiHavuzID;
    /**
     * A primitive short, so a new instance reads 0. That matches none of the constants 1, 2 or 3
     * until setStatus is called, and the setter accepts any value.
     */
    private short status;

    public final static short BILIRKISI_HAVUZ_STATUS_DEFAULT = 1;
    public final static short BILIRKISI_HAVUZ_STATUS_NEW = 2;
    public final static short BILIRKISI_HAVUZ_STATUS_MODIFIED = 3;

    private String adi;
    private Integer turu;
    private String birimId;

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getAdi() {
        return adi;
    }

    public BigDecimal getBilirkisiHavuzID() {
        return bilirkisiHavuzID;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public void setBilirkisiHavuzID(BigDecimal bilirkisiHavuzID) {
        this.bilirkisiHavuzID = bilirkisiHavuzID;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    /**
     * Returns adi unchanged, so the display text is null when no adi was set.
     */
    public String toString() {
        return getAdi();
    }

    public Integer getTuru() {
        return turu;
    }

    public void setTuru(Integer turu) {
        this.turu = turu;
    }

    public String getBirimId() {
        return birimId;
    }

    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }
}
