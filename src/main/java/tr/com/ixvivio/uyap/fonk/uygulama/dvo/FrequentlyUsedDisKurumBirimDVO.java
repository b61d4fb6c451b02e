/*
 * Holds one entry with two BigDecimal ids, two birim id strings, a descriptive string and an
 * active-status string. Fields start null and are read and written only through plain getters and
 * setters, and checkFields rejects nothing.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FrequentlyUsedDisKurumBirimDVO extends BaseDVO
{
    /**
     * skklnID and skklnDisKurumID are BigDecimal while birimID and sklnBirimID are Strings; each
     * keeps its own type and nothing here converts between them.
     */
    private BigDecimal skklnID;

    private String birimID;

    private String sklnBirimID;

    private BigDecimal skklnDisKurumID;

    /**
     * A free string; nothing here builds it from the other fields.
     */
    private String birimDisKurumBilgisi;

    private String durumuAktif;

    /**
     * Returns 0 without inspecting any field, leaving the list unchanged.
     */
    public int checkFields(ArrayList invalidFieldNames)
    {
        return 0;
    }

    public String getBirimDisKurumBilgisi()
    {
        return birimDisKurumBilgisi;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public String getDurumuAktif()
    {
        return durumuAktif;
    }

    public BigDecimal getSkklnDisKurumID()
    {
        return skklnDisKurumID;
    }

    public BigDecimal getSkklnID()
    {
        return skklnID;
    }

    public String getSklnBirimID()
    {
        return sklnBirimID;
    }

    public void setBirimDisKurumBilgisi(String birimDisKurumBilgisi)
    {
        this.birimDisKurumBilgisi = birimDisKurumBilgisi;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public void setDurumuAktif(String durumuAktif)
    {
        this.durumuAktif = durumuAktif;
    }

    public void setSkklnDisKurumID(BigDecimal skklnDisKurumID)
    {
        this.skklnDisKurumID = skklnDisKurumID;
    }

    public void setSkklnID(BigDecimal skklnID)
    {
        this.skklnID = skklnID;
    }

    public void setSklnBirimID(String sklnBirimID)
    {
        this.sklnBirimID = sklnBirimID;
    }
}
