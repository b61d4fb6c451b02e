package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One custody record of a person in a file. Every field is null until set.
 */
public class SanikNezaretBilgileriDVO extends BaseDVO {
    private BigDecimal sanikNezaretBilgileriID;
    private BigDecimal ilkKisiKurumID;
    private BigDecimal dosyaID;
    private Timestamp nezareteAlinisTarihiSaati;
    /**
     * Both timestamps are stored as given: one may be null without the other, and their order is
     * not enforced here. java.sql.Timestamp is mutable, and the reference is kept, so later
     * changes by the caller show through this object.
     */
    private Timestamp nezarettenCikisTarihiSaati;
    private String ortakAd;

    public SanikNezaretBilgileriDVO(){
        super();
    }

    /**
     * No field is checked: errorList is left unchanged and 0 is always returned.
     */
    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}

    /**
     * @return the sanikNezaretBilgileriID
     */
    public BigDecimal getSanikNezaretBilgileriID() {
        return sanikNezaretBilgileriID;
    }

    /**
     * @param sanikNezaretBilgileriID the sanikNezaretBilgileriID to set
     */
    public void setSanikNezaretBilgileriID(BigDecimal sanikNezaretBilgileriID) {
        this.sanikNezaretBilgileriID = sanikNezaretBilgileriID;
    }

    /**
     * @return the ilkKisiKurumID
     */
    public BigDecimal getIlkKisiKurumID() {
        return ilkKisiKurumID;
    }

    /**
     * @param ilkKisiKurumID the ilkKisiKurumID to set
     */
    public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
        this.ilkKisiKurumID = ilkKisiKurumID;
    }

    /**
     * @return the dosyaID
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    /**
     * @param dosyaID the dosyaID to set
     */
    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    /**
     * @return the nezareteAlinisTarihiSaati
     */
    public Timestamp getNezareteAlinisTarihiSaati() {
        return nezareteAlinisTarihiSaati;
    }

    /**
     * @param nezareteAlinisTarihiSaati the nezareteAlinisTarihiSaati to set
     */
    public void setNezareteAlinisTarihiSaati(Timestamp nezareteAlinisTarihiSaati) {
        this.nezareteAlinisTarihiSaati = nezareteAlinisTarihiSaati;
    }

    /**
     * @return the nezarettenCikisTarihiSaati
     */
    public Timestamp getNezarettenCikisTarihiSaati() {
        return nezarettenCikisTarihiSaati;
    }

    /**
     * @param nezarettenCikisTarihiSaati the nezarettenCikisTarihiSaati to set
     */
    public void setNezarettenCikisTarihiSaati(Timestamp nezarettenCikisTarihiSaati) {
        this.nezarettenCikisTarihiSaati = nezarettenCikisTarihiSaati;
    }

    /**
     * @return the ortakAd
     */
    public String getOrtakAd() {
        return ortakAd;
    }

    /**
     * @param ortakAd the ortakAd to set
     */
    public void setOrtakAd(String ortakAd) {
        this.ortakAd = ortakAd;
    }
}
