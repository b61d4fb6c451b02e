package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain field holder. Setters store exactly what they are given, with no null, range or format
 * check.
 */
public class KefilDVO extends BaseDVO {
    private BigDecimal kayitID;
    private BigDecimal kefilKisiID;
    private BigDecimal kefilOlunanKisiID;
    /**
     * Held as given, scale included. Nothing here rounds it or relates it to tutarTur.
     */
    private BigDecimal kefilOlunanMiktar;
    /**
     * tutarTur and tutarTurString are separate fields, and setting one leaves the other unchanged.
     * Callers that read both must fill both.
     */
    private String tutarTur;
    /**
     * A String, not a boolean. No allowed values are enforced here, and null is accepted.
     */
    private String gecerlimi;
    private BigDecimal kefilIlkKisiKurumID;
    private BigDecimal kefilDosyaKisiID;
    /**
     * Names are stored independently of kefilKisiID and kefilOlunanKisiID, so nothing here keeps
     * them matched.
     */
    private String kefilAdSoyad;
    private String kefilOlunanTarafAdSoyad;
    private String tutarTurString;
    private String kefilAciklama;
    /**
     * Also a String rather than a boolean, and any value including null is accepted.
     */
    private String iptalEdilebilirmi;
	
	public KefilDVO() {
		super();
	}
	/**
	 * Ignores val and always returns 0, whatever the fields hold.
	 */
	public int checkFields(ArrayList val) {
		return 0;
	}


    /**
     * Getter method for kayitID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }
    /**
     * Setter method for kayitID.
     * @param kayitID  The kayitID to set.
     */
    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }
	
    /**
     * Getter method for kefilKisiID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getKefilKisiID() {
        return kefilKisiID;
    }
    /**
     * Setter method for kefilKisiID.
     * @param kefilKisiID  The kefilKisiID to set.
     */
    public void setKefilKisiID(BigDecimal kefilKisiID) {
        this.kefilKisiID = kefilKisiID;
    }
	
    /**
     * Getter method for kefilOlunanKisiID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getKefilOlunanKisiID() {
        return kefilOlunanKisiID;
    }
    /**
     * Setter method for kefilOlunanKisiID.
     * @param kefilOlunanKisiID  The kefilOlunanKisiID to set.
     */
    public void setKefilOlunanKisiID(BigDecimal kefilOlunanKisiID) {
        this.kefilOlunanKisiID = kefilOlunanKisiID;
    }
	
    /**
     * Getter method for kefilOlunanMiktar.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getKefilOlunanMiktar() {
        return kefilOlunanMiktar;
    }
    /**
     * Setter method for kefilOlunanMiktar.
     * @param kefilOlunanMiktar  The kefilOlunanMiktar to set.
     */
    public void setKefilOlunanMiktar(BigDecimal kefilOlunanMiktar) {
        this.kefilOlunanMiktar = kefilOlunanMiktar;
    }
	
    /**
     * Getter method for tutarTur.
     * @return Returns the String.
     */
    public String getTutarTur() {
        return tutarTur;
    }
    /**
     * Setter method for tutarTur.
     * @param tutarTur  The tutarTur to set.
     */
    public void setTutarTur(String tutarTur) {
        this.tutarTur = tutarTur;
    }
	
    /**
     * Getter method for gecerlimi.
     * @return Returns the String.
     */
    public String getGecerlimi() {
        return gecerlimi;
    }
    /**
     * Setter method for gecerlimi.
     * @param gecerlimi  The gecerlimi to set.
     */
    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }
    /**
	 * @return kefilDosyaKisiID
	 */
	public BigDecimal getKefilDosyaKisiID() {
		return kefilDosyaKisiID;
	}

	/**
	 * @return kefilIlkKisiKurumID
	 */
	public BigDecimal getKefilIlkKisiKurumID() {
		return kefilIlkKisiKurumID;
	}
	public String getIptalEdilebilirmi() {
		return iptalEdilebilirmi;
	}
	/**
	 * @param kefilDosyaKisiID
	 */
	public void setKefilDosyaKisiID(BigDecimal kefilDosyaKisiID) {
		this.kefilDosyaKisiID = kefilDosyaKisiID;
	}

	/**
	 * @param kefilIlkKisiKurumID
	 */
	public void setKefilIlkKisiKurumID(BigDecimal kefilIlkKisiKurumID) {
		this.kefilIlkKisiKurumID = kefilIlkKisiKurumID;
	}
	
	public String getKefilAdSoyad() {
		return kefilAdSoyad;
	}

	/**
	 * @return kefilOlunanTarafAdSoyad
	 */
	public String getKefilOlunanTarafAdSoyad() {
		return kefilOlunanTarafAdSoyad;
	}

	/**
	 * @param kefilAdSoyad
	 */
	public void setKefilAdSoyad(String kefilAdSoyad) {
		this.kefilAdSoyad = kefilAdSoyad;
	}

	/**
	 * @param kefilOlunanTarafAdSoyad
	 */
	public void setKefilOlunanTarafAdSoyad(String kefilOlunanTarafAdSoyad) {
		this.kefilOlunanTarafAdSoyad = kefilOlunanTarafAdSoyad;
	}

	/**
	 * @return tutarTurString
	 */
	public String getTutarTurString() {
		return tutarTurString;
	}

	/**
	 * @param tutarTurString
	 */
	public void setTutarTurString(String tutarTurString) {
		this.tutarTurString = tutarTurString;
	}

	public String getKefilAciklama() {
		return kefilAciklama;
	}
	/**
	 * @param kefilAciklama
	 */
	public void setKefilAciklama(String kefilAciklama) {
		this.kefilAciklama = kefilAciklama;
	}

	
	public void setIptalEdilebilirmi(String iptalEdilebilirmi) {
		this.iptalEdilebilirmi = iptalEdilebilirmi;
	}
}
