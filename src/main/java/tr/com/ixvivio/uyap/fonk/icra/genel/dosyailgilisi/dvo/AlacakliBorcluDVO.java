package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value holder for one record keyed by kayitID. alacaklimiBorclumu and tarafTuru are free Strings
 * whose values are not checked here.
 */
public class AlacakliBorcluDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal alacakliBorcluKisiID;
	private String alacaklimiBorclumu;
	/**
	 * borcOran is an Integer, while sabitTutar and borcTutar are BigDecimal. Nothing here keeps
	 * them consistent with each other, and null means not set.
	 */
	private Integer borcOran;
	private Integer durum;
	
	private String adi;
	private String guncelDurum;
	private String tarafTuru;
	private BigDecimal sabitTutar;
	private String gecerlilik;
	/**
	 * BigDecimal keeps its scale, so 5.0 and 5.00 differ under equals but compare equal with
	 * compareTo.
	 */
	private BigDecimal borcTutar;
	
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    public int checkFields(ArrayList arrayList) {
        // No field is checked. The method always returns 0 and leaves arrayList unchanged.
        return 0;
    }
    /**
     * @return Returns the alacakliBorcluKisiID.
     */
    public BigDecimal getAlacakliBorcluKisiID() {
        return alacakliBorcluKisiID;
    }
    /**
     * @param alacakliBorcluKisiID The alacakliBorcluKisiID to set.
     */
    public void setAlacakliBorcluKisiID(BigDecimal alacakliBorcluKisiID) {
        this.alacakliBorcluKisiID = alacakliBorcluKisiID;
    }
    /**
     * @return Returns the borcOran.
     */
    public Integer getBorcOran() {
        return borcOran;
    }
    /**
     * @param borcOran The borcOran to set.
     */
    public void setBorcOran(Integer borcOran) {
        this.borcOran = borcOran;
    }
    /**
     * @return Returns the durum.
     */
    public Integer getDurum() {
        return durum;
    }
    /**
     * @param durum The durum to set.
     */
    public void setDurum(Integer durum) {
        this.durum = durum;
    }
    /**
     * @return Returns the kayitID.
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }
    /**
     * @param kayitID The kayitID to set.
     */
    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }
    /**
     * @return Returns the alacaklimiBorclumu.
     */
    public String getAlacaklimiBorclumu() {
        return alacaklimiBorclumu;
    }
    /**
     * @param alacaklimiBorclumu The alacaklimiBorclumu to set.
     */
    public void setAlacaklimiBorclumu(String alacaklimiBorclumu) {
        this.alacaklimiBorclumu = alacaklimiBorclumu;
    }
    /**
     * @return Returns the adi.
     */
    public String getAdi() {
        return adi;
    }
    /**
     * @return Returns the guncelDurum.
     */
    public String getGuncelDurum() {
        return guncelDurum;
    }
    /**
     * @param adi The adi to set.
     */
    public void setAdi(String adi) {
        this.adi = adi;
    }
    /**
     * @param guncelDurum The guncelDurum to set.
     */
    public void setGuncelDurum(String guncelDurum) {
        this.guncelDurum = guncelDurum;
    }
    public String getTarafTuru() {
        return tarafTuru;
    }
    public void setTarafTuru(String tarafTuru) {
        this.tarafTuru = tarafTuru;
    }
    public BigDecimal getBorcTutar() {
        return borcTutar;
    }
    public String getGecerlilik() {
        return gecerlilik;
    }
    public BigDecimal getSabitTutar() {
        return sabitTutar;
    }
    public void setBorcTutar(BigDecimal borcTutar) {
        this.borcTutar = borcTutar;
    }
    public void setGecerlilik(String gecerlilik) {
        this.gecerlilik = gecerlilik;
    }
    public void setSabitTutar(BigDecimal sabitTutar) {
        this.sabitTutar = sabitTutar;
    }
    
    
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	/**
	 * These fields are declared after their accessors, which Java allows. They start null like the
	 * others.
	 */
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
}
