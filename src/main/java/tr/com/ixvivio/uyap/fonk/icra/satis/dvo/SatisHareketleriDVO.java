package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One sale movement of a file: buyer, date, amount, second best offer, collection link and the tax
 * declaration data. Fields start null, and setters store whatever they are given.
 */
public class SatisHareketleriDVO extends BaseDVO
{
	private BigDecimal aliciID;

	private String aliciAdi;

	private BigDecimal dosyaID;

	/**
	 * This is kept as a String rather than a boolean, so any text, including null, is accepted
	 * unchanged.
	 */
	private String kdvBeyannamesiHzrld;

	private BigDecimal ihaleKayitID;

	private BigDecimal ikinciEnIyiTeklifAliciID;

	private BigDecimal ikinciEnIyiTeklifTutar;

	private BigDecimal kayitID;

	private BigDecimal evrakID;

	private BigDecimal malIhaleHareketiID;

	private BigDecimal malID;

	private String satisGecerliligi;

	private Timestamp satisTarih;

	private BigDecimal satisTutar;

	/**
	 * Named satisDurumu here, while SatisGenelDVO uses satisDurum. Code copying between the two
	 * has to map the names by hand.
	 */
	private Integer satisDurumu;

	private Integer aliciyaVerilenSure;

	private BigDecimal aliciDosyaKisiID;

	private Timestamp satisKesinlesmeTarih;

	/** Satışa konu malların satışının yapıldığı Satış/İhale Tipi */
	private Integer satisMalTip;

	/** Satışa konu olan malın açıklaması */
	private String malAciklama;

	private BigDecimal tahsilatKayitID;

	private Integer satisDusmeNedeni;

	private BigDecimal satisTalimatID;

	private String satisTalimatBirimID;

    /**
     * The three tax office fields are independent. Nothing here ties the receipt number to its
     * date or requires a declaration date first.
     */
    private Timestamp beyannameHazirlamaTarihi;

    private String vergiDairesiMakbuzNo;

    private Timestamp vergiDairesiMakbuzTarihi;
    
    /**
     * Held by reference like the other DVOList fields. The getter and setter pass the same list in
     * and out.
     */
    private DVOList satisMasrafKayitIDList;

	/**
	 * Ignores the given list and always returns 0. The required field test of this class is
	 * checkField instead.
	 */
	public int checkFields(ArrayList checks)
	{
		return 0;
	}

