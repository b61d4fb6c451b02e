/*
 * Holds a flat record of one lawyer for passing between layers: several BigDecimal and Integer
 * identifiers and numbers, text fields for names and numbers, a raw list of related records, and
 * flag fields kept as String or Boolean. Each accessor only reads or writes its own field, with no
 * conversion or check. Fields can be set in any order, and any of them may stay null. Nothing is
 * validated here, since checkFields reports no errors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AvukatDVO extends BaseDVO {

    /**
     * Upper-case fields are matched by upper-case getter and setter names, for example AVUKAT_ID
     * by getAVUKAT_ID and setAVUKAT_ID. The camel-case fields lower in the class use camel-case
     * accessors instead.
     */
    private BigDecimal AVUKAT_ID;
    private BigDecimal KAYIT_ID;
    /**
     * This flag is held as a String rather than a boolean, so any text, or null, can be stored,
     * and nothing here limits it to particular values.
     */
    private java.lang.String GECERLILIK_AKTIF;
    private BigDecimal KAPATTIGI_KAYIT_ID;
    private BigDecimal KISI_KURUM_ID;
    /**
     * This is an Integer while BARO_NO below is a BigDecimal, so callers must pass the matching
     * boxed type, as no conversion is done.
     */
    private Integer BAGLI_OLDUGU_BARO_KODU;
    private String BAGLI_OLDUGU_BARO_ADI;
    private BigDecimal BARO_NO;
    private BigDecimal TBB_NO;
    private Integer BAKANLIK_DOSYA_NO;
    private java.lang.String KAPANMA_NEDENI;
    private String AVUKATLIK_BURO_ADI;
    private String TC_KIMLIK_NO;
    private String VERGI_NO;
    private String VEKIL_TIPI;
    private BigDecimal KAMU_AVUKATI_BAGLI_KURUM_ID;
    private String KAMU_AVUKATI_BAGLI_KURUM;
    private String ADI;
    private String SOYADI;
    private String KURUM_AVUKATI_MI;
    
    /**
     * A raw ArrayList with no element type, so the compiler does not check what is put in and
     * readers must cast each element themselves.
     */
    private java.util.ArrayList vekilYetkiTuruDVOList;
    
    /**
     * Starts null explicitly and stays null until a caller sets it, so readers must allow for
     * that.
     */
    private java.math.BigDecimal dosyaTarafVekilId = null;
    
    public AvukatDVO() {
    }

    /**
     * Always returns 0 and never touches arrExceedLength, so a caller that counts errors sees none
     * for this type, however long the strings are.
     */
    public int checkFields(ArrayList arrExceedLength) {
        return 0;
    }

    public BigDecimal getAVUKAT_ID() {
        return this.AVUKAT_ID;
    }

    /**
     * Getter method for Avukatlık bürosu adı
     * @return String
     */
    public String getAVUKATLIK_BURO_ADI() {
        return this.AVUKATLIK_BURO_ADI;
    }

    /**
     * Getter method for Bağlı olduğu baro kodu
     * @return Integer
     */
    public Integer getBAGLI_OLDUGU_BARO_KODU() {
        return this.BAGLI_OLDUGU_BARO_KODU;
    }

    /**
     * Getter method for Bakanlık dosya no
     * @return Integer
     */
    public Integer getBAKANLIK_DOSYA_NO() {
        return this.BAKANLIK_DOSYA_NO;
    }

    /**
     * Getter method for Baro no
     * @return BigDecimal
     */
    public BigDecimal getBARO_NO() {
        return this.BARO_NO;
    }

    public java.lang.String getGECERLILIK_AKTIF() {
        return this.GECERLILIK_AKTIF;
    }
    
    public BigDecimal getKAMU_AVUKATI_BAGLI_KURUM_ID() {
        return this.KAMU_AVUKATI_BAGLI_KURUM_ID;
    }
    
    public java.lang.String getKAPANMA_NEDENI() {
        return this.KAPANMA_NEDENI;
    }
    public BigDecimal getKAPATTIGI_KAYIT_ID() {
        return this.KAPATTIGI_KAYIT_ID;
    }
    public BigDecimal getKAYIT_ID() {
        return this.KAYIT_ID;
    }

    public BigDecimal getKISI_KURUM_ID() {
        return this.KISI_KURUM_ID;
    }
    public BigDecimal getTBB_NO() {
        return this.TBB_NO;
    }

    /**
     * Getter method for TC_KIMLIK_NO
     * @return String
     */
    public String getTC_KIMLIK_NO() {
        return this.TC_KIMLIK_NO;
    }

    public String getVEKIL_TIPI() {
        return this.VEKIL_TIPI;
    }

    /**
     * Getter method for vergi no
     * @return String
     */
    public String getVERGI_NO() {
        return this.VERGI_NO;
    }

    /**
     * Assigns without this. because the parameter has an a_ prefix and so does not shadow the
     * field.
     */
    public void setAVUKAT_ID(BigDecimal a_AVUKAT_ID) {
        AVUKAT_ID = a_AVUKAT_ID;
    }

    /**Setter method for avukatlık büro
     * @param a_AVUKATLIK_BURO_ADI java.lang.String
     */
    public void setAVUKATLIK_BURO_ADI(String a_AVUKATLIK_BURO_ADI) {
    	this.AVUKATLIK_BURO_ADI = a_AVUKATLIK_BURO_ADI;
    }

