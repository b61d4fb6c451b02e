/*
 * Holds the values of one update in private fields, each declared above its getter and setter.
 * Object fields start null, and the two booleans, harcKontroluYapilsinmi and kotaArttirilsinmi,
 * start false, so both read false until a setter changes them. checkFields adds nothing to the
 * list and returns 0, so no field is checked here.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UpdateIcraTevziDVO extends BaseDVO
{
    public UpdateIcraTevziDVO()
    {
        super();
    }

    @Override
    public int checkFields(ArrayList arrFields)
    {
      return 0;
    }

    /**
     * icraDosyaID and icraDosyaNo are stored separately; neither setter updates the other, so
     * nothing keeps the two in step.
     */
    private BigDecimal icraDosyaID = null;
    public BigDecimal getIcraDosyaID()
    {
      return icraDosyaID;
    }
    public void setIcraDosyaID(BigDecimal icraDosyaID)
    {
      this.icraDosyaID = icraDosyaID;
    }

    private String icraDosyaNo = null;
    public String getIcraDosyaNo()
    {
      return icraDosyaNo;
    }
    public void setIcraDosyaNo(String icraDosyaNo)
    {
      this.icraDosyaNo = icraDosyaNo;
    }

    /**
     * A boxed Integer, null by default; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer durum = null;
    public Integer getDurum()
    {
      return durum;
    }
    public void setDurum(Integer durum)
    {
      this.durum = durum;
    }

    /**
     * isiYapanPersonelID and isiIptalEdenPersonelID are independent Strings; nothing here requires
     * either one, or both together, to be set.
     */
    private String isiYapanPersonelID = null;
    public String getIsiYapanPersonelID()
    {
      return isiYapanPersonelID;
    }
    public void setIsiYapanPersonelID(String isiYapanPersonelID)
    {
      this.isiYapanPersonelID = isiYapanPersonelID;
    }

    private Timestamp islemYapilmaTarihi = null;
    public Timestamp getIslemYapilmaTarihi()
    {
      return islemYapilmaTarihi;
    }
    public void setIslemYapilmaTarihi(Timestamp islemYapilmaTarihi)
    {
      this.islemYapilmaTarihi = islemYapilmaTarihi;
    }

    private String isiIptalEdenPersonelID = null;
    public String getIsiIptalEdenPersonelID()
    {
      return isiIptalEdenPersonelID;
    }
    public void setIsiIptalEdenPersonelID(String isiIptalEdenPersonelID)
    {
      this.isiIptalEdenPersonelID = isiIptalEdenPersonelID;
    }

    /**
     * Free text, null unless set; no check ties it to isiIptalEdenPersonelID being set.
     */
    private String iptalAciklamasi = null;
    public String getIptalAciklamasi()
    {
      return iptalAciklamasi;
    }
    public void setIptalAciklamasi(String iptalAciklamasi)
    {
      this.iptalAciklamasi = iptalAciklamasi;
    }

    private boolean harcKontroluYapilsinmi = false;
    public boolean isHarcKontroluYapilsinmi()
    {
      return harcKontroluYapilsinmi;
    }
    public void setHarcKontroluYapilsinmi(boolean harcKontroluYapilsinmi)
    {
      this.harcKontroluYapilsinmi = harcKontroluYapilsinmi;
    }
    
    /**
     * Independent of harcKontroluYapilsinmi; the two flags can be set in any combination.
     */
    private boolean kotaArttirilsinmi = false;
    public boolean isKotaArttirilsinmi()
    {
      return kotaArttirilsinmi;
    }
    public void setKotaArttirilsinmi(boolean kotaArttirilsinmi)
    {
      this.kotaArttirilsinmi = kotaArttirilsinmi;
    }
}
