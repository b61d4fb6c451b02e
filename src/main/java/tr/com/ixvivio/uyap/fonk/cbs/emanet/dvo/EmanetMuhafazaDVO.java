/*
 * Holds a list of detail ids and a reason string together.
 */
package tr.com.ixvivio.uyap.fonk.cbs.emanet.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EmanetMuhafazaDVO extends BaseDVO {
    /**
     * Raw ArrayList, so element types are not enforced here. The setter keeps the caller's list
     * reference, so later changes to that list show through the getter.
     */
    private ArrayList emanetDetayIdList;

    private String geriGelmeSebebi;

    /**
     * Always reports 0.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    public String getGeriGelmeSebebi() {
        return geriGelmeSebebi;
    }

    public void setGeriGelmeSebebi(String geriGelmeSebebi) {
        this.geriGelmeSebebi = geriGelmeSebebi;
    }

    /**
     * @return Returns the emanetDetayIdList.
     */
    public ArrayList getEmanetDetayIdList() {
        return emanetDetayIdList;
    }

    /**
     * @param emanetDetayIdList
     *            The emanetDetayIdList to set.
     */
    public void setEmanetDetayIdList(ArrayList emanetDetayIdList) {
        this.emanetDetayIdList = emanetDetayIdList;
    }
}