/**
 * Setter method for Bağlı olduğu baro kodu
 * @param a_BAGLI_OLDUGU_BARO_KODU java.lang.Integer
 */
	public void setBAGLI_OLDUGU_BARO_KODU(Integer a_BAGLI_OLDUGU_BARO_KODU) {
		this.BAGLI_OLDUGU_BARO_KODU = a_BAGLI_OLDUGU_BARO_KODU;
	}

/**
 * Setter method for Bakanlık dosya no
 * @param a_BAKANLIK_DOSYA_NO java.lang.Integer
 */
    public void setBAKANLIK_DOSYA_NO(Integer a_BAKANLIK_DOSYA_NO) {
    	this.BAKANLIK_DOSYA_NO = a_BAKANLIK_DOSYA_NO;
    }

/**
 * Setter method for Baro no
 * @param a_BARO_NO java.math.BigDecimal
 */
    public void setBARO_NO(BigDecimal a_BARO_NO) {
    	this.BARO_NO = a_BARO_NO;
    }
    
	public void setGECERLILIK_AKTIF(java.lang.String a_GECERLILIK_AKTIF) {
        GECERLILIK_AKTIF = a_GECERLILIK_AKTIF;
    }

    public void setKAMU_AVUKATI_BAGLI_KURUM_ID(BigDecimal a_KAMU_AVUKATI_BAGLI_KURUM_ID) {
        this.KAMU_AVUKATI_BAGLI_KURUM_ID = a_KAMU_AVUKATI_BAGLI_KURUM_ID;
    }
    
    public void setKAPANMA_NEDENI(java.lang.String a_KAPANMA_NEDENI) {
        this.KAPANMA_NEDENI = a_KAPANMA_NEDENI;
    }
    public void setKAPATTIGI_KAYIT_ID(BigDecimal a_KAPATTIGI_KAYIT_ID) {
        this.KAPATTIGI_KAYIT_ID = a_KAPATTIGI_KAYIT_ID;
    }
    public void setKAYIT_ID(BigDecimal a_KAYIT_ID) {
        this.KAYIT_ID = a_KAYIT_ID;
    }

    public void setKISI_KURUM_ID(BigDecimal a_KISI_KURUM_ID) {
        this.KISI_KURUM_ID = a_KISI_KURUM_ID;
    }
    public void setTBB_NO(BigDecimal a_TBB_NO) {
        TBB_NO = a_TBB_NO;
    }

/**
 * Setter method for TC_KIMLIK_NO
 * @param a_TC_KIMLIK_NO java.lang.String
 */
    public void setTC_KIMLIK_NO(String a_TC_KIMLIK_NO) {
    	TC_KIMLIK_NO = a_TC_KIMLIK_NO;
    }

    public void setVEKIL_TIPI(String a_VEKIL_TIPI) {
        VEKIL_TIPI = a_VEKIL_TIPI;
    }

