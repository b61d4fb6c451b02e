package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Flat row of values about a bilirkisi and a dosya. No field is derived from another, so whoever
 * builds the row must fill each one.
 */
public class BilirkisiDosyaTakipDVO extends BaseDVO {

    /**
     * bilirkisiId and the bilirkisi text are stored independently. Nothing checks that the text
     * matches the ID.
     */
    private BigDecimal bilirkisiId;
    private String bilirkisi;
    private BigDecimal dosyaId;
    private String kisiAdi;
    private String kisiSoyadi;
    private String kurumAdi;
    private String dosyaNoYil;
    private String dosyaNoSira;
    /**
     * Stored on its own, not built from dosyaNoYil and dosyaNoSira. The three can disagree unless
     * the caller keeps them in step.
     */
    private String dosyaNo;
    private String birimAdi;
    private String birimId;
    private BigDecimal bilirkisiAtamaId;
    private String gorevlendirmeNedeni;
    /**
     * Both dates are kept as String, so no parsing or format check happens here.
     */
    private String bilirkisiyeDosyaTeslimTarih;
    private String raporTeslimTarihi;
    /**
     * Wrapper types, so both may be null. No range is enforced, and kopyaSayisi may be zero or
     * negative.
     */
    private Integer kopyaSayisi;
    private Integer dosyaDurumu;

    public BilirkisiDosyaTakipDVO() {
    }

    /**
     * Always returns 0 without reading the list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    /**
     * @return Returns the bilirkisi.
     */
    public String getBilirkisi() {
        return bilirkisi;
    }

    /**
     * @return Returns the bilirkisiAtamaId.
     */
    public BigDecimal getBilirkisiAtamaId() {
        return bilirkisiAtamaId;
    }

    /**
     * @return Returns the bilirkisiId.
     */
    public BigDecimal getBilirkisiId() {
        return bilirkisiId;
    }

    /**
     * @return Returns the bilirkisiyeDosyaTeslimTarih.
     */
    public String getBilirkisiyeDosyaTeslimTarih() {
        return bilirkisiyeDosyaTeslimTarih;
    }

    /**
     * @return Returns the birim.
     */
    public String getBirimAdi() {
        return birimAdi;
    }

    /**
     * @return Returns the dosyaId.
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    /**
     * @return Returns the dosyaNo.
     */
    public String getDosyaNo() {
        return dosyaNo;
    }

    /**
     * @return Returns the gorevlendirmeNedeni.
     */
    public String getGorevlendirmeNedeni() {
        return gorevlendirmeNedeni;
    }

    /**
     * @return Returns the kopyaSayisi.
     */
    public Integer getKopyaSayisi() {
        return kopyaSayisi;
    }

    /**
     * @return Returns the raporTeslimTarihi.
     */
    public String getRaporTeslimTarihi() {
        return raporTeslimTarihi;
    }

    /**
     * @param bilirkisi The bilirkisi to set.
     */
    public void setBilirkisi(String bilirkisi) {
        this.bilirkisi = bilirkisi;
    }

    /**
     * @param bilirkisiAtamaId The bilirkisiAtamaId to set.
     */
    public void setBilirkisiAtamaId(BigDecimal bilirkisiAtamaId) {
        this.bilirkisiAtamaId = bilirkisiAtamaId;
    }

    /**
     * @param bilirkisiId The bilirkisiId to set.
     */
    public void setBilirkisiId(BigDecimal bilirkisiId) {
        this.bilirkisiId = bilirkisiId;
    }

    /**
     * @param bilirkisiyeDosyaTeslimTarih The bilirkisiyeDosyaTeslimTarih to set.
     */
    public void setBilirkisiyeDosyaTeslimTarih(String bilirkisiyeDosyaTeslimTarih) {
        this.bilirkisiyeDosyaTeslimTarih = bilirkisiyeDosyaTeslimTarih;
    }

    /**
     * @param birim The birim to set.
     */
    public void setBirimAdi(String birim) {
        // The parameter is named birim but it sets birimAdi. The unit code is held separately in
        // birimId.
        this.birimAdi = birim;
    }

    /**
     * @param dosyaId The dosyaId to set.
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    /**
     * @param dosyaNo The dosyaNo to set.
     */
    public void setDosyaNo(String dosyaNo) {
        this.dosyaNo = dosyaNo;
    }

    /**
     * @param gorevlendirmeNedeni The gorevlendirmeNedeni to set.
     */
    public void setGorevlendirmeNedeni(String gorevlendirmeNedeni) {
        this.gorevlendirmeNedeni = gorevlendirmeNedeni;
    }

    /**
     * @param kopyaSayisi The kopyaSayisi to set.
     */
    public void setKopyaSayisi(Integer kopyaSayisi) {
        this.kopyaSayisi = kopyaSayisi;
    }

    /**
     * @param raporTeslimTarihi The raporTeslimTarihi to set.
     */
    public void setRaporTeslimTarihi(String raporTeslimTarihi) {
        this.raporTeslimTarihi = raporTeslimTarihi;
    }

	/**
	 * @return the birimId
	 */
	public String getBirimId() {
		return birimId;
	}

	/**
	 * @param birimId the birimId to set
	 */
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	/**
	 * @return the dosyaNoSira
	 */
	public String getDosyaNoSira() {
		return dosyaNoSira;
	}

	/**
	 * @return the dosyaNoYil
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	/**
	 * @return the kisiAdi
	 */
	public String getKisiAdi() {
		return kisiAdi;
	}

	/**
	 * @return the kisiSoyadi
	 */
	public String getKisiSoyadi() {
		return kisiSoyadi;
	}

	/**
	 * @return the kurumAdi
	 */
	public String getKurumAdi() {
		return kurumAdi;
	}

	/**
	 * @param dosyaNoSira the dosyaNoSira to set
	 */
	public void setDosyaNoSira(String dosyaNoSira) {
		this.dosyaNoSira = dosyaNoSira;
	}

	/**
	 * @param dosyaNoYil the dosyaNoYil to set
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	/**
	 * @param kisiAdi the kisiAdi to set
	 */
	public void setKisiAdi(String kisiAdi) {
		this.kisiAdi = kisiAdi;
	}

	/**
	 * @param kisiSoyadi the kisiSoyadi to set
	 */
	public void setKisiSoyadi(String kisiSoyadi) {
		this.kisiSoyadi = kisiSoyadi;
	}

	/**
	 * @param kurumAdi the kurumAdi to set
	 */
	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	/**
	 * @return the dosyaDurumu
	 */
	public Integer getDosyaDurumu() {
		return this.dosyaDurumu;
	}

	/**
	 * @param dosyaDurumu the dosyaDurumu to set
	 */
	public void setDosyaDurumu(Integer dosyaDurumu) {
		this.dosyaDurumu = dosyaDurumu;
	}
}
