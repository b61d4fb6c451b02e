package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBooleanWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Search criteria; only checkFields does any checking, and it looks at the file number parts
 * alone.
 */
public class DavaTevziSorgulamaDVO extends BaseDVO
{
	private BigDecimal vekilId ;
	private DVOList birimIdList;
	
	private String dosyaNoYil;
	private String dosyaSira;
	private Integer dosyaTurKod;
	/**
	 * The opening date bounds are kept as strings, with no check here of format or that the first
	 * is before the last.
	 */
	private String dosyaAcilisTarihiIlk;
	private String dosyaAcilisTarihiSon;
	
	private Integer taraf1Rolu;
	private BigDecimal taraf1IlkKisiKurumId;
	private String taraf1Ad;
	private String taraf1SoyAd;
	private String kurum1Ad;
	/**
	 * The explicit null is the same as Java's default; an unset identity number reads null.
	 */
	private String taraf1TcKimlikNo=null;

	private Integer taraf2Rolu;
	private BigDecimal taraf2IlkKisiKurumId;
	private String taraf2Ad;
	private String taraf2SoyAd;
	private String kurum2Ad;
	private String taraf2TcKimlikNo=null;
	
	private Integer davaTuru;
	private Integer tarafDurumu;
	/**
	 * Kept alongside birimIdList; nothing here checks that the single id and the list agree.
	 */
	private String birimID ;
	
	/**
	 * Wrapper fields start null, so callers must check for null before reading a value.
	 */
	private DVOBooleanWrapper hukukmu= null;
	private DVOBooleanWrapper davaAramami= null;
	
	
	

