/*
 * Collects the results of saving a collection: the new collection and detail record identifiers,
 * the document identifiers of the collection receipt and the fee receipt, and that receipt's
 * series, sequence and special numbers. Every field starts null and is reached only through its
 * own getter and setter, with nothing computed here.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahsilatKaydetSonucDVO extends BaseDVO {

    private BigDecimal tahsilatKayitID = null;
    private BigDecimal tahsilatDetayKayitID = null;
    private BigDecimal tahsilatMakbuzuEvrakID = null;
    /**
     * These three fields have no "= null" initializer, but as object-typed instance fields they
     * still start null. Callers must null-check them like the other fields before unboxing the
     * Integer values, or a NullPointerException follows.
     */
    private String tahsilatMakbuzuSeriNo;
    private Integer tahsilatMakbuzuSiraNo;
    private Integer tahsilatMakbuzuOzelNo;    
    private BigDecimal harcMakbuzuEvrakID = null;

    /**
     * Returns 0 for any otherFields and reads no field.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public BigDecimal getHarcMakbuzuEvrakID() {
        return harcMakbuzuEvrakID;
    }

    public BigDecimal getTahsilatDetayKayitID() {
        return tahsilatDetayKayitID;
    }

    public BigDecimal getTahsilatKayitID() {
        return tahsilatKayitID;
    }

    public BigDecimal getTahsilatMakbuzuEvrakID() {
        return tahsilatMakbuzuEvrakID;
    }

    public void setHarcMakbuzuEvrakID(BigDecimal harcMakbuzuEvrakID) {
        this.harcMakbuzuEvrakID = harcMakbuzuEvrakID;
    }

    public void setTahsilatDetayKayitID(BigDecimal tahsilatDetayKayitID) {
        this.tahsilatDetayKayitID = tahsilatDetayKayitID;
    }

    public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
        this.tahsilatKayitID = tahsilatKayitID;
    }

    public void setTahsilatMakbuzuEvrakID(BigDecimal tahsilatMakbuzuEvrakID) {
        this.tahsilatMakbuzuEvrakID = tahsilatMakbuzuEvrakID;
    }

    public Integer getTahsilatMakbuzuOzelNo() {
        return tahsilatMakbuzuOzelNo;
    }

    public String getTahsilatMakbuzuSeriNo() {
        return tahsilatMakbuzuSeriNo;
    }

    public Integer getTahsilatMakbuzuSiraNo() {
        return tahsilatMakbuzuSiraNo;
    }

    public void setTahsilatMakbuzuOzelNo(Integer tahsilatMakbuzuOzelNo) {
        this.tahsilatMakbuzuOzelNo = tahsilatMakbuzuOzelNo;
    }

    public void setTahsilatMakbuzuSeriNo(String tahsilatMakbuzuSeriNo) {
        this.tahsilatMakbuzuSeriNo = tahsilatMakbuzuSeriNo;
    }

    public void setTahsilatMakbuzuSiraNo(Integer tahsilatMakbuzuSiraNo) {
        this.tahsilatMakbuzuSiraNo = tahsilatMakbuzuSiraNo;
    }

 
}
