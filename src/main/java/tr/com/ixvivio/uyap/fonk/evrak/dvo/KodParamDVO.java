package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Flags telling which code lists to fetch, plus the kriter DVO whose list type follows
 * evrakKodlariGetir.
 */
public class KodParamDVO extends BaseDVO {

	/** nevi kodlarinin getirilip getirilmeyecegi bilgisini tasiyan alan
	 */
	private boolean neviKodlariniGetirsinmi  = false;
    /** gizlilik derece kodlarinin getirilip getirilmeyecegi bilgisini tasiyan alan
     */
	private boolean gizlilikDerKodlariniGetirsinmi  = false;    
    
	/**
	 * 	evrak kodlari liste tipini belirler.
	 *  2 ve 3 disindaki degerlerde varsayilan liste tipi kullanilir.
	 */
	private int evrakKodlariGetir  = 0;
	
	/**
	 * id
	 */
	private String id;
	 
	/**
	 * Evrak tur kod kriterleri
	 */
	private EvrakIslemDVO evrakIslemDvo;
	 

    /**
	 * Constructor
	 */
	public KodParamDVO()	{
	    this.id = null;
	    this.evrakIslemDvo = null;
	}
    
	/**
	 * Constructor
	 */
	public KodParamDVO(boolean neviGetir, boolean gizlGetir, int evrakKodlar, EvrakIslemDVO evrakIslem)	{
	    setNeviKodlariniGetirsinmi(neviGetir);
	    setGizlilikDerKodlariniGetirsinmi(gizlGetir);
	    setEvrakKodlariGetir(evrakKodlar);
	    setEvrakIslemDVO(evrakIslem);
	}

	/**
	 * Constructor
	 */
	public KodParamDVO(boolean neviGetir, boolean gizlGetir)	{
	    // Leaves evrakIslemDvo null, so getEvrakIslemDVO returns null for objects built here.
	    setNeviKodlariniGetirsinmi(neviGetir);
	    setGizlilikDerKodlariniGetirsinmi(gizlGetir);
	    setEvrakKodlariGetir(0);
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
	 * @return isgizlilikDerKodlariniGetirsinmi
	 */
	public boolean isGizlilikDerKodlariniGetirsinmi()
	{
		return gizlilikDerKodlariniGetirsinmi;
	}

	/**
	 * @return isNeviKodlariniGetirsinmi
	 */
	public boolean isNeviKodlariniGetirsinmi()
	{
		return neviKodlariniGetirsinmi;
	}

	/**
	 * @param b
	 */
	public void setGizlilikDerKodlariniGetirsinmi(boolean b)
	{
		gizlilikDerKodlariniGetirsinmi = b;
	}

	/**
	 * @param b
	 */
	public void setNeviKodlariniGetirsinmi(boolean b)
	{
		neviKodlariniGetirsinmi = b;
	}
	
	public int getEvrakKodlariGetir()
	{
		return evrakKodlariGetir;
	}
	
	public void setEvrakKodlariGetir(int evrakKodlariGetir)
	{
		this.evrakKodlariGetir = evrakKodlariGetir;
	}


    /**
     * @return the evrakIslemDvo
     */
    public EvrakIslemDVO getEvrakIslemDVO()
    {
        // This getter has a side effect. Every call rewrites listType on the held DVO from
        // evrakKodlariGetir, so a listType set directly on that DVO does not survive the next
        // read.
        if (evrakIslemDvo == null) return null;
        
        // Mapping: 2 gives list type 2, 3 gives list type 1, and any other value, including the
        // default 0, gives 0.
        switch (getEvrakKodlariGetir())
        {
        case 2:
            evrakIslemDvo.setListType(2);
            break;
        case 3:
            evrakIslemDvo.setListType(1);  
            break;
        default:
            evrakIslemDvo.setListType(0);
            break;            
        }
        return evrakIslemDvo;
    }

    /**
     * @param evrakIslemDvo the evrakIslemDvo to set
     */
    public void setEvrakIslemDVO(EvrakIslemDVO evrakIslemDvo)
    {
        this.evrakIslemDvo = evrakIslemDvo;
    }



    /**
     * @return the id
     */
    public DVOBigDecimalWrapper getId()
    {
        // Always returns a new wrapper, never null. The wrapped value is parsed from the stored
        // text.
        return new DVOBigDecimalWrapper(DvoValueConverter.toDecimal(id)); 
    }

    /**
     * @param id the id to set
     */ 
	public void setId(DVOBigDecimalWrapper id)
	{
		// A null wrapper or a null value is stored as an empty string, not as null.
		if ((id == null) || (id.getValue() == null))
		    this.id = "";
		else
            this.id = DvoValueConverter.toText(id.getValue());
	}
	
}
