package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakSinifNames;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * İşlem kodu record. islemKodu is kept as text and returned as a new BigDecimal on each get.
 * sinifKodu starts at -1, and sinifAdi is derived from it and never set directly.
 */
public class IslemKodDVO extends BaseDVO
{
	/**
	 *  Kod
	 */
	private String islemKodu;

	/**
	 *  Aciklama
	 */
	private String islemAdi;

	/**
	 * Sinifi
	 */
	private int sinifKodu = -1;

	/**
	 * Sinif Adi
	 */
	private String sinifAdi;
	
	/**
	 * Defaults to "A". The four-argument constructor overwrites it, even with null.
	 */
	private String islemKodTipi = "A";
	
	/**
	 * Constructor
	 */
	public IslemKodDVO()
	{
	}

	/**
	 * Clone constructor 
	 */
	public IslemKodDVO(IslemKodDVO model)
	{
		 // setSinifKodu recomputes sinifAdi from the code, so the copy's sinif adı comes from the
		 // table rather than from the model's field.
		 this.setSinifKodu(model.getSinifKodu());
		 this.setIslemKodTipi(model.getIslemKodTipi());
		 this.setIslemAdi(model.getIslemAdi());
		 this.setIslemKodu(model.getIslemKodu());
	}

	/**
	 * Constructor 
	 */
	public IslemKodDVO(BigDecimal p_islemKodu, 
					   int sinifKodu, 
					   String p_islemAdi,
					   String p_islemKodTipi)
	{
		this.setIslemKodu(p_islemKodu);
		this.setSinifKodu(sinifKodu);
		this.setIslemAdi(p_islemAdi);
		this.setIslemKodTipi(p_islemKodTipi);
	}

	/**
	 * Bu fonksiyon, DVO nun icerdigi alanlarin kontrolunu yapmak amaciyla kullanilir.
	 * Herhangi bir kontrol yapmaz, her zaman 0 doner.
	 */
	public int checkFields( ArrayList parmErrorFieldNames )
	{
		return 0;
	}
	
	/**
	 * @return the islemAdi
	 */
	public String getIslemAdi()
	{
		return islemAdi;
	}

	/**
	 * @return the islemKodu
	 */
	public BigDecimal getIslemKodu()
	{
		return DvoValueConverter.toDecimal(islemKodu);
	}

	/**
	 * @return the islemKodTipi
	 */
	public String getIslemKodTipi()
	{
		return islemKodTipi;
	}
	
	/**
	 * @return the sinifKodu
	 */
	public int getSinifKodu()
	{
		return sinifKodu;
	}

	/**
	 * @param islemAdi
	 *          the islemAdi to set
	 */ 		
	public void setIslemAdi(String islemAdi)
	{
		this.islemAdi = islemAdi;
	}

	/**
	 * @param islemKodu
	 *          the islemKodu to set
	 */
	public void setIslemKodu(BigDecimal islemKodu)
	{
		this.islemKodu = DvoValueConverter.toText(islemKodu);
	}

	/**
	 * @param islemKodTipi
	 *          the islemKodTipi to set
	 */
	public void setIslemKodTipi(String islemKodTipi)
	{
		this.islemKodTipi = islemKodTipi;
	}
	
	/**
	 * @param sinifKodu
	 *          the sinifKodu to set
	 */
	public void setSinifKodu(int sinifKodu)
	{
		this.sinifKodu = sinifKodu;
		
		// gecersiz sinif kodunda sinif adi null kalir
  	    try{
	  	    	// Any code outside the table, such as the initial -1, throws here and leaves
	  	    	// sinifAdi null. The catch covers every Exception.
	  	    	sinifAdi = EvrakSinifNames.SINIF_ADLARI[this.sinifKodu];
	    }catch (Exception e){ sinifAdi = null; }
		
	}
	
    public String getSinifAdi()
    {
        return sinifAdi;
    }
	
}
