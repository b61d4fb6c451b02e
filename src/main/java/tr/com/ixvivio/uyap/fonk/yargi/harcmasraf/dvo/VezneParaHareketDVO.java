/*
 * Holds one record as a plain bean. It has BigDecimal ids and an amount, a receipt number, a
 * java.sql.Timestamp, Integer codes plus month and year, an optional VezneBankaHesabiDVO and some
 * flags. Each value is read and written through a getter and setter pair with no checks or
 * conversion. Object-typed fields start as null and the two boolean flags as false, so callers
 * must set what they need before reading.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VezneParaHareketDVO extends BaseDVO
{
	/**
	 * Ids and the amount are BigDecimal, so compare them with compareTo rather than equals when
	 * scale can differ: 5.0 and 5.00 are not equals but compareTo gives 0.
	 */
	private BigDecimal kayitId ;
	private BigDecimal bankaKayitId ;
	private BigDecimal miktar ;
	private String makbuzNo ;
	private java.sql.Timestamp tarih ;
	private String aciklama;
	/**
	 * The Integer codes here and below (islemTuru, miktarTuru, ay, yil) are boxed, so they can be
	 * null, and unboxing an unset one throws NullPointerException.
	 */
	private Integer islemTuru ;
	private Integer miktarTuru ;
	private BigDecimal personelGorevlendirmeId ;
	private Integer ay ;
	private Integer yil ;
	private String islemYapanAdSoyad=null ;
	private VezneBankaHesabiDVO  vezneBankaHesabiDVO = null ;
	/**
	 * Primitive, so it reads false until setStatusManager is called; its getter uses the get
	 * prefix rather than is.
	 */
	private boolean statusManager;
	/**
	 * Exposed as the bean property mahkeme through isMahkeme and setMahkeme, not under the field's
	 * own name.
	 */
	private boolean isMahkeme = false;
	/**
	 * Kept as a String, not a number, and null until set.
	 */
	private String faizSuresi = null;

 	public BigDecimal getKayitId(){return kayitId;}
	public void setKayitId(BigDecimal kayitId){ this.kayitId = kayitId;}

	public BigDecimal getBankaKayitId(){return bankaKayitId;}
	public void setBankaKayitId(BigDecimal bankaKayitId){ this.bankaKayitId = bankaKayitId;}

	public BigDecimal getMiktar(){return miktar;}
	public void setMiktar(BigDecimal miktar){ this.miktar = miktar;}

	public String getMakbuzNo(){return makbuzNo;}
	public void setMakbuzNo(String makbuzNo){ this.makbuzNo = makbuzNo;}

	public java.sql.Timestamp getTarih(){return tarih;}
	public void setTarih(java.sql.Timestamp tarih){ this.tarih = tarih;}

	public String getAciklama(){return aciklama;}
	public void setAciklama(String aciklama){this.aciklama=aciklama;}

	public Integer getIslemTuru(){return islemTuru;}
	public void setIslemTuru(Integer islemTuru){ this.islemTuru = islemTuru;}

	public Integer getMiktarTuru(){return miktarTuru;}
	public void setMiktarTuru(Integer miktarTuru){ this.miktarTuru = miktarTuru;}

	public BigDecimal getPersonelGorevlendirmeId(){return personelGorevlendirmeId;}
	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId){ this.personelGorevlendirmeId = personelGorevlendirmeId;}

	public Integer getAy(){return ay;}
	public boolean getStatusManager(){return statusManager;}
	public Integer getYil(){return yil;}

	public void setAy(Integer ay){ this.ay = ay;}
	public void setStatusManager(boolean statusManager){ this.statusManager = statusManager;}
	public void setYil(Integer yil){ this.yil = yil;}

	public int checkFields(ArrayList result)
	{
		return 0;
	}

	public String getIslemYapanAdSoyad()
	{
		return islemYapanAdSoyad;
	}

	public void setIslemYapanAdSoyad(String islemYapanAdSoyad)
	{
		this.islemYapanAdSoyad = islemYapanAdSoyad;
	}

	public VezneBankaHesabiDVO getVezneBankaHesabiDVO()
	{
		return vezneBankaHesabiDVO;
	}

	public void setVezneBankaHesabiDVO(VezneBankaHesabiDVO vezneBankaHesabiDVO)
	{
		this.vezneBankaHesabiDVO = vezneBankaHesabiDVO;
	}

	public boolean isMahkeme() {
		return isMahkeme;
	}

	public void setMahkeme(boolean isMahkeme) {
		this.isMahkeme = isMahkeme;
	}

	/**
	 * @return the faizSuresi
	 */
	public String getFaizSuresi() {
		return faizSuresi;
	}

	/**
	 * @param faizSuresi the faizSuresi to set
	 */
	public void setFaizSuresi(String faizSuresi) {
		this.faizSuresi = faizSuresi;
	}
}