	/**
	 * @return Returns the aliciID.
	 */
	public BigDecimal getAliciID()
	{
		return this.aliciID;
	}

	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return this.dosyaID;
	}

	/**
	 * @return Returns the ihaleKayitID.
	 */
	public BigDecimal getIhaleKayitID()
	{
		return this.ihaleKayitID;
	}

	/**
	 * @return Returns the ikinciEnIyiTeklifAliciID.
	 */
	public BigDecimal getIkinciEnIyiTeklifAliciID()
	{
		return this.ikinciEnIyiTeklifAliciID;
	}

	/**
	 * @return Returns the ikinciEnIyiTeklifTutar.
	 */
	public BigDecimal getIkinciEnIyiTeklifTutar()
	{
		return this.ikinciEnIyiTeklifTutar;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID()
	{
		return this.kayitID;
	}

	/**
	 * @return Returns the kdvBeyannamesiHzrld.
	 */
	public String getKdvBeyannamesiHzrld()
	{
		return this.kdvBeyannamesiHzrld;
	}

	/**
	 * @return Returns the malIhaleHareketiID.
	 */
	public BigDecimal getMalIhaleHareketiID()
	{
		return this.malIhaleHareketiID;
	}

	/**
	 * @return Returns the satisDurumu.
	 */
	public Integer getSatisDurumu()
	{
		return this.satisDurumu;
	}

	/**
	 * @return Returns the satisGecerliligi.
	 */
	public String getSatisGecerliligi()
	{
		return this.satisGecerliligi;
	}

	/**
	 * @return Returns the satisTarih.
	 */
	public Timestamp getSatisTarih()
	{
		return this.satisTarih;
	}

	/**
	 * @return Returns the satisTutar.
	 */
	public BigDecimal getSatisTutar()
	{
		return this.satisTutar;
	}

	/**
	 * @param aliciID
	 *            The aliciID to set.
	 */
	public void setAliciID( BigDecimal aliciID )
	{
		this.aliciID = aliciID;
	}

	/**
	 * @param dosyaID
	 *            The dosyaID to set.
	 */
	public void setDosyaID( BigDecimal dosyaID )
	{
		this.dosyaID = dosyaID;
	}

	/**
	 * @param ihaleKayitID
	 *            The ihaleKayitID to set.
	 */
	public void setIhaleKayitID( BigDecimal ihaleKayitID )
	{
		this.ihaleKayitID = ihaleKayitID;
	}

	/**
	 * @param ikinciEnIyiTeklifAliciID
	 *            The ikinciEnIyiTeklifAliciID to set.
	 */
	public void setIkinciEnIyiTeklifAliciID( BigDecimal ikinciEnIyiTeklifAliciID )
	{
		this.ikinciEnIyiTeklifAliciID = ikinciEnIyiTeklifAliciID;
	}

	/**
	 * @param ikinciEnIyiTeklifTutar
	 *            The ikinciEnIyiTeklifTutar to set.
	 */
	public void setIkinciEnIyiTeklifTutar( BigDecimal ikinciEnIyiTeklifTutar )
	{
		this.ikinciEnIyiTeklifTutar = ikinciEnIyiTeklifTutar;
	}

	/**
	 * @param kayitID
	 *            The kayitID to set.
	 */
	public void setKayitID( BigDecimal kayitID )
	{
		this.kayitID = kayitID;
	}

	/**
	 * @param kdvBeyannamesiHzrld
	 *            The kdvBeyannamesiHzrld to set.
	 */
	public void setKdvBeyannamesiHzrld( String kdvBeyannamesiHzrld )
	{
		this.kdvBeyannamesiHzrld = kdvBeyannamesiHzrld;
	}

	/**
	 * @param malIhaleHareketiID
	 *            The malIhaleHareketiID to set.
	 */
	public void setMalIhaleHareketiID( BigDecimal malIhaleHareketiID )
	{
		this.malIhaleHareketiID = malIhaleHareketiID;
	}

	/**
	 * @param satisDurumu
	 *            The satisDurumu to set.
	 */
	public void setSatisDurumu( Integer satisDurumu )
	{
		this.satisDurumu = satisDurumu;
	}

	/**
	 * @param satisGecerliligi
	 *            The satisGecerliligi to set.
	 */
	public void setSatisGecerliligi( String satisGecerliligi )
	{
		this.satisGecerliligi = satisGecerliligi;
	}

	/**
	 * @param satisTarih
	 *            The satisTarih to set.
	 */
	public void setSatisTarih( Timestamp satisTarih )
	{
		this.satisTarih = satisTarih;
	}

	/**
	 * @param satisTutar
	 *            The satisTutar to set.
	 */
	public void setSatisTutar( BigDecimal satisTutar )
	{
		this.satisTutar = satisTutar;
	}

	/**
	 * @return Returns the evrakID.
	 */
	public BigDecimal getEvrakID()
	{
		return this.evrakID;
	}

	/**
	 * @param evrakID
	 *            The evrakID to set.
	 */
	public void setEvrakID( BigDecimal evrakID )
	{
		this.evrakID = evrakID;
	}

	/**
	 * @return Returns the aliciDosyaKisiID.
	 */
	public BigDecimal getAliciDosyaKisiID()
	{
		return this.aliciDosyaKisiID;
	}

	/**
	 * @param aliciDosyaKisiID
	 *            The aliciDosyaKisiID to set.
	 */
	public void setAliciDosyaKisiID( BigDecimal aliciDosyaKisiID )
	{
		this.aliciDosyaKisiID = aliciDosyaKisiID;
	}

	/**
	 * Alıcı, satış tarihi ve satış tutarı dolu ise true, herhangi biri null ise false döndürür.
	 */
	public boolean checkField()
	{
		// Each test can only clear the flag, so all three are always evaluated and their order
		// does not matter. Only null counts as missing, so a zero amount passes. Example: aliciID
		// 5, satisTarih set and satisTutar 0 give true; the same with satisTarih null gives false.
		boolean dataUygun = true;
		if ( this.aliciID == null )
		{
			dataUygun = false;
		}
		if ( this.satisTarih == null )
		{
			dataUygun = false;
		}
		if ( this.satisTutar == null )
		{
			dataUygun = false;
		}
		return dataUygun;
	}

	public String getAliciAdi()
	{
		return aliciAdi;
	}

	/**
	 * Satışa konu malların satışının yapıldığı Satış/İhale Tipi
	 */
	public Integer getSatisMalTip()
	{
		return this.satisMalTip;
	}

	public void setAliciAdi( String aliciAdi )
	{
		this.aliciAdi = aliciAdi;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged in satisMalTip.
	 */
	public void setSatisMalTip( Integer satisMalModulTipi )
	{
		this.satisMalTip = satisMalModulTipi;
	}

	public BigDecimal getMalID()
	{
		return malID;
	}

	public void setMalID(BigDecimal malID)
	{
		this.malID = malID;
	}


	public BigDecimal getTahsilatKayitID()
	{
		return tahsilatKayitID;
	}

	public void setTahsilatKayitID( BigDecimal tahsilatKayitID )
	{
		this.tahsilatKayitID = tahsilatKayitID;
	}

	public Integer getSatisDusmeNedeni()
	{
		return satisDusmeNedeni;
	}

	public void setSatisDusmeNedeni(Integer satisDusmeNedeni)
	{
		this.satisDusmeNedeni = satisDusmeNedeni;
	}

	public BigDecimal getSatisTalimatID()
	{
		return satisTalimatID;
	}

	public void setSatisTalimatID(BigDecimal satisTalimatID)
	{
		this.satisTalimatID = satisTalimatID;
	}

	public Integer getAliciyaVerilenSure()
	{
		return aliciyaVerilenSure;
	}
	
	public Timestamp getSatisKesinlesmeTarih()
	{
		return satisKesinlesmeTarih;
	}

	public void setAliciyaVerilenSure(Integer aliciyaVerilenSure)
	{
		this.aliciyaVerilenSure = aliciyaVerilenSure;
	}
	
	public void setSatisKesinlesmeTarih(Timestamp satisKesinlesmeTarih)
	{
		this.satisKesinlesmeTarih = satisKesinlesmeTarih;
	}

	public String getMalAciklama()
	{
		return malAciklama;
	}
	
	public void setMalAciklama(String malAciklama)
	{
		this.malAciklama = malAciklama;
	}
	
	public String getSatisTalimatBirimID()
	{
		return satisTalimatBirimID;
	}
	
	public void setSatisTalimatBirimID(String satisTalimatBirimID)
	{
		this.satisTalimatBirimID = satisTalimatBirimID;
	}
    /**
     * Returns the stored mutable Timestamp, so edits by a caller change this record. The other
     * Timestamp getters here behave the same way.
     */
    public Timestamp getBeyannameHazirlamaTarihi()
    {
        return beyannameHazirlamaTarihi;
    }
    public String getVergiDairesiMakbuzNo()
    {
        return vergiDairesiMakbuzNo;
    }
    public Timestamp getVergiDairesiMakbuzTarihi()
    {
        return vergiDairesiMakbuzTarihi;
    }
    public void setBeyannameHazirlamaTarihi(Timestamp beyannameHazirlamaTarihi)
    {
        this.beyannameHazirlamaTarihi = beyannameHazirlamaTarihi;
    }
    public void setVergiDairesiMakbuzNo(String vergiDairesiMakbuzNo)
    {
        this.vergiDairesiMakbuzNo = vergiDairesiMakbuzNo;
    }
    public void setVergiDairesiMakbuzTarihi(Timestamp vergiDairesiMakbuzTarihi)
    {
        this.vergiDairesiMakbuzTarihi = vergiDairesiMakbuzTarihi;
    }

    public DVOList getSatisMasrafKayitIDList() {
        return satisMasrafKayitIDList;
    }

    public void setSatisMasrafKayitIDList(DVOList satisMasrafKayitIDList)
    {
        this.satisMasrafKayitIDList = satisMasrafKayitIDList;
    }
}
