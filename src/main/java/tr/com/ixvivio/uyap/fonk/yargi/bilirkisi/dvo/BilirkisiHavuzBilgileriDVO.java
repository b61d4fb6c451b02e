/*
 * Groups one BilirkisiHavuzDVO with three DVOList collections of detail entries: those to add,
 * those to delete and the default ones. The lists start empty rather than null, and the getters
 * return the live instances, so callers can fill them in place. A setter replaces the whole list,
 * and it may replace it with null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class BilirkisiHavuzBilgileriDVO extends BaseDVO {

    /**
     * Stays null until setHavuzDVO is called, and toString depends on it.
     */
    private BilirkisiHavuzDVO havuzDVO = null;

    private DVOList eklenecekBlrHvzDtyListesi = new DVOList();

    private DVOList silinecekBlrHvzDtyListesi = new DVOList();

    private DVOList defaultBlrHvzDtyListesi = new DVOList();


    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public DVOList getDefaultBlrHvzDtyListesi() {
        return defaultBlrHvzDtyListesi;
    }

    public DVOList getEklenecekBlrHvzDtyListesi() {
        return eklenecekBlrHvzDtyListesi;
    }

    public BilirkisiHavuzDVO getHavuzDVO() {
        return havuzDVO;
    }

    public DVOList getSilinecekBlrHvzDtyListesi() {
        return silinecekBlrHvzDtyListesi;
    }

    public void setDefaultBlrHvzDtyListesi(DVOList defaultBlrHvzDtyListesi) {
        this.defaultBlrHvzDtyListesi = defaultBlrHvzDtyListesi;
    }

    public void setEklenecekBlrHvzDtyListesi(DVOList eklenecekBlrHvzDtyListesi) {
        this.eklenecekBlrHvzDtyListesi = eklenecekBlrHvzDtyListesi;
    }

    public void setHavuzDVO(BilirkisiHavuzDVO havuzDVO) {
        this.havuzDVO = havuzDVO;
    }

    public void setSilinecekBlrHvzDtyListesi(DVOList silinecekBlrHvzDtyListesi) {
        this.silinecekBlrHvzDtyListesi = silinecekBlrHvzDtyListesi;
    }

    /**
     * Shows the pool's adi, so havuzDVO must be set first. With the default null this throws
     * NullPointerException, and a null adi gives null.
     */
    public String toString() {
        return this.havuzDVO.getAdi();
    }
}
