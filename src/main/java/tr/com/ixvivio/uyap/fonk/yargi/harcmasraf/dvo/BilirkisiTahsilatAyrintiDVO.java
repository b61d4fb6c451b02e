/*
 * Holds atamaNedeni, bilirkisiUcreti and dosyaBilirkisiID together with a nested
 * HarcMasrafTahsilatStrSecimliDVO and a separate Timestamp, harcMasrafTahsilatTarihi. All start
 * null and are set through plain accessors; checkFields always returns 0 and never reads
 * errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiTahsilatAyrintiDVO extends BaseDVO
{
    public BilirkisiTahsilatAyrintiDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    private String atamaNedeni = null;
    private BigDecimal bilirkisiUcreti = null;
    private BigDecimal dosyaBilirkisiID = null;
    /**
     * The setter stores the given object reference, so changes made through another reference to
     * it appear here too; null is allowed and is the start value.
     */
    private HarcMasrafTahsilatStrSecimliDVO harcMasrafTahsilatStrSecimliDVO = null;

    public String getAtamaNedeni()
    {
        return atamaNedeni;
    }

    public BigDecimal getBilirkisiUcreti()
    {
        return bilirkisiUcreti;
    }

    public BigDecimal getDosyaBilirkisiID()
    {
        return dosyaBilirkisiID;
    }

    public HarcMasrafTahsilatStrSecimliDVO getHarcMasrafTahsilatStrSecimliDVO()
    {
        return harcMasrafTahsilatStrSecimliDVO;
    }

    public void setAtamaNedeni(String atamaNedeni)
    {
        this.atamaNedeni = atamaNedeni;
    }

    public void setBilirkisiUcreti(BigDecimal bilirkisiUcreti)
    {
        this.bilirkisiUcreti = bilirkisiUcreti;
    }

    public void setDosyaBilirkisiID(BigDecimal dosyaBilirkisiID)
    {
        this.dosyaBilirkisiID = dosyaBilirkisiID;
    }

    public void setHarcMasrafTahsilatStrSecimliDVO(HarcMasrafTahsilatStrSecimliDVO harcMasrafTahsilatStrSecimliDVO)
    {
        this.harcMasrafTahsilatStrSecimliDVO = harcMasrafTahsilatStrSecimliDVO;
    }

    /**
     * Kept beside the nested DVO rather than read from it; nothing here keeps the two in step, so
     * callers set it themselves.
     */
    private Timestamp harcMasrafTahsilatTarihi = null;

    public Timestamp getHarcMasrafTahsilatTarihi()
    {
        return harcMasrafTahsilatTarihi;
    }

    public void setHarcMasrafTahsilatTarihi(Timestamp harcMasrafTahsilatTarihi)
    {
        this.harcMasrafTahsilatTarihi = harcMasrafTahsilatTarihi;
    }
}
