/*
 * Bundles the inputs of a calculation: a raw list in sucTuruCezaTuruArrList, a String flag in
 * sucSikayeteTabi and a CezaParametreDVO. It stores each value as given, and checkFields performs
 * no validation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo.CezaParametreDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class OnOdemeHesaplaInputDVO extends BaseDVO
{
    /**
     * Raw ArrayList, so element types are not checked when the list is set or read.
     */
    private ArrayList sucTuruCezaTuruArrList;
    private String sucSikayeteTabi;
    private CezaParametreDVO cezaParametreDVO;

    public OnOdemeHesaplaInputDVO()
    {
    }

    /**
     * Always returns 0 and ignores its argument.
     */
    public int checkFields(ArrayList arraylist)
    {
        return 0;
    }

    public CezaParametreDVO getCezaParametreDVO()
    {
        return cezaParametreDVO;
    }

    public String getSucSikayeteTabi()
    {
        return sucSikayeteTabi;
    }

    public ArrayList getSucTuruCezaTuruArrList()
    {
        return sucTuruCezaTuruArrList;
    }

    public void setCezaParametreDVO(CezaParametreDVO cezaParametreDVO)
    {
        this.cezaParametreDVO = cezaParametreDVO;
    }

    public void setSucSikayeteTabi(String sucSikayeteTabi)
    {
        this.sucSikayeteTabi = sucSikayeteTabi;
    }

    public void setSucTuruCezaTuruArrList(ArrayList sucTuruCezaTuruArrList)
    {
        this.sucTuruCezaTuruArrList = sucTuruCezaTuruArrList;
    }
}
