/*
 * Combines the hacizHrktStrKayitID and yeddiEminID pair with several related values: the yeddiEmin
 * fee state, tariff ratio and type, a display name, a menkulMalAciklama, and the dosyaID, malID
 * and evrakID. Every field is set and read independently, with no validation. checkFields returns
 * 0 without adding any errors.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeddiEminMalIliskiDVO extends BaseDVO {

	private BigDecimal hacizHrktStrKayitID;
	/**
	 * The fee state is a String, while the tariff ratio is an Integer that holds whole numbers
	 * only and is not range-checked.
	 */
	private String yeddiEminUcretDurum;
	private Integer yeddiEminTarifeOran;
	private BigDecimal yeddiEminID;
	/**
	 * This name is stored next to yeddiEminID, but the class does not keep the two in sync.
	 */
	private String yeddiEminAd;
	private String menkulMalAciklama;
	private BigDecimal dosyaID;
	private BigDecimal malID;
	private Integer yeddiEminTur;
	private BigDecimal evrakID;
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getHacizHrktStrKayitID() {
		return hacizHrktStrKayitID;
	}

	public BigDecimal getYeddiEminID() {
		return yeddiEminID;
	}
	
	public Integer getYeddiEminTarifeOran() {
		return yeddiEminTarifeOran;
	}
	
	public String getYeddiEminUcretDurum() {
		return yeddiEminUcretDurum;
	}

	public void setHacizHrktStrKayitID(BigDecimal hacizHrktStrKayitID) {
		this.hacizHrktStrKayitID = hacizHrktStrKayitID;
	}
	
	public void setYeddiEminID(BigDecimal yeddiEminID) {
		this.yeddiEminID = yeddiEminID;
	}
	
	public void setYeddiEminTarifeOran(Integer yeddiEminTarifeOran) {
		this.yeddiEminTarifeOran = yeddiEminTarifeOran;
	}
	
	public void setYeddiEminUcretDurum(String yeddiEminUcretDurum) {
		this.yeddiEminUcretDurum = yeddiEminUcretDurum;
	}

	public String getMenkulMalAciklama() {
		return menkulMalAciklama;
	}

	public String getYeddiEminAd() {
		return yeddiEminAd;
	}

	public void setMenkulMalAciklama(String menkulMalAciklama) {
		this.menkulMalAciklama = menkulMalAciklama;
	}
	
	public void setYeddiEminAd(String yeddiEminAd) {
		this.yeddiEminAd = yeddiEminAd;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public Integer getYeddiEminTur() {
		return yeddiEminTur;
	}

	public void setYeddiEminTur(Integer yeddiEminTur) {
		this.yeddiEminTur = yeddiEminTur;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

}
