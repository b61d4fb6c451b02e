/*
 * Bundles one GelenGidenEvrakDVO with a list of safahat entries, passed together as a single
 * BaseDVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakSafahatDVO extends BaseDVO 
{
    private GelenGidenEvrakDVO gelenGidenEvrakDVO;
    /**
     * Raw ArrayList, so the element type is not enforced and readers must cast each entry.
     */
    private ArrayList safahatDVOArrayList;

    public EvrakSafahatDVO()
    {
    }

    /**
     * Returns 0 and does not call the nested GelenGidenEvrakDVO's own checkFields.
     */
    public int checkFields(ArrayList arrEmptyFields)
    {
        int count = 0;

        
        return count;
    }

    public GelenGidenEvrakDVO getGelenGidenEvrakDVO()
    {
        return gelenGidenEvrakDVO;
    }

    public ArrayList getSafahatDVOArrayList()
    {
        return safahatDVOArrayList;
    }

    public void setGelenGidenEvrakDVO(GelenGidenEvrakDVO gelenGidenEvrakDVO)
    {
        this.gelenGidenEvrakDVO = gelenGidenEvrakDVO;
    }

    public void setSafahatDVOArrayList(ArrayList safahatDVOArrayList)
    {
        this.safahatDVOArrayList = safahatDVOArrayList;
    }
}
