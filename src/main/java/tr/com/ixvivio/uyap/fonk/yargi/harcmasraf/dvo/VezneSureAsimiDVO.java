/*
 * Carries one row of values as a plain bean: BigDecimal ids and amounts, a Timestamp, an Integer
 * code and two unit Strings. Each is read and written through an unchecked getter and setter pair.
 * Nothing is derived or validated, and every field starts as null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VezneSureAsimiDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	private String esasNoYilSira;
	private Timestamp tahsilatTarihi;
	private BigDecimal tahsilatTutari;
	private BigDecimal reddiyatTutari;
	/**
	 * Capitalised field name, so its setter can assign it without this. The explicit null equals
	 * the default every other field already gets.
	 */
	private BigDecimal TahsilatKayitID = null;
	private Integer harcTip;

	/**
	 * Despite the Str suffix it holds a BigDecimal, and its accessors take and return BigDecimal.
	 */
	private BigDecimal harcMasrafKodStr;
	private String birimAdi;
	/**
	 * Stored as a String, unlike the BigDecimal dosyaID, so values from the two id fields cannot
	 * be compared directly.
	 */
	private String birimID;

	public int checkFields(ArrayList result) {return 0; }

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public String getEsasNoYilSira()
	{
		return esasNoYilSira;
	}

	public BigDecimal getReddiyatTutari()
	{
		return reddiyatTutari;
	}

	public Timestamp getTahsilatTarihi()
	{
		return tahsilatTarihi;
	}

	public BigDecimal getTahsilatTutari()
	{
		return tahsilatTutari;
	}

	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	public void setEsasNoYilSira(String esasNoYilSira)
	{
		this.esasNoYilSira = esasNoYilSira;
	}

	public void setReddiyatTutari(BigDecimal reddiyatTutari)
	{
		this.reddiyatTutari = reddiyatTutari;
	}

	public void setTahsilatTarihi(Timestamp tahsilatTarihi)
	{
		this.tahsilatTarihi = tahsilatTarihi;
	}

	public void setTahsilatTutari(BigDecimal tahsilatTutari)
	{
		this.tahsilatTutari = tahsilatTutari;
	}


	public BigDecimal getTahsilatKayitID()
	{
		return TahsilatKayitID;
	}

	public void setTahsilatKayitID(BigDecimal tahsilatKayitID)
	{
		// The parameter differs from the field only in the case of its first letter, so this plain
		// assignment writes the field.
		TahsilatKayitID = tahsilatKayitID;
	}

	public BigDecimal getHarcMasrafKodStr() {
		return harcMasrafKodStr;
	}

	public void setHarcMasrafKodStr(BigDecimal harcMasrafKodStr) {
		this.harcMasrafKodStr = harcMasrafKodStr;
	}

	public Integer getHarcTip() {
		return harcTip;
	}

	public void setHarcTip(Integer harcTip) {
		this.harcTip = harcTip;
	}

	/**
	 * @return the birimAdi
	 */
	public String getBirimAdi()
	{
		return birimAdi;
	}

	/**
	 * @return the birimID
	 */
	public String getBirimID()
	{
		return birimID;
	}

	/**
	 * @param birimAdi the birimAdi to set
	 */
	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}

	/**
	 * @param birimID the birimID to set
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}
}
