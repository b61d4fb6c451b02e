/*
 * Carries the identifying data of a buyer in a sale: name, father's name, birth date, address ID,
 * person ID, buyer type and the auction date. The class is a plain bean. Every field starts null,
 * and accessors store and return values with no conversion or checks. checkFields reports no
 * errors.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AliciSatisDVO extends BaseDVO {
    private BigDecimal aliciAdresID;
    private String aliciAdi;
    private String aliciBabaAdi;
    /**
     * The birth date is kept as a String, unlike ihaleTarihi, which is a Timestamp. No parsing or
     * format check happens here.
     */
    private String aliciDogumTarihi;
    private Timestamp ihaleTarihi;
    /**
     * A boxed Integer, so it can be null and unboxing it without a check can throw.
     */
    private Integer aliciTuru;
    private BigDecimal aliciKisiID;

    public String getAliciAdi() {
        return this.aliciAdi;
    }

    public BigDecimal getAliciAdresID() {
        return this.aliciAdresID;
    }

    public String getAliciBabaAdi() {
        return this.aliciBabaAdi;
    }

    public String getAliciDogumTarihi() {
        return this.aliciDogumTarihi;
    }

    public Timestamp getIhaleTarihi() {
        return this.ihaleTarihi;
    }

    public void setAliciAdi(String aliciAdi) {
        this.aliciAdi = aliciAdi;
    }

    public void setAliciAdresID(BigDecimal aliciAdresID) {
        this.aliciAdresID = aliciAdresID;
    }

    public void setAliciBabaAdi(String aliciBabaAdi) {
        this.aliciBabaAdi = aliciBabaAdi;
    }

    public void setAliciDogumTarihi(String aliciDogumTarihi) {
        this.aliciDogumTarihi = aliciDogumTarihi;
    }

    public void setIhaleTarihi(Timestamp ihaleTarihi) {
        this.ihaleTarihi = ihaleTarihi;
    }

    /**
     * Returns 0 unconditionally and leaves alanList unchanged, whatever fields are set.
     */
    public int checkFields(ArrayList alanList) {
        return 0;
    }

    public Integer getAliciTuru() {
        return this.aliciTuru;
    }

    public void setAliciTuru(Integer aliciTuru) {
        this.aliciTuru = aliciTuru;
    }

    public BigDecimal getAliciKisiID() {
        return this.aliciKisiID;
    }

    public void setAliciKisiID(BigDecimal aliciKisiID) {
        this.aliciKisiID = aliciKisiID;
    }
}
