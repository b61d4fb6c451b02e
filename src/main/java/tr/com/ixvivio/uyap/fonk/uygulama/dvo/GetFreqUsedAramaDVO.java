/*
 * Carries a birim ID and an int aramaTuru as query input; when unset, aramaTuru reads 0 and
 * birimID reads null.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetFreqUsedAramaDVO extends BaseDVO
{
    private String birimID;

    private int aramaTuru;

    /**
     * Returns 0 with no checks.
     */
    public int checkFields(ArrayList invalidFieldNameArrList_p)
    {
        return 0;
    }

    public int getAramaTuru()
    {
        return aramaTuru;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public void setAramaTuru(int aramaTuru)
    {
        this.aramaTuru = aramaTuru;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }
}
