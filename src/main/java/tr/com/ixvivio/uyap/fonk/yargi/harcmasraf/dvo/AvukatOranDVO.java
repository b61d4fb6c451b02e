/*
 * Holds baslangicTarihi, ustSinir, oran and aftif, each null until its setter runs and stored
 * exactly as passed. No method compares or combines them, so any relation between ustSinir and
 * oran is left to callers.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>
 * Başlık: Avukat Oran Bilgilerinin Tutulduğu DVO
 * </p>
 */

public class AvukatOranDVO extends BaseDVO
{
    public AvukatOranDVO()
    {
    }

    /**
     * Always returns 0 without touching errorList, so even a null list is accepted and no field,
     * null or not, is reported.
     */
    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    private Timestamp baslangicTarihi = null;
    private BigDecimal ustSinir = null;
    private BigDecimal oran = null;
    private Integer aftif = null;

    public Integer getAftif()
    {
        return aftif;
    }

    public Timestamp getBaslangicTarihi()
    {
        return baslangicTarihi;
    }

    public BigDecimal getOran()
    {
        return oran;
    }

    public BigDecimal getUstSinir()
    {
        return ustSinir;
    }

    public void setAftif(Integer aftif)
    {
        this.aftif = aftif;
    }

    public void setBaslangicTarihi(Timestamp baslangicTarihi)
    {
        this.baslangicTarihi = baslangicTarihi;
    }

    public void setOran(BigDecimal oran)
    {
        this.oran = oran;
    }

    public void setUstSinir(BigDecimal ustSinir)
    {
        this.ustSinir = ustSinir;
    }
}
