/*
 * Carries a dosyaId, a safahatTuru and an ilkKisiKurumId as a BaseDVO, with plain getters and
 * setters and no validation of any of the three values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakGetirDVO extends BaseDVO 
{
    private BigDecimal dosyaId;
    private Integer safahatTuru;
    private BigDecimal ilkKisiKurumId;

    public EvrakGetirDVO()
    {
    }

    /**
     * Returns 0 without touching arrEmptyFields, so a null in any field still passes this check.
     */
    public int checkFields(ArrayList arrEmptyFields)
    {
        int count = 0;

        
        return count;
    }


    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    
    public Integer getSafahatTuru()
    {
        return safahatTuru;
    }

    public void setSafahatTuru(Integer safahatTuru)
    {
        this.safahatTuru = safahatTuru;
    }

    public BigDecimal getIlkKisiKurumId() {
        return ilkKisiKurumId;
    }

    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }
}
