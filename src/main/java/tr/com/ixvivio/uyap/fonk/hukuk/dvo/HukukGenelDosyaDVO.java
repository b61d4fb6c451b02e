/*
 * Mutable bean with a dosya's id and number, a tebligat teblig tarihi, an aciklama, and the
 * birim's id and name, exposed through plain getters and setters. checkFields flags nothing.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukGenelDosyaDVO extends BaseDVO {
    private BigDecimal dosyaId;
    private String dosyaNo;
    private Timestamp tebligatTebligTarihi;
    private String aciklama;
    /**
     * birimId is a BigDecimal here, unlike the String birimId in other beans of this package, so a
     * value copied between them needs converting.
     */
    private BigDecimal birimId;
    private String birimAdi;

    /**
     * Always returns 0 and never adds to fieldNames.
     */
    public int checkFields(ArrayList fieldNames) {
        return 0;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public String getDosyaNo() {
        return dosyaNo;
    }

    public Timestamp getTebligatTebligTarihi() {
        return tebligatTebligTarihi;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public void setDosyaNo(String dosyaNo) {
        this.dosyaNo = dosyaNo;
    }

    public void setTebligatTebligTarihi(Timestamp tebligatTebligTarihi) {
        this.tebligatTebligTarihi = tebligatTebligTarihi;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public String getBirimAdi() {
		return birimAdi;
	}

	public BigDecimal getBirimId() {
		return birimId;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimId(BigDecimal birimId) {
		this.birimId = birimId;
	}

	
}
