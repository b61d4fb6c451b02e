package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one crime and penalty row of an execution record. Numeric values are boxed, so null means
 * unset. checkFields validates nothing and always returns 0.
 */
@SuppressWarnings("rawtypes")
public class InfazSucCezaDVO extends BaseDVO
{
	private BigDecimal dosyaId;
	private BigDecimal ilkKisikurumId;
	private String sucTuruAdi;
	private String cezaTuruAdi;
	private BigDecimal cezaTuruId;
	/**
	 * This is an Integer while cezaTuruId is a BigDecimal, so code that compares the two must
	 * convert one of them.
	 */
	private Integer cezaGrubuId; 
	private String kesinlesmeTuru;
	private String kararTuru;
	/**
	 * The Timestamp is stored and returned by reference. A caller that mutates the value it got
	 * from the getter changes this object too.
	 */
	private Timestamp kesinlesmeTarihi;
	private BigDecimal toplamPara;
	/**
	 * Year, month and day totals are stored as given, with no carrying between them. For example,
	 * 0 years 14 months stays 0 and 14 rather than becoming 1 and 2.
	 */
	private Integer toplamYil;
	private Integer toplamAy;
	private Integer toplamGun;
	private String toplamDiger;
    private BigDecimal snkKesTopID;
    private String tecilTuru;	
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		return 0;
	}

	/**
	 * @return Returns the cezaTuruAdi.
	 */
	public String getCezaTuruAdi()
	{
		return cezaTuruAdi;
	}
	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}
	/**
	 * @return Returns the ilkKisikurumId.
	 */
	public BigDecimal getIlkKisikurumId()
	{
		return ilkKisikurumId;
	}
	/**
	 * @return Returns the kararTuru.
	 */
	public String getKararTuru()
	{
		return kararTuru;
	}
	/**
	 * @return Returns the kesinlesmeTarihi.
	 */
	public Timestamp getKesinlesmeTarihi()
	{
		return kesinlesmeTarihi;
	}
	/**
	 * @return Returns the kesinlesmeTuru.
	 */
	public String getKesinlesmeTuru()
	{
		return kesinlesmeTuru;
	}
	/**
	 * @return Returns the sucTuruAdi.
	 */
	public String getSucTuruAdi()
	{
		return sucTuruAdi;
	}
	/**
	 * @return Returns the toplamAy.
	 */
	public Integer getToplamAy()
	{
		return toplamAy;
	}
	/**
	 * @return Returns the toplamDiger.
	 */
	public String getToplamDiger()
	{
		return toplamDiger;
	}
	/**
	 * @return Returns the toplamGun.
	 */
	public Integer getToplamGun()
	{
		return toplamGun;
	}
	/**
	 * @return Returns the toplamPara.
	 */
	public BigDecimal getToplamPara()
	{
		return toplamPara;
	}
	/**
	 * @return Returns the toplamYil.
	 */
	public Integer getToplamYil()
	{
		return toplamYil;
	}
	
	/**
	 * @param cezaTuruAdi The cezaTuruAdi to set.
	 */
	public void setCezaTuruAdi(String cezaTuruAdi)
	{
		this.cezaTuruAdi = cezaTuruAdi;
	}
	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}
	/**
	 * @param ilkKisikurumId The ilkKisikurumId to set.
	 */
	public void setIlkKisikurumId(BigDecimal ilkKisikurumId)
	{
		this.ilkKisikurumId = ilkKisikurumId;
	}
	/**
	 * @param kararTuru The kararTuru to set.
	 */
	public void setKararTuru(String kararTuru)
	{
		this.kararTuru = kararTuru;
	}
	/**
	 * @param kesinlesmeTarihi The kesinlesmeTarihi to set.
	 */
	public void setKesinlesmeTarihi(Timestamp kesinlesmeTarihi)
	{
		this.kesinlesmeTarihi = kesinlesmeTarihi;
	}
	/**
	 * @param kesinlesmeTuru The kesinlesmeTuru to set.
	 */
	public void setKesinlesmeTuru(String kesinlesmeTuru)
	{
		this.kesinlesmeTuru = kesinlesmeTuru;
	}
	/**
	 * @param sucTuruAdi The sucTuruAdi to set.
	 */
	public void setSucTuruAdi(String sucTuruAdi)
	{
		this.sucTuruAdi = sucTuruAdi;
	}
	/**
	 * @param toplamAy The toplamAy to set.
	 */
	public void setToplamAy(Integer toplamAy)
	{
		this.toplamAy = toplamAy;
	}
	/**
	 * @param toplamDiger The toplamDiger to set.
	 */
	public void setToplamDiger(String toplamDiger)
	{
		this.toplamDiger = toplamDiger;
	}
	/**
	 * @param toplamGun The toplamGun to set.
	 */
	public void setToplamGun(Integer toplamGun)
	{
		this.toplamGun = toplamGun;
	}
	/**
	 * @param toplamPara The toplamPara to set.
	 */
	public void setToplamPara(BigDecimal toplamPara)
	{
		this.toplamPara = toplamPara;
	}
	/**
	 * @param toplamYil The toplamYil to set.
	 */
	public void setToplamYil(Integer toplamYil)
	{
		this.toplamYil = toplamYil;
	}
	/**
	 * @return Returns the snkKesTopID.
	 */
	public BigDecimal getSnkKesTopID()
	{
		return snkKesTopID;
	}
	/**
	 * @param snkKesTopID The snkKesTopID to set.
	 */
	public void setSnkKesTopID(BigDecimal snkKesTopID)
	{
		this.snkKesTopID = snkKesTopID;
	}
	/**
	 * @param tecilTuru The tecilTuru to set.
	 */
	public void setTecilTuru(String tecilTuru)
	{
		this.tecilTuru = tecilTuru;
	}
	/**
	 * @return Returns the tecilTuru.
	 */
	public String getTecilTuru()
	{
		return tecilTuru;
	}

	/**
	 * @return the cezaTuruId
	 */
	public BigDecimal getCezaTuruId()
	{
		return cezaTuruId;
	}

	/**
	 * @param cezaTuruId the cezaTuruId to set
	 */
	public void setCezaTuruId(BigDecimal cezaTuruId)
	{
		this.cezaTuruId = cezaTuruId;
	}

	/**
	 * @return the cezaGrubuId
	 */
	public Integer getCezaGrubuId()
	{
		return cezaGrubuId;
	}

	/**
	 * @param cezaGrubuId the cezaGrubuId to set
	 */
	public void setCezaGrubuId(Integer cezaGrubuId)
	{
		this.cezaGrubuId = cezaGrubuId;
	}

}
