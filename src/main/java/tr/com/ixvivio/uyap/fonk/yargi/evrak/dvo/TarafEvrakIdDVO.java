/*
 * Holds an evrakId, an ilkKisiKurumId, a dosyaKisiId and a DVOList of kayitId values, with no
 * validation of any of them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafEvrakIdDVO extends BaseDVO 
{
    private BigDecimal evrakId;
    private BigDecimal ilkKisiKurumId;
    private BigDecimal dosyaKisiId;
    /**
     * Unlike GelenGidenEvrakDVO.safahatIdleri, this DVOList is neither required nor checked, so
     * null or an empty list is accepted.
     */
    private DVOList kayitId;

    public TarafEvrakIdDVO()
    {
    }

    /**
     * Always returns 0, leaving arrEmptyFields unchanged even when every field is null.
     */
    public int checkFields(ArrayList arrEmptyFields)
    {
        int count = 0;
       
        return count;
    }



    public BigDecimal getEvrakId()
    {
        return evrakId;
    }

    public BigDecimal getIlkKisiKurumId()
    {
        return ilkKisiKurumId;
    }

    public DVOList getKayitId()
    {
        return kayitId;
    }

    public void setEvrakId(BigDecimal evrakId)
    {
        this.evrakId = evrakId;
    }

    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId)
    {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    public void setKayitId(DVOList kayitId)
    {
        this.kayitId = kayitId;
    }
    public BigDecimal getDosyaKisiId() {
        return dosyaKisiId;
    }
    public void setDosyaKisiId(BigDecimal dosyaKisiId) {
        this.dosyaKisiId = dosyaKisiId;
    }
}
