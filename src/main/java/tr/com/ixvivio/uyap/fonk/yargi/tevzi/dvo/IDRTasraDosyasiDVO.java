/*
 * Holds one record's values, mostly BigDecimal identifiers and amounts, String unit and text
 * fields, one Timestamp and one boolean, each with a getter and setter over BaseDVO. No method
 * derives one field from another, and checkFields returns 0 without touching errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IDRTasraDosyasiDVO extends BaseDVO 
{

	/**
	 * miktar is a BigDecimal, so amounts keep their exact decimal digits; compare with compareTo,
	 * since equals also compares scale and treats 2.5 and 2.50 as different.
	 */
	private BigDecimal miktar;
	private BigDecimal kayitId;
	private BigDecimal evrakId;
	/**
	 * birimId is a String, unlike the BigDecimal ids above, so it is matched by text.
	 */
	private String birimId;
	private String birimAdi;
	private Integer evrakNiteligi;
	private BigDecimal tasraDosyaId;
	private String kisi;
	private String evrakTurAdi;
	private Timestamp evrakGonderilisTarihi;	
	/**
	 * muharebeNoSira and muharebeNoYil are two separate Strings, and nothing here joins or
	 * validates them.
	 */
	private String muharebeNoSira;
	private String muharebeNoYil;
	/**
	 * reddiyatIslemi is a primitive boolean, so unlike the other fields it starts as false rather
	 * than null.
	 */
	private boolean reddiyatIslemi;
	
  
	public IDRTasraDosyasiDVO() 
	{
	}
  
	public int checkFields(ArrayList errorList) 
	{
		int i = 0;
        
		return i; 
	}
  
	public BigDecimal getKayitId() 
	{
		return kayitId;
	}
  
	public BigDecimal getMiktar() 
	{
		return miktar;
	}
  
	public void setKayitId(BigDecimal kayitId) 
	{
		this.kayitId = kayitId;
	}
  
	public void setMiktar(BigDecimal miktar) 
	{
		this.miktar = miktar;
	}

	public BigDecimal getEvrakId() 
	{
		return evrakId;
	}

	public void setEvrakId(BigDecimal evrakId) 
	{
		this.evrakId = evrakId;
	}

	public String getBirimId() 
	{
		return birimId;
	}

	public void setBirimId(String birimId) 
	{
		this.birimId = birimId;
	}

	public String getBirimAdi() 
	{
		return birimAdi;
	}

	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}

	public Integer getEvrakNiteligi() 
	{
		return evrakNiteligi;
	}

	public void setEvrakNiteligi(Integer evrakNiteligi) 
	{
		this.evrakNiteligi = evrakNiteligi;
	}

	public BigDecimal getTasraDosyaId() 
	{
		return tasraDosyaId;
	}

	public void setTasraDosyaId(BigDecimal tasraDosyaId) 
	{
		this.tasraDosyaId = tasraDosyaId;
	}

	public String getEvrakTurAdi() 
	{
		return evrakTurAdi;
	}

	public String getKisi() 
	{
		return kisi;
	}

	public void setEvrakTurAdi(String evrakTurAdi) 
	{
		this.evrakTurAdi = evrakTurAdi;
	}

	public void setKisi(String kisi) 
	{
		this.kisi = kisi;
	}

	public Timestamp getEvrakGonderilisTarihi()
	{
		return evrakGonderilisTarihi;
	}

	/**
	 * Keeps the caller's mutable Timestamp reference without a copy, so later changes to that
	 * object show through the getter.
	 */
	public void setEvrakGonderilisTarihi(Timestamp evrakGonderilisTarihi)
	{
		this.evrakGonderilisTarihi = evrakGonderilisTarihi;
	}

	public String getMuharebeNoSira() 
	{
		return muharebeNoSira;
	}

	public String getMuharebeNoYil() 
	{
		return muharebeNoYil;
	}

	public void setMuharebeNoSira(String muharebeNoSira)
	{
		this.muharebeNoSira = muharebeNoSira;
	}

	public void setMuharebeNoYil(String muharebeNoYil) 
	{
		this.muharebeNoYil = muharebeNoYil;
	}

	public boolean isReddiyatIslemi() 
	{
		return reddiyatIslemi;
	}

	public void setReddiyatIslemi(boolean reddiyatIslemi) 
	{
		this.reddiyatIslemi = reddiyatIslemi;
	}
}
