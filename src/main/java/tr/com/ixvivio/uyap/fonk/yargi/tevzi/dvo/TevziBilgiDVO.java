/*
 * Mutable value holder that carries a group of related values between callers. Each private field
 * is reached only through a matching getter and setter that assign or return it directly, with no
 * validation or derived values. Object-typed fields start as null until set, so readers must
 * handle null for numbers, dates and text alike.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziBilgiDVO extends BaseDVO {

	private BigDecimal kayitNo;
	private Timestamp  talepTarihi;
	private Integer    tarafSayisi;
	private Integer    vekilSayisi;
	private String     talep;
	private BigDecimal makbuzNo;
	private Timestamp  tahsilatTarihi;
	/**
	 * Kept by reference: the setter stores the caller's DVOList and the getter returns that same
	 * object, so changes made through either side are visible to both.
	 */
	private DVOList    davaTurDVOList;
    private BigDecimal davaAcilisEvrakId;
    private Integer    dosyaTurKod;
    private BigDecimal seriDavaParametreId;
    private Integer bankaUzmanligi;

	/**
	 * An explicit null is the same as Java's default for an Integer field, so an unset value reads
	 * back as null, not 0.
	 */
	private Integer davaAcilisTuru = null;
	private Integer gelisYeri;

	/**
	 * An Integer rather than a boolean, so it can be null or any number; nothing in this class
	 * limits it to particular values.
	 */
	private Integer tedbirTalebi;

	/**
	 * Returns 0 for any field values and never adds to pErrorList, so a caller counting errors
	 * from this class always gets none.
	 */
	public int checkFields( ArrayList pErrorList ) {
		return 0;
	}

	public BigDecimal getKayitNo() {
		return kayitNo;
	}

	public BigDecimal getMakbuzNo() {
		return makbuzNo;
	}

	public Timestamp getTahsilatTarihi() {
		return tahsilatTarihi;
	}

	public String getTalep() {
		return talep;
	}

	public Timestamp getTalepTarihi() {
		return talepTarihi;
	}

	public Integer getTarafSayisi() {
		return tarafSayisi;
	}

	/**
	 * Setters store the argument as given, null included; no setter checks ranges or other fields.
	 */
	public void setKayitNo( BigDecimal kayitNo ) {
		this.kayitNo = kayitNo;
	}

	public void setMakbuzNo( BigDecimal  makbuzNo ) {
		this.makbuzNo = makbuzNo;
	}

	public void setTahsilatTarihi( Timestamp tahsilatTarihi ) {
		this.tahsilatTarihi = tahsilatTarihi;
	}

	public void setTalep( String talep ) {
		this.talep = talep;
	}

	public void setTalepTarihi( Timestamp talepTarihi ) {
		this.talepTarihi = talepTarihi;
	}

	public void setTarafSayisi( Integer tarafSayisi ) {
		this.tarafSayisi = tarafSayisi;
	}

	public DVOList getDavaTurDVOList() {
		return davaTurDVOList;
	}

	public void setDavaTurDVOList( DVOList davaTurDVOList ) {
		this.davaTurDVOList = davaTurDVOList;
	}

	public Integer getVekilSayisi() {
		return vekilSayisi;
	}

	public void setVekilSayisi( Integer vekilSayisi ) {
		this.vekilSayisi = vekilSayisi;
	}

	public BigDecimal getDavaAcilisEvrakId() {
		return davaAcilisEvrakId;
	}

	public void setDavaAcilisEvrakId( BigDecimal davaAcilisEvrakId ) {
		this.davaAcilisEvrakId = davaAcilisEvrakId;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public void setDosyaTurKod( Integer dosyaTurKod ) {
		this.dosyaTurKod = dosyaTurKod;
	}

	public BigDecimal getSeriDavaParametreId() {
		return seriDavaParametreId;
	}

	public void setSeriDavaParametreId( BigDecimal seriDavaParametreId ) {
		this.seriDavaParametreId = seriDavaParametreId;
	}

	public Integer getBankaUzmanligi() {
		return bankaUzmanligi;
	}

	public void setBankaUzmanligi( Integer bankaUzmanligi ) {
		this.bankaUzmanligi = bankaUzmanligi;
	}

	public Integer getDavaAcilisTuru() {
		return davaAcilisTuru;
	}

	public Integer getGelisYeri() {
		return gelisYeri;
	}

	public void setDavaAcilisTuru( Integer davaAcilisTuru ) {
		this.davaAcilisTuru = davaAcilisTuru;
	}

	public void setGelisYeri( Integer gelisYeri ) {
		this.gelisYeri = gelisYeri;
	}

	public Integer getTedbirTalebi() {
		return tedbirTalebi;
	}

	public void setTedbirTalebi( Integer tedbirTalebi ) {
		this.tedbirTalebi = tedbirTalebi;
	}

}
