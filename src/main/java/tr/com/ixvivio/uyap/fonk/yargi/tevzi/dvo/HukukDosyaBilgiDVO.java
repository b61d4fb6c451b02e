/*
 * Holds one record's values in private fields, each read and written through its own getter and
 * setter, on top of BaseDVO. No method validates, converts or links fields to each other, so any
 * rule between them, such as a date set alongside its count, is left to the caller. Identifiers
 * and amounts use BigDecimal, small codes use boxed Integer, and dates use java.sql.Timestamp, so
 * every field starts as null until its setter runs.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukDosyaBilgiDVO extends BaseDVO
{
	/**
	 * BigDecimal keeps these values exact; compare them with compareTo rather than equals, because
	 * equals also compares scale, so 5 and 5.00 differ under equals.
	 */
	private BigDecimal dosyaId;
	private BigDecimal davaEsasDegeri;	
	private BigDecimal karsiDavaEsasDegeri;

	private BigDecimal davaFaizDegeri;
	/**
	 * These Integer codes, down to tedbirTalebi, are boxed, so an unset code reads back as null,
	 * and unboxing it into an int throws NullPointerException.
	 */
	private Integer harcDurumu;
	private Integer davaAcilisTuru;
	private Integer heyetli;
	private Integer adliYardim;
	private BigDecimal seriDavaParametreID;
	private Integer gelisYeri;
	private Integer tedbirTalebi;

	/**
	 * The count and its Timestamp are set independently, and nothing here keeps them consistent.
	 */
	private Integer basvuruyaBirakilmaSayisi;
	private Timestamp basvuruyaBirakilmaTarihi;
	
	private String sifatKodu;
    
	private Integer karsiDava; 
	
	/**
	 * dosyaNoYil and dosyaSira are Strings, so a value such as "0042" keeps its leading zeros and
	 * sorts as text, not as a number.
	 */
	private String dosyaNoYil;
	private String dosyaSira;
	private Integer dosyaTurKod;
	
	private String acilmamisSayilmasi; 
	private Timestamp acilmamisSayilmasiTarihi;
	
	public HukukDosyaBilgiDVO() 
	{
	}
  
	/**
	 * Returns 0 and never reads errorList, so the list passed in is left unchanged.
	 */
	public int checkFields(ArrayList errorList) 
	{
		int i = 0;
        
		return i; 
	}
  
  
	public BigDecimal getDavaEsasDegeri() 
	{
		return davaEsasDegeri;
	}

	public BigDecimal getDavaFaizDegeri() 
	{
		return davaFaizDegeri;
	}
  
	public BigDecimal getDosyaId() 
	{
		return dosyaId;
	}
  
	public void setDavaEsasDegeri(BigDecimal davaEsasDegeri) 
	{
		this.davaEsasDegeri = davaEsasDegeri;
	}
  
	public void setDavaFaizDegeri(BigDecimal davaFaizDegeri) 
	{
		this.davaFaizDegeri = davaFaizDegeri;
	}
  
	public void setDosyaId(BigDecimal dosyaId) 
	{
		this.dosyaId = dosyaId;
	}

	public Integer getHarcDurumu() 
	{
		return harcDurumu;
	}

	public void setHarcDurumu(Integer harcDurumu) 
	{
		this.harcDurumu = harcDurumu;
	}

	public Integer getDavaAcilisTuru() 
	{
		return davaAcilisTuru;
	}

	public void setDavaAcilisTuru(Integer davaAcilisTuru) 
	{
		this.davaAcilisTuru = davaAcilisTuru;
	}

	public Integer getHeyetli() 
	{
		return heyetli;
	}

	public void setHeyetli(Integer heyetli) 
	{
		this.heyetli = heyetli;
	}

	public Integer getGelisYeri() 
	{
		return gelisYeri;
	}

	public void setGelisYeri(Integer gelisYeri) 
	{
		this.gelisYeri = gelisYeri;
	}

	public BigDecimal getSeriDavaParametreID() 
	{
		return seriDavaParametreID;
	}

	public void setSeriDavaParametreID(BigDecimal seriDavaParametreID)
	{
		this.seriDavaParametreID = seriDavaParametreID;
	}
 
	public Integer getAdliYardim() 
	{
		return adliYardim;
	}

	public void setAdliYardim(Integer adliYardim) 
	{
		this.adliYardim = adliYardim;
	}

	public Integer getTedbirTalebi() 
	{
		return tedbirTalebi;
	}

	public void setTedbirTalebi(Integer tedbirTalebi) 
	{
		this.tedbirTalebi = tedbirTalebi;
	}
  
	public Integer getKarsiDava()
	{
		return karsiDava;
	}
  
	public BigDecimal getKarsiDavaEsasDegeri()
	{
		return karsiDavaEsasDegeri;
	}

	public void setKarsiDava(Integer karsiDava)
	{
		this.karsiDava = karsiDava;
	}

	public void setKarsiDavaEsasDegeri
		(BigDecimal karsiDavaEsasDegeri)
	{
		this.karsiDavaEsasDegeri = karsiDavaEsasDegeri;
	}

	public Integer getBasvuruyaBirakilmaSayisi() 
	{
		return basvuruyaBirakilmaSayisi;
	}

	public Timestamp getBasvuruyaBirakilmaTarihi() 
	{
		return basvuruyaBirakilmaTarihi;
	}

	public String getSifatKodu() 
	{
		return sifatKodu;
	}

	public void setBasvuruyaBirakilmaSayisi(Integer basvuruyaBirakilmaSayisi) 
	{
		this.basvuruyaBirakilmaSayisi = basvuruyaBirakilmaSayisi;
	}

	/**
	 * Stores the caller's Timestamp reference without copying it, and Timestamp is mutable, so
	 * later changes to that object show through the getter; setAcilmamisSayilmasiTarihi behaves
	 * the same way.
	 */
	public void setBasvuruyaBirakilmaTarihi(Timestamp basvuruyaBirakilmaTarihi) 
	{
		this.basvuruyaBirakilmaTarihi = basvuruyaBirakilmaTarihi;
	}

	public void setSifatKodu(String sifatKodu) 
	{
		this.sifatKodu = sifatKodu;
	}

	public String getDosyaNoYil() 
	{
		return dosyaNoYil;
	}


	public String getDosyaSira() 
	{
		return dosyaSira;
	}


	public void setDosyaNoYil(String dosyaNoYil) 
	{
		this.dosyaNoYil = dosyaNoYil;
	}


	public void setDosyaSira(String dosyaSira) 
	{
		this.dosyaSira = dosyaSira;
	}

	public Integer getDosyaTurKod() 
	{
		return dosyaTurKod;
	}

	public void setDosyaTurKod(Integer dosyaTurKod) 
	{
		this.dosyaTurKod = dosyaTurKod;
	}

	public String getAcilmamisSayilmasi() 
	{
		return acilmamisSayilmasi;
	}

	public void setAcilmamisSayilmasi(String acilmamisSayilmasi) 
	{
		this.acilmamisSayilmasi = acilmamisSayilmasi;
	}

	public Timestamp getAcilmamisSayilmasiTarihi() 
	{
		return acilmamisSayilmasiTarihi;
	}

	public void setAcilmamisSayilmasiTarihi(Timestamp acilmamisSayilmasiTarihi) 
	{
		this.acilmamisSayilmasiTarihi = acilmamisSayilmasiTarihi;
	}
}
