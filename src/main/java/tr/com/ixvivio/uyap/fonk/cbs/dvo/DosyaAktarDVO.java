/*
 * Carries one file's transfer data: a BigDecimal id, number, year and year-sequence strings, a
 * unit id, an integer type code and a completion flag. It also links to a
 * PersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO, which in turn holds a
 * PersonelDosyaErisimHakkiBilgileriDVO. That gives the chain from a file to one staff member's
 * query and access details. Every accessor stores or returns the field as given, with no checks or
 * conversion.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAktarDVO extends BaseDVO {

	private BigDecimal dosyaId; 
	private String dosyaNo;
	private String dosyaNoYil;
	/**
	 * Primitive flag, so it is false until set and can never be null, unlike the wrapper-typed
	 * fields.
	 */
	private boolean ifTamam = false;
    private String birimId;
    private Integer sorusturmaTablosuDosyaTuru;
    /**
     * Kept as a separate string alongside dosyaNo and dosyaNoYil; nothing here derives one from
     * the others.
     */
    private String dosyaNo_YilSira;
    private PersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO personelDosyaSorgulamaVeErisimHakkiBilgileriDVO;
	
	/**
	 * Always reports 0 and leaves errorFields untouched.
	 */
	public int checkFields(ArrayList errorFields) {
		return 0;
	}
	
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	
	
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	
	
	public String getDosyaNo() {
		return dosyaNo;
	}
	
	
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * Uses a get prefix rather than is, so tools that look for getIfTamam/setIfTamam pair them.
	 */
	public boolean getIfTamam() {
		return ifTamam;
	}

	public void setIfTamam(boolean ifTamam) {
		this.ifTamam = ifTamam;
	}	
	
	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	/**
	 * @return the dosyaNoYil
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	/**
	 * @param dosyaNoYil the dosyaNoYil to set
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public Integer getSorusturmaTablosuDosyaTuru() {
		return sorusturmaTablosuDosyaTuru;
	}

	public void setSorusturmaTablosuDosyaTuru(Integer sorusturmaTablosuDosyaTuru) {
		this.sorusturmaTablosuDosyaTuru = sorusturmaTablosuDosyaTuru;
	}

	/**
	 * @return the dosyaNo_YilSira
	 */
	public String getDosyaNo_YilSira() {
		return dosyaNo_YilSira;
	}

	/**
	 * @param dosyaNo_YilSira the dosyaNo_YilSira to set
	 */
	public void setDosyaNo_YilSira(String dosyaNo_YilSira) {
		this.dosyaNo_YilSira = dosyaNo_YilSira;
	}

	/**
	 * @return the personelDosyaSorgulamaVeErisimHakkiBilgileriDVO
	 */
	public PersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO getPersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO() {
		return this.personelDosyaSorgulamaVeErisimHakkiBilgileriDVO;
	}

	/**
	 * @param kullaniciDosyaErisimHakkiBilgileriDVO the personelDosyaSorgulamaVeErisimHakkiBilgileriDVO to set
	 */
	public void setPersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO(
			PersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO kullaniciDosyaErisimHakkiBilgileriDVO) {
		this.personelDosyaSorgulamaVeErisimHakkiBilgileriDVO = kullaniciDosyaErisimHakkiBilgileriDVO;
	}

}
