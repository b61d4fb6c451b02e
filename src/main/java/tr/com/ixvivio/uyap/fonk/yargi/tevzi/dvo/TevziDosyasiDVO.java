package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holder for a file being distributed. Object-typed fields start as null and the boolean flags
 * start as false. Nothing here fills defaults or checks ranges, so whoever reads a count, amount
 * or code must handle null.
 */
public class TevziDosyasiDVO extends BaseDVO {

	private BigDecimal ilgiliDosyaId; 
	private BigDecimal evrakId;
	private BigDecimal dosyaId;
	private Integer    	dosyaTurKod;
	private Integer    	gelisYeri;
	private Integer    	harclandirmaDurumu; //Dosya icin
	private Integer    	davaHarclandirmaDurumu; // Dava icin
	private Timestamp  	acilisTarihi;
	private Integer    	davaciSayisi;
	private Integer    	davaliSayisi;
	private Integer    	vekilSayisi;
	/**
	 * Amounts keep whatever scale the caller supplied, and no rounding happens here. For example,
	 * 100 and 100.00 are unequal under equals, though compareTo treats them as equal.
	 */
	private BigDecimal 	davaEsasDegeri;
	private BigDecimal 	faizDegeri;
    private BigDecimal  mahsupMiktari;
	private Integer    	puani;
	private Integer    	davaAcilisTuru;
	private BigDecimal 	harcMasrafId;
	/**
	 * tevziBirimId is a String while birimTevziId is a BigDecimal. They are separate fields, and
	 * setting one never updates the other.
	 */
	private String     	tevziBirimId;
	private BigDecimal 	tevziDosyaId;
	private BigDecimal birimTevziId;
	private String kod;
	private String tablo;

	private String davaTur;
	private String dilekcedeBelirtilenMahkeme;

	/**
	 * The boolean flags are primitives, so an unset flag cannot be told apart from an explicit
	 * false.
	 */
	private boolean    	vekaletHarciAl;

	/**
	 * Explicit false is the same value a primitive boolean gets by default.
	 */
	private boolean harcFormuIsteniyor = false;

    private Integer muzekkerePulSayisi;
    private BigDecimal harcUygulamaId;

	private boolean basvuruHarciAl;

    //Bankalar Icin Aldagi Uzmanlik
    private Integer bankaUzmanlik;

    private boolean tedbirTalebiVar;
    //Seri Dava Sayisi
    private Integer seriDavaSayisi;
    //Bagli Oldukları Seri Davalar
    private BigDecimal seriDavaId;

    /**
     * Kept as plain text, with no parsing or format check, whereas acilisTarihi is typed as
     * Timestamp.
     */
    private String tarih;

    /**
     * Always returns 0 and leaves pErrorList untouched, so no field rule is enforced here.
     */
    public int checkFields( ArrayList pErrorList ) {
        return 0;
    }

