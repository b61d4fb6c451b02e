/*
 * Holds the data of one sale or auction case as a plain value object on top of BaseDVO: the first
 * buyer and amount, the second-best offer, the asset, dates, a sale status and lists of buyers.
 * Every method only stores or returns a field, so nothing is computed, checked or kept consistent
 * between fields. checkFields returns 0 without looking at its argument. Setters keep the
 * reference they are given, so DVOList and Timestamp instances are shared with the caller rather
 * than copied.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Getters and setters can be called in any order; fields nobody sets stay null, or false for the
 * two boolean flags.
 */
public class SatisGenelDVO extends BaseDVO
{

	private BigDecimal birinciAliciID;

	private String birinciAliciAdi;

	private BigDecimal birinciAliciTutar;

	/**
	 * This is a DVOList, while the similarly named satisGecerliligi below is a String, so the two
	 * are set and read in different ways.
	 */
	private DVOList ihaleGecerliligi;

	/**
	 * Integer fields are null until set, so a caller that unboxes them into int gets a
	 * NullPointerException for a record that never had a value.
	 */
	private Integer satisDurum;

	private Integer aliciyaVerilenSure;

	private BigDecimal borcluIlkID;

	private BigDecimal dosyaID;

	private String ihaleYer;
	
	
	/**
	 * Nothing here requires the start to come before the end; either one may be null.
	 */
	private Timestamp baslangicTarihi;
	private Timestamp bitisTarihi;

	/**
	 * MalIhaleHareketleri.IhaleHareketKayitID
	 */
	private BigDecimal ihaleMalKayitID;

	private Timestamp ihaleTarih;

	private String satisGecerliligi;

	/** Hareketi ilgilendiren satış ya da Ihale'nin kesinleşme tarihi */
	private Timestamp satisKesinlesmeTarih;

	private DVOList aliciList;

	private DVOList ikinciAliciList;

	/**
	 * This bidder ID and the amount on the next line have separate setters, so setting one leaves
	 * the other stale until it is set as well.
	 */
	private BigDecimal ikinciEnIyiTeklifAliciID;
	private BigDecimal ikinciEnIyiTeklifTutar;

	private BigDecimal malID;

	private String malAciklama;

	private Integer malTip;

	private Integer satisDusmeNedeni;

	/**
	 * BigDecimal amounts are stored with whatever scale the caller used, so 100 and 100.00 are
	 * kept as different values here.
	 */
	private BigDecimal satisTutar;

	private BigDecimal satisKayitID;

	private Timestamp satisTarih;
	/** KiymetBilgisi toplamı */
	private BigDecimal kiymetBilgisiTutar;

	private BigDecimal tahsilatKayitID;

	private Integer malDurum;

	private Timestamp satisTahsilatTarihi;

	/**
	 * As a primitive boolean this reads false both when it was never set and when it was set to
	 * false, so the two cases cannot be told apart.
	 */
	private boolean satisiYapildimi;

	/**
	 * Also a primitive boolean defaulting to false, so a caller that never sets it leaves it off.
	 */
	private boolean satisTahsilatiYapilmayanlarGetirilsinMi;

	/**
	 * Returns 0 for any argument, null included, and never reads the list, so nothing is added to
	 * it.
	 */
	public int checkFields(ArrayList checks)
	{
		return 0;
	}

	/**
	 * @return Returns the birinciAliciAdi.
	 */
	public String getBirinciAliciAdi()
	{
		return this.birinciAliciAdi;
	}

