/*
 * Mutable bean on BaseDVO carrying sixteen String values, each starting null, with a getter and
 * setter per field that store and return values as given. checkFields returns 0 without reading or
 * changing the list it is given, and no field is parsed or checked.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

//////////////////////////////////////////////////////////////////////
//
// CLASS NAME: PersonelAramaDVO
//
//////////////////////////////////////////////////////////////////////
public class PersonelAramaDVO extends BaseDVO {

	private String adi = null;

	private String soyadi = null;

	private String birimi = null;

	/**
	 * unvani and unvan are separate fields with their own accessors, so setting one leaves the
	 * other unchanged.
	 */
	private String unvani = null;

	private String gorevi = null;

	private String unvanKodu = null;

	private String cinsiyeti = null;

	private String sicilNo = null;

	private String birimId = null;

	private String orgKodu = null;

	/**
	 * roladi and rolId are independent Strings, and nothing here keeps them consistent with each
	 * other.
	 */
	private String roladi = null;

	private String rolId = null;

	/**
	 * The underscore in kimlik_No and dogum_Yeri carries into the accessors, so java.beans
	 * introspection names these properties kimlik_No and dogum_Yeri.
	 */
	private String kimlik_No = null;

	/**
	 * Kept as a String, so whatever format the caller supplies is stored unparsed and any date
	 * handling happens outside this class.
	 */
	private String dogumTarihi = null;

	private String dogum_Yeri = null;

	private String unvan = null;

	/**
	 * The parameter is never used, so passing null or an empty list gives the same 0.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	public String getAdi() {
		return adi;
	}

	public String getBirimi() {
		return birimi;
	}

	public String getCinsiyeti() {
		return cinsiyeti;
	}

	public String getSoyadi() {
		return soyadi;
	}

	public String getUnvani() {
		return unvani;
	}

	public void setAdi(String adi) {
		this.adi = adi;
	}

	public void setBirimi(String birimi) {
		this.birimi = birimi;
	}

	public void setCinsiyeti(String cinsiyeti) {
		this.cinsiyeti = cinsiyeti;
	}

	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}

	public void setUnvani(String unvani) {
		this.unvani = unvani;
	}

	public String getBirimId() {
		return birimId;
	}

	public String getSicilNo() {
		return sicilNo;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setSicilNo(String sicilNo) {
		this.sicilNo = sicilNo;
	}

	public String getUnvanKodu() {
		return unvanKodu;
	}

	public void setUnvanKodu(String unvanKodu) {
		this.unvanKodu = unvanKodu;
	}

	public String getOrgKodu() {
		return orgKodu;
	}

	public void setOrgKodu(String orgKodu) {
		this.orgKodu = orgKodu;
	}

	public String getKimlik_No() {
		return kimlik_No;
	}

	public void setKimlik_No(String kimlik_No) {
		this.kimlik_No = kimlik_No;
	}

	public String getDogumTarihi() {
		return dogumTarihi;
	}

	public void setDogumTarihi(String dogumTarihi) {
		this.dogumTarihi = dogumTarihi;
	}

	public String getRoladi() {
		return roladi;
	}

	public String getRolId() {
		return rolId;
	}

	public void setRoladi(String roladi) {
		this.roladi = roladi;
	}

	public void setRolId(String rolId) {
		this.rolId = rolId;
	}

	public String getUnvan() {
		return unvan;
	}

	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}

	public String getGorevi() {
		return gorevi;
	}

	public void setGorevi(String gorevi) {
		this.gorevi = gorevi;
	}

	public String getDogum_Yeri() {
		return dogum_Yeri;
	}

	public void setDogum_Yeri(String dogum_Yeri) {
		this.dogum_Yeri = dogum_Yeri;
	}

}
