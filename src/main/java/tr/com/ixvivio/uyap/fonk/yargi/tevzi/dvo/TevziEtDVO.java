/*
 * Carries the inputs of one operation as a mutable bean extending BaseDVO. Callers fill it through
 * the setters, and readers get the values back through the matching getters, with no logic linking
 * one field to another. Identifiers arrive as BigDecimal or String, codes as boxed Integer and the
 * date as a String, so most unset values read back as null. The only state is the fields
 * themselves, and the setters may be called in any order.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziEtDVO extends BaseDVO
{
    /**
     * Record identifiers are kept as BigDecimal, while unit identifiers such as ilgiliDosyaBirimId
     * and isletimBirimId are plain Strings; the two kinds are never converted into each other
     * here.
     */
    private BigDecimal dosyaId;
    /**
     * Every Integer field is boxed and starts as null, so a caller that unboxes one to int before
     * it is set gets a NullPointerException.
     */
    private Integer dosyaTur;
    private Integer islemTur;
    private Integer tevziEdenBirim;
    private Integer ilgiTuru;
    private String ilgiliDosyaBirimId;
    private BigDecimal ilgiliDosyaId;
    /**
     * The related file's year and sequence are stored as two independent strings, as are the
     * isletim pair below; no setter combines or validates them.
     */
    private String ilgiliDosyaNoyil;
    private String ilgiliDosyaSira;
    private BigDecimal ggEvrakId;
    private BigDecimal seriDavaParametreId;
    private Integer heyetli;
    /**
     * This is the only primitive field, so it starts as false rather than null, and its getter
     * follows the is-prefix bean convention.
     */
    private boolean tevziFormuIsteniyor;
    private String tarafAdi;
    private String isletimBirimId;
    private String isletimDosyaNoYil;
    private String isletimDosyaNoSira;
    private BigDecimal cbsDavaTurId;
    /**
     * The explicit null matches the default that every other boxed field already gets.
     */
    private Integer davaAcilisTuru = null;
    private Integer gelisYeri;
    private Integer tedbirTalebi;
    private Integer bankaUzmanligi;
    /**
     * Held as text with no parsing or format check, so any string, including an empty one, is
     * accepted.
     */
    private String tarih;
    private BigDecimal davaTurId;

    public TevziEtDVO()
    {
        super();
    }

    /**
     * Inspects nothing: the list argument is ignored and 0 is returned whatever the fields hold.
     */
    public int checkFields(ArrayList list)
    {
        return 0;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public Integer getDosyaTur()
    {
        return dosyaTur;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public void setDosyaTur(Integer dosyaTur)
    {
        this.dosyaTur = dosyaTur;
    }

    public Integer getIslemTur()
    {
        return islemTur;
    }

    public void setIslemTur(Integer islemTur)
    {
        this.islemTur = islemTur;
    }

    public Integer getTevziEdenBirim()
    {
        return tevziEdenBirim;
    }

    public void setTevziEdenBirim(Integer tevziEdenBirim)
    {
        this.tevziEdenBirim = tevziEdenBirim;
    }

    public String getIlgiliDosyaBirimId()
    {
        return ilgiliDosyaBirimId;
    }

    public Integer getIlgiTuru()
    {
        return ilgiTuru;
    }

    public void setIlgiliDosyaBirimId(String ilgiliDosyaBirimId)
    {
        this.ilgiliDosyaBirimId = ilgiliDosyaBirimId;
    }

    public void setIlgiTuru(Integer ilgiTuru)
    {
        this.ilgiTuru = ilgiTuru;
    }

    public BigDecimal getGgEvrakId()
    {
        return ggEvrakId;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId)
    {
        this.ggEvrakId = ggEvrakId;
    }

    public BigDecimal getSeriDavaParametreId()
    {
        return seriDavaParametreId;
    }

    public void setSeriDavaParametreId(BigDecimal seriDavaParametreId)
    {
        this.seriDavaParametreId = seriDavaParametreId;
    }

    /**
     * Returns an Integer code, not a boolean, so callers compare values and must allow for null.
     */
    public Integer getHeyetli()
    {
        return heyetli;
    }


    public void setHeyetli(Integer heyetli)
    {
        this.heyetli = heyetli;
    }

    public BigDecimal getIlgiliDosyaId()
    {
        return ilgiliDosyaId;
    }

    public void setIlgiliDosyaId(BigDecimal ilgiliDosyaId)
    {
        this.ilgiliDosyaId = ilgiliDosyaId;
    }

    public boolean isTevziFormuIsteniyor()
    {
        return tevziFormuIsteniyor;
    }

    public void setTevziFormuIsteniyor(boolean tevziFormuIsteniyor)
    {
        this.tevziFormuIsteniyor = tevziFormuIsteniyor;
    }

    public String getTarafAdi()
    {
        return tarafAdi;
    }

    public void setTarafAdi(String tarafAdi)
    {
        this.tarafAdi = tarafAdi;
    }

    public String getIsletimBirimId()
    {
        return isletimBirimId;
    }

    public String getIsletimDosyaNoSira()
    {
        return isletimDosyaNoSira;
    }

    public String getIsletimDosyaNoYil()
    {
        return isletimDosyaNoYil;
    }

    public void setIsletimBirimId(String isletimBirimId)
    {
        this.isletimBirimId = isletimBirimId;
    }

    public void setIsletimDosyaNoSira(String isletimDosyaNoSira)
    {
        this.isletimDosyaNoSira = isletimDosyaNoSira;
    }

    public void setIsletimDosyaNoYil(String isletimDosyaNoYil)
    {
        this.isletimDosyaNoYil = isletimDosyaNoYil;
    }

    public BigDecimal getCbsDavaTurId()
    {
        return cbsDavaTurId;
    }

    public void setCbsDavaTurId(BigDecimal cbsDavaTurId)
    {
        this.cbsDavaTurId = cbsDavaTurId;
    }

	public Integer getBankaUzmanligi()
	{
		return bankaUzmanligi;
	}

	public void setBankaUzmanligi(Integer bankaUzmanligi) {
		this.bankaUzmanligi = bankaUzmanligi;
	}

	public Integer getGelisYeri() {
		return gelisYeri;
	}

	public void setGelisYeri(Integer gelisYeri) {
		this.gelisYeri = gelisYeri;
	}

	public String getTarih() {
		return tarih;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;

	}

	public Integer getDavaAcilisTuru() {
		return davaAcilisTuru;
	}

	public void setDavaAcilisTuru(Integer davaAcilisTuru) {
		this.davaAcilisTuru = davaAcilisTuru;
	}

	public String getIlgiliDosyaSira() {
		return ilgiliDosyaSira;
	}

	public void setIlgiliDosyaSira(String ilgiliDosyaSira) {
		this.ilgiliDosyaSira = ilgiliDosyaSira;
	}

	/**
	 * The lowercase y gives the bean property name ilgiliDosyaNoyil, unlike isletimDosyaNoYil;
	 * renaming either accessor changes the name that JavaBeans introspection reports.
	 */
	public String getIlgiliDosyaNoyil() {
		return ilgiliDosyaNoyil;
	}

	public void setIlgiliDosyaNoyil(String ilgiliDosyaNoyil) {
		this.ilgiliDosyaNoyil = ilgiliDosyaNoyil;
	}

	public Integer getTedbirTalebi() {
		return tedbirTalebi;
	}

	public void setTedbirTalebi(Integer tedbirTalebi) {
		this.tedbirTalebi = tedbirTalebi;
	}
	public BigDecimal getDavaTurId(){
		return davaTurId;
	}
	public void setDavaTurId(BigDecimal davaTurId){
	this.davaTurId = davaTurId;
	}
}
