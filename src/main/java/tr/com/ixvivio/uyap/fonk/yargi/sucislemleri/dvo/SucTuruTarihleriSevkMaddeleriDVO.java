/*
 * Bundles a SucTuruDVO with two raw lists, sevkDestekMaddeleriList and sucTarihleriArrayList, plus
 * a separate sucTuruId, an ilkKisiKurumId and an Integer sucEklenmeTuru. Equality is handed to the
 * nested SucTuruDVO, which compares only offence-type ids, so the top-level sucTuruId and both
 * lists play no part.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SucTuruTarihleriSevkMaddeleriDVO extends BaseDVO
{
    private SucTuruDVO sucTuruDVO;
    private BigDecimal sucTuruId;
    private BigDecimal ilkKisiKurumId;
    private Integer sucEklenmeTuru;

    /**
     * Raw lists with no element type. The setters store the caller's list itself, so later changes
     * to that list are seen here.
     */
    private ArrayList sevkDestekMaddeleriList;
    private ArrayList sucTarihleriArrayList;

    public int checkFields(ArrayList arrayList)
    {
        return 0;
    }

    public ArrayList getSucTarihleriArrayList()
    {
        return sucTarihleriArrayList;
    }

    public BigDecimal getSucTuruId()
    {
        return sucTuruId;
    }

    public void setSucTarihleriArrayList(ArrayList sucTarihleriArrayList)
    {
        this.sucTarihleriArrayList = sucTarihleriArrayList;
    }

    public void setSucTuruId(BigDecimal sucTuruId)
    {
        this.sucTuruId = sucTuruId;
    }

    public SucTuruDVO getSucTuruDVO()
    {
        return sucTuruDVO;
    }

    public void setSucTuruDVO(SucTuruDVO sucTuruDVO)
    {
        this.sucTuruDVO = sucTuruDVO;
    }

    public BigDecimal getIlkKisiKurumId()
    {
        return ilkKisiKurumId;
    }

    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId)
    {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    public ArrayList getSevkDestekMaddeleriList()
    {
        return sevkDestekMaddeleriList;
    }

    public void setSevkDestekMaddeleriList(ArrayList sevkDestekMaddeleriList)
    {
        this.sevkDestekMaddeleriList = sevkDestekMaddeleriList;
    }

    public Integer getSucEklenmeTuru()
    {
        return sucEklenmeTuru;
    }

    public void setSucEklenmeTuru(Integer sucEklenmeTuru)
    {
        this.sucEklenmeTuru = sucEklenmeTuru;
    }

    public boolean equals(Object obj)
    {
        // Casts without a type check, so the argument must be this class, and this object's
        // sucTuruDVO must be set. Example: two bundles whose nested offence types both have id 12
        // are equal even if their date lists differ.
        return sucTuruDVO.equals(((SucTuruTarihleriSevkMaddeleriDVO)obj).getSucTuruDVO());

    }
}
