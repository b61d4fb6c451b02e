/*
 * Pairs one bilirkisiID with an array of Integer hareketTuru codes.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiHareketTuruDVO extends BaseDVO {
    /**
     * Starts as four null slots. The getter hands out this same array, so writes through it change
     * this object, and setHareketTuru replaces it with an array of any length or with null.
     */
    private Integer[] hareketTuru = new Integer[4];

    private BigDecimal bilirkisiID;

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    public Integer[] getHareketTuru() {
        return hareketTuru;
    }

    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    public void setHareketTuru(Integer[] hareketTuru) {
        this.hareketTuru = hareketTuru;
    }

}
