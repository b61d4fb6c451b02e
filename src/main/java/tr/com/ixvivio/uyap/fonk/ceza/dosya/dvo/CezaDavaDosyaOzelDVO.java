/*
 * Carries the case-specific columns of a record as nullable fields, each with a getter and setter
 * that store and return the value with no conversion or checks. Identifiers are BigDecimal or
 * String, codes and counters are boxed Integer, and one date is a Timestamp, and every field
 * starts null. CezaDavaDosyaDVO pairs this object with a general record and reads its getDosyaId
 * from that general record. The dosyaID held here is therefore a separate value, and neither class
 * copies one into the other.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaDavaDosyaOzelDVO extends BaseDVO {
  /**
   * BigDecimal key, so compare keys with compareTo rather than equals, because equals also
   * compares scale and treats 1 and 1.0 as different.
   */
  private BigDecimal dosyaID = null;
  /**
   * Year and sequence are kept as two separate Strings and are never joined in this class, and as
   * text they keep exactly the characters set, for example the leading zeros in "007".
   */
  private String bozmaEskiEsasSira = null;
  private String bozmaEskiEsasYil = null;
  /**
   * A boxed Integer may be null, and unboxing an unset value to int at a caller throws
   * NullPointerException.
   */
  private Integer davaAcilisTuru = null;
  private BigDecimal davayaKonuToplamMiktar = null;
  private Integer gorulduTuru = null;
  private String icraDosyaSira = null;
  private String icraDosyaYil = null;
  private String infazBasvuruTuru = null;
  private String infazGeldigiCTEBirim = null;
  private String kararNoYil = null;
  private String kararNoSira = null;
  /**
   * Timestamp is mutable and its getter returns the stored instance, so changing the returned
   * object also changes this field.
   */
  private Timestamp kararTarihi = null;
  /**
   * The field name starts with a capital letter, but its accessors are still getStatu and
   * setStatu.
   */
  private Integer Statu = null;
  private BigDecimal cbsSorusturmaDosyasiId = null;
  private BigDecimal icrIcraDosyasiId = null;
  private String gorulduCbsPersonelId = null;
  private BigDecimal bozmaEskiDosyaId = null;
  private String icraBirimId = null;
  private String dosyaninGittigiBirimId = null;
  private Integer tumDosyaKararTuru = null;
  /**
   * Unlike the String year and sequence pairs above, this pair is Integer, so a value typed as
   * 0042 is held as 42 and loses its zeros.
   */
  private Integer cbsEsasYil = null;
  private Integer cbsEsasSira = null;
  private Integer gorevliYetkiliIl = null;
  private Integer gorevliYetkiliIlce = null;
  private String gorevliYetkiliMahkemeTuru = null;
  private String gorevliYetkiliSistemDisi = null;
  private Integer tumDosyadaYargitayKarari = null;
  private String gyIleGeldigiBirimId = null;
  private String basinSavciligindan = null;
  private String yenidenAcildi = null;
  /**
   * There is no range check, so any value, whether negative, zero or null, is stored as given.
   */
  private Integer mahkemedeAcilisPuani = null;
  /**
   * This is only a holder, because setStatu does not copy the old status here, so a caller must
   * set it itself.
   */
  private Integer oncekiStatuBilgisi = null;
  /**
   * The source and destination keys are independent fields, and setting one never changes the
   * other.
   */
  private BigDecimal geldigiDosyaId = null;
  private BigDecimal gittigiDosyaId = null;
  private String nobetci3005 = null;
  private String gorevUyusmazligi = null;
  /**
   * The staff identifiers for the judgment are Strings, not BigDecimal like the record keys above.
   */
  private String hukumHakimBaskanPId = null;
  private String hukumUye1PId = null;
  private String hukumUye2PId = null;
  private String hukumSavciPId = null;
  private String hukumKatipPId = null;
  private Integer dosyaKayitTuru = null;

  public String getBozmaEskiEsasSira() {
    return this.bozmaEskiEsasSira;
  }

  public String getBozmaEskiEsasYil() {
    return this.bozmaEskiEsasYil;
  }

  public BigDecimal getCbsSorusturmaDosyasiId() {
    return this.cbsSorusturmaDosyasiId;
  }

  public Integer getDavaAcilisTuru() {
    return this.davaAcilisTuru;
  }

  public BigDecimal getDavayaKonuToplamMiktar() {
    return this.davayaKonuToplamMiktar;
  }

  public Integer getGorulduTuru() {
    return this.gorulduTuru;
  }

  public String getIcraDosyaSira() {
    return this.icraDosyaSira;
  }

  public String getIcraDosyaYil() {
    return this.icraDosyaYil;
  }

  public BigDecimal getIcrIcraDosyasiId() {
    return this.icrIcraDosyasiId;
  }

  public String getInfazBasvuruTuru() {
    return this.infazBasvuruTuru;
  }

  public String getInfazGeldigiCTEBirim() {
    return this.infazGeldigiCTEBirim;
  }

  public String getKararNoSira() {
    return this.kararNoSira;
  }

  public String getKararNoYil() {
    return this.kararNoYil;
  }

  public Timestamp getKararTarihi() {
    return this.kararTarihi;
  }

  public Integer getStatu() {
    return this.Statu;
  }

  public void setBozmaEskiEsasSira(String bozmaEskiEsasSira) {
    this.bozmaEskiEsasSira = bozmaEskiEsasSira;
  }

  public void setBozmaEskiEsasYil(String bozmaEskiEsasYil) {
    this.bozmaEskiEsasYil = bozmaEskiEsasYil;
  }

  public void setCbsSorusturmaDosyasiId(BigDecimal cbsSorusturmaDosyasiId) {
    this.cbsSorusturmaDosyasiId = cbsSorusturmaDosyasiId;
  }

  public void setDavaAcilisTuru(Integer davaAcilisTuru) {
    this.davaAcilisTuru = davaAcilisTuru;
  }

  public void setDavayaKonuToplamMiktar(BigDecimal davayaKonuToplamMiktar) {
    this.davayaKonuToplamMiktar = davayaKonuToplamMiktar;
  }

  public void setGorulduTuru(Integer gorulduTuru) {
    this.gorulduTuru = gorulduTuru;
  }

  public void setIcraDosyaSira(String icraDosyaSira) {
    this.icraDosyaSira = icraDosyaSira;
  }

  public void setIcraDosyaYil(String icraDosyaYil) {
    this.icraDosyaYil = icraDosyaYil;
  }

  public void setIcrIcraDosyasiId(BigDecimal icrIcraDosyasiId) {
    this.icrIcraDosyasiId = icrIcraDosyasiId;
  }

  public void setInfazBasvuruTuru(String infazBasvuruTuru) {
    this.infazBasvuruTuru = infazBasvuruTuru;
  }

  public void setInfazGeldigiCTEBirim(String infazGeldigiCTEBirim) {
    this.infazGeldigiCTEBirim = infazGeldigiCTEBirim;
  }

  public void setKararNoSira(String kararNoSira) {
    this.kararNoSira = kararNoSira;
  }

  public void setKararNoYil(String kararNoYil) {
    this.kararNoYil = kararNoYil;
  }

  public void setKararTarihi(Timestamp kararTarihi) {
    this.kararTarihi = kararTarihi;
  }

  /**
   * Replaces the previous value outright and leaves oncekiStatuBilgisi unchanged.
   */
  public void setStatu(Integer statu) {
    this.Statu = statu;
  }
  
  public BigDecimal getBozmaEskiDosyaId() {
    return this.bozmaEskiDosyaId;
   }

  public String getGorulduCbsPersonelId() {
	    return this.gorulduCbsPersonelId;
	   }
  
  public void setBozmaEskiDosyaId(BigDecimal id) {
	    this.bozmaEskiDosyaId = id;
	   }

  public void setGorulduCbsPersonelId(String id) {
  	this.gorulduCbsPersonelId = id;
  }

  // No validation is done; always reports zero errors.
  public int checkFields(ArrayList errorFieldList) {
    return 0;
  }

	/**
	 * Returns this object's own key, which CezaDavaDosyaDVO.getDosyaId does not consult.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal bigDecimal) {
		dosyaID = bigDecimal;
	}

	public String getDosyaninGittigiBirimId() {
		return dosyaninGittigiBirimId;
	}

	public String getIcraBirimId() {
		return icraBirimId;
	}

	public Integer getTumDosyaKararTuru() {
		return tumDosyaKararTuru;
	}

	/**
	 * The parameter named string does not shadow any field, so the plain assignment writes the
	 * field without this.
	 */
	public void setDosyaninGittigiBirimId(String string) {
		dosyaninGittigiBirimId = string;
	}

	public void setIcraBirimId(String string) {
		icraBirimId = string;
	}

	public void setTumDosyaKararTuru(Integer integer) {
		tumDosyaKararTuru = integer;
	}

	public Integer getCbsEsasSira() {
	    return cbsEsasSira;
	}

	public Integer getCbsEsasYil() {
	    return cbsEsasYil;
	}

	/**
	 * @param cbsEsasSira
	 */
	public void setCbsEsasSira(Integer cbsEsasSira) {
	    this.cbsEsasSira = cbsEsasSira;
	}

	/**
	 * @param cbsEsasYil
	 */
	public void setCbsEsasYil(Integer cbsEsasYil) {
	    this.cbsEsasYil = cbsEsasYil;
	}


	/**
	 * Province and district are Integer codes, while the court type and the out-of-system value
	 * beside them are Strings, so they are set and compared differently.
	 */
	public Integer getGorevliYetkiliIl() {
		return gorevliYetkiliIl;
	}

	public Integer getGorevliYetkiliIlce() {
		return gorevliYetkiliIlce;
	}

	public String getGorevliYetkiliMahkemeTuru() {
		return gorevliYetkiliMahkemeTuru;
	}

	public String getGorevliYetkiliSistemDisi() {
		return gorevliYetkiliSistemDisi;
	}

	public void setGorevliYetkiliIl(Integer integer) {
		gorevliYetkiliIl = integer;
	}

	public void setGorevliYetkiliIlce(Integer integer) {
		gorevliYetkiliIlce = integer;
	}

	public void setGorevliYetkiliMahkemeTuru(String string) {
		gorevliYetkiliMahkemeTuru = string;
	}

	public void setGorevliYetkiliSistemDisi(String string) {
		gorevliYetkiliSistemDisi = string;
	}

	public Integer getTumDosyadaYargitayKarari() {
		return tumDosyadaYargitayKarari;
	}

	public void setTumDosyadaYargitayKarari(Integer integer) {
		tumDosyadaYargitayKarari = integer;
	}

	public String getGyIleGeldigiBirimId() {
		return gyIleGeldigiBirimId;
	}

	public void setGyIleGeldigiBirimId(String string) {
		gyIleGeldigiBirimId = string;
	}

	public String getBasinSavciligindan() {
		return basinSavciligindan;
	}

	public void setBasinSavciligindan(String string) {
		basinSavciligindan = string;
	}

	/**
	 * This value is a String rather than a Boolean, so any text is accepted, and it stays null
	 * until set.
	 */
	public String getYenidenAcildi() {
		return yenidenAcildi;
	}


	public void setYenidenAcildi(String string) {
		yenidenAcildi = string;
	}

	public Integer getMahkemedeAcilisPuani() {
		return mahkemedeAcilisPuani;
	}

	public void setMahkemedeAcilisPuani(Integer integer) {
		mahkemedeAcilisPuani = integer;
	}
	
	public Integer getOncekiStatuBilgisi() {
	    return oncekiStatuBilgisi;
	  }
	
	public void setOncekiStatuBilgisi(Integer integer)
	{
		oncekiStatuBilgisi = integer;
	}
	
	public BigDecimal getGeldigiDosyaId() {
	    return this.geldigiDosyaId;
	   }

	public BigDecimal getGittigiDosyaId() {
	    return this.gittigiDosyaId;
	   }
	
	public void setGeldigiDosyaId(BigDecimal id) {
	    this.geldigiDosyaId = id;
	   }
	
	public void setGittigiDosyaId(BigDecimal id) {
		this.gittigiDosyaId = id;
	}
	
	/**
	 * The value is stored verbatim, with no set of allowed values enforced here.
	 */
	public String getNobetci3005() {
		return nobetci3005;
	}
	
	public void setNobetci3005(String string) {
		nobetci3005 = string;
	}
	
	public String getGorevUyusmazligi() {
		return gorevUyusmazligi;
	}
	
	public void setGorevUyusmazligi(String string) {
		gorevUyusmazligi = string;
	}

	/**
	 * It is a boxed Integer, so null means unset, not zero.
	 */
	public Integer getDosyaKayitTuru() {
		return dosyaKayitTuru;
	}

	public String getHukumHakimBaskanPId() {
		return hukumHakimBaskanPId;
	}

	public String getHukumKatipPId() {
		return hukumKatipPId;
	}

	public String getHukumSavciPId() {
		return hukumSavciPId;
	}

	public String getHukumUye1PId() {
		return hukumUye1PId;
	}

	public String getHukumUye2PId() {
		return hukumUye2PId;
	}

	public void setDosyaKayitTuru(Integer integer) {
		dosyaKayitTuru = integer;
	}

	/**
	 * These five setters each store one String identifier independently, and setting one never
	 * fills or clears the others.
	 */
	public void setHukumHakimBaskanPId(String string) {
		hukumHakimBaskanPId = string;
	}


	public void setHukumKatipPId(String string) {
		hukumKatipPId = string;
	}

	public void setHukumSavciPId(String string) {
		hukumSavciPId = string;
	}

	public void setHukumUye1PId(String string) {
		hukumUye1PId = string;
	}

	public void setHukumUye2PId(String string) {
		hukumUye2PId = string;
	}

	
	
	
}
