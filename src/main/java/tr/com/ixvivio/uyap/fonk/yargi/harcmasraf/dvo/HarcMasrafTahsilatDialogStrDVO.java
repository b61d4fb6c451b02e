/*
 * Holds the values shown for one harcMasraf tahsilat as a plain BaseDVO bean. These are the party
 * name, id and id type, the record id, the code name and harc-or-masraf flag, the paid amount,
 * type and count, and seri, sira and ozel numbers with the tahsilat time. The methods are direct
 * getters and setters, and checkFields always reports nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafTahsilatDialogStrDVO  extends BaseDVO
{

	private String tarafAdi;
	private BigDecimal strKayitID;
	/**
	 * This field starts with a capital letter, unlike its neighbours. Its setter can therefore
	 * assign it without this, because the parameter name differs in case.
	 */
	private String HarcMasrafAdi;
	private String harcmiMasrafMi;
	private BigDecimal yatirilanMiktar;
	private Integer harcTipi;
	private Integer adet;
	/**
	 * The explicit null initialisers on these fields match Java's defaults and have no extra
	 * effect.
	 */
	private String seriNo = null;
	private BigDecimal siraNo = null;
	private Integer ozelNo = null;
	private Timestamp harcMasrafTahsilatTarih = null;
	private BigDecimal tarafID = null;
	/**
	 * tarafIDTip is an Integer, so null means unset and unboxing it before assignment throws
	 * NullPointerException.
	 */
	private Integer tarafIDTip = null;

	/**
	 * Returns 0 without touching fields, so no field is ever flagged as missing.
	 */
	public int checkFields(ArrayList fields)
	{
		int ret = 0;
		return ret;
	}

	public BigDecimal getStrKayitID() {
		return strKayitID;
	}

	/**
	 * The parameter is spelled strKayitId while the field is strKayitID. The this qualifier is
	 * what keeps the assignment aimed at the field.
	 */
	public void setStrKayitID(BigDecimal strKayitId) {
		this.strKayitID = strKayitId;
	}

	public String getHarcMasrafAdi() {
		return HarcMasrafAdi;
	}

	public void setHarcMasrafAdi(String harcMasrafAdi) {
		HarcMasrafAdi = harcMasrafAdi;
	}

	public String getHarcmiMasrafMi() {
		return harcmiMasrafMi;
	}

	public void setHarcmiMasrafMi(String harcMasrafMi) {
		this.harcmiMasrafMi = harcMasrafMi;
	}

	public BigDecimal getYatirilanMiktar() {
		return yatirilanMiktar;
	}

	public void setYatirilanMiktar(BigDecimal yatirilanMiktar) {
		this.yatirilanMiktar = yatirilanMiktar;
	}

	public Integer getHarcTipi() {
		return harcTipi;
	}

	public void setHarcTipi(Integer harcTipi) {
		this.harcTipi = harcTipi;
	}

	public Integer getAdet() {
		return adet;
	}

	public Timestamp getHarcMasrafTahsilatTarih() {
		return harcMasrafTahsilatTarih;
	}

	public Integer getOzelNo() {
		return ozelNo;
	}

	public String getSeriNo() {
		return seriNo;
	}

	public BigDecimal getSiraNo() {
		return siraNo;
	}

	public BigDecimal getTarafID() {
		return tarafID;
	}

	public void setAdet(Integer adet) {
		this.adet = adet;
	}

	public void setHarcMasrafTahsilatTarih(Timestamp harcMasrafTahsilatTarih) {
		this.harcMasrafTahsilatTarih = harcMasrafTahsilatTarih;
	}

	public void setOzelNo(Integer ozelNo) {
		this.ozelNo = ozelNo;
	}

	public void setSeriNo(String seriNo) {
		this.seriNo = seriNo;
	}

	public void setSiraNo(BigDecimal siraNo) {
		this.siraNo = siraNo;
	}

	public void setTarafID(BigDecimal tarafID) {
		this.tarafID = tarafID;
	}

	public String getTarafAdi() {
		return tarafAdi;
	}

	public void setTarafAdi(String tarafAdi) {
		this.tarafAdi = tarafAdi;
	}

	public Integer getTarafIDTip() {
		return tarafIDTip;
	}

	public void setTarafIDTip(Integer tarafIDTip) {
		this.tarafIDTip = tarafIDTip;
	}
}
