package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Two dates are Timestamps (yargitayKararTarihi, temyizTarihi); the other dates are Strings that
 * are never parsed or checked here, so their format is whatever the caller stored. Every setter
 * accepts null and does no validation.
 */
public class TemyizDVO extends BaseDVO
{
    /**
     * BigDecimal equals also compares scale, so ids 7 and 7.00 are unequal; compareTo returns 0.
     * This holds for every BigDecimal id field below.
     */
    private BigDecimal kayitID;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;
    /**
     * Integer fields stay null until set, so unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer sevkNedeni;
    private Integer oncelikDurumu;
    /**
     * Raw ArrayList, so its element type is unchecked. It is held apart from oncelikDurumu, and
     * nothing here keeps the two in step.
     */
    private ArrayList oncelikDurumuArray;
    /**
     * An Integer rather than a boolean. Its range is not limited here, so any number or null can
     * be stored.
     */
    private Integer durusmali;
    private String ilgiliYargitayDairesi;
    /**
     * Each Yil/Sira pair is set through separate setters, so one half can be null while the other
     * is set. Leading zeros and empty strings pass through unchanged.
     */
    private String yargitayKararNoYil;
    private String yargitayKararSira;
    private Integer yargitayKarari;
    private Timestamp yargitayKararTarihi;
    private Timestamp temyizTarihi;
    private String yargitayDosyaNoYil;
    private String yargitayDosyaSira;
    private String yargitayAciklama;
    private Integer yargitayIslemSonuc;
    /**
     * temyizNo and dosyaNo are single Strings, while other numbers are split into Yil/Sira pairs.
     * Nothing here builds one form from the other.
     */
    private java.lang.String temyizNo;
    private java.lang.String dosyaNo;
    /**
     * daireBirimId and savcilikBirimId are Strings while the other ids are BigDecimal, so "01" and
     * "1" count as different values.
     */
    private java.lang.String daireBirimId;
    private BigDecimal daireDosyaId;
    private BigDecimal ycbsDosyaId;
    private java.lang.String daireDosyaNoYil;
    private java.lang.String daireDosyaNoSira;
    private java.lang.String ycbsDosyaNoYil;
    private java.lang.String ycbsDosyaSira;
    /**
     * Sorting these date Strings orders them by characters. That matches date order only if every
     * value uses one fixed-width layout.
     */
    private java.lang.String daireyeGelisTarihi;
    private java.lang.String daireKapatmaTarihi;
    private java.lang.String daireKararYil;
    private java.lang.String daireKararSira;
    private java.lang.String daireKararAciklama;
    private java.lang.String daireKararTarihi;
    private BigDecimal ilamEvrakId;
    private Integer daireKararTuru;
    private java.lang.String ycbsGelisTarihi;
    private java.lang.String ycbsKapatmaTarihi;
    private java.lang.String mahkemePostaTarihi;
    /**
     * Each of these DosyaId fields is stored independently of dosyaID and of the others. No setter
     * cross-checks or copies between them.
     */
    private BigDecimal cbsDosyaId;
    private java.lang.String cbsOnayTarihi;
    private java.lang.String mahkemeninGonderdigiBirim;
    private Integer temyizDurumlari;
    private BigDecimal mahkemeDosyaId;
    private java.lang.String mahkemeGondermeTarihi;
    private java.lang.String cbsEsasNoYil;
    private java.lang.String cbsEsasNoSira;
    private java.lang.String savcilikBirimId;
    /**
     * Stored apart from daireKararTuru, and setting either one never updates the other.
     */
    private String daireKararTuruAciklamasi;
    
    

    /**
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList fieldNames)
     *
     **/
    @Override
    public int checkFields(ArrayList fieldNames)
    {
        // Returns 0 for any fieldNames, null or empty included, because the list is never read.
        return 0;
    }

    /**
     * @return kayitID
     */
    public BigDecimal getKayitID()
    {
        return this.kayitID;
    }

    /**
     * @param kayitID
     */
    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    /**
     * @return sevkNedeni
     */
    public Integer getSevkNedeni()
    {
        return this.sevkNedeni;
    }

    /**
     * @param sevkNedeni
     */
    public void setSevkNedeni(Integer sevkNedeni)
    {
        this.sevkNedeni = sevkNedeni;
    }

