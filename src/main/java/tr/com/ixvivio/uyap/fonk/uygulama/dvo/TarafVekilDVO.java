/*
 * Mutable data holder extending BaseDVO that carries one party record (tarafRolu, tarafKisiKurumId
 * and name fields), its vekil (vekilKisiKurumId, names and one SablonAdresDVO), a block of
 * personal registry strings with two Timestamps, and a DVOList of party addresses. Every getter
 * returns its field as stored and every setter assigns the reference it receives, with no checks,
 * copying or defaults, so any field never set reads as null. No method reads one field to compute
 * another, so setters can be called in any order. checkFields returns 0 whatever list it is given.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafVekilDVO extends BaseDVO {
  
  private String tarafRolu;
  /**
   * Kept with whatever scale the caller supplied, so two ids equal in value but differing in scale
   * (1 and 1.0) are unequal under equals; compare with compareTo.
   */
  private BigDecimal tarafKisiKurumId;
  private String tarafAdi;
  private String tarafSoyadi;
  /**
   * Held independently of tarafAdi and tarafSoyadi; the class does not require either the person
   * names or this institution name to be set.
   */
  private String tarafKurumAdi;
  /**
   * Handled like tarafKisiKurumId; nothing in this class ties the two ids together or checks that
   * both are present.
   */
  private BigDecimal vekilKisiKurumId;
  private String vekilAdi;
  private String vekilSoyadi;
  /**
   * Stored as a String, so leading zeros survive, but length, digits and format are not checked or
   * normalized here.
   */
  private String tcKimlikNo; //tc kimlik no
  private String babaAdi; //baba adi
  private String anaAdi; //anne adi
  /**
   * java.sql.Timestamp is mutable and neither the getter nor the setter copies it, so a caller
   * changing the returned object changes this DVO too; verildigiTarih behaves the same way.
   */
  private java.sql.Timestamp dogumTarihi; //dogum Tarihi
  private String uyrukAdi1; //uyruk 1
  private String uyrukAdi2; //uyruk 2
  private String cinsiyeti; //cinsiyet
  private String medeniHali; //medeni hali
  private String dogumYeri; //dogum Yeri
  private String nufusaKayitliOlduguIl; //il
  private String nufusaKayitliOlduguIlce; //ilçe
  private String mahKoy; //mahalle Köy
  private String ciltNo; //cilt no
  private String aileSiraNo; //aile sıra no
  private String siraNo; //sıra no
  private String cuzdanSeriNo; //cuzdan seri no
  private String cuzdanNo; //cuzdan no
  private String kayitNo; //kayit no
  private java.sql.Timestamp verildigiTarih; //verildigi tarih
  private String verildigiIl; //verildigin Il
  private String verildigiIlce; //verildigin ilçe
  private String verilisNedeni; //verilis nedeni
  private String dini; //dini bilgi
  private String oncekiSoyadi; //önceki soyadi
  /**
   * Holds the DVOList reference as given; elements are not inspected, so its contents and their
   * types rest on whoever fills it.
   */
  private DVOList tarafAdresList;
  /**
   * A single address object for the vekil, unlike the party, which gets a list.
   */
  private SablonAdresDVO vekilAdres;

  /**
   * Ignores fieldids and returns 0 for any input, including null or an empty list.
   */
  public int checkFields(ArrayList fieldids) {
    return 0;
  }

  /**
   * Only delegates to BaseDVO; every field here starts as null because none is an initialized
   * primitive.
   */
  public TarafVekilDVO() {
    super();
  }
  public static void main(String[] args) {
  }

  public java.lang.String getTarafAdi() {
    return tarafAdi;
  }

  public java.math.BigDecimal getTarafKisiKurumId() {
    return tarafKisiKurumId;
  }

  public java.lang.String getTarafKurumAdi() {
    return tarafKurumAdi;
  }

  public java.lang.String getTarafRolu() {
    return tarafRolu;
  }

  public java.lang.String getTarafSoyadi() {
    return tarafSoyadi;
  }

  public java.lang.String getVekilAdi() {
    return vekilAdi;
  }

  public java.math.BigDecimal getVekilKisiKurumId() {
    return vekilKisiKurumId;
  }

  public java.lang.String getVekilSoyadi() {
    return vekilSoyadi;
  }

  public void setTarafAdi(java.lang.String newTarafAdi) {
    tarafAdi = newTarafAdi;
  }

  public void setTarafKisiKurumId(java.math.BigDecimal newTarafKisiKurumId) {
    tarafKisiKurumId = newTarafKisiKurumId;
  }

  public void setTarafKurumAdi(java.lang.String newTarafKurumAdi) {
    tarafKurumAdi = newTarafKurumAdi;
  }

  public void setTarafRolu(java.lang.String newTarafRolu) {
    tarafRolu = newTarafRolu;
  }

  public void setTarafSoyadi(java.lang.String newTarafSoyadi) {
    tarafSoyadi = newTarafSoyadi;
  }

  public void setVekilAdi(java.lang.String newVekilAdi) {
    vekilAdi = newVekilAdi;
  }

  public void setVekilKisiKurumId(java.math.BigDecimal newVekilKisiKurumId) {
    vekilKisiKurumId = newVekilKisiKurumId;
  }

  public void setVekilSoyadi(java.lang.String newVekilSoyadi) {
    vekilSoyadi = newVekilSoyadi;
  }

  public String getAileSiraNo() {
    return aileSiraNo;
  }

  public String getAnaAdi() {
    return anaAdi;
  }

  public String getBabaAdi() {
    return babaAdi;
  }

  public String getCiltNo() {
    return ciltNo;
  }

  public String getCinsiyeti() {
    return cinsiyeti;
  }

  public String getCuzdanNo() {
    return cuzdanNo;
  }

  public String getCuzdanSeriNo() {
    return cuzdanSeriNo;
  }

  public String getDini() {
    return dini;
  }

  /**
   * Returns the same Timestamp instance that was set, or null if setDogumTarihi was never called.
   */
  public java.sql.Timestamp getDogumTarihi() {
    return dogumTarihi;
  }

  public String getKayitNo() {
    return kayitNo;
  }

  public String getMahKoy() {
    return mahKoy;
  }

  public String getMedeniHali() {
    return medeniHali;
  }

  public String getNufusaKayitliOlduguIl() {
    return nufusaKayitliOlduguIl;
  }

  public String getNufusaKayitliOlduguIlce() {
    return nufusaKayitliOlduguIlce;
  }

  public String getOncekiSoyadi() {
    return oncekiSoyadi;
  }

  public String getSiraNo() {
    return siraNo;
  }

  public String getTcKimlikNo() {
    return tcKimlikNo;
  }

  public String getUyrukAdi1() {
    return uyrukAdi1;
  }

  public String getUyrukAdi2() {
    return uyrukAdi2;
  }

  public String getVerildigiIl() {
    return verildigiIl;
  }

  public String getVerildigiIlce() {
    return verildigiIlce;
  }

  public java.sql.Timestamp getVerildigiTarih() {
    return verildigiTarih;
  }

  public String getVerilisNedeni() {
    return verilisNedeni;
  }

  public void setAileSiraNo(String string) {
    aileSiraNo = string;
  }

  public void setAnaAdi(String string) {
    anaAdi = string;
  }

  public void setBabaAdi(String string) {
    babaAdi = string;
  }

  public void setCiltNo(String string) {
    ciltNo = string;
  }

  public void setCinsiyeti(String string) {
    cinsiyeti = string;
  }

  public void setCuzdanNo(String string) {
    cuzdanNo = string;
  }

  public void setCuzdanSeriNo(String string) {
    cuzdanSeriNo = string;
  }

  public void setDini(String string) {
    dini = string;
  }

  public void setDogumTarihi(java.sql.Timestamp timestamp) {
    dogumTarihi = timestamp;
  }

  public void setKayitNo(String string) {
    kayitNo = string;
  }

  public void setMahKoy(String string) {
    mahKoy = string;
  }

  public void setMedeniHali(String string) {
    medeniHali = string;
  }

  public void setNufusaKayitliOlduguIl(String string) {
    nufusaKayitliOlduguIl = string;
  }

  public void setNufusaKayitliOlduguIlce(String string) {
    nufusaKayitliOlduguIlce = string;
  }

  public void setOncekiSoyadi(String string) {
    oncekiSoyadi = string;
  }

  public void setSiraNo(String string) {
    siraNo = string;
  }

  public void setTcKimlikNo(String string) {
    tcKimlikNo = string;
  }

  public void setUyrukAdi1(String string) {
    uyrukAdi1 = string;
  }

  public void setUyrukAdi2(String string) {
    uyrukAdi2 = string;
  }

  public void setVerildigiIl(String string) {
    verildigiIl = string;
  }

  public void setVerildigiIlce(String string) {
    verildigiIlce = string;
  }

  public void setVerildigiTarih(java.sql.Timestamp timestamp) {
    verildigiTarih = timestamp;
  }

  public void setVerilisNedeni(String string) {
    verilisNedeni = string;
  }

  public String getDogumYeri() {
    return dogumYeri;
  }

  public void setDogumYeri(String string) {
    dogumYeri = string;
  }

	/**
	 * @return the tarafAdresList
	 */
	public DVOList getTarafAdresList() {
		// The same DVOList instance is returned, so adding or removing entries through it alters
		// this object's addresses directly.
		return tarafAdresList;
	}

	/**
	 * @param tarafAdresList the tarafAdresList to set
	 */
	public void setTarafAdresList(DVOList tarafAdresList) {
		this.tarafAdresList = tarafAdresList;
	}

	/**
	 * @return the vekilAdres
	 */
	public SablonAdresDVO getVekilAdres() {
		// Returns the stored SablonAdresDVO itself; edits to it are seen by every holder of this
		// TarafVekilDVO.
		return vekilAdres;
	}

	/**
	 * @param vekilAdres the vekilAdres to set
	 */
	public void setVekilAdres(SablonAdresDVO vekilAdres) {
		this.vekilAdres = vekilAdres;
	}

}
