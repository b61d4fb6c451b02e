/*
 * Holds sourceDosyaId, destinationDosyaId and a raw ArrayList as a mutable bean extending BaseDVO.
 * The setters do not compare the two ids, so equal or null values are accepted. The list is stored
 * and returned by reference without copying.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafWithSucBilgisiKopyalaDVO extends BaseDVO {

    BigDecimal sourceDosyaId;
    BigDecimal destinationDosyaId;

    /**
     * Raw type, so nothing checks what the elements are and readers must cast them.
     */
    ArrayList ilkKisiKurumIdWithSuclarList;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public BigDecimal getDestinationDosyaId() {
        return destinationDosyaId;
    }

    public BigDecimal getSourceDosyaId() {
        return sourceDosyaId;
    }

    public void setDestinationDosyaId(BigDecimal destinationDosyaId) {
        this.destinationDosyaId = destinationDosyaId;
    }

    public void setSourceDosyaId(BigDecimal sourceDosyaId) {
        this.sourceDosyaId = sourceDosyaId;
    }

    public ArrayList getIlkKisiKurumIdWithSuclarList() {
        return ilkKisiKurumIdWithSuclarList;
    }

    public void setIlkKisiKurumIdWithSuclarList(ArrayList ilkKisiKurumIdWithSuclarList) {
        this.ilkKisiKurumIdWithSuclarList = ilkKisiKurumIdWithSuclarList;
    }
}
