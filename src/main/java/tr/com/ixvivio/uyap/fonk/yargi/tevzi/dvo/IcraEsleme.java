/*
 * Holds one record's BigDecimal id, three String unit ids, a start and an end Timestamp and a
 * String status, each through a getter and setter, and relies on the implicit no-argument
 * constructor. Nothing checks that bitisTarihi comes after baslamaTarihi or that durumuAktif holds
 * any particular value.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * Icra Eslemeleri için DVO sınıfı
 *
 */
public class IcraEsleme extends BaseDVO
{
    private BigDecimal icraEslesmeId;
    private String icraMudBirimId;
    private String icraMahBirimId;
    private Timestamp baslamaTarihi;
    private Timestamp bitisTarihi;
    /**
     * durumuAktif is a String rather than a boolean, so callers compare its text and must allow
     * for null.
     */
    private String durumuAktif;
    private String teskilatBirimiId;

    public Timestamp getBaslamaTarihi()
    {
        return baslamaTarihi;
    }
    public Timestamp getBitisTarihi()
    {
        return bitisTarihi;
    }
    public String getDurumuAktif()
    {
        return durumuAktif;
    }
    public BigDecimal getIcraEslesmeId()
    {
        return icraEslesmeId;
    }
    public String getIcraMahBirimId()
    {
        return icraMahBirimId;
    }
    public String getIcraMudBirimId()
    {
        return icraMudBirimId;
    }
    public String getTeskilatBirimiId()
    {
        return teskilatBirimiId;
    }
    /**
     * Stores the given Timestamp reference as it is, and setBitisTarihi does the same, so either
     * date can be null or can change later through the caller's object.
     */
    public void setBaslamaTarihi(Timestamp timestamp)
    {
        baslamaTarihi = timestamp;
    }
    public void setBitisTarihi(Timestamp timestamp)
    {
        bitisTarihi = timestamp;
    }
    public void setDurumuAktif(String string)
    {
        durumuAktif = string;
    }
    public void setIcraEslesmeId(BigDecimal decimal)
    {
        icraEslesmeId = decimal;
    }
    public void setIcraMahBirimId(String string)
    {
        icraMahBirimId = string;
    }
    public void setIcraMudBirimId(String string)
    {
        icraMudBirimId = string;
    }
    public void setTeskilatBirimiId(String string)
    {
        teskilatBirimiId = string;;
    }
    
    /**
     * Returns 0 and leaves errorList as it was passed.
     */
    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

}
