/*
 * Carries one declaration record: its record id, the id of the declaring party, start and end
 * timestamps, and a free-text description. The accessors store and return values as given without
 * checks, and checkFields returns 0 whatever list is passed.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BeyannameDVO extends BaseDVO
{
    private BigDecimal kayitID;
    private BigDecimal beyanVerenTarafID;
    /**
     * Timestamps are mutable and kept by reference, so a caller that changes one after setting it
     * also changes this record.
     */
    private Timestamp baslangicTarihi;
    private Timestamp bitisTarihi;
    private String beyanAciklamasi;

    public BeyannameDVO()
    {
    }

    /**
     * Ignores its argument, including null, and reports 0 every time.
     */
    public int checkFields(ArrayList pIslemBilgi)
    {
        return 0;
    }

    public Timestamp getBaslangicTarihi()
    {
        return baslangicTarihi;
    }

    public String getBeyanAciklamasi()
    {
        return beyanAciklamasi;
    }

    public BigDecimal getBeyanVerenTarafID()
    {
        return beyanVerenTarafID;
    }

    public Timestamp getBitisTarihi()
    {
        return bitisTarihi;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setBaslangicTarihi(Timestamp timestamp)
    {
        baslangicTarihi = timestamp;
    }

    public void setBeyanAciklamasi(String string)
    {
        beyanAciklamasi = string;
    }

    public void setBeyanVerenTarafID(BigDecimal decimal)
    {
        beyanVerenTarafID = decimal;
    }

    public void setBitisTarihi(Timestamp timestamp)
    {
        bitisTarihi = timestamp;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

}