/**
 * Setter method for vergi no
 * @param a_VERGI_NO java.lang.String
 */
    public void setVERGI_NO(String a_VERGI_NO) {
    	this.VERGI_NO = a_VERGI_NO;
    }

    public String getBAGLI_OLDUGU_BARO_ADI() {
        return BAGLI_OLDUGU_BARO_ADI;
    }

    /**
     * Here the parameter has the field's exact name, so the this. qualifier is required. Without
     * it the assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setBAGLI_OLDUGU_BARO_ADI(String BAGLI_OLDUGU_BARO_ADI) {
        this.BAGLI_OLDUGU_BARO_ADI = BAGLI_OLDUGU_BARO_ADI;
    }
	public String getKAMU_AVUKATI_BAGLI_KURUM() {
		return KAMU_AVUKATI_BAGLI_KURUM;
	}
	public void setKAMU_AVUKATI_BAGLI_KURUM(String kamu_avukati_bagli_kurum) {
		KAMU_AVUKATI_BAGLI_KURUM = kamu_avukati_bagli_kurum;
	}
    public String getADI() {
        return ADI;
    }

    public String getSOYADI() {
        return SOYADI;
    }

    public void setADI(String adi) {
        this.ADI = adi;
    }

    public void setSOYADI(String soyadi) {
        this.SOYADI = soyadi;
    }
	/**
	 * @return ArrayList döner.
	 */
	public ArrayList getVekilYetkiTuruDVOList() {
		// Returns the stored list itself, not a copy, so changes made through it show in this
		// object.
		return vekilYetkiTuruDVOList;
	}

	/**
	 * @param vekilYetkiTuruDVOList Bir ArrayList alır.
	 */
	public void setVekilYetkiTuruDVOList(ArrayList vekilYetkiTuruDVOList) {
		this.vekilYetkiTuruDVOList = vekilYetkiTuruDVOList;
	}

    /**
     * @return BigDecimal döner.
     */
    public java.math.BigDecimal getDosyaTarafVekilId() {
        return dosyaTarafVekilId;
    }

    /**
     * @param dosyaTarafVekilId bir BigDecimal alır.
     */
    public void setDosyaTarafVekilId(java.math.BigDecimal dosyaTarafVekilId) {
        this.dosyaTarafVekilId = dosyaTarafVekilId;
    }
        
    /**
     * These fields are declared below earlier methods. Field position in the class body does not
     * matter to the accessors, which can use any field of the class.
     */
    private String vekaletnameliMi = null;
    /**
     * A boxed Boolean, so it has three states: null when never set, true or false. Unboxing it
     * into a boolean while it is null throws NullPointerException.
     */
    private Boolean baroAvukatiMi = null;

	/**
	 * @return Returns the vekaletnameliMi.
	 */
	public String getVekaletnameliMi() {
		return vekaletnameliMi;
	}
	/**
	 * @param vekaletnameliMi The vekaletnameliMi to set.
	 */
	public void setVekaletnameliMi(String vekaletnameliMi) {
		this.vekaletnameliMi = vekaletnameliMi;
	}
	/**
	 * @return Returns the sifati.
	 */
	public Integer getSifati() {
		return sifati;
	}
	/**
	 * @param sifati The sifati to set.
	 */
	public void setSifati(Integer sifati) {
		this.sifati = sifati;
	}
	
    /**
     * Declared after its own getter and setter, which Java permits; it starts null until setSifati
     * is called.
     */
    private Integer sifati;
	/**
	 * @return Returns the baroAvukatiMi.
	 */
	public Boolean getBaroAvukatiMi() {
		return baroAvukatiMi;
	}
	/**
	 * @param baroAvukatiMi The baroAvukatiMi to set.
	 */
	public void setBaroAvukatiMi(Boolean baroAvukatiMi) {
		this.baroAvukatiMi = baroAvukatiMi;
	}
	public String getKURUM_AVUKATI_MI() {
		return KURUM_AVUKATI_MI;
	}
	public void setKURUM_AVUKATI_MI(String kurum_avukati_mi) {
		KURUM_AVUKATI_MI = kurum_avukati_mi;
	}
    
	/**
	 * Unlike borcluVekiliMi it has no explicit initializer, but as an object field it also starts
	 * null.
	 */
	private String sigortaliMi;
	private String borcluVekiliMi = null;
	
	public String getBorcluVekiliMi() {
		return borcluVekiliMi;
	}
	
	public String getSigortaliMi() {
		return sigortaliMi;
	}
	
	public void setBorcluVekiliMi(String borcluVekiliMi) {
		this.borcluVekiliMi = borcluVekiliMi;
	}
	
	public void setSigortaliMi(String sigortaliMi) {
		this.sigortaliMi = sigortaliMi;
	}
}
