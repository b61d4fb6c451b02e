/*
 * Pairs a mahkeme id with an ad and a soyad, all strings that start null.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlamatCezaMahkemesiEslemesiDVO extends BaseDVO
{
    private String mahkemeId;

    private String ad;

    private String soyad;

    /**
     * The no-argument constructor only calls super() and adds no setup of its own.
     */
    public IlamatCezaMahkemesiEslemesiDVO()
    {
        super();
    }

    /**
     * Returns 0 with no checks.
     */
    public int checkFields(ArrayList invalidFieldNameArrList)
    {
        return 0;
    }

    public String getAd()
    {
        return ad;
    }

    public String getMahkemeId()
    {
        return mahkemeId;
    }

    public String getSoyad()
    {
        return soyad;
    }

    public void setAd(String ad)
    {
        this.ad = ad;
    }

    public void setMahkemeId(String mahkemeId)
    {
        this.mahkemeId = mahkemeId;
    }

    public void setSoyad(String soyad)
    {
        this.soyad = soyad;
    }
}