    /**
     * @return the dosyaId
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }
    /**
     * @param dosyaId the dosyaId to set
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }
    /**
     * @return the dosyaTurKod
     */
    public Integer getDosyaTurKod() {
        return dosyaTurKod;
    }
    /**
     * @param dosyaTurKod the dosyaTurKod to set
     */
    public void setDosyaTurKod(Integer dosyaTurKod) {
        this.dosyaTurKod = dosyaTurKod;
    }
    /**
     * @return the gelisYeri
     */
    public Integer getGelisYeri() {
        return gelisYeri;
    }
    /**
     * @param gelisYeri the gelisYeri to set
     */
    public void setGelisYeri(Integer gelisYeri) {
        this.gelisYeri = gelisYeri;
    }
    /**
     * @return the harclandirmaDurumu
     */
    public Integer getHarclandirmaDurumu() {
        return harclandirmaDurumu;
    }
    /**
     * @param harclandirmaDurumu the harclandirmaDurumu to set
     */
    public void setHarclandirmaDurumu(Integer harclandirmaDurumu) {
        this.harclandirmaDurumu = harclandirmaDurumu;
    }
    /**
     * @return the acilisTarihi
     */
    public Timestamp getAcilisTarihi() {
        return acilisTarihi;
    }
    /**
     * @param acilisTarihi the acilisTarihi to set
     */
    public void setAcilisTarihi(Timestamp acilisTarihi) {
        // Timestamp is mutable and the reference is stored as given. Changing the passed object
        // after this call also changes what getAcilisTarihi returns.
        this.acilisTarihi = acilisTarihi;
    }
    /**
     * @return the davaciSayisi
     */
    public Integer getDavaciSayisi() {
        return davaciSayisi;
    }
    /**
     * @param davaciSayisi the davaciSayisi to set
     */
    public void setDavaciSayisi(Integer davaciSayisi) {
        this.davaciSayisi = davaciSayisi;
    }
    /**
     * @return the davaliSayisi
     */
    public Integer getDavaliSayisi() {
        return davaliSayisi;
    }
    /**
     * @param davaliSayisi the davaliSayisi to set
     */
    public void setDavaliSayisi(Integer davaliSayisi) {
        this.davaliSayisi = davaliSayisi;
    }
    /**
     * @return the vekilSayisi
     */
    public Integer getVekilSayisi() {
        return vekilSayisi;
    }
    /**
     * @param vekilSayisi the vekilSayisi to set
     */
    public void setVekilSayisi(Integer vekilSayisi) {
        this.vekilSayisi = vekilSayisi;
    }
    /**
     * @return the davaEsasDegeri
     */
    public BigDecimal getDavaEsasDegeri() {
        return davaEsasDegeri;
    }
    /**
     * @param davaEsasDegeri the davaEsasDegeri to set
     */
    public void setDavaEsasDegeri(BigDecimal davaEsasDegeri) {
        this.davaEsasDegeri = davaEsasDegeri;
    }
    /**
     * @return the faizDegeri
     */
    public BigDecimal getFaizDegeri() {
        return faizDegeri;
    }
    /**
     * @param faizDegeri the faizDegeri to set
     */
    public void setFaizDegeri(BigDecimal faizDegeri) {
        this.faizDegeri = faizDegeri;
    }
    /**
     * @return the puani
     */
    public Integer getPuani() {
        return puani;
    }
    /**
     * @param puani the puani to set
     */
    public void setPuani(Integer puani) {
        this.puani = puani;
    }
    /**
     * @return the davaAcilisTuru
     */
    public Integer getDavaAcilisTuru() {
        return davaAcilisTuru;
    }
    /**
     * @param davaAcilisTuru the davaAcilisTuru to set
     */
    public void setDavaAcilisTuru(Integer davaAcilisTuru) {
        this.davaAcilisTuru = davaAcilisTuru;
    }
    /**
     * @return the harcMasrafId
     */
    public BigDecimal getHarcMasrafId() {
        return harcMasrafId;
    }
    /**
     * @param harcMasrafId the harcMasrafId to set
     */
    public void setHarcMasrafId(BigDecimal harcMasrafId) {
        this.harcMasrafId = harcMasrafId;
    }
    /**
     * @return the tevziBirimId
     */
    public String getTevziBirimId() {
        return tevziBirimId;
    }
    /**
     * @param tevziBirimId the tevziBirimId to set
     */
    public void setTevziBirimId(String tevziBirimId) {
        this.tevziBirimId = tevziBirimId;
    }
    /**
     * @return the tevziDosyaId
     */
    public BigDecimal getTevziDosyaId() {
        return tevziDosyaId;
    }
    /**
     * @param tevziDosyaId the tevziDosyaId to set
     */
    public void setTevziDosyaId(BigDecimal tevziDosyaId) {
        this.tevziDosyaId = tevziDosyaId;
    }
	public BigDecimal getBirimTevziId() {
		return birimTevziId;
	}
	public void setBirimTevziId(BigDecimal birimTevziId) {
		this.birimTevziId = birimTevziId;
	}
    /**
     * @return the kod
     */
    public String getKod() {
        return kod;
    }
    /**
     * @return the tablo
     */
    public String getTablo() {
        return tablo;
    }
    /**
     * @param kod the kod to set
     */
    public void setKod(String kod) {
        this.kod = kod;
    }
    /**
     * @param tablo the tablo to set
     */
    public void setTablo(String tablo) {
        this.tablo = tablo;
    }
    /**
     * @return the evrakId
     */
    public BigDecimal getEvrakId() {
        return evrakId;
    }
    /**
     * @param evrakId the evrakId to set
     */
    public void setEvrakId(BigDecimal evrakId) {
        this.evrakId = evrakId;
    }
    /**
     * @return the davaTur
     */
    public String getDavaTur() {
        return davaTur;
    }
    /**
     * @return the dilekcedeBelirtilenMahkeme
     */
    public String getDilekcedeBelirtilenMahkeme() {
        return dilekcedeBelirtilenMahkeme;
    }
    /**
     * @param davaTur the davaTur to set
     */
    public void setDavaTur(String davaTur) {
        this.davaTur = davaTur;
    }
    /**
     * @param dilekcedeBelirtilenMahkeme the dilekcedeBelirtilenMahkeme to set
     */
    public void setDilekcedeBelirtilenMahkeme(String dilekcedeBelirtilenMahkeme) {
        this.dilekcedeBelirtilenMahkeme = dilekcedeBelirtilenMahkeme;
    }
    /**
     * @return the vekaletHarciAl
     */
    public boolean isVekaletHarciAl() {
        return vekaletHarciAl;
    }
    /**
     * @param vekilHarciAl the vekaletHarciAl to set
     */
    public void setVekaletHarciAl(boolean vekilHarciAl) {
        // The parameter name differs from the field, but the value lands in vekaletHarciAl.
        this.vekaletHarciAl = vekilHarciAl;
    }
    /**
     * @return the ilgiliDosyaId
     */
    public BigDecimal getIlgiliDosyaId() {
        return ilgiliDosyaId;
    }
    /**
     * @param ilgiliDosyaId the ilgiliDosyaId to set
     */
    public void setIlgiliDosyaId(BigDecimal ilgiliDosyaId) {
        this.ilgiliDosyaId = ilgiliDosyaId;
    }

