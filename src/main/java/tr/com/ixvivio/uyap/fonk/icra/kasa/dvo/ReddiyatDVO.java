/*
 * Carries the values of one record in private fields, each with a getter and setter that reads or
 * writes only its own field. checkFields overrides the base-class check but appends nothing and
 * returns 0 in every case, so an instance passes that check whatever its fields hold.
 * Reference-typed fields start as null and the two primitive booleans start as false. A caller can
 * therefore tell an unset Integer or BigDecimal from a set one, but cannot tell an unset flag from
 * a false one.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatDVO extends BaseDVO
{
	private BigDecimal	kayitID;
	private BigDecimal	alanKisiID;
	private BigDecimal	reddiyatMiktari;
	private BigDecimal	tahsilHarciMiktari;
	private BigDecimal	cezaeviHarciMiktari;
	private Integer		reddiyatSekli;
	private Timestamp	reddiyatTarihi;
	private String		aciklama;

	private String		alanKisi;
	private String		reddiyatMakbuzuSeriNo;
	private Integer		reddiyatMakbuzuSiraNo;
	private Integer		reddiyatMakbuzuOzelNo;

	private BigDecimal	czvMkbzHarcMasrafKayitID;
	private BigDecimal	thslMkbzHarcMasrafKayitID;

	private String		fizikselMakbuzNo;

	/**
	 * Starts as null like every other reference field here. Unboxing the result of getReddiyatTip
	 * into an int before a setter has run throws NullPointerException, and the same holds for
	 * gecerlimi and alanKisiIDTip below.
	 */
	private Integer		reddiyatTip			= null;

	private Integer		gecerlimi			= null;

	private Integer		alanKisiIDTip		= null;

	/**
	 * Primitive, so it has no unset state and reads false until setMakbuzKesilecekmi(true) is
	 * called.
	 */
	private boolean		makbuzKesilecekmi;

	private BigDecimal	topluMakbuzKayitId;

	/**
	 * The explicit false equals the primitive default. This flag and topluMakbuzKayitId are set
	 * through separate setters, and nothing in this class keeps the two in step.
	 */
	private boolean		topluMakbuzKaydimi	= false;

	private BigDecimal	basvuruHarciMiktari;

	public ReddiyatDVO()
	{

	}

	@Override
	public int checkFields(ArrayList hataList)
	{
		// No field is examined, so hataList is left untouched and the result is 0 even when every
		// field is null.
		int hataSayisi = 0;

		return hataSayisi;
	}

	public BigDecimal getKayitID()
	{
		return this.kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public BigDecimal getAlanKisiID()
	{
		return this.alanKisiID;
	}

	public void setAlanKisiID(BigDecimal alanKisiID)
	{
		this.alanKisiID = alanKisiID;
	}

	public BigDecimal getReddiyatMiktari()
	{
		return this.reddiyatMiktari;
	}

	public void setReddiyatMiktari(BigDecimal reddiyatMiktari)
	{
		this.reddiyatMiktari = reddiyatMiktari;
	}

	public BigDecimal getTahsilHarciMiktari()
	{
		return this.tahsilHarciMiktari;
	}

	public void setTahsilHarciMiktari(BigDecimal tahsilHarciMiktari)
	{
		this.tahsilHarciMiktari = tahsilHarciMiktari;
	}

	public BigDecimal getCezaeviHarciMiktari()
	{
		return this.cezaeviHarciMiktari;
	}

	public void setCezaeviHarciMiktari(BigDecimal cezaeviHarciMiktari)
	{
		this.cezaeviHarciMiktari = cezaeviHarciMiktari;
	}

	public Integer getReddiyatSekli()
	{
		return this.reddiyatSekli;
	}

	public void setReddiyatSekli(Integer reddiyatSekli)
	{
		this.reddiyatSekli = reddiyatSekli;
	}

	public Timestamp getReddiyatTarihi()
	{
		return this.reddiyatTarihi;
	}

	public void setReddiyatTarihi(Timestamp reddiyatTarihi)
	{
		this.reddiyatTarihi = reddiyatTarihi;
	}

	public String getAciklama()
	{
		return this.aciklama;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public String getAlanKisi()
	{
		return alanKisi;
	}

	public void setAlanKisi(String alanKisi)
	{
		this.alanKisi = alanKisi;
	}

	public String getReddiyatMakbuzuSeriNo()
	{
		return reddiyatMakbuzuSeriNo;
	}

	public void setReddiyatMakbuzuSeriNo(String reddiyatMakbuzuSeriNo)
	{
		this.reddiyatMakbuzuSeriNo = reddiyatMakbuzuSeriNo;
	}

	public Integer getReddiyatMakbuzuSiraNo()
	{
		return reddiyatMakbuzuSiraNo;
	}

	public void setReddiyatMakbuzuSiraNo(Integer reddiyatMakbuzuSiraNo)
	{
		this.reddiyatMakbuzuSiraNo = reddiyatMakbuzuSiraNo;
	}

	public Integer getReddiyatMakbuzuOzelNo()
	{
		return reddiyatMakbuzuOzelNo;
	}

	public void setReddiyatMakbuzuOzelNo(Integer reddiyatMakbuzuOzelNo)
	{
		this.reddiyatMakbuzuOzelNo = reddiyatMakbuzuOzelNo;
	}

	public BigDecimal getCzvMkbzHarcMasrafKayitID()
	{
		return this.czvMkbzHarcMasrafKayitID;
	}

	public void setCzvMkbzHarcMasrafKayitID(BigDecimal czvMkbzHarcMasrafKayitID)
	{
		this.czvMkbzHarcMasrafKayitID = czvMkbzHarcMasrafKayitID;
	}

	public BigDecimal getThslMkbzHarcMasrafKayitID()
	{
		return this.thslMkbzHarcMasrafKayitID;
	}

	public void setThslMkbzHarcMasrafKayitID(BigDecimal thslMkbzHarcMasrafKayitID)
	{
		this.thslMkbzHarcMasrafKayitID = thslMkbzHarcMasrafKayitID;
	}

	public String getFizikselMakbuzNo()
	{
		return fizikselMakbuzNo;
	}

	public void setFizikselMakbuzNo(String fizikselMakbuzNo)
	{
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}

	public Integer getGecerlimi()
	{
		return gecerlimi;
	}

	public Integer getReddiyatTip()
	{
		return reddiyatTip;
	}

	public void setGecerlimi(Integer gecerlimi)
	{
		this.gecerlimi = gecerlimi;
	}

	public void setReddiyatTip(Integer reddiyatTip)
	{
		this.reddiyatTip = reddiyatTip;
	}

	public Integer getAlanKisiIDTip()
	{
		return alanKisiIDTip;
	}

	public void setAlanKisiIDTip(Integer alanKisiIDTip)
	{
		this.alanKisiIDTip = alanKisiIDTip;
	}

	/**
	 * The is prefix follows the JavaBeans convention for boolean properties, so bean-based tools
	 * see a property named makbuzKesilecekmi; the same applies to isTopluMakbuzKaydimi.
	 */
	public boolean isMakbuzKesilecekmi()
	{
		return makbuzKesilecekmi;
	}

	public void setMakbuzKesilecekmi(boolean makbuzKesilecekmi)
	{
		this.makbuzKesilecekmi = makbuzKesilecekmi;
	}

	public BigDecimal getTopluMakbuzKayitId()
	{
		return topluMakbuzKayitId;
	}

	public void setTopluMakbuzKayitId(BigDecimal topluMakbuzKayitId)
	{
		this.topluMakbuzKayitId = topluMakbuzKayitId;
	}

	public boolean isTopluMakbuzKaydimi()
	{
		return topluMakbuzKaydimi;
	}

	public void setTopluMakbuzKaydimi(boolean topluMakbuzKaydimi)
	{
		this.topluMakbuzKaydimi = topluMakbuzKaydimi;
	}

	/**
	 * @return the basvuruHarciMiktari
	 */
	public BigDecimal getBasvuruHarciMiktari()
	{
		return basvuruHarciMiktari;
	}

	/**
	 * @param basvuruHarciMiktari the basvuruHarciMiktari to set
	 */
	public void setBasvuruHarciMiktari(BigDecimal basvuruHarciMiktari)
	{
		this.basvuruHarciMiktari = basvuruHarciMiktari;
	}
}
