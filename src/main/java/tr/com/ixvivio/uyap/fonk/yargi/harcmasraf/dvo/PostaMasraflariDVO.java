package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PostaMasraflariDVO extends BaseDVO {


    private String masrafAdi = null;
    private BigDecimal fiyati = null;
    private Integer masrafKodu = null;
    private BigDecimal postaMasraflariID = null;

    private boolean durum;
    private BigDecimal adet = null;
    /**
     * Not derived from fiyati and adet. For example, with the default adet of 1 and fiyati 5.50,
     * toplamFiyat stays null until setToplamFiyat is called.
     */
    private BigDecimal toplamFiyat = null;
    private Integer ilkDeger = null;
    private Integer vezneIlkDeger = null;

    private Integer postalamaTuru = null;



	public PostaMasraflariDVO() {
		super();
		// new BigDecimal(1.00D) yields exactly 1 with scale 0, so equals against new
		// BigDecimal("1.00") is false while compareTo gives 0. Every new instance starts with adet
		// 1 rather than null.
		this.adet = new BigDecimal(1.00D);


	}

	/**
	 * Always returns 0 and adds nothing to arrListError.
	 */
	public int checkFields(ArrayList arrListError) {
		return 0;
	}


	/**
	 * @return Returns the fiyati.
	 */
	public BigDecimal getFiyati() {
		return fiyati;
	}
	/**
	 * @return Returns the masrafAdi.
	 */
	public String getMasrafAdi() {
		return masrafAdi;
	}
	/**
	 * @return Returns the masrafKodu.
	 */
	public Integer getMasrafKodu() {
		return masrafKodu;
	}
	/**
	 * @return Returns the postaMasraflariID.
	 */
	public BigDecimal getPostaMasraflariID() {
		return postaMasraflariID;
	}
	/**
	 * @param fiyati The fiyati to set.
	 */
	public void setFiyati(BigDecimal fiyati) {
		this.fiyati = fiyati;
	}
	/**
	 * @param masrafAdi The masrafAdi to set.
	 */
	public void setMasrafAdi(String masrafAdi) {
		this.masrafAdi = masrafAdi;
	}
	/**
	 * @param masrafKodu The masrafKodu to set.
	 */
	public void setMasrafKodu(Integer masrafKodu) {
		this.masrafKodu = masrafKodu;
	}
	/**
	 * @param postaMasraflariID The postaMasraflariID to set.
	 */
	public void setPostaMasraflariID(BigDecimal postaMasraflariID) {
		this.postaMasraflariID = postaMasraflariID;
	}


	/**
	 * @return Returns the durum.
	 */
	public boolean getDurum() {
		// Named get rather than is. JavaBeans introspection still accepts a get method for a
		// boolean property.
		return durum;
	}
	/**
	 * @param durum The durum to set.
	 */
	public void setDurum(boolean durum) {
		this.durum = durum;
	}


	/**
	 * @return Returns the adet.
	 */
	public BigDecimal getAdet() {
		return adet;
	}
	/**
	 * @param adet The adet to set.
	 */
	public void setAdet(BigDecimal adet) {
		this.adet = adet;
	}
	/**
	 * @return Returns the toplamFiyat.
	 */
	public BigDecimal getToplamFiyat() {
		return toplamFiyat;
	}
	/**
	 * @param toplamFiyat The toplamFiyat to set.
	 */
	public void setToplamFiyat(BigDecimal toplamFiyat) {
		this.toplamFiyat = toplamFiyat;
	}


	/**
	 * @return Returns the masraf Adi.
	 */
	public String toString() {
		// Returns null while masrafAdi is unset, and string concatenation then shows "null".
		return masrafAdi;
	}

	/**
	 * @return Returns the ilkDeger.
	 */
	public Integer getIlkDeger() {
		return ilkDeger;
	}
	/**
	 * @param ilkDeger The ilkDeger to set.
	 */
	public void setIlkDeger(Integer ilkDeger) {
		this.ilkDeger = ilkDeger;
	}

	/**
	 * @return Returns the vezneIlkDeger.
	 */
	public Integer getVezneIlkDeger() {
		return vezneIlkDeger;
	}
	/**
	 * @param vezneIlkDeger The vezneIlkDeger to set.
	 */
	public void setVezneIlkDeger(Integer vezneIlkDeger) {
		this.vezneIlkDeger = vezneIlkDeger;
	}
	/**
	 * @return Returns the postalamaTuru.
	 */
	public Integer getPostalamaTuru() {
		return postalamaTuru;
	}
	/**
	 * @param postalamaTuru The postalamaTuru to set.
	 */
	public void setPostalamaTuru(Integer postalamaTuru) {
		this.postalamaTuru = postalamaTuru;
	}

}
