/*
 * Holds one record's values, with each private field declared just above its getter and setter and
 * explicitly initialised to null. checkFields adds nothing to the list and returns 0, so no field
 * is required by this type's own check.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziYogunAvukatKurumDVO extends BaseDVO
{
    public TevziYogunAvukatKurumDVO()
    {
        super();
    }

    @Override
    public int checkFields(ArrayList arrFields)
    {
      return 0;
    }

    private BigDecimal kayitID = null;
    public BigDecimal getKayitID()
    {
      return kayitID;
    }
    public void setKayitID(BigDecimal kayitID)
    {
      this.kayitID = kayitID;
    }

    /**
     * Named adliyeID here, whereas the other records in this package use adliyeBirimID, so mapping
     * code must match names class by class.
     */
    private String adliyeID = null;
    public String getAdliyeID()
    {
      return adliyeID;
    }
    public void setAdliyeID(String adliyeID)
    {
      this.adliyeID = adliyeID;
    }

    private String avukatAdi = null;
    public String getAvukatAdi()
    {
      return avukatAdi;
    }
    public void setAvukatAdi(String avukatAdi)
    {
      this.avukatAdi = avukatAdi;
    }

    private String kurumAdi = null;
    public String getKurumAdi()
    {
      return kurumAdi;
    }
    public void setKurumAdi(String kurumAdi)
    {
      this.kurumAdi = kurumAdi;
    }

    /**
     * A BigDecimal here, while TevziHareketDVO and TevziIptalDaireDVO hold avukatID as Integer, so
     * copying a value between them needs a conversion.
     */
    private BigDecimal avukatID = null;
    public BigDecimal getAvukatID()
    {
      return avukatID;
    }
    public void setAvukatID(BigDecimal avukatID)
    {
      this.avukatID = avukatID;
    }

	/**
	 * A boxed Integer, null by default; unboxing it into an int without a check throws
	 * NullPointerException.
	 */
	private Integer tbbNo = null;

	public Integer getTbbNo() {
		return tbbNo;
	}

	public void setTbbNo(Integer tbbNo) {
		this.tbbNo = tbbNo;
	}
	
    private BigDecimal kurumID = null;
    public BigDecimal getKurumID()
    {
      return kurumID;
    }
    public void setKurumID(BigDecimal kurumID)
    {
      this.kurumID = kurumID;
    }
    
    private Timestamp islemTarihi = null;
	public Timestamp getIslemTarihi() {
		return islemTarihi;
	}
	public void setIslemTarihi(Timestamp islemTarihi) {
		this.islemTarihi = islemTarihi;
	}

	/**
	 * Stored as a String; this class places no limit on which values it may hold.
	 */
	private String gecerliMi = null;
	public String getGecerliMi() {
		return gecerliMi;
	}
	public void setGecerliMi(String gecerliMi) {
		this.gecerliMi = gecerliMi;
	}
    
}
