/*
 * Holds one result row as a BaseDVO. Most fields pass through getters and setters unchanged.
 * checkFields is the only logic: it appends the names of an over-long dosyaNoYil or dosyaSira to a
 * caller-supplied list and counts them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DavaTevziSorgulamaSonucDVO extends BaseDVO
{
	private BigDecimal dosyaId;
	private String dosyaNoYil;
	private String dosyaSira;
	private String birimAdi;
	private Timestamp dosyaAcilisTarihi;
	/**
	 * Explicit null matches the default for a field, so getTarafAdlari returns null until a setter
	 * runs.
	 */
	private String tarafAdlari=null;
	private Integer dosyaTurKod ;

	private String tevziDurumu=null;
	
	/**
	 * The getter hands back this same DVOList reference, so changes made through it are seen by
	 * this object.
	 */
	private DVOList tarafListesi;

	/**
	 * The result ranges from 0 to 2, one per failing check. The list is only touched when a check
	 * fails, so a null list goes unnoticed until then. Example: dosyaNoYil "12345" (5 chars) and
	 * dosyaSira "123456" (6 chars) add only "DosyaNoYil" and return 1.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
		// A null value skips the check, and so do empty strings and any of 4 characters or fewer.
		if(dosyaNoYil != null && dosyaNoYil.length() > 4)
		{
			list.add("DosyaNoYil");
			alanSayisi++;
		}
		// Independent of the year check, with a limit of 6 characters, so one call can add both
		// names.
		if(dosyaSira != null && dosyaSira.length() > 6)
		{
			list.add("DosyaSira");
			alanSayisi++;
		}
		return alanSayisi;
	}
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}
	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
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
	public String getBirimAdi()
	{
		return birimAdi;
	}
	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}
	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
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
	 * @return Returns the tarafListesi.
	 */
	public DVOList getTarafListesi()
	{
		return tarafListesi;
	}
	/**
	 * @param tarafListesi The tarafListesi to set.
	 */
	public void setTarafListesi(DVOList tarafListesi)
	{
		this.tarafListesi = tarafListesi;
	}
	/**
	 * @return Returns the tevziDurumu.
	 */
	public String getTevziDurumu()
	{
		return tevziDurumu;
	}
	/**
	 * @param tevziDurumu The tevziDurumu to set.
	 */
	public void setTevziDurumu(String tevziDurumu)
	{
		this.tevziDurumu = tevziDurumu;
	}
	/**
	 * @return Returns the tarafAdlari.
	 */
	public String getTarafAdlari()
	{
		return tarafAdlari;
	}
	/**
	 * @param tarafAdlari The tarafAdlari to set.
	 */
	public void setTarafAdlari(String tarafAdlari)
	{
		this.tarafAdlari = tarafAdlari;
	}
}
