package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * AdliOlguBilgileriDVO.java
 * 
 * Bu sınıf, AdliOlgu görüntülemek için gerekli DVO sınıfıdır.  
 */
public class AdliOlguBilgileriDVO extends BaseDVO {

	/**
	 * dosya_kisi_id, kisi_id, the Timestamp fields, kisinin_yasal_durumu and hastanin_antesedani
	 * are not covered by checkFields, so no length limit is applied to them here.
	 */
	private BigDecimal dosya_kisi_id;
	private BigDecimal kisi_id;
	private String tibbi_kimlik;
	private Timestamp olum_tarihi;
	private Timestamp olum_saati;
	private String suc_turu;
	private Timestamp suc_tarihi;
	private String sol_kolu_muhurlu;
	private Integer kisinin_yasal_durumu;
    private String olum_nedeni;
	private String olum_yeri;
    private String hastanin_antesedani;

	public AdliOlguBilgileriDVO() {
		super();
	}

	/**
	 * Adds the name of each text field that is longer than its limit to arrExceedLength and
	 * returns how many names this call added. Null fields are never counted. The limits are 250
	 * for tibbi_kimlik, 50 for suc_turu, 1 for sol_kolu_muhurlu, and 100 each for olum_nedeni and
	 * olum_yeri. For example, a 51-character suc_turu with everything else in range adds one name
	 * and returns 1.
	 */
	public int checkFields(ArrayList arrExceedLength) {
		int errorCount = 0;
		// The list is only appended to, never cleared, so entries the caller already put there
		// stay. The returned count covers this call only, not the list size.
		if (tibbi_kimlik != null && tibbi_kimlik.length() > 250) {
			arrExceedLength.add("Tibbi_kimlik");
			errorCount++;
		}
		if( suc_turu != null && suc_turu.length() > 50 ){
			arrExceedLength.add("Suc_turu");
			errorCount++;
		}	
		// With a limit of 1, any value of two or more characters is reported. An empty string
		// passes.
		if( sol_kolu_muhurlu != null && sol_kolu_muhurlu.length() > 1 ){
			arrExceedLength.add("Sol_kolu_muhurlu");
			errorCount++;
		}
		if( getOlum_nedeni() != null && getOlum_nedeni().length() > 100 ){
			arrExceedLength.add("Kisi_kimliksiz_aktif");
			errorCount++;
		}
		if( getOlum_yeri() != null && getOlum_yeri().length() > 100 ){
			arrExceedLength.add("Kimliksiz_kisi_acklm");
			errorCount++;
		}
		return errorCount;
	}
	/**
	 * Getter method for kisi_id.
	 * @return Returns the BigDecimal.
	 */
	public BigDecimal getKisi_id() {
		return kisi_id;
	}
	/**
	 * Setter method for kisi_id.
	 * @param kisi_id The kisi_id to set.
	 */
	public void setKisi_id(BigDecimal kisi_id) {
		this.kisi_id = kisi_id;
	}
	/**
	 * Getter method for tibbi_kimlik.
	 * @return Returns the String.
	 */
	public String getTibbi_kimlik() {
		return tibbi_kimlik;
	}
	/**
	 * Setter method for tibbi_kimlik.
	 * @param tibbi_kimlik The tibbi_kimlik to set.
	 */
	public void setTibbi_kimlik(String tibbi_kimlik) {
		this.tibbi_kimlik = tibbi_kimlik;
	}
	/**
	 * Getter method for olum_tarihi.
	 * @return Returns the Timestamp.
	 */
	public Timestamp getOlum_tarihi() {
		return olum_tarihi;
	}
	/**
	 * Setter method for olum_tarihi.
	 * @param olum_tarihi The olum_tarihi to set.
	 */
	public void setOlum_tarihi(Timestamp olum_tarihi) {
		this.olum_tarihi = olum_tarihi;
	}
	/**
	 * Getter method for olum_saati.
	 * @return Returns the Timestamp.
	 */
	public Timestamp getOlum_saati() {
		return olum_saati;
	}
	/**
	 * Setter method for olum_saati.
	 * @param olum_saati The olum_saati to set.
	 */
	public void setOlum_saati(Timestamp olum_saati) {
		this.olum_saati = olum_saati;
	}
	/**
	 * Getter method for suc_turu.
	 * @return Returns the String.
	 */
	public String getSuc_turu() {
		return suc_turu;
	}
	/**
	 * Setter method for suc_turu.
	 * @param suc_turu The suc_turu to set.
	 */
	public void setSuc_turu(String suc_turu) {
		this.suc_turu = suc_turu;
	}
	/**
	 * Getter method for suc_tarihi.
	 * @return Returns the Timestamp.
	 */
	public Timestamp getSuc_tarihi() {
		return suc_tarihi;
	}
	/**
	 * Setter method for suc_tarihi.
	 * @param suc_tarihi The suc_tarihi to set.
	 */
	public void setSuc_tarihi(Timestamp suc_tarihi) {
		this.suc_tarihi = suc_tarihi;
	}
	/**
	 * Getter method for sol_kolu_muhurlu.
	 * @return Returns the String.
	 */
	public String getSol_kolu_muhurlu() {
		return sol_kolu_muhurlu;
	}
	/**
	 * Setter method for sol_kolu_muhurlu.
	 * @param sol_kolu_muhurlu The sol_kolu_muhurlu to set.
	 */
	public void setSol_kolu_muhurlu(String sol_kolu_muhurlu) {
		this.sol_kolu_muhurlu = sol_kolu_muhurlu;
	}
	/**
	 * @return Returns the kisinin_yasal_durumu.
	 */
	public Integer getKisinin_yasal_durumu() {
		return kisinin_yasal_durumu;
	}

    /**
     * @return Returns the olum_nedeni.
     */
    public String getOlum_nedeni() {
        return olum_nedeni;
    }

    /**
     * @return Returns the olum_yeri.
     */
    public String getOlum_yeri() {
        return olum_yeri;
    }

    /**
	 * @param kisinin_yasal_durumu The kisinin_yasal_durumu to set.
	 */
	public void setKisinin_yasal_durumu(Integer kisinin_yasal_durumu) {
		this.kisinin_yasal_durumu = kisinin_yasal_durumu;
	}

    /**
     * @param olum_nedeni The olum_nedeni to set.
     */
    public void setOlum_nedeni(String olum_nedeni) {
        this.olum_nedeni = olum_nedeni;
    }

    /**
     * @param olum_yeri The olum_yeri to set.
     */
    public void setOlum_yeri(String olum_yeri) {
        this.olum_yeri = olum_yeri;
    }

    /**
     * @return Returns the hastanin_antesedani.
     */
    public String getHastanin_antesedani() {
        return hastanin_antesedani;
    }

    /**
     * @param hastanin_antesedani The hastanin_antesedani to set.
     */
    public void setHastanin_antesedani(String hastanin_antesedani) {
        this.hastanin_antesedani = hastanin_antesedani;
    }

	/**
	 * @return the dosya_kisi_id
	 */
	public BigDecimal getDosya_kisi_id() {
		return dosya_kisi_id;
	}

	/**
	 * @param dosya_kisi_id the dosya_kisi_id to set
	 */
	public void setDosya_kisi_id(BigDecimal dosya_kisi_id) {
		this.dosya_kisi_id = dosya_kisi_id;
	}
}
