/*
 * Holds one IflasSiraVePayCetveli record: file and record ids, a timestamp, a description, a
 * validity flag and the DVOList of rows it contains. Values are stored and returned by reference
 * without checks, and checkFields returns 0 for any input.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IflasSiraVePayCetveliDVO extends BaseDVO
{
    private BigDecimal dosyaID = null;
    private BigDecimal kayitID = null;
    private Timestamp tarih = null;
    private String aciklama = null;
    /**
     * A primitive int, so an unset flag reads 0 rather than null, unlike every other field here.
     */
    private int gecerliMi;

    public DVOList getSiraVePayDVOList()
    {
        return siraVePayDVOList;
    }

    public void setSiraVePayDVOList(DVOList siraVePayDVOList)
    {
        this.siraVePayDVOList = siraVePayDVOList;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setSiraVePayDVOList
     * runs.
     */
    private DVOList siraVePayDVOList = null;

    /**
     * Ignores its argument and returns 0 every time.
     */
    public int checkFields(ArrayList pIslemBilgi)
    {
        return 0;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public java.sql.Timestamp getTarih()
    {
        return tarih;
    }

    public void setAciklama(String s)
    {
        aciklama = s;
    }

    public void setKayitID(BigDecimal big)
    {
        kayitID = big;
    }

    public void setTarih(java.sql.Timestamp timestamp)
    {
        tarih = timestamp;
    }

    public int getGecerliMi()
    {
        return gecerliMi;
    }

    public void setGecerliMi(int gecerliMi)
    {
        this.gecerliMi = gecerliMi;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal big)
    {
        dosyaID = big;
    }

}
