/*
 * Holds five fields for one record and, unlike a bare accessor class, checkFields inspects them:
 * each null field adds a label to the caller's list and raises the returned count. Setters store
 * values as given, so the check reflects whatever was last set.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyayaAitHarclarDVO extends BaseDVO 
{
    private BigDecimal kayitID;
    private Timestamp tahsilatTarihi;
    private String yatiranKisi;
    private BigDecimal yatirilanMeblag;
    private String nedeni;

    /**
     * Boş bırakılan fieldların isimlerini verilen listeye ekler ve sayılarını döner.
     */
    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        // Counts only entries added by this call; the list is appended to, not cleared, so its
        // size may exceed the return value.
        int i = 0;

        if (kayitID == null)
        {
            // The label differs from the field name kayitID.
            emptyFieldsList.add("MasterKayitID");
            i++;
        }
        if (tahsilatTarihi == null)
        {
            emptyFieldsList.add("TahsilatTarihi");
            i++;
        }
        // Only null counts as empty; an empty string passes. For example, yatiranKisi "" with
        // nedeni null and the rest set adds just "Nedeni" and returns 1.
        if (yatiranKisi == null)
        {
            emptyFieldsList.add("YatiranKisi");
            i++;
        }
        if (yatirilanMeblag == null)
        {
            emptyFieldsList.add("YatirilanMeblag");
            i++;
        }

        if (nedeni == null)
        {
            emptyFieldsList.add("Nedeni");
            i++;
        }

        return i;

    }

    /**
     * Get Functions
     */

    public BigDecimal getKayitID() 
    {
        return kayitID;
    }

    public Timestamp getTahsilatTarihi() 
    {
        return tahsilatTarihi;
    }

    public String getYatiranKisi() 
    {
        return yatiranKisi;
    }

    public BigDecimal getYatirilanMeblag() 
    {
        return yatirilanMeblag;
    }

    public String getNedeni() 
    {
        return nedeni;
    }

    /**
     * Set Functions
     */

    public void setKayitID(BigDecimal myKayitID) 
    {
        kayitID = myKayitID;
    }

    public void setTahsilatTarihi(Timestamp myTahsilatTarihi) 
    {
        tahsilatTarihi = myTahsilatTarihi;
    }

    public void setYatiranKisi(String myYatiranKisi) 
    {
        yatiranKisi = myYatiranKisi;
    }

    public void setYatirilanMeblag(BigDecimal myYatirilanMeblag) 
    {
        yatirilanMeblag = myYatirilanMeblag;
    }

    public void setNedeni(String myNedeni) 
    {
        nedeni = myNedeni;
    }
}
