/*
 * Carries one record keyed by yeddiEminID: a person id and name, a tax office and number, and a
 * start and end Timestamp for a tevzi cancellation period with its explanation. It also holds an
 * address, both as adresID and as flattened text, province and district ids and names. Fields are
 * set and read directly, with no links between them, so filling adresID does not fill the
 * flattened address fields or the reverse. toString returns the name.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeddiEminDVO extends BaseDVO
{    
	private BigDecimal	yeddiEminID;

    /**
     * The start and end of the cancellation period are stored independently, and no ordering
     * between them is enforced here.
     */
    private Timestamp tevziIptalBasTrh;
    private Timestamp tevziIptalBtsTrh;

    private String iptalAciklama;
    
    private BigDecimal yeddiEminKisiID;
    private String yeddiEminAdi;

	private String vergiDairesi;
	private String vergiNumarasi;
	private BigDecimal	adresID;
    /**
     * The address fields start as explicit nulls, the same value Java gives any unset field, and
     * stay null until their setters run.
     */
    private String adresAdres = null;
    private Integer adresIlID = null;
    private Integer adresIlceID = null;
    
    private String adresIlAdi = null;
    private String adresIlceAdi = null;
	public YeddiEminDVO()
	{
	}

	 /**
	  * Always returns 0 and adds nothing to messageList, so no field is required, including the id
	  * and the cancellation dates.
	  */
	 public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}
    public BigDecimal getYeddiEminID()
    {
        return yeddiEminID;
    }

    public void setYeddiEminID(BigDecimal i)
    {
        yeddiEminID = i;
    }

    public Timestamp getTevziIptalBasTrh()
    {
        return tevziIptalBasTrh;
    }

    public void setTevziIptalBasTrh(Timestamp date)
    {
        tevziIptalBasTrh = date;
    }

    public Timestamp getTevziIptalBtsTrh()
    {
        return tevziIptalBtsTrh;
    }

    public void setTevziIptalBtsTrh(Timestamp date)
    {
        tevziIptalBtsTrh = date;
    }

    public String getIptalAciklama()
    {
        return iptalAciklama;
    }

    public void setIptalAciklama(String string)
    {
        iptalAciklama = string;
    }

    public BigDecimal getYeddiEminKisiID()
    {
        return yeddiEminKisiID;
    }

    public void setYeddiEminKisiID(BigDecimal bigDecimal)
    {
        yeddiEminKisiID = bigDecimal;
    }

    public String getYeddiEminAdi()
    {
        return yeddiEminAdi;
    }

    public void setYeddiEminAdi(String string)
    {
        yeddiEminAdi = string;
    }

    public String getVergiDairesi()
    {
        return vergiDairesi;
    }

    public void setVergiDairesi(String string)
    {
        vergiDairesi = string;
    }

    public String getVergiNumarasi()
    {
        return vergiNumarasi;
    }

    public void setVergiNumarasi(String string)
    {
        vergiNumarasi = string;
    }

    public BigDecimal getAdresID()
    {
        return adresID;
    }

    public void setAdresID(BigDecimal i)
    {
        adresID = i;
    }
    /**
     * Returns yeddiEminAdi as is, so any component that renders objects through toString shows the
     * name, or null before setYeddiEminAdi is called.
     */
    public String toString()
    {    
        return yeddiEminAdi;
    }
    
    public String getAdresIlAdi()
    {
        return adresIlAdi;
    }

    public String getAdresIlceAdi()
    {
        return adresIlceAdi;
    }

    public void setAdresIlAdi(String string)
    {
        adresIlAdi = string;
    }

    public void setAdresIlceAdi(String string)
    {
        adresIlceAdi = string;
    }

    public Integer getAdresIlceID()
    {
        return adresIlceID;
    }

    public Integer getAdresIlID()
    {
        return adresIlID;
    }

    public void setAdresIlceID(Integer integer)
    {
        adresIlceID = integer;
    }

    public void setAdresIlID(Integer integer)
    {
        adresIlID = integer;
    }

    public String getAdresAdres()
    {
        return adresAdres;
    }

    public void setAdresAdres(String string)
    {
        adresAdres = string;
    }

}
