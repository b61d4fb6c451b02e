/*
 * Pairs an Integer index with a description string, treats two instances with the same non-null
 * index as equal, and prints only the description.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KodluBilgilerDVO extends BaseDVO
{
    private Integer index;
    private String aciklama;

    public KodluBilgilerDVO()
    {
    }

    public KodluBilgilerDVO(Integer _index, String _aciklama)
    {
        index = _index;
        aciklama = _aciklama;
    }

    /**
     * Returns the number of failed checks: a null index adds "Index", and a null or
     * over-1000-character aciklama adds "Aciklama". A 1001-character description with index 5
     * returns 1.
     */
    public int checkFields(ArrayList error)
    {
        int errorFlag = 0;
        if (index == null)
        {
            errorFlag++;
            error.add("Index");
        }
        if (aciklama == null || aciklama.length() > 1000)
        {
            errorFlag++;
            error.add("Aciklama");
        }
        return errorFlag;
    }

    public Integer getIndex()
    {
        return index;
    }

    public void setIndex(Integer index)
    {
        this.index = index;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    /**
     * Returns null when aciklama is unset.
     */
    public String toString()
    {
        return getAciklama();
    }

    /**
     * A null index or null argument gives false at once; matching indexes give true; any other
     * case falls back to BaseDVO's equals.
     */
    public boolean equals(Object o)
    {
        if (index == null || o == null)
        {
            return false;
        }
        else if (o instanceof KodluBilgilerDVO)
        {
            if (index.equals(((KodluBilgilerDVO) o).index))
            {
                return true;
            }
        }
        return super.equals(o);
    }
}
