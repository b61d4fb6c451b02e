/*
 * Carries one record's data as mutable fields: scalar identifiers and texts, three nested DVOs of
 * other classes, two BilirkisiRaporTeslimDVO slots and a DVOList, each with its own getter and
 * setter. Nothing is validated or copied, so nested objects and the list are shared by reference
 * with whoever set them. A short status field can be tagged with one of three public constants,
 * and toString builds a display text from the name fields, falling back to kurumAdi.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiBilgileriDVO extends BaseDVO {

    /**
     * The BigDecimal identifiers may be null; nothing here fills them, so each stays null until
     * its setter runs.
     */
    private BigDecimal bilirkisiID;
    private BigDecimal kisiKurumID;
    /**
     * birimID is a String, unlike the BigDecimal identifiers around it, so comparing it with
     * equals against a BigDecimal is always false.
     */
    private String birimID;
    /**
     * Integer rather than int, so an unset value reads as null, not 0; unboxing it into an int
     * while it is null throws NullPointerException.
     */
    private Integer durumuAktif;
    private String uzmanlikAlani;
    private String goreviUnvani;
    private String calistigiKurum;
    private String ePostaAdresi;
    private String egitimDurumu;
    private String enSonMezunOlduguOkul;
    private String enSonBitirdigiBolum;
    private String deneyimi;
    private String isi;
    private String referansAlinanKisiler;
    private String bilirkisiTuru;
    private Integer meslektenMenDurumu;
    private Integer suresi;
    /**
     * Each code field and its Acklm counterpart are independent Strings; setting sureBirimi does
     * not touch sureBirimiAcklm, and the same holds for bilirkisiTuru and egitimDurumu.
     */
    private String sureBirimi;
    private String sureBirimiAcklm;
    private String bilirkisiTuruAcklm;
    private String egitimDurumuAcklm;
    /**
     * adi, soyadi and kurumAdi feed toString, so changing them changes the text returned there.
     */
    private String adi;
    private String soyadi;
    private String kurumAdi;
    private String bilirkisi;
    private String tcKimlikNo;

    /**
     * Nested DVOs are kept as the references given, so a change made through a nested object is
     * seen by every holder of that reference.
     */
    private DosyaBilirkisiDVO aDosyaBilirkisiDVO;
    private BilirkisiAtamaDVO aBilirkisiAtamaDVO;
    private BilirkisiHareketDVO aBilirkisiHareketDVO;

    /**
     * Two slots of the same type are kept apart only by field name; each setter writes its own
     * field and never the other.
     */
    private BilirkisiRaporTeslimDVO normalBilirkisiRaporTeslimDVO;
    private BilirkisiRaporTeslimDVO ekBilirkisiRaporTeslimDVO;

    /**
     * A primitive boolean, so it reads false until setDurum(true) is called and can never be null,
     * unlike the Integer fields.
     */
    private BigDecimal gelirVergisiMatrahi;
    private boolean durum;
    private BigDecimal grupID;
	/**
	 * Starts null rather than as an empty DVOList, so callers must check for null before iterating
	 * it.
	 */
	private DVOList bulunduguBilirkisiListeleriDVOList = null;

    /**
     * Values a caller may store through setStatus; nothing in this class enforces that status
     * holds one of them.
     */
    public static final short BILIRKISI_STATUS_DEFAULT = 1;
    public static final short BILIRKISI_STATUS_NEW = 2;
    public static final short BILIRKISI_STATUS_MODIFIED = 3;
    /**
     * A primitive short with no initializer, so a new object reports 0, which matches none of the
     * three constants until setStatus is called.
     */
    private short status;
    /**
     * Set separately from the nested aDosyaBilirkisiDVO; this class does not keep the two in step.
     */
    private BigDecimal dosyaId;


    public BilirkisiBilgileriDVO() {
    }

    /**
     * Returns 0 for any argument, including null, without inspecting the list or any field.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    /**
     * @return Returns the uzmanlikAlani.
     */
    public String getUzmanlikAlani() {
        return uzmanlikAlani;
    }

    /**
     * @param uzmanlikAlani The uzmanlikAlani to set.
     */
    public void setUzmanlikAlani(String uzmanlikAlani) {
        this.uzmanlikAlani = uzmanlikAlani;
    }

    /**
     * @return Returns the goreviUnvani.
     */
    public String getGoreviUnvani() {
        return goreviUnvani;
    }

    /**
     * @param goreviUnvani The goreviUnvani to set.
     */
    public void setGoreviUnvani(String goreviUnvani) {
        this.goreviUnvani = goreviUnvani;
    }

    /**
     * @return Returns the calistigiKurum.
     */
    public String getCalistigiKurum() {
        return calistigiKurum;
    }

    /**
     * @param calistigiKurum The calistigiKurum to set.
     */
    public void setCalistigiKurum(String calistigiKurum) {
        this.calistigiKurum = calistigiKurum;
    }

    /**
     * @return Returns the ePostaAdresi.
     */
    public String getEPostaAdresi() {
        return ePostaAdresi;
    }

    /**
     * @param postaAdresi The ePostaAdresi to set.
     */
    public void setEPostaAdresi(String postaAdresi) {
        // The parameter name differs from the field, so the assignment reaches the field without
        // this; renaming the parameter to ePostaAdresi would turn this line into a self-assignment
        // that leaves the field unchanged.
        ePostaAdresi = postaAdresi;
    }

    /**
     * @return Returns the egitimDurumu.
     */
    public String getEgitimDurumu() {
        return egitimDurumu;
    }

    /**
     * @param egitimDurumu The egitimDurumu to set.
     */
    public void setEgitimDurumu(String egitimDurumu) {
        this.egitimDurumu = egitimDurumu;
    }

    /**
     * @return Returns the enSonMezunOlduguOkul.
     */
    public String getEnSonMezunOlduguOkul() {
        return enSonMezunOlduguOkul;
    }

    /**
     * @param enSonMezunOlduguOkul The enSonMezunOlduguOkul to set.
     */
    public void setEnSonMezunOlduguOkul(String enSonMezunOlduguOkul) {
        this.enSonMezunOlduguOkul = enSonMezunOlduguOkul;
    }

    /**
     * @return Returns the enSonBitirdigiBolum.
     */
    public String getEnSonBitirdigiBolum() {
        return enSonBitirdigiBolum;
    }

    /**
     * @param enSonBitirdigiBolum The enSonBitirdigiBolum to set.
     */
    public void setEnSonBitirdigiBolum(String enSonBitirdigiBolum) {
        this.enSonBitirdigiBolum = enSonBitirdigiBolum;
    }

    /**
     * @return Returns the deneyimi.
     */
    public String getDeneyimi() {
        return deneyimi;
    }

    /**
     * @param deneyimi The deneyimi to set.
     */
    public void setDeneyimi(String deneyimi) {
        this.deneyimi = deneyimi;
    }

    /**
     * @return Returns the suresi.
     */
    public Integer getSuresi() {
        return suresi;
    }

    /**
     * @param suresi The suresi to set.
     */
    public void setSuresi(Integer suresi) {
        this.suresi = suresi;
    }

    /**
     * @return Returns the isi.
     */
    public String getIsi() {
        return isi;
    }

    /**
     * @param isi The isi to set.
     */
    public void setIsi(String isi) {
        this.isi = isi;
    }

    /**
     * @return Returns the referansAlinanKisiler.
     */
    public String getReferansAlinanKisiler() {
        return referansAlinanKisiler;
    }

    /**
     * @param referansAlinanKisiler The referansAlinanKisiler to set.
     */
    public void setReferansAlinanKisiler(String referansAlinanKisiler) {
        this.referansAlinanKisiler = referansAlinanKisiler;
    }

    /**
	 * @return the bilirkisiTuru
	 */
	public String getBilirkisiTuru() {
		return bilirkisiTuru;
	}

	/**
	 * @param bilirkisiTuru
	 *            the bilirkisiTuru to set
	 */
	public void setBilirkisiTuru(String bilirkisiTuru) {
		this.bilirkisiTuru = bilirkisiTuru;
	}

    /**
     * @return Returns the birimID.
     */
    public String getBirimID() {
        return birimID;
    }

    /**
     * @param birimID The birimID to set.
     */
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    /**
     * @return Returns the durumuAktif.
     */
    public Integer getDurumuAktif() {
        return durumuAktif;
    }

    /**
     * @param durumuAktif The durumuAktif to set.
     */
    public void setDurumuAktif(Integer durumuAktif) {
        this.durumuAktif = durumuAktif;
    }

    /**
     * @return Returns the bilirkisiID.
     */
    public BigDecimal getBilirkisiID() {
        return bilirkisiID;
    }

    /**
     * @param bilirkisiID The bilirkisiID to set.
     */
    public void setBilirkisiID(BigDecimal bilirkisiID) {
        this.bilirkisiID = bilirkisiID;
    }

    /**
     * @return Returns the kisiKurumID.
     */
    public BigDecimal getKisiKurumID() {
        return kisiKurumID;
    }

    /**
     * @param kisiKurumID The kisiKurumID to set.
     */
    public void setKisiKurumID(BigDecimal kisiKurumID) {
        this.kisiKurumID = kisiKurumID;
    }

	public Integer getMeslektenMenDurumu() {
		return meslektenMenDurumu;
	}

	public void setMeslektenMenDurumu(Integer meslektenMenDurumu) {
		this.meslektenMenDurumu = meslektenMenDurumu;
	}

	public String getBilirkisiTuruAcklm() {
		return bilirkisiTuruAcklm;
	}

	public void setBilirkisiTuruAcklm(String bilirkisiTuruAcklm) {
		this.bilirkisiTuruAcklm = bilirkisiTuruAcklm;
	}

	public String getEgitimDurumuAcklm() {
		return egitimDurumuAcklm;
	}

	public void setEgitimDurumuAcklm(String egitimDurumuAcklm) {
		this.egitimDurumuAcklm = egitimDurumuAcklm;
	}

	public String getAdi() {
		return adi;
	}

	public void setAdi(String adi) {
		this.adi = adi;
	}

	public String getSoyadi() {
		return soyadi;
	}

	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}

	public String getKurumAdi() {
		return kurumAdi;
	}

	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	public String getBilirkisi() {
		return bilirkisi;
	}

	public void setBilirkisi(String bilirkisi) {
		this.bilirkisi = bilirkisi;
	}

	/**
	 * The accessor names keep the field's a prefix, giving getADosyaBilirkisiDVO rather than
	 * getDosyaBilirkisiDVO, and any code that finds these accessors by name must use that exact
	 * spelling.
	 */
	public DosyaBilirkisiDVO getADosyaBilirkisiDVO() {
		return aDosyaBilirkisiDVO;
	}

	public void setADosyaBilirkisiDVO(DosyaBilirkisiDVO aDosyaBilirkisiDVO) {
		this.aDosyaBilirkisiDVO = aDosyaBilirkisiDVO;
	}

	public BilirkisiAtamaDVO getABilirkisiAtamaDVO() {
		return aBilirkisiAtamaDVO;
	}

	public void setABilirkisiAtamaDVO(BilirkisiAtamaDVO aBilirkisiAtamaDVO) {
		this.aBilirkisiAtamaDVO = aBilirkisiAtamaDVO;
	}

	public BilirkisiHareketDVO getABilirkisiHareketDVO() {
		return aBilirkisiHareketDVO;
	}

	public void setABilirkisiHareketDVO(BilirkisiHareketDVO aBilirkisiHareketDVO) {
		this.aBilirkisiHareketDVO = aBilirkisiHareketDVO;
	}

	public BigDecimal getGelirVergisiMatrahi() {
		return gelirVergisiMatrahi;
	}

	public void setGelirVergisiMatrahi(BigDecimal gelirVergisiMatrahi) {
		this.gelirVergisiMatrahi = gelirVergisiMatrahi;
	}

	public boolean isDurum() {
		return durum;
	}

	public void setDurum(boolean durum) {
		this.durum = durum;
	}

	public BilirkisiRaporTeslimDVO getNormalBilirkisiRaporTeslimDVO() {
		return this.normalBilirkisiRaporTeslimDVO;
	}

	public void setNormalBilirkisiRaporTeslimDVO(BilirkisiRaporTeslimDVO normalBilirkisiRaporTeslimDVO) {
		this.normalBilirkisiRaporTeslimDVO = normalBilirkisiRaporTeslimDVO;
	}

	public BilirkisiRaporTeslimDVO getEkBilirkisiRaporTeslimDVO() {
		return this.ekBilirkisiRaporTeslimDVO;
	}

	public void setEkBilirkisiRaporTeslimDVO(BilirkisiRaporTeslimDVO ekBilirkisiRaporTeslimDVO) {
		this.ekBilirkisiRaporTeslimDVO = ekBilirkisiRaporTeslimDVO;
	}

	public BigDecimal getGrupID() {
		return grupID;
	}

	public void setGrupID(BigDecimal grupID) {
		this.grupID = grupID;
	}

	/**
	 * Joins adi and soyadi with one space only when both are non-null, so adi "X" and soyadi "Y"
	 * give "X Y". If either is null, for example adi "X" with soyadi null, it returns kurumAdi
	 * instead, which may itself be null.
	 */
	public String toString(){
		if (adi != null && soyadi != null){
			StringBuffer aSB = new StringBuffer().append(adi).append(" ").append(soyadi);
			return aSB.toString();
		}
		else{
			return kurumAdi;
		}
	}

	public short getStatus() {
		return status;
	}

	/**
	 * Accepts any short value and does not check it against the three status constants.
	 */
	public void setStatus(short status) {
		this.status = status;
	}

	public String getSureBirimi() {
		return sureBirimi;
	}

	public void setSureBirimi(String sureBirimi) {
		this.sureBirimi = sureBirimi;
	}

	public String getSureBirimiAcklm() {
		return sureBirimiAcklm;
	}

	public void setSureBirimiAcklm(String sureBirimiAcklm) {
		this.sureBirimiAcklm = sureBirimiAcklm;
	}

	/**
	 * Returns the reference held, which is null until a list is set.
	 */
	public DVOList getBulunduguBilirkisiListeleriDVOList() {
		return bulunduguBilirkisiListeleriDVOList;
	}

	public void setBulunduguBilirkisiListeleriDVOList(DVOList bulunduguBilirkisiListeleriDVOList) {
		this.bulunduguBilirkisiListeleriDVOList = bulunduguBilirkisiListeleriDVOList;
	}

	public String getTcKimlikNo() {
		return tcKimlikNo;
	}

	/**
	 * Stores the String as given, with no length or format check.
	 */
	public void setTcKimlikNo(String tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}

    /**
     * @return Returns the dosyaId.
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }
    /**
     * @param dosyaId The dosyaId to set.
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }
}
