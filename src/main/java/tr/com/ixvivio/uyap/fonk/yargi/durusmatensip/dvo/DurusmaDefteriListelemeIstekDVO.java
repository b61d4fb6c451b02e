/*
 * Holds the filters of a listing request as file identifiers, day, date and time strings, flags
 * and integer codes, each stored through its setter. checkFields only limits the length of
 * dosyaNoYil and dosyaSira and accepts every other field as given, including all the date and time
 * strings. Null or empty values never count as errors, so an object with nothing set passes with
 * 0. The two boolean flags start false, while every object-typed field starts null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaDefteriListelemeIstekDVO extends BaseDVO {

	private BigDecimal dosyaId;
	private String dosyaNoYil;
	private String dosyaSira;
	private Integer dosyaTuru;
	private BigDecimal davaTurId;
	private String durusmaGunu;
	private String durusmaSaati;
	/**
	 * birimId is a String while dosyaId and davaTurId are BigDecimal, so the two kinds of id are
	 * not interchangeable through these setters.
	 */
	private String birimId;
	private Integer islemSonucu;
	private Integer durusmaKesif;
	/**
	 * A plain string like durusmaGunu; no order between the two days is enforced in this class.
	 */
	private String durusmaGunuSonraki;
	/**
	 * Primitive, so it defaults to false and is never null, unlike the Integer codes, which stay
	 * null until set.
	 */
	private boolean heyetBilgisiIsteniyorMu;
	private boolean zamanindaYapilmayanUyarisi;
	private Integer islemTuru;
	/**
	 * Start and end dates and times are kept as raw strings; no format or order is checked in this
	 * class.
	 */
	private String baslamaTarihi;
	private String bitisTarihi;
	private String baslamaSaati;
	private String bitisSaati;
	
	@Override
	public int checkFields(ArrayList mandatoryErrors) {
		int errorCount = 0;
		// A null value skips the check. Up to 4 characters pass, so "2023" is accepted, while
		// "20231" (5 characters) adds "DosyaNoYil".
		if( this.dosyaNoYil != null ){
			if(this.dosyaNoYil.length() > 4){
				errorCount++;
				mandatoryErrors.add("DosyaNoYil");
			}
		}
			
		
		// The limit is 6 characters: "123456" passes and "1234567" adds "DosyaSira". With both
		// fields too long, the method returns 2.
		if( this.dosyaSira != null ){
			if( this.dosyaSira.length() > 6 ){
				errorCount++;
				mandatoryErrors.add("DosyaSira");
			}			
		}		
		
		return errorCount;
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

	/**
	 * @return the dosyaSira
	 */
	public String getDosyaSira() {
		return dosyaSira;
	}

	/**
	 * @param dosyaSira the dosyaSira to set
	 */
	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public BigDecimal getDavaTurId() {
		return davaTurId;
	}

	public void setDavaTurId(BigDecimal davaTurId) {
		this.davaTurId = davaTurId;
	}

	public String getDurusmaGunu() {
		return durusmaGunu;
	}

	public String getDurusmaSaati() {
		return durusmaSaati;
	}

	public void setDurusmaGunu(String durusmaGunu) {
		this.durusmaGunu = durusmaGunu;
	}

	public void setDurusmaSaati(String durusmaSaati) {
		this.durusmaSaati = durusmaSaati;
	}

	public String getBirimId() {
		return birimId;
	}

	public Integer getDosyaTuru() {
		return dosyaTuru;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}

	public Integer getIslemSonucu() {
		return islemSonucu;
	}

	public void setIslemSonucu(Integer islemSonucu) {
		this.islemSonucu = islemSonucu;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}



	public Integer getDurusmaKesif() {
		return durusmaKesif;
	}



	public void setDurusmaKesif(Integer durusmaKesif) {
		this.durusmaKesif = durusmaKesif;
	}



	public String getDurusmaGunuSonraki() {
		return durusmaGunuSonraki;
	}



	public void setDurusmaGunuSonraki(String durusmaGunuSonraki) {
		this.durusmaGunuSonraki = durusmaGunuSonraki;
	}



	/**
	 * @return heyetBilgisiIsteniyorMu
	 */
	public boolean isHeyetBilgisiIsteniyorMu() {
		return heyetBilgisiIsteniyorMu;
	}



	/**
	 * @param heyetBilgisiIsteniyorMu
	 */
	public void setHeyetBilgisiIsteniyorMu(boolean heyetBilgisiIsteniyorMu) {
		this.heyetBilgisiIsteniyorMu = heyetBilgisiIsteniyorMu;
	}



	public boolean isZamanindaYapilmayanUyarisi() {
		return zamanindaYapilmayanUyarisi;
	}



	public void setZamanindaYapilmayanUyarisi(boolean zamanindaYapilmayanUyarisi) {
		this.zamanindaYapilmayanUyarisi = zamanindaYapilmayanUyarisi;
	}


	public String getBaslamaTarihi() {
		return baslamaTarihi;
	}


	public String getBitisTarihi() {
		return bitisTarihi;
	}


	public void setBaslamaTarihi(String baslamaTarihi) {
		this.baslamaTarihi = baslamaTarihi;
	}


	public void setBitisTarihi(String bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}


	public String getBaslamaSaati() {
		return baslamaSaati;
	}


	public String getBitisSaati() {
		return bitisSaati;
	}


	public void setBaslamaSaati(String baslamaSaati) {
		this.baslamaSaati = baslamaSaati;
	}


	public void setBitisSaati(String bitisSaati) {
		this.bitisSaati = bitisSaati;
	}
	
}