	/**
	 * @return Returns the birinciAliciTutar.
	 */
	public BigDecimal getBirinciAliciTutar()
	{
		return this.birinciAliciTutar;
	}

	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return this.dosyaID;
	}

	/**
	 * @return Returns the malAciklama.
	 */
	public String getMalAciklama()
	{
		return this.malAciklama;
	}

	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID()
	{
		return this.malID;
	}

	/**
	 * @return Returns the satisKayitID.
	 */
	public BigDecimal getSatisKayitID()
	{
		return this.satisKayitID;
	}

	/**
	 * @return Returns the satisTarih.
	 */
	public Timestamp getSatisTarih()
	{
		return this.satisTarih;
	}

	/**
	 * @param birinciAliciAdi
	 *            The birinciAliciAdi to set.
	 */
	public void setBirinciAliciAdi( String birinciAliciAdi )
	{
		this.birinciAliciAdi = birinciAliciAdi;
	}

	/**
	 * @param birinciAliciTutar
	 *            The birinciAliciTutar to set.
	 */
	public void setBirinciAliciTutar( BigDecimal birinciAliciTutar )
	{
		this.birinciAliciTutar = birinciAliciTutar;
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
	 * @param malAciklama
	 *            The malAciklama to set.
	 */
	public void setMalAciklama( String malAciklama )
	{
		this.malAciklama = malAciklama;
	}

	/**
	 * @param malID
	 *            The malID to set.
	 */
	public void setMalID( BigDecimal malID )
	{
		this.malID = malID;
	}

	/**
	 * @param satisKayitID
	 *            The satisKayitID to set.
	 */
	public void setSatisKayitID( BigDecimal satisKayitID )
	{
		this.satisKayitID = satisKayitID;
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
	 * @return Returns the birinciAliciID.
	 */
	public BigDecimal getBirinciAliciID()
	{
		return birinciAliciID;
	}

	/**
	 * @param birinciAliciID
	 *            The birinciAliciID to set.
	 */
	public void setBirinciAliciID(BigDecimal birinciAliciID)
	{
		this.birinciAliciID = birinciAliciID;
	}

	/**
	 * @return Returns the borcluIlkID.
	 */
	public BigDecimal getBorcluIlkID()
	{
		return borcluIlkID;
	}

	/**
	 * @param borcluIlkID
	 *            The borcluIlkID to set.
	 */
	public void setBorcluIlkID(BigDecimal borcluIlkID)
	{
		this.borcluIlkID = borcluIlkID;
	}

	/**
	 * @return Returns the satisi yapildi mi.
	 */
	public boolean isSatisiYapildimi()
	{
		return satisiYapildimi;
	}

	/**
	 * @param satisiYapildimi satisi yapildi mi
	 */
	public void setSatisiYapildimi(boolean satisiYapildimi)
	{
		this.satisiYapildimi = satisiYapildimi;
	}

	/**
	 * @return Returns the kiymette satilacak malin tipi.
	 */
	public Integer getMalTip()
	{
		return malTip;
	}

	/**
	 * @param malTip kiymette satilacak malin tipi
	 */
	public void setMalTip(Integer malTip)
	{
		this.malTip = malTip;
	}

	public Timestamp getSatisKesinlesmeTarih()
	{
		return satisKesinlesmeTarih;
	}

	public void setSatisKesinlesmeTarih(Timestamp satisKesinlesmeTarih)
	{
		this.satisKesinlesmeTarih = satisKesinlesmeTarih;
	}

	public BigDecimal getIhaleMalKayitID()
	{
		return ihaleMalKayitID;
	}

	public String getIhaleYer()
	{
		return ihaleYer;
	}

	public void setIhaleMalKayitID(BigDecimal ihaleMalKayitID)
	{
		this.ihaleMalKayitID = ihaleMalKayitID;
	}

	public void setIhaleYer(String ihaleYer)
	{
		this.ihaleYer = ihaleYer;
	}

	public Timestamp getIhaleTarih()
	{
		return ihaleTarih;
	}

	public void setIhaleTarih(Timestamp ihaleTarih)
	{
		this.ihaleTarih = ihaleTarih;
	}

	public BigDecimal getKiymetBilgisiTutar()
	{
		return kiymetBilgisiTutar;
	}

	public BigDecimal getSatisTutar()
	{
		return satisTutar;
	}

	public void setKiymetBilgisiTutar(BigDecimal kiymetBilgisiTutar)
	{
		this.kiymetBilgisiTutar = kiymetBilgisiTutar;
	}

	public void setSatisTutar(BigDecimal satisTutar)
	{
		this.satisTutar = satisTutar;
	}

	public DVOList getAliciList()
	{
		return aliciList;
	}

	/**
	 * The list is stored by reference, so entries the caller adds or removes later also show up
	 * through getAliciList.
	 */
	public void setAliciList(DVOList aliciList)
	{
		this.aliciList = aliciList;
	}

	public Integer getAliciyaVerilenSure()
	{
		return aliciyaVerilenSure;
	}

	public BigDecimal getIkinciEnIyiTeklifAliciID()
	{
		return ikinciEnIyiTeklifAliciID;
	}

	public BigDecimal getIkinciEnIyiTeklifTutar()
	{
		return ikinciEnIyiTeklifTutar;
	}

	public void setAliciyaVerilenSure(Integer aliciyaVerilenSure)
	{
		this.aliciyaVerilenSure = aliciyaVerilenSure;
	}

	/**
	 * The parameter carries a new prefix, so the unqualified field name on the next line resolves
	 * to the field; renaming the parameter to the field's name would turn it into a
	 * self-assignment that leaves the field unchanged.
	 */
	public void setIkinciEnIyiTeklifAliciID(BigDecimal newIkinciEnIyiTeklifAliciID)
	{
		ikinciEnIyiTeklifAliciID = newIkinciEnIyiTeklifAliciID;
	}

	/**
	 * Same naming as the setter above: the bare name is the field only while the parameter name is
	 * different from it.
	 */
	public void setIkinciEnIyiTeklifTutar(BigDecimal newIkinciEnIyiTeklifTutar)
	{
		ikinciEnIyiTeklifTutar = newIkinciEnIyiTeklifTutar;
	}

	public BigDecimal getTahsilatKayitID()
	{
		return tahsilatKayitID;
	}

	public void setTahsilatKayitID(BigDecimal tahsilatKayitID)
	{
		this.tahsilatKayitID = tahsilatKayitID;
	}

	public Integer getMalDurum()
	{
		return malDurum;
	}

	public void setMalDurum(Integer malDurum)
	{
		this.malDurum = malDurum;
	}

	public DVOList getIkinciAliciList()
	{
		return ikinciAliciList;
	}

	/**
	 * The list is kept by reference like aliciList, and the two lists are independent of each
	 * other.
	 */
	public void setIkinciAliciList(DVOList ikinciAliciList)
	{
		this.ikinciAliciList = ikinciAliciList;
	}
	
	public Timestamp getBaslangicTarihi()
	{
		return baslangicTarihi;
	}
	
	public Timestamp getBitisTarihi()
	{
		return bitisTarihi;
	}
	
	public void setBaslangicTarihi(Timestamp baslangicTarihi)
	{
		this.baslangicTarihi = baslangicTarihi;
	}
	
	public void setBitisTarihi(Timestamp bitisTarihi)
	{
		this.bitisTarihi = bitisTarihi;
	}

	public Integer getSatisDusmeNedeni()
	{
		return satisDusmeNedeni;
	}

	public String getSatisGecerliligi()
	{
		return satisGecerliligi;
	}

	public void setSatisDusmeNedeni(Integer satisDusmeNedeni)
	{
		this.satisDusmeNedeni = satisDusmeNedeni;
	}

	public void setSatisGecerliligi(String satisGecerliligi)
	{
		this.satisGecerliligi = satisGecerliligi;
	}
	
	public DVOList getIhaleGecerliligi()
	{
		return ihaleGecerliligi;
	}
	
	/**
	 * Replaces the whole list reference; passing null clears it, and getIhaleGecerliligi then
	 * returns null.
	 */
	public void setIhaleGecerliligi(DVOList ihaleGecerliligi)
	{
		this.ihaleGecerliligi = ihaleGecerliligi;
	}

	public Integer getSatisDurum()
	{
		return satisDurum;
	}

	public void setSatisDurum(Integer satisDurum)
	{
		this.satisDurum = satisDurum;
	}
    
    public Timestamp getSatisTahsilatTarihi()
    {
        return satisTahsilatTarihi;
    }
    
    public void setSatisTahsilatTarihi(Timestamp satisTahsilatTarihi)
    {
        this.satisTahsilatTarihi = satisTahsilatTarihi;
    }

    public boolean isSatisTahsilatiYapilmayanlarGetirilsinMi()
    {
        return satisTahsilatiYapilmayanlarGetirilsinMi;
    }
    
    /**
     * Only records the choice; this object does not filter anything by it.
     */
    public void setSatisTahsilatiYapilmayanlarGetirilsinMi(boolean satisTahsilatiYapilmayanlarGetirilsinMi)
    {
        this.satisTahsilatiYapilmayanlarGetirilsinMi = satisTahsilatiYapilmayanlarGetirilsinMi;
    }

}
