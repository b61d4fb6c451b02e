package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Collects the penalty lists and the per-key totals for one file. The four lists stay null until
 * their setters are called.
 */
@SuppressWarnings("rawtypes")
public class InfazToplamBilgileriDVO extends BaseDVO
{
	private BigDecimal ilkKisiKurumID;
	
	private String ortakAd;
	private BigDecimal dosyaID;
	private DVOList feriCezaList = null;
	private DVOList paraCezaList = null;
	private DVOList hapisCezaList = null;
	private DVOList digerCezaList = null;
	
	/**
	 * Hashtable rejects null keys and values, so setCezaTuruToplami throws NullPointerException if
	 * either one is null.
	 */
	private Hashtable cezaTuruToplami = new Hashtable();
	
	private boolean yargitayBilgisiVar = false;
	
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		return 0;
	}
	/**
	 * @return Returns the digerCezaList.
	 */
	public DVOList getDigerCezaList()
	{
		return digerCezaList;
	}
	/**
	 * @return Returns the feriCezaList.
	 */
	public DVOList getFeriCezaList()
	{
		return feriCezaList;
	}
	/**
	 * @return Returns the hapisCezaList.
	 */
	public DVOList getHapisCezaList()
	{
		return hapisCezaList;
	}
	/**
	 * @return Returns the paraCezaList.
	 */
	public DVOList getParaCezaList()
	{
		return paraCezaList;
	}
	/**
	 * @param digerCezaList The digerCezaList to set.
	 */
	public void setDigerCezaList(DVOList digerCezaList)
	{
		this.digerCezaList = digerCezaList;
	}
	/**
	 * @param feriCezaList The feriCezaList to set.
	 */
	public void setFeriCezaList(DVOList feriCezaList)
	{
		this.feriCezaList = feriCezaList;
	}
	/**
	 * @param hapisCezaList The hapisCezaList to set.
	 */
	public void setHapisCezaList(DVOList hapisCezaList)
	{
		this.hapisCezaList = hapisCezaList;
	}
	/**
	 * @param paraCezaList The paraCezaList to set.
	 */
	public void setParaCezaList(DVOList paraCezaList)
	{
		this.paraCezaList = paraCezaList;
	}

	/**
	 * @return the ilkKisiKurumID
	 */
	public BigDecimal getIlkKisiKurumID()
	{
		return ilkKisiKurumID;
	}

	/**
	 * @return the yargitayBilgisiVar
	 */
	public boolean isYargitayBilgisiVar()
	{
		return yargitayBilgisiVar;
	}

	/**
	 * @param ilkKisiKurumID the ilkKisiKurumID to set
	 */
	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID)
	{
		this.ilkKisiKurumID = ilkKisiKurumID;
	}

	/**
	 * @param yargitayBilgisiVar the yargitayBilgisiVar to set
	 */
	public void setYargitayBilgisiVar(boolean yargitayBilgisiVar)
	{
		this.yargitayBilgisiVar = yargitayBilgisiVar;
	}
	
	/**
	 * Returns the dosyaID.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	
	/**
	 * Sets the dosyaID.
	 * @param dosyaID The dosyaID to set
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	/**
	 * @return the ortakAd
	 */
	public String getOrtakAd()
	{
		return ortakAd;
	}
	/**
	 * @param ortakAd the ortakAd to set
	 */
	public void setOrtakAd(String ortakAd)
	{
		this.ortakAd = ortakAd;
	}
	
	public String getCezaTurununToplamiString(String key)
	{
		// The key must already be stored. A missing key gives null here, and the final branch then
		// throws NullPointerException.
		Object obj = cezaTuruToplami.get(key);
		// BigDecimal totals are formatted through Convert. YilAyGunDVO values and any other values
		// use their own toString.
		if(obj instanceof BigDecimal ){
			return Convert.bigDecimalToString((BigDecimal)obj);
		}else if(obj instanceof YilAyGunDVO){
			return ((YilAyGunDVO)obj).toString();
		}else{
			return obj.toString();
		}
		
	}
	public void setCezaTuruToplami(String key,Object value)
	{
		cezaTuruToplami.put(key, value);
	}
	
	/**
	 * Returns null for a key that was never set.
	 */
	public Object getCezaTuruToplami(String key)
	{
		return cezaTuruToplami.get(key);
	}
}
