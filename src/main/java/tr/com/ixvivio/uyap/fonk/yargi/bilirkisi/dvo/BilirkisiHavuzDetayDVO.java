/*
 * Ties a bilirkisiID to a bilirkisiHavuzID under its own bilirkisiHavuzDetayID. It can also carry
 * a BilirkisiBilgileriDVO object. All four fields start null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiHavuzDetayDVO extends BaseDVO {
    private BigDecimal bilirkisiHavuzDetayID;
    private BigDecimal bilirkisiID;
    private BigDecimal bilirkisiHavuzID;

    /**
     * Null until set. Nothing keeps it in step with bilirkisiID, so a caller that replaces one
     * must update the other itself.
     */
    private BilirkisiBilgileriDVO bilirkisiBilgileriDVO=null;

    /**
     * Returns 0 without looking at any field and adds nothing to errorList.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getBilirkisiHavuzDetayID() {
        return bilirkisiHavuzDetayID;
    }

    public BigDecimal getBilirkisiHavuzID() {
        return bilirkisiHavuzID;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public void setBilirkisiHavuzDetayID(BigDecimal bilirkisiHavuzDetayID) {
        this.bilirkisiHavuzDetayID = bilirkisiHavuzDetayID;
    }

    public void setBilirkisiHavuzID(BigDecimal bilirkisiHavuzID) {
        this.bilirkisiHavuzID = bilirkisiHavuzID;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    public BilirkisiBilgileriDVO getBilirkisiBilgileriDVO() {
        return bilirkisiBilgileriDVO;
    }

    public void setBilirkisiBilgileriDVO(BilirkisiBilgileriDVO bilirkisiBilgileriDVO) {
        this.bilirkisiBilgileriDVO = bilirkisiBilgileriDVO;
    }
}
