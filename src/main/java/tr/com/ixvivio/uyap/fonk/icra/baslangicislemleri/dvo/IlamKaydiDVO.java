/*
 * Holds one record as a BaseDVO subclass: scalar identifier, number and date fields, two nested
 * DVOList collections and one TeminatIlamKaydiDVO, all set and read through plain accessors.
 * checkFields is the only method with logic. It requires six of the fields to be non-null and
 * reports each missing one by name. Nothing else is checked here, including the nested lists and
 * the nested DVO, so any validation of those must be run separately.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IlamKaydiDVO extends BaseDVO {

  /**
   * Unlike ilamiVerenBirimID, which is a String, kayitID is a BigDecimal, and it is not among the
   * fields that checkFields requires.
   */
  private BigDecimal kayitID;
  private String ilamiVerenBirimID;
  private Timestamp ilamTarihi;
  /**
   * These four number parts are Strings; checkFields tests them only for null, so an empty or
   * non-numeric value passes.
   */
  private String ilamKararNoYil;
  private String ilamKararSira;
  private String ilamDosyaNoYil;
  private String ilamDosyaSira;
  private Integer ilamDurumu;
  private String ilamAciklama;
  private String ilamiVerenMahkeme;
  private Timestamp davaAcilisTarih;
  private Timestamp kesifTarih;
  private Timestamp kesinlesmeTarih;
  private Integer ilamKurumTip;
  private String ilamKurumAd;
  /**
   * Both lists are stored by reference: a setter keeps the caller's DVOList, so later changes to
   * it show through the getter.
   */
  private DVOList alacakKalemleriDVOList;
  private DVOList paraIleOlculemeyenAlacaklarDVOList;
  private TeminatIlamKaydiDVO teminatIlamKaydi;
 

  
  /**
   * Checks ilamiVerenBirimID, ilamTarihi, ilamKararNoYil, ilamKararSira, ilamDosyaNoYil and
   * ilamDosyaSira in that order. For each null one it appends the field name, with an upper-case
   * first letter, to errorList and counts it. Example: with only ilamTarihi and ilamDosyaSira
   * null, it appends "IlamTarihi" then "IlamDosyaSira" and returns 2. The list is appended to, not
   * cleared, so earlier entries stay while the return value counts only this call's additions. A
   * null errorList raises NullPointerException as soon as a field is missing.
   */
  @Override
  public int checkFields(ArrayList errorList) {
	  int errorCount=0;
	  if(ilamiVerenBirimID ==null) {
		  errorList.add("IlamiVerenBirimID");
		  errorCount++;
	  }
	  if(ilamTarihi ==null) {
		  errorList.add("IlamTarihi");
		  errorCount++;
	  }
	  if(ilamKararNoYil ==null) {
		  errorList.add("IlamKararNoYil");
		  errorCount++;
	  }
	  if(ilamKararSira ==null) {
		  errorList.add("IlamKararSira");
		  errorCount++;
	  }
	  if(ilamDosyaNoYil ==null) {
		  errorList.add("IlamDosyaNoYil");
		  errorCount++;
	  }
	  if(ilamDosyaSira ==null) {
		  errorList.add("IlamDosyaSira");
		  errorCount++;
	  }
    
    // Equals the number of names this call added, from 0 to 6.
    return errorCount;
  }

  /**
 * @return the kayitID
 */
public BigDecimal getKayitID() {
	return kayitID;
}

/**
 * @param kayitID the kayitID to set
 */
public void setKayitID(BigDecimal kayitID) {
	this.kayitID = kayitID;
}

/**
 * @return the ilamiVerenBirimID
 */
public String getIlamiVerenBirimID() {
	return ilamiVerenBirimID;
}

/**
 * @param ilamiVerenBirimID the ilamiVerenBirimID to set
 */
public void setIlamiVerenBirimID(String ilamiVerenBirimID) {
	this.ilamiVerenBirimID = ilamiVerenBirimID;
}

/**
 * @return the ilamTarihi
 */
public Timestamp getIlamTarihi() {
	return ilamTarihi;
}

/**
 * @param ilamTarihi the ilamTarihi to set
 */
public void setIlamTarihi(Timestamp ilamTarihi) {
	this.ilamTarihi = ilamTarihi;
}

/**
 * @return the ilamKararNoYil
 */
public String getIlamKararNoYil() {
	return ilamKararNoYil;
}

/**
 * @param ilamKararNoYil the ilamKararNoYil to set
 */