    /**
     * @return oncelikDurumu
     */
    public Integer getOncelikDurumu()
    {
        return this.oncelikDurumu;
    }

    /**
     * @param oncelikDurumu
     */
    public void setOncelikDurumu(Integer oncelikDurumu)
    {
        this.oncelikDurumu = oncelikDurumu;
    }

    /**
     * @return ilgiliYargitayDairesi
     */
    public String getIlgiliYargitayDairesi()
    {
        return this.ilgiliYargitayDairesi;
    }

    /**
     * @param ilgiliYargitayDairesi
     */
    public void setIlgiliYargitayDairesi(String ilgiliYargitayDairesi)
    {
        this.ilgiliYargitayDairesi = ilgiliYargitayDairesi;
    }

    /**
     * @return yargitayKararNoYil
     */
    public String getYargitayKararNoYil()
    {
        return this.yargitayKararNoYil;
    }

    /**
     * @param yargitayKararNoYil
     */
    public void setYargitayKararNoYil(String yargitayKararNoYil)
    {
        this.yargitayKararNoYil = yargitayKararNoYil;
    }

    /**
     * @return yargitayKararSira
     */
    public String getYargitayKararSira()
    {
        return this.yargitayKararSira;
    }

    /**
     * @param yargitayKararSira
     */
    public void setYargitayKararSira(String yargitayKararSira)
    {
        this.yargitayKararSira = yargitayKararSira;
    }

    /**
     * @return yargitayKarari
     */
    public Integer getYargitayKarari()
    {
        return this.yargitayKarari;
    }

    /**
     * @param yargitayKarari
     */
    public void setYargitayKarari(Integer yargitayKarari)
    {
        this.yargitayKarari = yargitayKarari;
    }

    /**
     * @return yargitayKararTarihi
     */
    public Timestamp getYargitayKararTarihi()
    {
        // Returns the stored Timestamp itself, not a copy, so a caller's setTime on it changes
        // this object.
        return this.yargitayKararTarihi;
    }

    /**
     * @param yargitayKararTarihi
     */
    public void setYargitayKararTarihi(Timestamp yargitayKararTarihi)
    {
        // Keeps the caller's Timestamp reference, so later changes to that object show up here.
        this.yargitayKararTarihi = yargitayKararTarihi;
    }

    /**
     * @return yargitayDosyaNoYil
     */
    public String getYargitayDosyaNoYil()
    {
        return this.yargitayDosyaNoYil;
    }

    /**
     * @param yargitayDosyaNoYil
     */
    public void setYargitayDosyaNoYil(String yargitayDosyaNoYil)
    {
        this.yargitayDosyaNoYil = yargitayDosyaNoYil;
    }

    /**
     * @return yargitayDosyaSira
     */
    public String getYargitayDosyaSira()
    {
        return this.yargitayDosyaSira;
    }

    /**
     * @param yargitayDosyaSira
     */
    public void setYargitayDosyaSira(String yargitayDosyaSira)
    {
        this.yargitayDosyaSira = yargitayDosyaSira;
    }

    /**
     * @return durusmali
     */
    public Integer getDurusmali()
    {
        return this.durusmali;
    }

    /**
     * @param durusmali
     */
    public void setDurusmali(Integer durusmali)
    {
        this.durusmali = durusmali;
    }

    /**
     * @return dosyaID
     */
    public BigDecimal getDosyaID()
    {
        return this.dosyaID;
    }

    /**
     * @param dosyaID
     */
    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    /**
     * @return evrakID
     */
    public BigDecimal getEvrakID()
    {
        return this.evrakID;
    }

    /**
     * @param evrakID
     */
    public void setEvrakID(BigDecimal evrakID)
    {
        this.evrakID = evrakID;
    }

    public String getYargitayAciklama()
    {
        return yargitayAciklama;
    }

    public Integer getYargitayIslemSonuc()
    {
        return yargitayIslemSonuc;
    }

    public void setYargitayAciklama(String yargitayAciklama)
    {
        this.yargitayAciklama = yargitayAciklama;
    }

    public void setYargitayIslemSonuc(Integer yargitayIslemSonuc)
    {
        this.yargitayIslemSonuc = yargitayIslemSonuc;
    }

