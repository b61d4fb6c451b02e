/*
 * Describes the penalty attached to an offence type: ids for the pairing, the offence and the
 * penalty type, a money range with its currency, a free-text range, and a year/month/day range
 * held in a MinMaxYilAyGun. toString renders just one of these ranges, and copy overwrites this
 * object's fields from another instance of the same class. The constructor creates the duration
 * object so that toString can fall through to it without a null check.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SucTuruCezaTuruDVO extends BaseDVO
{
    private BigDecimal sucTuruCezaTuruId = null;
    private Integer cezaFormatTipi = null;
    private BigDecimal minPara = null;
    private BigDecimal maksPara = null;
    private String minDiger = null;
    private String maksDiger = null;
    private BigDecimal sucTuruId = null;
    private BigDecimal cezaTuruId = null;
    /**
     * Non-null after construction; it becomes null only if setMinMaxYilAyGun(null) is called or
     * copy takes a null from its source.
     */
    private MinMaxYilAyGun minMaxYilAyGun = null;
    private String sureli = null;
    private String veVeya = null;

    private String cezaTuruAdi = null;
    private String cezaGrubuAdi = null;
    private BigDecimal cezaGrubuId = null;

    private String maktuOrNisbi = null;
    private String paraCinsi = null;
    private String paraCinsiKod = null;
    private Timestamp yururlukTarihi=null;

    public SucTuruCezaTuruDVO()
    {
        minMaxYilAyGun = new MinMaxYilAyGun();
    }

    /**
     * Returns 0 without examining the list or any field.
     */
    public int checkFields(ArrayList arrayList)
    {
        return 0;
    }

    public String getMaksDiger()
    {
        return maksDiger;
    }

    public BigDecimal getMaksPara()
    {
        return maksPara;
    }

    public String getMinDiger()
    {
        return minDiger;
    }

    public BigDecimal getMinPara()
    {
        return minPara;
    }

    public BigDecimal getSucTuruCezaTuruId()
    {
        return sucTuruCezaTuruId;
    }

    public BigDecimal getSucTuruId()
    {
        return sucTuruId;
    }

    public void setMaksDiger(String maksDiger)
    {
        this.maksDiger = maksDiger;
    }

    public void setMaksPara(BigDecimal maksPara)
    {
        this.maksPara = maksPara;
    }

    public void setMinDiger(String minDiger)
    {
        this.minDiger = minDiger;
    }

    public void setMinPara(BigDecimal minPara)
    {
        this.minPara = minPara;
    }

    public void setSucTuruCezaTuruId(BigDecimal sucTuruCezaTuruId)
    {
        this.sucTuruCezaTuruId = sucTuruCezaTuruId;
    }

    public void setSucTuruId(BigDecimal sucTuruId)
    {
        this.sucTuruId = sucTuruId;
    }

    public BigDecimal getCezaTuruId()
    {
        return cezaTuruId;
    }

    public void setCezaTuruId(BigDecimal cezaTuruId)
    {
        this.cezaTuruId = cezaTuruId;
    }

    /**
     * Only one range is rendered even when several are filled, and a branch is taken only if its
     * minimum is present, so a maximum alone is ignored. Example: minPara 100 and maksPara 250
     * give both amounts as formatted by DvoUtil.formatAmount with paraCinsiKod, joined by " - ".
     * With minPara null, minDiger "a" and maksDiger "b", the result is "a - b".
     */
    public String toString()
    {
        String result = "";
        String blank = "";
        // money range, then other range, then year/month/day range
        if (getMinPara() != null)
        {
            String currency = DvoUtil.formatAmount(getMinPara(), getParaCinsiKod());
            // Without a maximum the result is the formatted minimum alone, with no separator.
            if (getMaksPara() != null)
            {
                currency = currency + " - " + DvoUtil.formatAmount(getMaksPara(), getParaCinsiKod());
            }
            return currency;
        }
        else if (getMinDiger() != null)
        {
            String minDiger = getMinDiger();
            if (getMaksDiger() != null)
            {
                minDiger = minDiger + " - " + getMaksDiger().toString();
            }
            return minDiger;
        }
        // Reached only when both minPara and minDiger are null; all of the text then comes from
        // MinMaxYilAyGun.toString().
        return minMaxYilAyGun.toString();
    }

    public Integer getCezaFormatTipi()
    {
        return cezaFormatTipi;
    }

    public void setCezaFormatTipi(Integer cezaFormatTipi)
    {
        this.cezaFormatTipi = cezaFormatTipi;
    }

    public String getSureli()
    {
        return sureli;
    }

    public void setSureli(String sureli)
    {
        this.sureli = sureli;
    }

    public MinMaxYilAyGun getMinMaxYilAyGun()
    {
        return minMaxYilAyGun;
    }

    public void setMinMaxYilAyGun(MinMaxYilAyGun minMaxYilAyGun)
    {
        this.minMaxYilAyGun = minMaxYilAyGun;
    }

    public String getVeVeya()
    {
        return veVeya;
    }

    public void setVeVeya(String veVeya)
    {
        this.veVeya = veVeya;
    }

    public String getCezaGrubuAdi()
    {
        return cezaGrubuAdi;
    }

    public BigDecimal getCezaGrubuId()
    {
        return cezaGrubuId;
    }

    public String getCezaTuruAdi()
    {
        return cezaTuruAdi;
    }

    public void setCezaGrubuAdi(String cezaGrubuAdi)
    {
        this.cezaGrubuAdi = cezaGrubuAdi;
    }

    public void setCezaGrubuId(BigDecimal cezaGrubuId)
    {
        this.cezaGrubuId = cezaGrubuId;
    }

    public void setCezaTuruAdi(String cezaTuruAdi)
    {
        this.cezaTuruAdi = cezaTuruAdi;
    }

    

    /**
     * Does nothing for null or for an object of another class. Fields are read straight from the
     * source rather than through its getters, so a subclass that overrides a getter does not
     * change what is copied.
     */
    public void copy(Object dvo)
    {
        if (dvo == null)
            return;
        if (dvo instanceof SucTuruCezaTuruDVO)
        {
            SucTuruCezaTuruDVO sucTuruCezaTuruDVO = (SucTuruCezaTuruDVO) dvo;
            cezaFormatTipi = sucTuruCezaTuruDVO.cezaFormatTipi;
            cezaGrubuAdi = sucTuruCezaTuruDVO.cezaGrubuAdi;
            cezaGrubuId = sucTuruCezaTuruDVO.cezaGrubuId;
            cezaTuruAdi = sucTuruCezaTuruDVO.cezaTuruAdi;
            cezaTuruId = sucTuruCezaTuruDVO.cezaTuruId;
            maksDiger = sucTuruCezaTuruDVO.maksDiger;
            maksPara = sucTuruCezaTuruDVO.maksPara;
            minDiger = sucTuruCezaTuruDVO.minDiger;
            // Assigns the source's MinMaxYilAyGun instance itself, so both objects then share one
            // range object and a change made through either shows in the other.
            minMaxYilAyGun = sucTuruCezaTuruDVO.minMaxYilAyGun;
            minPara = sucTuruCezaTuruDVO.minPara;
            sucTuruCezaTuruId = sucTuruCezaTuruDVO.sucTuruCezaTuruId;
            sucTuruId = sucTuruCezaTuruDVO.sucTuruId;
            sureli = sucTuruCezaTuruDVO.sureli;
            veVeya = sucTuruCezaTuruDVO.veVeya;
            maktuOrNisbi = sucTuruCezaTuruDVO.maktuOrNisbi;
            paraCinsi=sucTuruCezaTuruDVO.paraCinsi;
            paraCinsiKod=sucTuruCezaTuruDVO.paraCinsiKod;
        }
    }

    public String getMaktuOrNisbi()
    {
        return maktuOrNisbi;
    }

    public String getParaCinsi()
    {
        return paraCinsi;
    }

    public void setMaktuOrNisbi(String maktuOrNisbi)
    {
        this.maktuOrNisbi = maktuOrNisbi;
    }

    public void setParaCinsi(String paraCinsi)
    {
        this.paraCinsi = paraCinsi;
    }

    public String getParaCinsiKod()
    {
        return paraCinsiKod;
    }

    public void setParaCinsiKod(String paraCinsiKod)
    {
        this.paraCinsiKod = paraCinsiKod;
    }

    public Timestamp getYururlukTarihi()
    {
        return yururlukTarihi;
    }

    public void setYururlukTarihi(Timestamp yururlukTarihi)
    {
        this.yururlukTarihi = yururlukTarihi;
    }
}
