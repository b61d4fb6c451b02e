/*
 * Carries a set of values between layers as a plain holder extending BaseDVO: each private field
 * is read and written only through its own getter and setter, with no checks, copying or defaults
 * beyond null. Bank and branch are each stored twice, as an ID and a name, and the two are set
 * independently.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TeminatiParayaCevirDVO extends BaseDVO{
	
	/**
	 * Integer code stored exactly as given; it is null until setYatirilacagiYer is called, and no
	 * range of allowed values is enforced here.
	 */
	private Integer yatirilacagiYer;
	private BigDecimal 	bankaID;
	private String bankaAdi;
	
	private BigDecimal 	bankaSubeID;
	private String bankaSubeAdi;
	
	private BigDecimal 	hesapNumarasi;
	
	private BigDecimal teslimAlacakPersonelID;
	
	private Integer parayaCevrilmeNedeni;
	/**
	 * Backs getAciklama and setAciklama; the lowercase aciklama declared below is a different
	 * field that neither accessor touches.
	 */
	private String Aciklama;
	
	//Teminat mektubu bilgileri
	private BigDecimal teminatMektubuKayitID;
	private BigDecimal teminatMektubuSahibiID;
	private BigDecimal kayitID;
	private String aciklama;
	
	
	public String getBankaAdi() {
		return bankaAdi;
	}
	public BigDecimal getBankaID() {
		return bankaID;
	}
	public String getBankaSubeAdi() {
		return bankaSubeAdi;
	}
	public BigDecimal getHesapNumarasi() {
		return hesapNumarasi;
	}
	public BigDecimal getTeminatMektubuSahibiID() {
		return teminatMektubuSahibiID;
	}
	public BigDecimal getTeslimAlacakPersonelID() {
		return teslimAlacakPersonelID;
	}
	public void setBankaAdi(String bankaAdi) {
		this.bankaAdi = bankaAdi;
	}
	public void setBankaID(BigDecimal bankaID) {
		this.bankaID = bankaID;
	}
	public void setBankaSubeAdi(String bankaSubeAdi) {
		this.bankaSubeAdi = bankaSubeAdi;
	}
	public void setHesapNumarasi(BigDecimal hesapNumarasi) {
		this.hesapNumarasi = hesapNumarasi;
	}
	public void setTeminatMektubuSahibiID(BigDecimal  teminatMektubuSahibiID) {
		this.teminatMektubuSahibiID = teminatMektubuSahibiID;
	}
	public void setTeslimAlacakPersonelID(BigDecimal  teslimAlacakPersonelID) {
		this.teslimAlacakPersonelID = teslimAlacakPersonelID;
	}
	/**
	 * Returns 0 for any argument, null included, without reading the list, so nothing about the
	 * fields' contents affects the result.
	 */
	public int checkFields(ArrayList alRefNesnelerList) {
		return 0;
	}
	public BigDecimal getBankaSubeID() {
		return bankaSubeID;
	}
	public void setBankaSubeID(BigDecimal bankaSubeID) {
		this.bankaSubeID = bankaSubeID;
	}
	public Integer getYatirilacagiYer() {
		return yatirilacagiYer;
	}
	public void setYatirilacagiYer(Integer yatirilacagiYer) {
		this.yatirilacagiYer = yatirilacagiYer;
	}
	public BigDecimal getTeminatMektubuKayitID() {
		return teminatMektubuKayitID;
	}
	public void setTeminatMektubuKayitID(BigDecimal teminatMektubuKayitID) {
		this.teminatMektubuKayitID = teminatMektubuKayitID;
	}
	public String getAciklama() {
		return Aciklama;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public Integer getParayaCevrilmeNedeni() {
		return parayaCevrilmeNedeni;
	}
	public void setAciklama(String aciklama) {
		Aciklama = aciklama;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setParayaCevrilmeNedeni(Integer parayaCevrilmeNedeni) {
		this.parayaCevrilmeNedeni = parayaCevrilmeNedeni;
	}
}