    /**
     * Returns the same mutable Timestamp that was stored, not a copy.
     */
    public Timestamp getTemyizTarihi()
    {
        return temyizTarihi;
    }

    /**
     * Stores the reference given, so later changes to it show up here.
     */
    public void setTemyizTarihi(Timestamp temyizTarihi)
    {
        this.temyizTarihi = temyizTarihi;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object.
     */
    public ArrayList getOncelikDurumuArray()
    {
        return oncelikDurumuArray;
    }

    /**
     * Keeps the caller's list reference without copying it. A null argument stays null, so the
     * getter can return null rather than an empty list.
     */
    public void setOncelikDurumuArray(ArrayList oncelikDurumuArray)
    {
        this.oncelikDurumuArray = oncelikDurumuArray;
    }

   

	/**
	 * @return the cbsDosyaId
	 */
	public BigDecimal getCbsDosyaId() {
		return cbsDosyaId;
	}

	/**
	 * @return the cbsOnayTarihi
	 */
	public java.lang.String getCbsOnayTarihi() {
		return cbsOnayTarihi;
	}

	/**
	 * @return the daireBirimId
	 */
	public java.lang.String getDaireBirimId() {
		return daireBirimId;
	}

	/**
	 * @return the daireDosyaId
	 */
	public BigDecimal getDaireDosyaId() {
		return daireDosyaId;
	}

	/**
	 * @return the daireDosyaNoSira
	 */
	public java.lang.String getDaireDosyaNoSira() {
		return daireDosyaNoSira;
	}

	/**
	 * @return the daireDosyaNoYil
	 */
	public java.lang.String getDaireDosyaNoYil() {
		return daireDosyaNoYil;
	}

	/**
	 * @return the daireKapatmaTarihi
	 */
	public java.lang.String getDaireKapatmaTarihi() {
		return daireKapatmaTarihi;
	}

	/**
	 * @return the daireKararSira
	 */
	public java.lang.String getDaireKararSira() {
		return daireKararSira;
	}

	/**
	 * @return the daireKararTuru
	 */
	public Integer getDaireKararTuru() {
		return daireKararTuru;
	}

	/**
	 * @return the daireKararYil
	 */
	public java.lang.String getDaireKararYil() {
		return daireKararYil;
	}

	/**
	 * @return the daireyeGelisTarihi
	 */
	public java.lang.String getDaireyeGelisTarihi() {
		return daireyeGelisTarihi;
	}

	/**
	 * @return the ilamEvrakId
	 */
	public BigDecimal getIlamEvrakId() {
		return ilamEvrakId;
	}

	/**
	 * @return the mahkemeDosyaId
	 */
	public BigDecimal getMahkemeDosyaId() {
		return mahkemeDosyaId;
	}

	/**
	 * @return the mahkemeGondermeTarihi
	 */
	public java.lang.String getMahkemeGondermeTarihi() {
		return mahkemeGondermeTarihi;
	}

	/**
	 * @return the mahkemeninGonderdigiBirim
	 */
	public java.lang.String getMahkemeninGonderdigiBirim() {
		return mahkemeninGonderdigiBirim;
	}

	/**
	 * @return the mahkemePostaTarihi
	 */
	public java.lang.String getMahkemePostaTarihi() {
		return mahkemePostaTarihi;
	}

	/**
	 * @return the temyizDurumlari
	 */
	public Integer getTemyizDurumlari() {
		return temyizDurumlari;
	}

	/**
	 * @return the ycbsDosyaId
	 */
	public BigDecimal getYcbsDosyaId() {
		return ycbsDosyaId;
	}

	/**
	 * @return the ycbsDosyaNoYil
	 */
	public java.lang.String getYcbsDosyaNoYil() {
		return ycbsDosyaNoYil;
	}

	/**
	 * @return the ycbsDosyaSira
	 */
	public java.lang.String getYcbsDosyaSira() {
		return ycbsDosyaSira;
	}

	/**
	 * @return the ycbsGelisTarihi
	 */
	public java.lang.String getYcbsGelisTarihi() {
		return ycbsGelisTarihi;
	}

	/**
	 * @return the ycbsKapatmaTarihi
	 */
	public java.lang.String getYcbsKapatmaTarihi() {
		return ycbsKapatmaTarihi;
	}

	/**
	 * @param cbsDosyaId the cbsDosyaId to set
	 */
	public void setCbsDosyaId(BigDecimal cbsDosyaId) {
		this.cbsDosyaId = cbsDosyaId;
	}

	/**
	 * @param cbsOnayTarihi the cbsOnayTarihi to set
	 */
	public void setCbsOnayTarihi(java.lang.String cbsOnayTarihi) {
		this.cbsOnayTarihi = cbsOnayTarihi;
	}

	/**
	 * @param daireBirimId the daireBirimId to set
	 */
	public void setDaireBirimId(java.lang.String daireBirimId) {
		this.daireBirimId = daireBirimId;
	}

	/**
	 * @param daireDosyaId the daireDosyaId to set
	 */
	public void setDaireDosyaId(BigDecimal daireDosyaId) {
		this.daireDosyaId = daireDosyaId;
	}

	/**
	 * @param daireDosyaNoSira the daireDosyaNoSira to set
	 */
	public void setDaireDosyaNoSira(java.lang.String daireDosyaNoSira) {
		this.daireDosyaNoSira = daireDosyaNoSira;
	}

	/**
	 * @param daireDosyaNoYil the daireDosyaNoYil to set
	 */
	public void setDaireDosyaNoYil(java.lang.String daireDosyaNoYil) {
		this.daireDosyaNoYil = daireDosyaNoYil;
	}

	/**
	 * @param daireKapatmaTarihi the daireKapatmaTarihi to set
	 */
	public void setDaireKapatmaTarihi(java.lang.String daireKapatmaTarihi) {
		this.daireKapatmaTarihi = daireKapatmaTarihi;
	}

	/**
	 * @param daireKararSira the daireKararSira to set
	 */
	public void setDaireKararSira(java.lang.String daireKararSira) {
		this.daireKararSira = daireKararSira;
	}

	/**
	 * @param daireKararTuru the daireKararTuru to set
	 */
	public void setDaireKararTuru(Integer daireKararTuru) {
		this.daireKararTuru = daireKararTuru;
	}

	/**
	 * @param daireKararYil the daireKararYil to set
	 */
	public void setDaireKararYil(java.lang.String daireKararYil) {
		this.daireKararYil = daireKararYil;
	}

	/**
	 * @param daireyeGelisTarihi the daireyeGelisTarihi to set
	 */
	public void setDaireyeGelisTarihi(java.lang.String daireyeGelisTarihi) {
		this.daireyeGelisTarihi = daireyeGelisTarihi;
	}

	/**
	 * @param ilamEvrakId the ilamEvrakId to set
	 */
	public void setIlamEvrakId(BigDecimal ilamEvrakId) {
		this.ilamEvrakId = ilamEvrakId;
	}

	/**
	 * @param mahkemeDosyaId the mahkemeDosyaId to set
	 */
	public void setMahkemeDosyaId(BigDecimal mahkemeDosyaId) {
		this.mahkemeDosyaId = mahkemeDosyaId;
	}

	/**
	 * @param mahkemeGondermeTarihi the mahkemeGondermeTarihi to set
	 */
	public void setMahkemeGondermeTarihi(java.lang.String mahkemeGondermeTarihi) {
		this.mahkemeGondermeTarihi = mahkemeGondermeTarihi;
	}

	/**
	 * @param mahkemeninGonderdigiBirim the mahkemeninGonderdigiBirim to set
	 */
	public void setMahkemeninGonderdigiBirim(
			java.lang.String mahkemeninGonderdigiBirim) {
		this.mahkemeninGonderdigiBirim = mahkemeninGonderdigiBirim;
	}

	/**
	 * @param mahkemePostaTarihi the mahkemePostaTarihi to set
	 */
	public void setMahkemePostaTarihi(java.lang.String mahkemePostaTarihi) {
		this.mahkemePostaTarihi = mahkemePostaTarihi;
	}

	/**
	 * @param temyizDurumlari the temyizDurumlari to set
	 */
	public void setTemyizDurumlari(Integer temyizDurumlari) {
		this.temyizDurumlari = temyizDurumlari;
	}

	/**
	 * @param ycbsDosyaId the ycbsDosyaId to set
	 */
	public void setYcbsDosyaId(BigDecimal ycbsDosyaId) {
		this.ycbsDosyaId = ycbsDosyaId;
	}

	/**
	 * @param ycbsDosyaNoYil the ycbsDosyaNoYil to set
	 */
	public void setYcbsDosyaNoYil(java.lang.String ycbsDosyaNoYil) {
		this.ycbsDosyaNoYil = ycbsDosyaNoYil;
	}

	/**
	 * @param ycbsDosyaSira the ycbsDosyaSira to set
	 */
	public void setYcbsDosyaSira(java.lang.String ycbsDosyaSira) {
		this.ycbsDosyaSira = ycbsDosyaSira;
	}

	/**
	 * @param ycbsGelisTarihi the ycbsGelisTarihi to set
	 */
	public void setYcbsGelisTarihi(java.lang.String ycbsGelisTarihi) {
		this.ycbsGelisTarihi = ycbsGelisTarihi;
	}

	/**
	 * @param ycbsKapatmaTarihi the ycbsKapatmaTarihi to set
	 */
	public void setYcbsKapatmaTarihi(java.lang.String ycbsKapatmaTarihi) {
		this.ycbsKapatmaTarihi = ycbsKapatmaTarihi;
	}

	/**
	 * @return the daireKararTarihi
	 */
	public java.lang.String getDaireKararTarihi() {
		return daireKararTarihi;
	}

	/**
	 * @param daireKararTarihi the daireKararTarihi to set
	 */
	public void setDaireKararTarihi(java.lang.String daireKararTarihi) {
		this.daireKararTarihi = daireKararTarihi;
	}

	/**
	 * @return the temyizNo
	 */
	public java.lang.String getTemyizNo() {
		return temyizNo;
	}

	/**
	 * @param temyizNo the temyizNo to set
	 */
	public void setTemyizNo(java.lang.String temyizNo) {
		this.temyizNo = temyizNo;
	}

	/**
	 * @return the dosyaNo
	 */
	public java.lang.String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * @param dosyaNo the dosyaNo to set
	 */
	public void setDosyaNo(java.lang.String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * @return the daireKararAciklama
	 */
	public java.lang.String getDaireKararAciklama() {
		return daireKararAciklama;
	}

	/**
	 * @param daireKararAciklama the daireKararAciklama to set
	 */
	public void setDaireKararAciklama(java.lang.String daireKararAciklama) {
		this.daireKararAciklama = daireKararAciklama;
	}

	/**
	 * @return the cbsEsasNoSira
	 */
	public java.lang.String getCbsEsasNoSira() {
		return cbsEsasNoSira;
	}

	/**
	 * @return the cbsEsasNoYil
	 */
	public java.lang.String getCbsEsasNoYil() {
		return cbsEsasNoYil;
	}

	/**
	 * @return the savcilikBirimId
	 */
	public java.lang.String getSavcilikBirimId() {
		return savcilikBirimId;
	}

	/**
	 * @param cbsEsasNoSira the cbsEsasNoSira to set
	 */
	public void setCbsEsasNoSira(java.lang.String cbsEsasNoSira) {
		this.cbsEsasNoSira = cbsEsasNoSira;
	}

	/**
	 * @param cbsEsasNoYil the cbsEsasNoYil to set
	 */
	public void setCbsEsasNoYil(java.lang.String cbsEsasNoYil) {
		this.cbsEsasNoYil = cbsEsasNoYil;
	}

	/**
	 * @param savcilikBirimId the savcilikBirimId to set
	 */
	public void setSavcilikBirimId(java.lang.String savcilikBirimId) {
		this.savcilikBirimId = savcilikBirimId;
	}

	/**
	 * @return the daireKararTuruAciklamasi
	 */
	public String getDaireKararTuruAciklamasi() {
		return daireKararTuruAciklamasi;
	}

	/**
	 * @param daireKararTuruAciklamasi the daireKararTuruAciklamasi to set
	 */
	public void setDaireKararTuruAciklamasi(String daireKararTuruAciklamasi) {
		this.daireKararTuruAciklamasi = daireKararTuruAciklamasi;
	}

	
}
