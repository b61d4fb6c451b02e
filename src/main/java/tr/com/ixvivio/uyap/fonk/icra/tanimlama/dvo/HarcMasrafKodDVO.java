/*
 * Holds a fee or expense code definition and checks that its four text fields are present.
 * checkFields is the only logic; harcMasrafKod and harcTip are stored but never validated, and
 * there is no explicit constructor, so every field starts null.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafKodDVO extends BaseDVO
{

    private BigDecimal harcMasrafKod;
    private String harcMasrafAdi;
    private String aciklama;
    private String baslangicHarci;
    private String harcMasraf;
    private Integer harcTip;

    /**
     * Appends the name of each null field to paramList in a fixed order and returns how many it
     * added; for example, with only aciklama and harcMasraf null it adds "Aciklama" then
     * "HarcMasraf" and returns 2.
     */
    public int checkFields(ArrayList paramList)
    {
        // initialize return value
        int returnValue = 0;

        // Check required fields
        if (harcMasrafAdi == null)
        {
            // Only null counts as missing, so an empty string passes; paramList is used only when
            // a field is null, so a null list fails only in that case.
            paramList.add("HarcMasrafAdi");
            returnValue++;
        }
        if (aciklama == null)
        {
            paramList.add("Aciklama");
            returnValue++;
        }
        if (baslangicHarci == null)
        {
            paramList.add("BaslangicHarci");
            returnValue++;
        }
        if (harcMasraf == null)
        {
            paramList.add("HarcMasraf");
            returnValue++;
        }
        // The result counts only this call's additions, not the list's size, since entries already
        // in paramList are kept.
        return returnValue;
    }

    public BigDecimal getHarcMasrafKod()
    {
        return harcMasrafKod;
    }

    public void setHarcMasrafKod(BigDecimal harcMasrafKod)
    {
        this.harcMasrafKod = harcMasrafKod;
    }

    public String getHarcMasrafAdi()
    {
        return harcMasrafAdi;
    }

    public void setHarcMasrafAdi(String harcMasrafAdi)
    {
        this.harcMasrafAdi = harcMasrafAdi;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public String getBaslangicHarci()
    {
        return baslangicHarci;
    }

    public void setBaslangicHarci(String baslangicHarci)
    {
        this.baslangicHarci = baslangicHarci;
    }

    public String getHarcMasraf()
    {
        return harcMasraf;
    }

    public void setHarcMasraf(String harcMasraf)
    {
        this.harcMasraf = harcMasraf;
    }
    /**
     * @return Returns the harcTip.
     */
    public Integer getHarcTip() {
        return harcTip;
    }
    /**
     * @param harcTip The harcTip to set.
     */
    public void setHarcTip(Integer harcTip) {
        this.harcTip = harcTip;
    }
}
