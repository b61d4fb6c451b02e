/*
 * Carries three BigDecimal identifiers, bilirkisiGrupID, bilirkisiGrupDtyID and bilirkisiID, on
 * top of BaseDVO. Each getter returns the value its setter last stored, or null before any setter
 * call.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiGrupDetayDVO extends BaseDVO {
    private BigDecimal bilirkisiGrupID;
    private BigDecimal bilirkisiGrupDtyID;
    private BigDecimal bilirkisiID;


    /**
     * Reads neither the fields nor errorList and returns 0 whatever the values, null included.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getBilirkisiGrupDtyID() {
        return bilirkisiGrupDtyID;
    }

    public BigDecimal getBilirkisiGrupID() {
        return bilirkisiGrupID;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public void setBilirkisiGrupDtyID(BigDecimal bilirkisiGrupDtyID) {
        this.bilirkisiGrupDtyID = bilirkisiGrupDtyID;
    }

    public void setBilirkisiGrupID(BigDecimal bilirkisiGrupID) {
        this.bilirkisiGrupID = bilirkisiGrupID;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }
}