public void setIlamKararNoYil(String ilamKararNoYil) {
	this.ilamKararNoYil = ilamKararNoYil;
}

/**
 * @return the ilamKararSira
 */
public String getIlamKararSira() {
	return ilamKararSira;
}

/**
 * @param ilamKararSira the ilamKararSira to set
 */
public void setIlamKararSira(String ilamKararSira) {
	this.ilamKararSira = ilamKararSira;
}

/**
 * @return the ilamDosyaNoYil
 */
public String getIlamDosyaNoYil() {
	return ilamDosyaNoYil;
}

/**
 * @param ilamDosyaNoYil the ilamDosyaNoYil to set
 */
public void setIlamDosyaNoYil(String ilamDosyaNoYil) {
	this.ilamDosyaNoYil = ilamDosyaNoYil;
}

/**
 * @return the ilamDosyaSira
 */
public String getIlamDosyaSira() {
	return ilamDosyaSira;
}

/**
 * @param ilamDosyaSira the ilamDosyaSira to set
 */
public void setIlamDosyaSira(String ilamDosyaSira) {
	this.ilamDosyaSira = ilamDosyaSira;
}

/**
 * @return the ilamDurumu
 */
public Integer getIlamDurumu() {
	return ilamDurumu;
}

/**
 * @param ilamDurumu the ilamDurumu to set
 */
public void setIlamDurumu(Integer ilamDurumu) {
	this.ilamDurumu = ilamDurumu;
}

/**
 * @return the ilamAciklama
 */
public String getIlamAciklama() {
	return ilamAciklama;
}

/**
 * @param ilamAciklama the ilamAciklama to set
 */
public void setIlamAciklama(String ilamAciklama) {
	this.ilamAciklama = ilamAciklama;
}


public String getIlamiVerenMahkeme() {
	return ilamiVerenMahkeme;
}

public void setIlamiVerenMahkeme(String ilamiVerenMahkeme) {
	this.ilamiVerenMahkeme = ilamiVerenMahkeme;
}

public Timestamp getDavaAcilisTarih() {
	return davaAcilisTarih;
}

public Timestamp getKesifTarih() {
	return kesifTarih;
}

public Timestamp getKesinlesmeTarih() {
	return kesinlesmeTarih;
}

public void setDavaAcilisTarih(Timestamp davaAcilisTarih) {
	this.davaAcilisTarih = davaAcilisTarih;
}

public void setKesifTarih(Timestamp kesifTarih) {
	this.kesifTarih = kesifTarih;
}

public void setKesinlesmeTarih(Timestamp kesinlesmeTarih) {
	this.kesinlesmeTarih = kesinlesmeTarih;
}

public String getIlamKurumAd() {
	return ilamKurumAd;
}

public Integer getIlamKurumTip() {
	return ilamKurumTip;
}

public void setIlamKurumAd(String ilamKurumAd) {
	this.ilamKurumAd = ilamKurumAd;
}

public void setIlamKurumTip(Integer ilamKurumTip) {
	this.ilamKurumTip = ilamKurumTip;
}

/**
 * checkFields touches neither this list nor paraIleOlculemeyenAlacaklarDVOList, so either may be
 * null.
 */
public DVOList getAlacakKalemleriDVOList() {
	return alacakKalemleriDVOList;
}

public void setAlacakKalemleriDVOList(DVOList alacakKalemleriDVOList) {
	this.alacakKalemleriDVOList = alacakKalemleriDVOList;
}

public DVOList getParaIleOlculemeyenAlacaklarDVOList() {
	return paraIleOlculemeyenAlacaklarDVOList;
}

/**
 * @return the teminatIlamKaydi
 */
public TeminatIlamKaydiDVO getTeminatIlamKaydi() {
	return teminatIlamKaydi;
}

/**
 * @param paraIleOlculemeyenAlacaklarDVOList the paraIleOlculemeyenAlacaklarDVOList to set
 */
public void setParaIleOlculemeyenAlacaklarDVOList(DVOList paraIleOlculemeyenAlacaklarDVOList) {
	this.paraIleOlculemeyenAlacaklarDVOList = paraIleOlculemeyenAlacaklarDVOList;
}

/**
 * @param teminatIlamKaydi the teminatIlamKaydi to set
 */
public void setTeminatIlamKaydi(TeminatIlamKaydiDVO teminatIlamKaydi) {
	this.teminatIlamKaydi = teminatIlamKaydi;
}

}