	public boolean isHarcFormuIsteniyor() {
		return harcFormuIsteniyor;
	}

	public void setHarcFormuIsteniyor( boolean harcFormuIsteniyor ) {
		this.harcFormuIsteniyor = harcFormuIsteniyor;
	}

    public Integer getMuzekkerePulSayisi() {
        return muzekkerePulSayisi;
    }

    public void setMuzekkerePulSayisi(Integer muzekkerePulSayisi) {
        this.muzekkerePulSayisi = muzekkerePulSayisi;
    }

    public BigDecimal getHarcUygulamaId() {
        return harcUygulamaId;
    }

    public void setHarcUygulamaId(BigDecimal harcUygulamaId) {
        this.harcUygulamaId = harcUygulamaId;
    }


	public Integer getDavaHarclandirmaDurumu() {
		return davaHarclandirmaDurumu;
	}

	public void setDavaHarclandirmaDurumu( Integer davaHarclandirmaDurumu ) {
		this.davaHarclandirmaDurumu = davaHarclandirmaDurumu;
	}

	public boolean isBasvuruHarciAl() {
		return basvuruHarciAl;
	}

	public void setBasvuruHarciAl( boolean basvuruHarciAl ) {
		this.basvuruHarciAl = basvuruHarciAl;
	}

	public BigDecimal getMahsupMiktari() {
		return mahsupMiktari;
	}

	public void setMahsupMiktari( BigDecimal mahsupMiktari ) {
		this.mahsupMiktari = mahsupMiktari;
	}

    public Integer getSeriDavaSayisi() {
        return seriDavaSayisi;
    }

    public void setSeriDavaSayisi(Integer seriDavaSayisi) {
        this.seriDavaSayisi = seriDavaSayisi;
    }

    public BigDecimal getSeriDavaId() {
        return seriDavaId;
    }

    public void setSeriDavaId(BigDecimal seriDavaId) {
        this.seriDavaId = seriDavaId;
    }

    public Integer getBankaUzmanlik() {
        return bankaUzmanlik;
    }

    public void setBankaUzmanlik(Integer bankaUzmanlik) {
        this.bankaUzmanlik = bankaUzmanlik;
    }

    public boolean isTedbirTalebiVar() {
        return tedbirTalebiVar;
    }

    public void setTedbirTalebiVar(boolean tedbirTalebiVar) {
        this.tedbirTalebiVar = tedbirTalebiVar;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }
}
