package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder: setters store values as given, null included, and nothing here checks one field
 * against another.
 */
public class DavaTuruTevziDVO extends BaseDVO
{
	private BigDecimal davaTuruTevziId;
	private BigDecimal davaTurId;
	/**
	 * Unit ids are strings while davaTurId and davaTuruTevziId are BigDecimal. Callers comparing
	 * across them must convert explicitly.
	 */
	private String tevziBirimiId;
	/**
	 * No range or scale check on the score; negative or null values are stored as given.
	 */
	private BigDecimal puani;

	/**
	 * tevziYapilanBirimId and tevziYapilanBirimAdi are separate fields, with no check that the
	 * name matches the id.
	 */
	private String tevziYapilanBirimId;
	private String tevziYapilanBirimAdi;

	private String tablo;
	private String kod;
	private Integer dosyaTurKod;
	private Integer tevziTuru;
	
	/**
	 * Always returns 0 and never touches the list, so no field here is reported as invalid.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
		return alanSayisi;
	}
	/**
	 * @return Returns the davaTurId.
	 */
	public BigDecimal getDavaTurId()
	{
		return davaTurId;
	}
	/**
	 * @return Returns the davaTuruTevziId.
	 */
	public BigDecimal getDavaTuruTevziId()
	{
		return davaTuruTevziId;
	}
	/**
	 * @return Returns the dosyaTurKod.
	 */
	public Integer getDosyaTurKod()
	{
		return dosyaTurKod;
	}
	/**
	 * @return Returns the kod.
	 */
	public String getKod()
	{
		return kod;
	}
	/**
	 * @return Returns the puani.
	 */
	public BigDecimal getPuani()
	{
		return puani;
	}
	/**
	 * @return Returns the tablo.
	 */
	public String getTablo()
	{
		return tablo;
	}
	/**
	 * @return Returns the tevziBirimiId.
	 */
	public String getTevziBirimiId()
	{
		return tevziBirimiId;
	}
	/**
	 * @return Returns the tevziTuru.
	 */
	public Integer getTevziTuru()
	{
		return tevziTuru;
	}
	/**
	 * @return Returns the tevziYapilanBirimId.
	 */
	public String getTevziYapilanBirimId()
	{
		return tevziYapilanBirimId;
	}
	/**
	 * @param davaTurId The davaTurId to set.
	 */
	public void setDavaTurId(BigDecimal davaTurId)
	{
		this.davaTurId = davaTurId;
	}
	/**
	 * @param davaTuruTevziId The davaTuruTevziId to set.
	 */
	public void setDavaTuruTevziId(BigDecimal davaTuruTevziId)
	{
		this.davaTuruTevziId = davaTuruTevziId;
	}
	/**
	 * @param dosyaTurKod The dosyaTurKod to set.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod)
	{
		this.dosyaTurKod = dosyaTurKod;
	}
	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod)
	{
		this.kod = kod;
	}
	/**
	 * @param puani The puani to set.
	 */
	public void setPuani(BigDecimal puani)
	{
		this.puani = puani;
	}
	/**
	 * @param tablo The tablo to set.
	 */
	public void setTablo(String tablo)
	{
		this.tablo = tablo;
	}
	/**
	 * @param tevziBirimiId The tevziBirimiId to set.
	 */
	public void setTevziBirimiId(String tevziBirimiId)
	{
		this.tevziBirimiId = tevziBirimiId;
	}
	/**
	 * @param tevziTuru The tevziTuru to set.
	 */
	public void setTevziTuru(Integer tevziTuru)
	{
		this.tevziTuru = tevziTuru;
	}
	/**
	 * @param tevziYapilanBirimId The tevziYapilanBirimId to set.
	 */
	public void setTevziYapilanBirimId(String tevziYapilanBirimId)
	{
		this.tevziYapilanBirimId = tevziYapilanBirimId;
	}
	/**
	 * @return Returns the tevziYapilanBirimAdi.
	 */
	public String getTevziYapilanBirimAdi()
	{
		return tevziYapilanBirimAdi;
	}
	/**
	 * @param tevziYapilanBirimAdi The tevziYapilanBirimAdi to set.
	 */
	public void setTevziYapilanBirimAdi(String tevziYapilanBirimAdi)
	{
		this.tevziYapilanBirimAdi = tevziYapilanBirimAdi;
	}
}
