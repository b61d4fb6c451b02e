/*
 * Wraps one raw ArrayList, reddiyatListeleri, in a BaseDVO; checkFields validates nothing and
 * always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AddReddiyatDVO extends BaseDVO
{
    public AddReddiyatDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    /**
     * Starts null; the setter stores the caller's list reference itself, so later changes to that
     * list show up here.
     */
    private ArrayList reddiyatListeleri = null;

    public ArrayList getReddiyatListeleri()
    {
        return reddiyatListeleri;
    }

    public void setReddiyatListeleri(ArrayList reddiyatListeleri)
    {
        this.reddiyatListeleri = reddiyatListeleri;
    }
}
