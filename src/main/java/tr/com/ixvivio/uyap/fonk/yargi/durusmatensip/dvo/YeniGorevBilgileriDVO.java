/*
 * Carries one gorev record as plain fields: BigDecimal ids, text fields, a duration and two
 * Integer codes, plus the ad and soyad of the assigned personnel. Every setter stores its argument
 * as given and every getter returns it unchanged. The only derived value is toString, which joins
 * the two name fields, and checkFields performs no validation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeniGorevBilgileriDVO extends BaseDVO
{

	private java.math.BigDecimal gorevAtamaId;

    private String yapilacakGorev;

    /**
     * Integer rather than int, so an unset duration stays null instead of 0.
     */
    private Integer gorevinSuresi;

    private java.math.BigDecimal goreveAtananPersonel;
    
	
	/**
	 * Set separately from the goreveAtananPersonel id, and nothing here keeps the names and the id
	 * in step.
	 */
	private String goreveAtananPersonelAd;
	private String goreveAtananPersonelSoyad;

    private java.math.BigDecimal gorevVerenPersonel;

    private String gorevinAciklamasi;

    /**
     * durum and status are separate fields with independent setters, and neither is derived from
     * the other.
     */
    private Integer durum;

    private Integer status;

    public int checkFields(ArrayList errorList)
    {
    	return 0;
    }

	public BigDecimal getGorevAtamaId() {
		return gorevAtamaId;
	}

	public void setGorevAtamaId(BigDecimal gorevAtamaId) {
		this.gorevAtamaId = gorevAtamaId;
	}

	public String getYapilacakGorev() {
		return yapilacakGorev;
	}

	public void setYapilacakGorev(String yapilacakGorev) {
		this.yapilacakGorev = yapilacakGorev;
	}

	public Integer getDurum() {
		return durum;
	}

	public void setDurum(Integer durum) {
		this.durum = durum;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getGorevinSuresi() {
		return gorevinSuresi;
	}

	public void setGorevinSuresi(Integer gorevinSuresi) {
		this.gorevinSuresi = gorevinSuresi;
	}

	public java.math.BigDecimal getgoreveAtananPersonel() {
		return goreveAtananPersonel;
	}

	public void setGoreveAtananPersonel(
			java.math.BigDecimal goreveAtananPersonel) {
		this.goreveAtananPersonel = goreveAtananPersonel;
	}

	public java.math.BigDecimal getGorevVerenPersonel() {
		return gorevVerenPersonel;
	}

	public void setGorevVerenPersonel(java.math.BigDecimal gorevVerenPersonel) {
		this.gorevVerenPersonel = gorevVerenPersonel;
	}

	public String getGorevinAciklamasi() {
		return gorevinAciklamasi;
	}

	public void setGorevinAciklamasi(String gorevinAciklamasi) {
		this.gorevinAciklamasi = gorevinAciklamasi;
	}

	public String getGoreveAtananPersonelAd() {
		return goreveAtananPersonelAd;
	}

	public void setGoreveAtananPersonelAd(String goreveAtananPersonelAd) {
		this.goreveAtananPersonelAd = goreveAtananPersonelAd;
	}

	public String getGoreveAtananPersonelSoyad() {
		return goreveAtananPersonelSoyad;
	}

	public void setGoreveAtananPersonelSoyad(String goreveAtananPersonelSoyad) {
		this.goreveAtananPersonelSoyad = goreveAtananPersonelSoyad;
	}
	
	/**
	 * Joins ad and soyad with one space. A null part prints as the text null, so ad AD with no
	 * soyad gives "AD null".
	 */
	public String toString(){
		return new StringBuffer(String.valueOf(this.getGoreveAtananPersonelAd()))
					.append(" ")
					.append(this.getGoreveAtananPersonelSoyad()).toString();
	}


}
