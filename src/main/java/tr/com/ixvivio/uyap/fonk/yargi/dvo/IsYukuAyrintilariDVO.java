/*
 * Holds one workload detail row of a file number, unit, two assignment strings and a BigDecimal
 * fee, with checkFields reporting which required values are missing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IsYukuAyrintilariDVO extends BaseDVO {
	private String dosyaNo;
	private String birim;
	private String atanmaNedeni;
	private String atamaGorevi;
	private BigDecimal ucret;
	
	public IsYukuAyrintilariDVO(){
		super();
	}
	
	/**
	 * Counts the null fields among dosyaNo, atanmaNedeni, atamaGorevi and ucret, appending one
	 * label per miss to error in that order; birim is not checked. With only dosyaNo and ucret
	 * null it returns 2 and adds "DosyaNo" then "Ucret".
	 */
	public int checkFields(ArrayList error) {
		int errorFlag = 0;
		if (this.dosyaNo == null) {
			errorFlag++;
			error.add("DosyaNo");
		}
		if (this.atanmaNedeni == null) {
			errorFlag++;
			error.add("AtanmaNedeni");
		}
		if (this.atamaGorevi == null) {
			errorFlag++;
			error.add("AtamaG\u00f6revi");
		}
		if (this.ucret == null) {
			errorFlag++;
			error.add("Ucret");
		}
		return errorFlag;
	}
	
	public String getDosyaNo() {
		return dosyaNo;
	}
	
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public String getBirim() {
		return birim;
	}
	
	public void setBirim(String birim) {
		this.birim = birim;
	}
	
	public String getAtanmaNedeni() {
		return atanmaNedeni;
	}
	
	public void setAtanmaNedeni(String atanmaNedeni) {
		this.atanmaNedeni = atanmaNedeni;
	}
	
	public String getAtamaGorevi() {
		return atamaGorevi;
	}
	
	public void setAtamaGorevi(String atamaGorevi) {
		this.atamaGorevi = atamaGorevi;
	}
	
	public BigDecimal getUcret() {
		return ucret;
	}
	
	public void setUcret(BigDecimal ucret) {
		this.ucret = ucret;
	}
	
	
}
