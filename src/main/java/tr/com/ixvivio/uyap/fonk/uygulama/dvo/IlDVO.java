/*
 * Represents an il with an int code, a name and a DVOList of ilceler. Equality goes by the int
 * code alone, and toString returns the name.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IlDVO extends BaseDVO {

    private int il = 0;
    private String ad = null;
    private DVOList ilceler = null;

    public IlDVO() {}

    /**
     * Returns 0; no field is checked.
     */
    public int checkFields(ArrayList invalidFieldsArr_p) {
        int offending = 0;
        return offending;
    }

    public String getAd() {
        return ad;
    }

    public int getIl() {
        return il;
    }

    public void setAd(String string) {
        ad = string;
    }

    public void setIl(int i) {
        il = i;
    }

    public DVOList getIlceler() {
        return ilceler;
    }

    public void setIlceler(DVOList list) {
        ilceler = list;
    }

    public String toString() {
        return ad;
    }

    /**
     * Compares only getIl(): two IlDVO objects with il 34 and different ad values are equal. Null
     * or any non-IlDVO gives false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof IlDVO)) {
            return false;
        }
        if (this.getIl() == ((IlDVO) other).getIl())
            return true;
        else
            return false;
    }
}
