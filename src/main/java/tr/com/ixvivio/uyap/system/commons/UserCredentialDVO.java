/*
 * Carries the identity and unit context of a logged-in user: ids, roles, unit names and codes,
 * login time, security and workflow values, and a free credential map. It is a plain mutable bean
 * whose setters store what they are given, and no field is derived from another. The int durum
 * holds one of the numbered stage constants, and only the no-argument constructor sets it, to
 * I_DEN_S_YA__ILK_TALEP. checkFields reports no errors, and toString prints a short subset of
 * fields.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class UserCredentialDVO extends BaseDVO {

	private static final long serialVersionUID = -6928240888253473330L;
	
    /**
     * Distinct values 1 through 9 that durum may hold. 0, the field's default, matches none of
     * them.
     */
    public static final int I_DEN_S_YA__TEST_DONEMI = 1;
    public static final int S_DAN_I_YE__TEST_DONEMI_CEVAP = 2;
	public static final int I_DEN_S_YA__KULLANICI_ID = 3;
	public static final int S_DEN_I_YE__KULLANICI_ID_CEVAP = 4;
	public static final int I_DEN_S_YA__BIRIM_ROL = 5;
	public static final int S_DAN_I_YE__BIRIM_ROL_CEVAP = 6;
	public static final int I_DEN_S_YA__GRUP_NO = 7;
	public static final int I_DEN_S_YA__ILK_TALEP = 8;
	public static final int I_DEN_S_YA__USER_CREDENTIAL = 9;

	/**
	 * The grupNo and four-argument constructors leave this at 0. Only the no-argument constructor
	 * moves it to 8.
	 */
	private int durum = 0;

	private String kullaniciID;
	private String personelID;
	private String birimID;
	/**
	 * Stored and returned by reference, so later changes to the caller's array show through this
	 * object.
	 */
	private String roller[];
	private Integer hplanTur;
	private String birimAdi, birimTuru1, birimTuru2, birimTuru3;
	/**
	 * '\0' is the starting value until setHeyetliMi runs, because a char cannot be null.
	 */
	private char heyetliMi = '\0';
	/**
	 * Kept apart from strSistemeGirisZamani, and setting one never updates the other.
	 */
	private Date sistemeGirisZamani;
	private String strSistemeGirisZamani;
	private Integer grupNo;
	private String ad;
	private String soyad;
	private String birimParentID;
	/**
	 * This field and personelDosyaBazliGorevli start at 0, and their setters accept any long
	 * without a range check.
	 */
	private long kullaniciGuvenlikSeviyesi = 0;
	private long personelDosyaBazliGorevli = 0;
	private int personelMiVekilMi = 0;
	private String wfUser;
	private String webDetailNo;

	private String personelGorevlendirmeID;
	private String birimTur;
	private Integer birimIlKodu, birimIlceKodu;

    private String bagliOlduguVezne;
    private String orgKodu;
    private String vBUrl;
    /**
     * Raw map, so its keys and values are unchecked. The setter keeps the caller's map object
     * rather than a copy.
     */
    private HashMap credentialMap;
    private String eImzaAktif;
    private String TCKimlikNo;
    private String rolAdi;
    private String akademikUnvan; 
    private Integer il;
    private Integer ilce;
    private String detsisNo;
    /**
     * Starts as false, but setTestmi accepts null, so getTestmi can return null.
     */
    private Boolean testmi = new Boolean(false);
    /**
     * Independent of kullaniciID, and nothing here fills it from that id.
     */
    private String loggableKullaniciId;

	public UserCredentialDVO() {
		// ilk talep durumuyla baslar
		this.durum = I_DEN_S_YA__ILK_TALEP;
	}
	
	 /**
	  * Sets only grupNo, so durum stays 0 and every other field keeps its null or default value.
	  */
	 public UserCredentialDVO(Integer grupNo) {
	        this.grupNo = grupNo;
	    }
	
	/**
	 * Sets the four core identifiers. Unlike the no-argument constructor, this leaves durum at 0.
	 */
	public UserCredentialDVO(String kullaniciID, String personelID, String birimID, String roller[]) {
	    
		this.kullaniciID = kullaniciID;
		this.personelID = personelID;
		this.birimID = birimID;
		this.roller = roller;
	}

    public String getAkademikUnvan() {
        return akademikUnvan;
    }

    public void setAkademikUnvan(String akademikUnvan) {
        this.akademikUnvan = akademikUnvan;
    }

    public String getRolAdi() {
        return rolAdi;
    }

    public void setRolAdi(String rolAdi) {
        this.rolAdi = rolAdi;
    }

    public String getEImzaAktif() {
        return eImzaAktif;
    }

    public void setEImzaAktif(String imzaAktif) {
        eImzaAktif = imzaAktif;
    }

    public String getTCKimlikNo() {
        return TCKimlikNo;
    }

    public void setTCKimlikNo(String kimlikNo) {
        TCKimlikNo = kimlikNo;
    }

    public String getBirimID() {
		return birimID;
	}

	public String getKullaniciID() {
		return kullaniciID;
	}

	public String getPersonelID() {
		return personelID;
	}

	/**
	 * Returns the stored array itself, which is null unless a constructor or setRoller supplied
	 * one.
	 */
	public String[] getRoller() {
		return roller;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public String getBirimTuru1() {
		return birimTuru1;
	}

	public String getBirimTuru2() {
		return birimTuru2;
	}

	public String getBirimTuru3() {
		return birimTuru3;
	}


	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimTuru1(String birimTuru1) {
		this.birimTuru1 = birimTuru1;
	}

	public void setBirimTuru2(String birimTuru2) {
		this.birimTuru2 = birimTuru2;
	}

	public void setBirimTuru3(String birimTuru3) {
		this.birimTuru3 = birimTuru3;
	}

	public Integer getHplanTur() {
		return hplanTur;
	}

	public void setHplanTur(Integer hplanTur) {
		this.hplanTur = hplanTur;
	}

	public char getHeyetliMi() {
		return heyetliMi;
	}

	public void setHeyetliMi(char c) {
		this.heyetliMi = c;
	}

	public Date getSistemeGirisZamani() {
		return sistemeGirisZamani;
	}

	public void setSistemeGirisZamani(Date zamani) {
		// Date is mutable and held by reference, so a caller that later changes its Date also
		// changes this value.
		this.sistemeGirisZamani = zamani;
	}


	public int getDurum() {
		return durum;
	}

	/**
	 * Stores any int, with no check that d is one of the stage constants.
	 */
	public void setDurum(int d) {
		this.durum = d;
	}

    public Integer getGrupNo() {
        return grupNo;
    }

    public String getAd() {
        return ad;
    }

    public String getBirimParentID() {
        return birimParentID;
    }

    public String getSoyad() {
        return soyad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setBirimParentID(String birimParentID) {
        this.birimParentID = birimParentID;
    }

    public void setSoyad(String soyad) {
        this.soyad = soyad;
    }

    public long getKullaniciGuvenlikSeviyesi() {
        return kullaniciGuvenlikSeviyesi;
    }

    public long getPersonelDosyaBazliGorevli() {
        return personelDosyaBazliGorevli;
    }

    public int getPersonelMiVekilMi() {
        return personelMiVekilMi;
    }

    public String getWfUser() {
        return wfUser;
    }

    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    public void setKullaniciGuvenlikSeviyesi(long kullaniciGuvenlikSeviyesi) {
        this.kullaniciGuvenlikSeviyesi = kullaniciGuvenlikSeviyesi;
    }

    public void setKullaniciID(String kullaniciID) {
        this.kullaniciID = kullaniciID;
    }

    public void setPersonelDosyaBazliGorevli(long personelDosyaBazliGorevli) {
        this.personelDosyaBazliGorevli = personelDosyaBazliGorevli;
    }

    public void setPersonelID(String personelID) {
        this.personelID = personelID;
    }

    public void setPersonelMiVekilMi(int personelMiVekilMi) {
        this.personelMiVekilMi = personelMiVekilMi;
    }

    public void setRoller(String[] roller) {
        this.roller = roller;
    }

    public void setWfUser(String wfUser) {
        this.wfUser = wfUser;
    }

    public String getStrSistemeGirisZamani() {
        return strSistemeGirisZamani;
    }

    public void setStrSistemeGirisZamani(String strSistemeGirisZamani) {
        this.strSistemeGirisZamani = strSistemeGirisZamani;
    }

    public String getBirimTur() {
        return birimTur;
    }

    public String getPersonelGorevlendirmeID() {
        return personelGorevlendirmeID;
    }

    public void setBirimTur(String birimTur) {
        this.birimTur = birimTur;
    }

    public void setPersonelGorevlendirmeID(String personelGorevlendirmeID) {
        this.personelGorevlendirmeID = personelGorevlendirmeID;
    }

    public Integer getBirimIlceKodu() {
        return birimIlceKodu;
    }

    public Integer getBirimIlKodu() {
        return birimIlKodu;
    }

    public void setBirimIlceKodu(Integer birimIlceKodu) {
        this.birimIlceKodu = birimIlceKodu;
    }

    public void setBirimIlKodu(Integer birimIlKodu) {
        this.birimIlKodu = birimIlKodu;
    }

    public String getBagliOlduguVezne() {
        return bagliOlduguVezne;
    }

    public void setBagliOlduguVezne(String bagliOlduguVezne) {
        this.bagliOlduguVezne = bagliOlduguVezne;
    }

    public String getOrgKodu() {
        return orgKodu;
    }

    public void setOrgKodu(String orgKodu) {
        this.orgKodu = orgKodu;
    }

    public String getVBUrl() {
        return vBUrl;
    }

    public void setVBUrl(String url) {
        vBUrl = url;
    }

    public HashMap getCredentialMap() {
        return credentialMap;
    }

    public void setCredentialMap(HashMap credentialMap) {
        this.credentialMap = credentialMap;
    }
    public Boolean getTestmi() {
        return testmi;
    }
    public void setTestmi(Boolean testmi) {
        this.testmi = testmi;
    }
    
    public Integer getIl() {
        return il;
    }
    public void setIl(Integer il) {
        this.il = il;
    }
    
    public Integer getIlce() {
        return ilce;
    }
    public void setIlce(Integer ilce) {
        this.ilce = ilce;
    }
    
    public String getDetsisNo() {
        return detsisNo;
    }    
    public void setDetsisNo(String dexNo) {
        this.detsisNo = dexNo;
    }    

	public String getWebDetailNo() {
		return webDetailNo;
	}

	public void setWebDetailNo(String webDetailNo) {
		this.webDetailNo = webDetailNo;
	}

	public String getLoggableKullaniciId() {
		return loggableKullaniciId;
	}
	
	public void setLoggableKullaniciId(String loggableKullaniciId) {
		this.loggableKullaniciId = loggableKullaniciId;
	}

	/**
	 * Kimlik bilgisinde kontrol edilecek alan yok; hata sayisi 0.
	 */
	public int checkFields(ArrayList hataListesi) {
		return 0;
	}

	/**
	 * Prints six fields, one per line, and a null field prints as "null". roller is concatenated
	 * as an array object, so the text holds Java's default array form and not the role names.
	 */
	public String toString() {
		return "Ad: " + ad + "\nSoyad: " + soyad + "\nBirim Adi: "
				+ birimAdi + "\nKullaniciID: " + kullaniciID + "\nPersonelID: " + personelID
				+ "\nRoller: " + roller;
	}
}
