/*
 * Gathers parameters that name two units by id and name, current and earlier record keys and
 * numbers, a distribution key and unit, a note, a type code and a String flag. The fields are
 * package-private, so code in the same package can read or write them without the setters. Only
 * getDosyaNo computes anything. Every other accessor stores or returns its field as is, and
 * checkFields reports zero errors.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAktarimParametreDVO extends BaseDVO {
  String kapatilanBirimId = null;
  String aktarilacakBirimId = null;
  BigDecimal dosyaId = null;
  String dosyaNo = null;
  String dosyaNoYil = null;
  String dosyaSira = null;
  String kapatilanBirimAdi = null;
  String aktarilacakBirimAdi = null;
  Timestamp kapanisTarihi = null;
  BigDecimal eskiDosyaId = null;
  String eskiDosyaNo = null;
  String eskiDosyaNoYil = null;
  String eskiDosyaSira = null;
  BigDecimal birimTevziId = null;  
  String tevziBirimId = null;
  String aciklama = null;
  /**
   * It has no initializer but, as a boxed Integer, still defaults to null like the other fields.
   */
  Integer	 dosyaTurKod;
  String aktarilacakBirimOtomasyonaDahilmi = null;
  
  /**
   * No validation is done; errorFieldList is left untouched.
   *
   * @param errorFieldList This is the list of the fields in error
   * @return always zero
   */
  public int checkFields(ArrayList errorFieldList) {
    return 0;
  }
  
  public String getAktarilacakBirimId() {
    return this.aktarilacakBirimId;
  }

  public BigDecimal getDosyaId() {
    return this.dosyaId;
  }

  // Built from year and sequence as "yil/sira"; the dosyaNo field is not used here.
  public String getDosyaNo() {
      // Without a year there is no number even when a sequence is set, so yil null with sira "12"
      // gives null.
      if (dosyaNoYil == null) return null;
      // A year alone is returned as a new String, so yil "2005" with sira null gives "2005".
      if (dosyaSira == null) return new String(dosyaNoYil);
      // When both parts are present, "2005" and "12" give "2005/12", and the result is a new
      // String, never the same reference as either field.
      return new String(new StringBuffer(String.valueOf(dosyaNoYil)).append(
        "/").append(dosyaSira).toString());
  }

  public String getDosyaNoYil() {
    return this.dosyaNoYil;
  }
  
  public String getDosyaSira() {
    return this.dosyaSira;
  }

  public String getKapatilanBirimId() {
	 return this.kapatilanBirimId;
  }

  public void setAktarilacakBirimId(String c_aktarilacakBirimId) {
    this.aktarilacakBirimId = c_aktarilacakBirimId;
  }

  public void setDosyaId(BigDecimal c_dosyaId) {
    this.dosyaId = c_dosyaId;
  }

  public void setKapatilanBirimId(String c_kapatilanBirimId) {
	   this.kapatilanBirimId = c_kapatilanBirimId;
	}
  
  public void setDosyaNoYil(String c_noYil) {
    this.dosyaNoYil = c_noYil;
  }
  
  public void setDosyaSira(String c_dosyaSira) {
    this.dosyaSira = c_dosyaSira;
  }

  public String getAktarilacakBirimAdi() {
    return this.aktarilacakBirimAdi;
  }

  public String getKapatilanBirimAdi() {
    return this.kapatilanBirimAdi;
  }

  public void setAktarilacakBirimAdi(String string) {
    this.aktarilacakBirimAdi = string;
  }

  public void setKapatilanBirimAdi(String string) {
    this.kapatilanBirimAdi = string;
  }

  public Timestamp getKapanisTarihi() {
    return kapanisTarihi;
  }

  public void setKapanisTarihi(Timestamp timestamp) {
    kapanisTarihi = timestamp;
  }

  public BigDecimal getEskiDosyaId() {
    return eskiDosyaId;
  }

  public void setEskiDosyaId(BigDecimal bigDecimal) {
    eskiDosyaId = bigDecimal;
  }

  /**
   * Returns the stored eskiDosyaNo as set, and unlike getDosyaNo it is not built from
   * eskiDosyaNoYil and eskiDosyaSira.
   */
  public String getEskiDosyaNo() {
    return eskiDosyaNo;
  }

  public String getEskiDosyaNoYil() {
    return eskiDosyaNoYil;
  }

  public String getEskiDosyaSira() {
    return eskiDosyaSira;
  }

  public void setEskiDosyaNo(String string) {
    eskiDosyaNo = string;
  }

  public void setEskiDosyaNoYil(String string) {
    eskiDosyaNoYil = string;
  }

  public void setEskiDosyaSira(String string) {
    eskiDosyaSira = string;
  }
  
  /**
   * This BigDecimal key is separate from the String tevziBirimId below, and each is set on its
   * own.
   */
  public BigDecimal getBirimTevziId() {
	    return birimTevziId;
	  }

  public void setBirimTevziId(BigDecimal c_birimTevziId) {
	    this.birimTevziId = c_birimTevziId;
	  }
  
  public String getTevziBirimId() {
	    return tevziBirimId;
	  }

  public void setTevziBirimId(String c_tevziBirimId) {
	    this.tevziBirimId = c_tevziBirimId;
	  }
  
  public String getAciklama() {
		return aciklama;
	}

  public void setAciklama(String c_aciklama) {
		this.aciklama = c_aciklama;
	}

  public Integer getDosyaTurKod()
  {
	return dosyaTurKod;
  }
  
  public void setDosyaTurKod(Integer dosyaTurKod)
  {
	this.dosyaTurKod = dosyaTurKod;
  }

/**
 * It is a String, not a Boolean, so any text or null is stored as given.
 */
public String getAktarilacakBirimOtomasyonaDahilmi() {
	return aktarilacakBirimOtomasyonaDahilmi;
}

public void setAktarilacakBirimOtomasyonaDahilmi(
		String aktarilacakBirimOtomasyonaDahilmi) {
	this.aktarilacakBirimOtomasyonaDahilmi = aktarilacakBirimOtomasyonaDahilmi;
}
  
}
