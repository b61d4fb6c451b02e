package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Result of a lookup used to fill the Resmi Evrak fields, plus the birim-rol and din lists and the
 * child age limit. Every list is null until its setter runs, so callers must handle null before
 * iterating.
 */
public class TarafTKTSorguSonucDVO extends BaseDVO 
{
	/* Resmi Evrak bilgileri için gerekli mesleklerin listesi  */	
	DVOList meslekList;
	
	/* Resmi Evrak bilgileri için gerekli adres türleri listesi */
	DVOList adresTuruList;
	
	/* Resmi Evrak bilgileri için gerekli özür türleri listesi */
	DVOList ozurTuruList;
	
	/* Resmi Evrak bilgileri için gerekli pasaport türleri listesi */
	DVOList pasaportTuruList;
	
	/* Resmi Evrak bilgileri için gerekli sosyal güvenlik tipleri listesi */
	DVOList sosyalGuvenlikTipiList;

	/* Resmi Evrak bilgileri için öğrenim durumu listesi */
	DVOList ogrenimDurumu;	

	/* Resmi Evrak bilgileri için veriliş nedenleri listesi */
	DVOList verilisNedeni;

	/* Resmi Evrak bilgileri için illerin listesi  */	
	DVOList tumIllerList;
	
	/* Resmi Evrak bilgileri için uyruklarin listesi  */	
	DVOList tumUyruklarList;
	
	/* Birim - Rollerin listesi  */	
	DVOList birimRolListesi;

	/* Din listesi  */	
	DVOList dinListesi;
	
	/*Çocuk yaş sınırı*/
	Integer cocukYasSiniri;
	
	public TarafTKTSorguSonucDVO() 
	{
		super();
	}

	/**
	 * Always returns 0 and adds nothing to errors.
	 */
	public int checkFields( ArrayList errors ) 
	{
		int errorFound = 0; 
		
		return errorFound;	
	}
	
	public DVOList getAdresTuruList() 
	{
		return adresTuruList;
	}

	public DVOList getMeslekList() 
	{
		return meslekList;
	}

	public DVOList getPasaportTuruList() 
	{
		return pasaportTuruList;
	}

	public DVOList getSosyalGuvenlikTipiList() 
	{
		return sosyalGuvenlikTipiList;
	}

	/**
	 * Setters keep the caller's DVOList reference. Later changes to that list are seen through
	 * this object.
	 */
	public void setAdresTuruList(DVOList list) 
	{
		adresTuruList = list;
	}

	public void setMeslekList(DVOList list) 
	{
		meslekList = list;
	}

	public void setPasaportTuruList(DVOList list) 
	{
		pasaportTuruList = list;
	}

	public void setSosyalGuvenlikTipiList(DVOList list) 
	{
		sosyalGuvenlikTipiList = list;
	}

	/**
	 * Returns the full list of öğrenim durumu options, not a single selected value. The same holds
	 * for verilisNedeni.
	 */
	public DVOList getOgrenimDurumu() 
	{
		return ogrenimDurumu;
	}
	
	public void setOgrenimDurumu(DVOList list) 
	{
		ogrenimDurumu = list;
	}

	public DVOList getVerilisNedeni() 
	{
		return verilisNedeni;
	}

	public void setVerilisNedeni(DVOList list) 
	{
		verilisNedeni = list;
	}

	public DVOList getTumIllerList()
	{
		return tumIllerList;
	}

	public DVOList getTumUyruklarList()
	{
		return tumUyruklarList;
	}

	public void setTumIllerList(DVOList list)
	{
		tumIllerList = list;
	}

	public void setTumUyruklarList(DVOList list)
	{
		tumUyruklarList = list;
	}

	public DVOList getBirimRolListesi()
	{
		return birimRolListesi;
	}
	/**
	 * @param birimRolListesi The birimRolListesi to set.
	 */
	public void setBirimRolListesi(DVOList birimRolListesi)
	{
		this.birimRolListesi = birimRolListesi;
	}

	/**
	 * @return Returns the dinListesi.
	 */
	public DVOList getDinListesi()
	{
		return dinListesi;
	}

	/**
	 * @param dinListesi The dinListesi to set.
	 */
	public void setDinListesi(DVOList dinListesi)
	{
		this.dinListesi = dinListesi;
	}
	
	/**
	 * @return the ozurTuruList
	 */
	public DVOList getOzurTuruList() {
		return ozurTuruList;
	}

	/**
	 * @param ozurTuruList the ozurTuruList to set
	 */
	public void setOzurTuruList(DVOList ozurTuruList) {
		this.ozurTuruList = ozurTuruList;
	}
	
	/**
	 * @return the cocukYasSiniri
	 */
	public Integer getCocukYasSiniri() {
		// Null until set. Comparing it with an int unboxes it and throws NullPointerException when
		// null.
		return cocukYasSiniri;
	}

	/**
	 * @param cocukYasSiniri the cocukYasSiniri to set
	 */
	public void setCocukYasSiniri(Integer cocukYasSiniri) {
		this.cocukYasSiniri = cocukYasSiniri;
	}
	
	
	

}
