/*
 * Bundles eleven private nullable fields: two BigDecimal amounts, a java.sql.Date, four Integer
 * codes and four String identifiers. Each field is exposed through one getter and one setter that
 * store and return the value unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_GNL_0820_KasaBilgDVO extends BaseDVO {
	
	/**
	 * These fields have no initializer, but as object fields they still default to null.
	 */
	private BigDecimal  bakiye_Tahsil_Red_Miktar;
	private BigDecimal  kalan_Tahsiat_Miktari;
	/**
	 * islemTarihi is a java.sql.Date, so callers holding a Timestamp or java.util.Date must
	 * convert it before calling setIslemTarihi.
	 */
	private Date        islemTarihi;
	/**
	 * makbuzNo is an Integer, while fizikselMakbuzNo and sistemMakbuzNo are Strings; all three are
	 * set separately and nothing here keeps them consistent.
	 */
	private Integer     makbuzNo;
	private String      dosyaNo;
	private Integer     dosyaTur;
	private String      fizikselMakbuzNo;
	private String      sistemMakbuzNo;
	private String      ilgilisiNedeni;
	/**
	 * No method here checks the values of the gecerli and ekranTabloTipi codes.
	 */
	private Integer     gecerli;
	
	private Integer ekranTabloTipi;

	
	/**
	 * Always returns 0 and adds nothing to pError.
	 */
	public int checkFields( ArrayList pError ) {
	       return 0;	
	}
	
	public BigDecimal getBakiye_Tahsil_Red_Miktar(){
		return bakiye_Tahsil_Red_Miktar;
	}
	
	public String getDosyaNo() {
		return dosyaNo;
	}
	public Integer getDosyaTur() {
		return dosyaTur;
	}
	public String getFizikselMakbuzNo() {
		return fizikselMakbuzNo;
	}
	public Integer getGecerli() {
		return gecerli;
	}
	public String getIlgilisiNedeni() {
		return ilgilisiNedeni;
	}
	public Date getIslemTarihi() {
		return islemTarihi;
	}
	
	public Integer getMakbuzNo() {
		return makbuzNo;
	}
	
	public String getSistemMakbuzNo() {
		return sistemMakbuzNo;
	}
	
	public void setBakiye_Tahsil_Red_Miktar(BigDecimal bakiye_Tahsil_Red_Miktar){
		this.bakiye_Tahsil_Red_Miktar = bakiye_Tahsil_Red_Miktar;
	}
	
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}
	public void setFizikselMakbuzNo(String fizikselMakbuzNo) {
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}
	public void setGecerli(Integer gecerli) {
		this.gecerli = gecerli;
	}
	public void setIlgilisiNedeni(String ilgilisiNedeni) {
		this.ilgilisiNedeni = ilgilisiNedeni;
	}
	public void setIslemTarihi(Date islemTarihi) {
		this.islemTarihi = islemTarihi;
	}
	
	public void setMakbuzNo(Integer makbuzNo) {
		this.makbuzNo = makbuzNo;
	}
	
	public void setSistemMakbuzNo(String sistemMakbuzNo) {
		this.sistemMakbuzNo = sistemMakbuzNo;
	}
	public Integer getEkranTabloTipi() {
		return ekranTabloTipi;
	}
	public void setEkranTabloTipi(Integer ekranTabloTipi) {
		this.ekranTabloTipi = ekranTabloTipi;
	}
	/**
	 * The accessor names keep the field spelling kalan_Tahsiat_Miktari, so name-based property
	 * access must use that exact spelling.
	 */
	public BigDecimal getKalan_Tahsiat_Miktari() {
		return kalan_Tahsiat_Miktari;
	}
	public void setKalan_Tahsiat_Miktari(BigDecimal kalan_Tahsiat_Miktari) {
		this.kalan_Tahsiat_Miktari = kalan_Tahsiat_Miktari;
	}

}