	/**
	 * Appends the name of each field over its length limit to list and returns how many this call
	 * added. The list is not cleared first, so earlier entries stay. list must be non-null
	 * whenever a field is too long.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
		// A year longer than 4 characters fails: "20231" adds "DosyaNoYil" and counts 1. Null or
		// empty passes, and only length is checked, not digits.
		if(dosyaNoYil != null && dosyaNoYil.length() > 4)
		{
			list.add("DosyaNoYil");
			alanSayisi++;
		}
		// A sequence longer than 6 characters fails: "1234567" adds "DosyaSira". Null passes.
		if(dosyaSira != null && dosyaSira.length() > 6)
		{
			list.add("DosyaSira");
			alanSayisi++;
		}
		// 0 means both parts are within limits, or absent. Both failing gives 2.
		return alanSayisi;
	}
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}
	public void setDosyaNoYil(String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}
	public String getDosyaSira()
	{
		return dosyaSira;
	}
	public void setDosyaSira(String dosyaSira)
	{
		this.dosyaSira = dosyaSira;
	}
	/**
	 * @return Returns the dosyaAcilisTarihiIlk.
	 */
	public String getDosyaAcilisTarihiIlk()
	{
		return dosyaAcilisTarihiIlk;
	}
	/**
	 * @param dosyaAcilisTarihiIlk The dosyaAcilisTarihiIlk to set.
	 */
	public void setDosyaAcilisTarihiIlk(String dosyaAcilisTarihiIlk)
	{
		this.dosyaAcilisTarihiIlk = dosyaAcilisTarihiIlk;
	}
	/**
	 * @return Returns the dosyaAcilisTarihiSon.
	 */
	public String getDosyaAcilisTarihiSon()
	{
		return dosyaAcilisTarihiSon;
	}
	/**
	 * @param dosyaAcilisTarihiSon The dosyaAcilisTarihiSon to set.
	 */
	public void setDosyaAcilisTarihiSon(String dosyaAcilisTarihiSon)
	{
		this.dosyaAcilisTarihiSon = dosyaAcilisTarihiSon;
	}
	/**
	 * @return Returns the dosyaTurKod.
	 */
	public Integer getDosyaTurKod()
	{
		return dosyaTurKod;
	}
	/**
	 * @param dosyaTurKod The dosyaTurKod to set.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod)
	{
		this.dosyaTurKod = dosyaTurKod;
	}
	/**
	 * @return Returns the taraf1IlkKisiKurumId.
	 */
	public BigDecimal getTaraf1IlkKisiKurumId()
	{
		return taraf1IlkKisiKurumId;
	}
	/**
	 * @return Returns the taraf1Rolu.
	 */
	public Integer getTaraf1Rolu()
	{
		return taraf1Rolu;
	}
	/**
	 * @return Returns the taraf2IlkKisiKurumId.
	 */
	public BigDecimal getTaraf2IlkKisiKurumId()
	{
		return taraf2IlkKisiKurumId;
	}
	/**
	 * @return Returns the taraf2Rolu.
	 */
	public Integer getTaraf2Rolu()
	{
		return taraf2Rolu;
	}
	/**
	 * @param taraf1IlkKisiKurumId The taraf1IlkKisiKurumId to set.
	 */
	public void setTaraf1IlkKisiKurumId(BigDecimal taraf1IlkKisiKurumId)
	{
		this.taraf1IlkKisiKurumId = taraf1IlkKisiKurumId;
	}
	/**
	 * @param taraf1Rolu The taraf1Rolu to set.
	 */
	public void setTaraf1Rolu(Integer taraf1Rolu)
	{
		this.taraf1Rolu = taraf1Rolu;
	}
	/**
	 * @param taraf2IlkKisiKurumId The taraf2IlkKisiKurumId to set.
	 */
	public void setTaraf2IlkKisiKurumId(BigDecimal taraf2IlkKisiKurumId)
	{
		this.taraf2IlkKisiKurumId = taraf2IlkKisiKurumId;
	}
	/**
	 * @param taraf2Rolu The taraf2Rolu to set.
	 */
	public void setTaraf2Rolu(Integer taraf2Rolu)
	{
		this.taraf2Rolu = taraf2Rolu;
	}
	/**
	 * @return Returns the davaTuru.
	 */
	public Integer getDavaTuru()
	{
		return davaTuru;
	}
	/**
	 * @return Returns the tarafDurumu.
	 */
	public Integer getTarafDurumu()
	{
		return tarafDurumu;
	}
	/**
	 * @param davaTuru The davaTuru to set.
	 */
	public void setDavaTuru(Integer davaTuru)
	{
		this.davaTuru = davaTuru;
	}
	/**
	 * @param tarafDurumu The tarafDurumu to set.
	 */
	public void setTarafDurumu(Integer tarafDurumu)
	{
		this.tarafDurumu = tarafDurumu;
	}
	/**
	 * @return Returns the birimIdList.
	 */
	public DVOList getBirimIdList()
	{
		return birimIdList;
	}
	/**
	 * @param birimIdList The birimIdList to set.
	 */
	public void setBirimIdList(DVOList birimIdList)
	{
		this.birimIdList = birimIdList;
	}
	/**
	 * @return Returns the vekilId.
	 */
	public BigDecimal getVekilId()
	{
		return vekilId;
	}
	/**
	 * @param vekilId The vekilId to set.
	 */
	public void setVekilId(BigDecimal vekilId)
	{
		this.vekilId = vekilId;
	}
	/**
	 * @return Returns the taraf1Ad.
	 */
	public String getTaraf1Ad()
	{
		return taraf1Ad;
	}
	/**
	 * @return Returns the taraf1SoyAd.
	 */
	public String getTaraf1SoyAd()
	{
		return taraf1SoyAd;
	}
	/**
	 * @return Returns the taraf2Ad.
	 */
	public String getTaraf2Ad()
	{
		return taraf2Ad;
	}
	/**
	 * @return Returns the taraf2SoyAd.
	 */
	public String getTaraf2SoyAd()
	{
		return taraf2SoyAd;
	}
	/**
	 * @param taraf1Ad The taraf1Ad to set.
	 */
	public void setTaraf1Ad(String taraf1Ad)
	{
		this.taraf1Ad = taraf1Ad;
	}
	/**
	 * @param taraf1SoyAd The taraf1SoyAd to set.
	 */
	public void setTaraf1SoyAd(String taraf1SoyAd)
	{
		this.taraf1SoyAd = taraf1SoyAd;
	}
	/**
	 * @param taraf2Ad The taraf2Ad to set.
	 */
	public void setTaraf2Ad(String taraf2Ad)
	{
		this.taraf2Ad = taraf2Ad;
	}
	/**
	 * @param taraf2SoyAd The taraf2SoyAd to set.
	 */
	public void setTaraf2SoyAd(String taraf2SoyAd)
	{
		this.taraf2SoyAd = taraf2SoyAd;
	}
	/**
	 * @return Returns the kurum1Ad.
	 */
	public String getKurum1Ad()
	{
		return kurum1Ad;
	}
	/**
	 * @return Returns the kurum2Ad.
	 */
	public String getKurum2Ad()
	{
		return kurum2Ad;
	}
	/**
	 * @param kurum1Ad The kurum1Ad to set.
	 */
	public void setKurum1Ad(String kurum1Ad)
	{
		this.kurum1Ad = kurum1Ad;
	}
	/**
	 * @param kurum2Ad The kurum2Ad to set.
	 */
	public void setKurum2Ad(String kurum2Ad)
	{
		this.kurum2Ad = kurum2Ad;
	}
	/**
	 * @return Returns the birimID.
	 */
	public String getBirimID()
	{
		return birimID;
	}
	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}
	/**
	 * @return Returns the hukukmu.
	 */
	public DVOBooleanWrapper getHukukmu()
	{
		return hukukmu;
	}
	/**
	 * @param hukukmu The hukukmu to set.
	 */
	public void setHukukmu(DVOBooleanWrapper hukukmu)
	{
		this.hukukmu = hukukmu;
	}
	/**
	 * @return Returns the davaAramami.
	 */
	public DVOBooleanWrapper getDavaAramami()
	{
		return davaAramami;
	}
	/**
	 * @param davaAramami The davaAramami to set.
	 */
	public void setDavaAramami(DVOBooleanWrapper davaAramami)
	{
		this.davaAramami = davaAramami;
	}
	/**
	 * @return Returns the taraf1TcKimlikNo.
	 */
	public String getTaraf1TcKimlikNo()
	{
		return taraf1TcKimlikNo;
	}
	/**
	 * @return Returns the taraf2TcKimlikNo.
	 */
	public String getTaraf2TcKimlikNo()
	{
		return taraf2TcKimlikNo;
	}
	/**
	 * @param taraf1TcKimlikNo The taraf1TcKimlikNo to set.
	 */
	public void setTaraf1TcKimlikNo(String taraf1TcKimlikNo)
	{
		this.taraf1TcKimlikNo = taraf1TcKimlikNo;
	}
	/**
	 * @param taraf2TcKimlikNo The taraf2TcKimlikNo to set.
	 */
	public void setTaraf2TcKimlikNo(String taraf2TcKimlikNo)
	{
		this.taraf2TcKimlikNo = taraf2TcKimlikNo;
	}
	
}
