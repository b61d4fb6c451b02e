package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SucAramaKriterleriDVO
 * 
 */
public class SucAramaKriterleriDVO extends BaseDVO
{
    /**
     * KanunTipi
     */
    private java.lang.String kanunTipi;
    
    /**
     * SucTuru
     */
    private java.lang.String sucTuru;
    
    /**
     * Kanun Maddesi
     */
    private java.lang.String kanunMaddesi;

    /**
     * Kanun No
     */
    private java.lang.String kanunNosu;
    
    /**
     * Destek Maddelerde Gelsin mi?
     */
    private boolean destekMaddelerideGelsinMi = false;
    
    /**
     * Has no default and stays null until set, like the other string criteria.
     */
    private java.lang.String sucGrubu;
    
    /**
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    @Override
    public int checkFields(ArrayList fieldsToBeChecked) {
        // No field checks are made and it always returns 0, so empty or null criteria are not
        // rejected here.
        return 0;
    }
    /**
     * @return Returns the kanunMaddesi.
     */
    public java.lang.String getKanunMaddesi() {
        return kanunMaddesi;
    }
    /**
     * @return Returns the kanunTipi.
     */
    public java.lang.String getKanunTipi() {
        return kanunTipi;
    }
    
    /**
     * @return Returns the sucTuru.
     */
    public java.lang.String getSucTuru() {
        return sucTuru;
    }
    
    /**
     * @param kanunMaddesi The kanunMaddesi to set.
     */
    public void setKanunMaddesi(java.lang.String kanunMaddesi) {
        this.kanunMaddesi = kanunMaddesi;
    }
	/**
	 * @param kanunTipi The kanunTipi to set.
	 */
	public void setKanunTipi(java.lang.String kanunTipi) {
		this.kanunTipi = kanunTipi;
	}
	/**
	 * @param sucTuru The sucTuru to set.
	 */
	public void setSucTuru(java.lang.String sucTuru) {
		this.sucTuru = sucTuru;
	}
	/**
	 * @return Returns the destekMaddelerideGelsinMi.
	 */
	public boolean isDestekMaddelerideGelsinMi() {
		// Defaults to false when never set. Being a primitive, it cannot be null, unlike the
		// string criteria.
		return destekMaddelerideGelsinMi;
	}
	/**
	 * @param destekMaddelerideGelsinMi The destekMaddelerideGelsinMi to set.
	 */
	public void setDestekMaddelerideGelsinMi(boolean destekMaddelerideGelsinMi) {
		this.destekMaddelerideGelsinMi = destekMaddelerideGelsinMi;
	}
    /**
     * @return Returns the kanunNosu.
     */
    public java.lang.String getKanunNosu() {
        return kanunNosu;
    }
    /**
     * @param kanunNosu The kanunNosu to set.
     */
    public void setKanunNosu(java.lang.String kanunNosu) {
        this.kanunNosu = kanunNosu;
    }
	/**
	 * @return Returns the sucGrubu.
	 */
	public java.lang.String getSucGrubu() {
		return sucGrubu;
	}
	/**
	 * @param sucGrubu The sucGrubu to set.
	 */
	public void setSucGrubu(java.lang.String sucGrubu) {
		this.sucGrubu = sucGrubu;
	}
}
