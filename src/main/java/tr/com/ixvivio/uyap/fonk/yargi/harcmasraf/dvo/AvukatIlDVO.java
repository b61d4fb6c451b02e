/*
 * Holds four independent values for one row: the BigDecimal ids avukatBolgeID and il, and the
 * String names ilAdi and avukatBolgeAdi. Every field starts null and each setter stores its
 * argument as given, so nothing keeps an id matched with its name. checkFields always returns 0
 * and never reads errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * <p>Baslik: Avukat Il verilerinin tutuldugu DVO</p>
 */

public class AvukatIlDVO extends BaseDVO
{
    public AvukatIlDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        int count = 0;

        return count;
    }

    private BigDecimal avukatBolgeID = null;
    private BigDecimal il = null;

    public BigDecimal getAvukatBolgeID()
    {
        return avukatBolgeID;
    }

    public BigDecimal getIl()
    {
        return il;
    }

    public void setAvukatBolgeID(BigDecimal avukatBolgeID)
    {
        this.avukatBolgeID = avukatBolgeID;
    }

    public void setIl(BigDecimal il)
    {
        this.il = il;
    }

    private String ilAdi = null;

    public String getIlAdi()
    {
        return ilAdi;
    }

    public void setIlAdi(String ilAdi)
    {
        this.ilAdi = ilAdi;
    }

    private String avukatBolgeAdi = null;

    public String getAvukatBolgeAdi()
    {
        return avukatBolgeAdi;
    }

    public void setAvukatBolgeAdi(String avukatBolgeAdi)
    {
        this.avukatBolgeAdi = avukatBolgeAdi;
    }
}
