/*
 * Carries BigDecimal identifiers, matching display names and two DVOList references as a plain
 * BaseDVO bean with one getter and setter per field. The identifiers fall into name groups such as
 * the SucTuru, CezaTuruId and CezaGrubuId fields. Several identifiers have a String partner, such
 * as sucTuruIdTCK81 with sucTuruAdiTCK81 or SucTuru1 with sucTuru1Adi. Each partner is stored by
 * its own setter, so nothing keeps an identifier and its name in step, and whoever fills the
 * object must set both.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class PnlSucCezaDVO extends BaseDVO{
	
	
	/**
	 * The field names start with a capital letter, but the accessors are getSucTuru1 and
	 * setSucTuru1, so bean tools see the property sucTuru1, while code that reads fields by name
	 * must use SucTuru1.
	 */
	private BigDecimal SucTuru1=null;
	private BigDecimal SucTuru2=null;
	private BigDecimal SucTuru3=null;
	
	/**
	 * These identifiers start as null, so a caller that compares them, for example with compareTo,
	 * must check for null first or a NullPointerException follows.
	 */
	private BigDecimal hapisCezaTuruId=null;
	private BigDecimal cekYazmamaCezaTuruId=null;
	private BigDecimal agirMuebbetCezaTuruId=null;	
	private BigDecimal agirHapisCezaTuruId=null;
	private BigDecimal hapisCezaGrubuId=null;
	private BigDecimal muebbetHapisCezaTuruId=null;

	private BigDecimal paraCezaGrubuId=null;
	private BigDecimal feriCezaGrubuId=null;

	/**
	 * Both list references start as null, and the getter and setter hand out and take in the same
	 * object, so changes made through a returned list show up in this holder.
	 */
	private DVOList list1=null;
	private DVOList list2=null;
	
	/**
	 * These four fields have no initializer, but Java still sets them to null, so they behave like
	 * the explicitly nulled fields above.
	 */
	private BigDecimal cekYazamamaCezaturuIndex;
	private BigDecimal hapisCezaTuru;
	private BigDecimal agirHapisCezaTuru;
	private BigDecimal agirlastirilmisMuebbetHapisCezaTuru;
	
	/**
	 * Names start as empty strings rather than null, so a getter returns "" until a setter runs; a
	 * setter can still store null, after which the getter returns null.
	 */
	private String sucTuru1Adi = "";
	private String sucTuru2Adi = "";
	private String sucTuru3Adi = "";

	private BigDecimal agirParaCezaTuruId=null;
	private BigDecimal hafifParaCezaTuruId=null;
	
	private BigDecimal hafifHapisCezaTuruId=null;
	
	/**
	 * Each TCK and 2253_12 identifier pairs with the String field of the same suffix below, and
	 * the two start differently: null for the identifier and "" for the name.
	 */
	private BigDecimal sucTuruIdTCK81 = null;
	private BigDecimal sucTuruIdTCK95 = null;
	private BigDecimal sucTuruIdTCK55 = null;
	private BigDecimal sucTuruId2253_12 = null;
	
	private String sucTuruAdiTCK81=""; 
	private String sucTuruAdiTCK95="";
	private String sucTuruAdiTCK55="";
	private String sucTuruAdi2253_12="";
	
	private BigDecimal tedbirCezaGrubuId = null;
	
	
	/**
	 * Returns 0 without reading the list, so the argument may be null or empty and no field is
	 * checked.
	 */
	public int checkFields(ArrayList al) {
		return 0;
	}
	public BigDecimal getSucTuru1() {
		return SucTuru1;
	}
	public BigDecimal getSucTuru2() {
		return SucTuru2;
	}
	public BigDecimal getSucTuru3() {
		return SucTuru3;
	}
	/**
	 * The setter parameters are named turu1 to turu3 rather than after the field, so the
	 * assignment needs no this qualifier.
	 */
	public void setSucTuru1(BigDecimal turu1) {
		SucTuru1 = turu1;
	}
	public void setSucTuru2(BigDecimal turu2) {
		SucTuru2 = turu2;
	}
	public void setSucTuru3(BigDecimal turu3) {
		SucTuru3 = turu3;
	}
	public BigDecimal getHapisCezaTuruId() {
		return hapisCezaTuruId;
	}
	public void setHapisCezaTuruId(BigDecimal hapisCezaTuruId) {
		this.hapisCezaTuruId = hapisCezaTuruId;
	}
	public BigDecimal getCekYazmamaCezaTuruId() {
		return cekYazmamaCezaTuruId;
	}
	 
	public void setCekYazmamaCezaTuruId(BigDecimal cekYazmamaCezaTuruId) {
		this.cekYazmamaCezaTuruId = cekYazmamaCezaTuruId;
	}
	public BigDecimal getAgirHapisCezaTuruId() {
		return agirHapisCezaTuruId;	
	}
	public BigDecimal getAgirMuebbetCezaTuruId() {
		return agirMuebbetCezaTuruId;
	}
	public void setAgirHapisCezaTuruId(BigDecimal agirHapisCezaTuruId) {
		this.agirHapisCezaTuruId = agirHapisCezaTuruId;
	}
	public void setAgirMuebbetCezaTuruId(BigDecimal agirMuebbetCezaTuruId) {
		this.agirMuebbetCezaTuruId = agirMuebbetCezaTuruId;
	}
	public BigDecimal getHapisCezaGrubuId() {
		return hapisCezaGrubuId;
	}
	public BigDecimal getMuebbetHapisCezaTuruId() {
		return muebbetHapisCezaTuruId;
	}
	public void setHapisCezaGrubuId(BigDecimal hapisCezaGrubuId) {
		this.hapisCezaGrubuId = hapisCezaGrubuId;
	}
	public void setMuebbetHapisCezaTuruId(BigDecimal muebbetHapisCezaTuruId) {
		this.muebbetHapisCezaTuruId = muebbetHapisCezaTuruId;
	}
	/**
	 * Returns the stored reference itself, not a copy.
	 */
	public DVOList getList1() {
		return list1;
	}
	public DVOList getList2() {
		return list2;
	}
	public void setList1(DVOList list1) {
		this.list1 = list1;
	}
	public void setList2(DVOList list2) {
		this.list2 = list2;
	}
	public BigDecimal getAgirHapisCezaTuru() {
		return agirHapisCezaTuru;
	}
	public BigDecimal getAgirlastirilmisMuebbetHapisCezaTuru() {
		return agirlastirilmisMuebbetHapisCezaTuru;
	}
	public BigDecimal getCekYazamamaCezaturuIndex() {
		return cekYazamamaCezaturuIndex;
	}
	public BigDecimal getHapisCezaTuru() {
		return hapisCezaTuru;
	}
	public String getSucTuru1Adi() {
		return sucTuru1Adi;
	}
	public String getSucTuru2Adi() {
		return sucTuru2Adi;
	}
	public String getSucTuru3Adi() {
		return sucTuru3Adi;
	}
	public void setAgirHapisCezaTuru(BigDecimal agirHapisCezaTuru) {
		this.agirHapisCezaTuru = agirHapisCezaTuru;
	}
	public void setAgirlastirilmisMuebbetHapisCezaTuru(
			BigDecimal agirlastirilmisMuebbetHapisCezaTuru) {
		this.agirlastirilmisMuebbetHapisCezaTuru = agirlastirilmisMuebbetHapisCezaTuru;
	}
	public void setCekYazamamaCezaturuIndex(
			BigDecimal cekYazamamaCezaturuIndex) {
		this.cekYazamamaCezaturuIndex = cekYazamamaCezaturuIndex;
	}
	public void setHapisCezaTuru(BigDecimal hapisCezaTuru) {
		this.hapisCezaTuru = hapisCezaTuru;
	}
	public void setSucTuru1Adi(String sucTuru1Adi) {
		this.sucTuru1Adi = sucTuru1Adi;
	}
	public void setSucTuru2Adi(String sucTuru2Adi) {
		this.sucTuru2Adi = sucTuru2Adi;
	}
	public void setSucTuru3Adi(String sucTuru3Adi) {
		this.sucTuru3Adi = sucTuru3Adi;
	}
	public BigDecimal getFeriCezaGrubuId() {
		return feriCezaGrubuId;
	}
	public BigDecimal getParaCezaGrubuId() {
		return paraCezaGrubuId;
	}
	public void setFeriCezaGrubuId(BigDecimal feriCezaGrubuId) {
		this.feriCezaGrubuId = feriCezaGrubuId;
	}
	public void setParaCezaGrubuId(BigDecimal paraCezaGrubuId) {
		this.paraCezaGrubuId = paraCezaGrubuId;
	}
	public BigDecimal getAgirParaCezaTuruId() {
		return agirParaCezaTuruId;
	}
	public BigDecimal getHafifParaCezaTuruId() {
		return hafifParaCezaTuruId;
	}
	public void setAgirParaCezaTuruId(BigDecimal agirParaCezaTuruId) {
		this.agirParaCezaTuruId = agirParaCezaTuruId;
	}
	public void setHafifParaCezaTuruId(BigDecimal hafifParaCezaTuruId) {
		this.hafifParaCezaTuruId = hafifParaCezaTuruId;
	}
	public BigDecimal getHafifHapisCezaTuruId() {
		return hafifHapisCezaTuruId;
	}
	public void setHafifHapisCezaTuruId(BigDecimal hafifHapisCezaTuruId) {
		this.hafifHapisCezaTuruId = hafifHapisCezaTuruId;
	}
	public BigDecimal getSucTuruId2253_12() {
		return sucTuruId2253_12;
	}
	public BigDecimal getSucTuruIdTCK55() {
		return sucTuruIdTCK55;
	}
	public BigDecimal getSucTuruIdTCK81() {
		return sucTuruIdTCK81;
	}
	public BigDecimal getSucTuruIdTCK95() {
		return sucTuruIdTCK95;
	}
	public void setSucTuruId2253_12(BigDecimal sucTuruId2253_12) {
		this.sucTuruId2253_12 = sucTuruId2253_12;
	}
	public void setSucTuruIdTCK55(BigDecimal sucTuruIdTCK55) {
		this.sucTuruIdTCK55 = sucTuruIdTCK55;
	}
	public void setSucTuruIdTCK81(BigDecimal sucTuruIdTCK81) {
		this.sucTuruIdTCK81 = sucTuruIdTCK81;
	}
	public void setSucTuruIdTCK95(BigDecimal sucTuruIdTCK95) {
		this.sucTuruIdTCK95 = sucTuruIdTCK95;
	}
	public String getSucTuruAdiTCK55() {
		return sucTuruAdiTCK55;
	}
	public String getSucTuruAdiTCK81() {
		return sucTuruAdiTCK81;
	}
	public String getSucTuruAdiTCK95() {
		return sucTuruAdiTCK95;
	}
	public String getSucTuruAdi2253_12() {
		return sucTuruAdi2253_12;
	}
	public void setSucTuruAdiTCK55(String sucTuruAdiTCK55) {
		this.sucTuruAdiTCK55 = sucTuruAdiTCK55;
	}
	public void setSucTuruAdiTCK81(String sucTuruAdiTCK81) {
		this.sucTuruAdiTCK81 = sucTuruAdiTCK81;
	}
	public void setSucTuruAdiTCK95(String sucTuruAdiTCK95) {
		this.sucTuruAdiTCK95 = sucTuruAdiTCK95;
	}
	/**
	 * The parameter is named string, unlike its siblings, but the setter still stores exactly the
	 * value passed for the 2253_12 name.
	 */
	public void setSucTuruAdi2253_12(String string) {
		this.sucTuruAdi2253_12 = string;
	}
	public BigDecimal getTedbirCezaGrubuId() {
		return tedbirCezaGrubuId;
	}
	/**
	 * Like every setter here, it overwrites the previous value with no check, so passing null
	 * clears the group identifier.
	 */
	public void setTedbirCezaGrubuId(BigDecimal tedbirCezaGrubuId) {
		this.tedbirCezaGrubuId = tedbirCezaGrubuId;
	}
	
	
	
}
