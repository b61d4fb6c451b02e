/*
 * Holds a tktId, kod and aciklama triple with validation, ordering and equality. checkFields
 * requires all three to be present and within length limits, and toString shows aciklama. equals
 * and compareTo both prefer tktId when both objects have one and fall back to kod otherwise.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TGnlTktDVO extends BaseDVO implements Comparable
{
    private String tktId = null;
    private String kod = null;
    private String aciklama = null;

    public TGnlTktDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        int errorBrand = 0;
        // Each field needs a length from 1 up to its limit, so an empty tktId fails and so does an
        // 11-character one. A null fails before its length is read. With all three fields invalid
        // the method returns 3.
        if (tktId == null || tktId.length() < 1 || tktId.length() > 10)
        {
            errorList.add("TktId");
            errorBrand++;
        }
        if (kod == null || kod.length() < 1 || kod.length() > 5)
        {
            errorList.add("Kod");
            errorBrand++;
        }
        if (aciklama == null || aciklama.length() < 1 || aciklama.length() > 50)
        {
            errorList.add("Aciklama");
            errorBrand++;
        }
        return errorBrand;
    }

    public String getTktId()
    {
        return tktId;
    }

    public void setTktId(String tktId)
    {
        this.tktId = tktId;
    }

    public String getKod()
    {
        return kod;
    }

    public void setKod(String kod)
    {
        this.kod = kod;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public String toString()
    {
        return aciklama;
    }

    public boolean equals(Object dvoObj)
    {
        if (!(dvoObj instanceof TGnlTktDVO))
            return false;
        else
        {
            TGnlTktDVO tGnlTktDVO = (TGnlTktDVO) dvoObj;
            // tktId "A1" and "a1" match whatever kod holds. If either tktId is null, kod decides,
            // again ignoring case, and with no usable pair the result is false.
            if (tktId != null && tGnlTktDVO.getTktId() != null)
                return tktId.equalsIgnoreCase(tGnlTktDVO.getTktId());
            else if (kod != null && tGnlTktDVO.getKod() != null)
                return kod.equalsIgnoreCase(tGnlTktDVO.getKod());
            else
                return false;
        }
    }

    /**
     * equals may match on tktId or on kod depending on which fields both sides have, so no
     * field-based hash stays consistent with it; a constant value keeps the contract.
     */
    public int hashCode()
    {
        return 0;
    }

    public int compareTo(Object dvoObj)
    {
        // Any argument that is not a TGnlTktDVO sorts after this object.
        if (!(dvoObj instanceof TGnlTktDVO))
            return -1;
        else
        {
            TGnlTktDVO tGnlTktDVO = (TGnlTktDVO) dvoObj;
            // Unlike equals, this ordering is case-sensitive: "A1" and "a1" compare as nonzero
            // even though equals treats them as the same. When either tktId is null, kod decides
            // the order.
            if (tktId != null && tGnlTktDVO.getTktId() != null)
                return tktId.compareTo(tGnlTktDVO.getTktId());
            else
                return kod.compareTo(tGnlTktDVO.getKod());
        }
    }
}
