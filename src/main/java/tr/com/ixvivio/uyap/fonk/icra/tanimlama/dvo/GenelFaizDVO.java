package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One interest entry: faizKod and faizOrani together with a tarih and faizGenelKod.
 */
public class GenelFaizDVO extends BaseDVO
{
    private BigDecimal faizGenelKod;
    private Timestamp tarih;
    private String faizKod;
    /**
     * BigDecimal keeps the rate exact; its scale is whatever the caller stores.
     */
    private BigDecimal faizOrani;

    public GenelFaizDVO()
    {
        super();
    }

    public int checkFields(ArrayList arg0)
    {
        // Always returns 0 and leaves the list as is, so none of the four fields is required.
        return 0;
    }

    /**
     * @return Returns the faizKod.
     */
    public String getFaizKod()
    {
        return faizKod;
    }

    public BigDecimal getFaizOrani()
    {
        return faizOrani;
    }

    public Timestamp getTarih()
    {
        return tarih;
    }

    /**
     * @param faizKod The faizKod to set.
     */
    public void setFaizKod(String faizKod)
    {
        this.faizKod = faizKod;
    }

    /**
     * @param tarih The tarih to set.
     */
    public void setTarih(Timestamp tarih)
    {
        this.tarih = tarih;
    }

    /**
     * @return Returns the faizGenelKod.
     */
    public BigDecimal getFaizGenelKod()
    {
        return faizGenelKod;
    }

    /**
     * @param faizGenelKod The faizGenelKod to set.
     */
    public void setFaizGenelKod(BigDecimal faizGenelKod)
    {
        this.faizGenelKod = faizGenelKod;
    }

    /**
     * @param faizOrani The faizOrani to set.
     */
    public void setFaizOrani(BigDecimal faizOrani)
    {
        this.faizOrani = faizOrani;
    }
}
