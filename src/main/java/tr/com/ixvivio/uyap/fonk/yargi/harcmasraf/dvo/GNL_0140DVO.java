/*
 * Holds one masraf row: Adi, SoyAdi, Unvan, Rolu, MasrafTuru, an Ucreti amount and Aciklama. It
 * also holds PersonelID, BilirkisiAtamaID, kesifKayitID, bilirkisiID and an optional
 * HarcMasrafTahsilatStrSecimliDVO. Every field starts null and is reached only through getters and
 * setters, and checkFields returns 0 without validating.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GNL_0140DVO extends BaseDVO {

	/**
	 * Most fields here are capitalised (Adi, Ucreti and so on), so their setters assign them
	 * without this. That works only because each parameter has a lowercase name. Renaming a
	 * parameter to match its field would turn the assignment into a self-assignment that leaves
	 * the field unchanged.
	 */
	private String Adi = null;
	private String SoyAdi = null;
	private String MasrafTuru = null;
	private BigDecimal Ucreti = null;
	/**
	 * PersonelID is a String, while BilirkisiAtamaID, kesifKayitID and bilirkisiID are BigDecimal,
	 * so these identifiers cannot be swapped without conversion.
	 */
	private String PersonelID = null;
	private String Aciklama = null;
	private String Unvan  = null; 
	private String Rolu = null;
	private BigDecimal BilirkisiAtamaID = null;
	/**
	 * The nested DVO reference is stored as given and is null until set.
	 */
	private HarcMasrafTahsilatStrSecimliDVO strSecimliDVO = null;
	private BigDecimal kesifKayitID = null;
	private BigDecimal bilirkisiID = null;

	public int checkFields(ArrayList clientInfoList) {
		return 0;

	}

	public String getAdi() {
		return Adi;
	}

	public String getMasrafTuru() {
		return MasrafTuru;
	}

	public String getSoyAdi() {
		return SoyAdi;
	}

	public BigDecimal getUcreti() {
		return Ucreti;
	}

	public void setAdi(String adi) {
		// The capitalised field Adi and the parameter adi are different names, so this plain
		// assignment writes the field.
		Adi = adi;
	}

	public void setMasrafTuru(String masrafTuru) {
		MasrafTuru = masrafTuru;
	}

	public void setSoyAdi(String soyAdi) {
		SoyAdi = soyAdi;
	}

	public void setUcreti(BigDecimal ucreti) {
		Ucreti = ucreti;
	}

	public String getPersonelID() {
		return PersonelID;
	}

	public void setPersonelID(String personelID) {
		PersonelID = personelID;
	}

	public String getAciklama() {
		return Aciklama;
	}

	public void setAciklama(String aciklama) {
		Aciklama = aciklama;
	}

	public String getUnvan() {
		return Unvan;
	}

	public void setUnvan(String unvan) {
		Unvan = unvan;
	}

	public String getRolu() {
		return Rolu;
	}

	public void setRolu(String rolu) {
		Rolu = rolu;
	}

	public BigDecimal getBilirkisiAtamaID() {
		return BilirkisiAtamaID;
	}

	public void setBilirkisiAtamaID(BigDecimal bilirkisiAtamaID) {
		BilirkisiAtamaID = bilirkisiAtamaID;
	}

	public HarcMasrafTahsilatStrSecimliDVO getStrSecimliDVO() {
		return strSecimliDVO;
	}

	public void setStrSecimliDVO(HarcMasrafTahsilatStrSecimliDVO strSecimliDVO) {
		this.strSecimliDVO = strSecimliDVO;
	}

	public BigDecimal getKesifKayitID() {
		return kesifKayitID;
	}

	public void setKesifKayitID(BigDecimal kesifKayitID) {
		this.kesifKayitID = kesifKayitID;
	}

	public BigDecimal getBilirkisiID() {
		return bilirkisiID;
	}

	public void setBilirkisiID(BigDecimal bilirkisiID) {
		this.bilirkisiID = bilirkisiID;
	}

}
