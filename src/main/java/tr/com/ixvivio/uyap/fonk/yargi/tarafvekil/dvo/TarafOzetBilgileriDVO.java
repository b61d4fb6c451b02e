/*
 * Carries one party's summary in a file: identity and birth details, the file-person and
 * person/institution Ids, arrest type, related article, offence Id and text, role, and verdict and
 * payment flags. Each field is plain state set and read through accessors, with no checks on
 * values and no required order of calls. Two summaries are equal when both kisiKurumID and
 * sanikSucBilgisiId match by numeric value, and hashCode is built to agree with that, so the same
 * person with the same offence record collapses to one entry as a hash set element or map key.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * TarafOzetBilgileri DVO
 */

public class TarafOzetBilgileriDVO extends BaseDVO 
{
	/**
	 * Not part of equals or hashCode, so two summaries with different dosyaKisiID but the same
	 * kisiKurumID and sanikSucBilgisiId count as equal.
	 */
	private BigDecimal dosyaKisiID;
	private BigDecimal kisiKurumID; //KanunYollarında baz alınan dosyadaki kişinin kisiKurumID'si. İlk derece dosyadaki kişilerde bu kisiKurumID ile dosyaKisi ilkKisiKurumID aynı olur.
	/**
	 * Not used by equals or hashCode; only kisiKurumID identifies the person there, even where the
	 * two Ids differ.
	 */
	private BigDecimal ilkKisiKurumID;
	private String adi;	
	private String soyadi;
	private String babaAdi;
	private String anaAdi;
	/**
	 * Birth date is held as text; no format is parsed or enforced here.
	 */
	private String dogumTarihi;
	private String dogumYeri;
	private String tcKimlikNo;
	private Integer tutuklamaTuruID;
	private String tutuklamaTuruText;
	private Integer ilgiliMaddeID;
	private String ilgiliMaddeText;
	/**
	 * Second half of the equality key with kisiKurumID; a summary whose value here is null equals
	 * another only if that one is null here too.
	 */
	private BigDecimal sanikSucBilgisiId;
	private String sanikSucTuruText;
	private BigDecimal sanikSucTuruID;
	private String rolu;
	private boolean cezasiVar = false; //Bu dosyaya ait şüpheli / sanığın cezası (hem önceden hem bu dosyadan) varmı?
	private String kararTuru  = null; //bu dosyada verilen kararın türü
	private String kararTuruAdi  = null; //bu dosyada verilen kararın adı
	private boolean  kesinlesti = false; //bu dosyada verilen kararın kesinlik durumu
	/**
	 * Offence date as text, with its own record Id in sanikSucTarihiId; neither takes part in
	 * equality.
	 */
	private String sanikSucTarihi;
	private BigDecimal sanikSucTarihiId;
	private boolean onOdemesiVar; //(InfazOnOdemesi)
	private BigDecimal kayitId;
	/**
	 * Named with an is prefix, but its accessors are isYabanciUyruklu and setYabanciUyruklu, so
	 * bean tools see the property as yabanciUyruklu.
	 */
	private boolean isYabanciUyruklu;
	
	
	/**
	 * Reports no errors: returns 0 and leaves the errors list untouched, whatever the field
	 * values.
	 */
	public int checkFields(ArrayList errors) {	
		return 0;
	}
	
	public String getAdi() {
		return adi;
	}

	public void setAdi(String string) {
		adi = string;
	}

	public String getSoyadi() {
		return soyadi;
	}

	public void setSoyadi(String string) {
		soyadi = string;
	}

	public String getBabaAdi() {
		return babaAdi;
	}

	public void setBabaAdi(String string) {
		babaAdi = string;
	}

	public String getAnaAdi() {
		return anaAdi;
	}

	public void setAnaAdi(String string) {
		anaAdi = string;
	}

	public String getDogumTarihi() {
		return dogumTarihi;
	}

	public void setDogumTarihi(String string) {
		dogumTarihi = string;
	}

	public Integer getTutuklamaTuruID() {
		return tutuklamaTuruID;
	}

	public void setTutuklamaTuruID(Integer tutuklamaTuruID) {
		this.tutuklamaTuruID = tutuklamaTuruID;
	}

	public Integer getIlgiliMaddeID() {
		return ilgiliMaddeID;
	}

	public void setIlgiliMaddeID(Integer ilgiliMaddeID) {
		this.ilgiliMaddeID = ilgiliMaddeID;
	}

	public String getTutuklamaTuruText() {
		return tutuklamaTuruText;
	}

	public void setTutuklamaTuruText(String tutuklamaTuruText) {
		this.tutuklamaTuruText = tutuklamaTuruText;
	}

	public String getIlgiliMaddeText() {
		return ilgiliMaddeText;
	}

	public void setIlgiliMaddeText(String ilgiliMaddeText) {
		this.ilgiliMaddeText = ilgiliMaddeText;
	}

	public BigDecimal getDosyaKisiID() {
		return dosyaKisiID;
	}
    
	public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}

	public void setDosyaKisiID(BigDecimal dosyaKisiID) {
		this.dosyaKisiID = dosyaKisiID;
	}

	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}
	
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}

	public void setKisiKurumID(BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}

	public BigDecimal getSanikSucBilgisiId() {
		return sanikSucBilgisiId;
	}

	public BigDecimal getSanikSucTuruID() {
		return sanikSucTuruID;
	}

	public String getSanikSucTuruText() {
		return sanikSucTuruText;
	}

	public void setSanikSucBilgisiId(BigDecimal sanikSucBilgisiId) {
		this.sanikSucBilgisiId = sanikSucBilgisiId;
	}

	public void setSanikSucTuruID(BigDecimal sanikSucTuruID) {
		this.sanikSucTuruID = sanikSucTuruID;
	}

	public void setSanikSucTuruText(String sanikSucTuruText) {
		this.sanikSucTuruText = sanikSucTuruText;
	}

	public String getRolu() {
		return rolu;
	}

	public void setRolu(String string) {
		rolu = string;
	}

	public boolean isCezasiVar() {
		return cezasiVar;
	}

	public void setCezasiVar(boolean b) {
		cezasiVar = b;
	}

	public String getKararTuru() {
		return kararTuru;
	}

	public void setKararTuru(String string) {
		kararTuru = string;
	}

	/**
	 * @return Returns the kesinlesti.
	 */
	public boolean isKesinlesti() {
		return kesinlesti;
	}
	/**
	 * @param kesinlesti The kesinlesti to set.
	 */
	public void setKesinlesti(boolean kesinlesti) {
		this.kesinlesti = kesinlesti;
	}

	/**
	 * @return Returns the kararTuruAdi.
	 */
	public String getKararTuruAdi() {
		return kararTuruAdi;
	}
	/**
	 * @param kararTuruAdi The kararTuruAdi to set.
	 */
	public void setKararTuruAdi(String kararTuruAdi) {
		this.kararTuruAdi = kararTuruAdi;
	}
	public String getSanikSucTarihi() {
		return sanikSucTarihi;
	}

	public void setSanikSucTarihi(String sanikSucTarihi) {
		this.sanikSucTarihi = sanikSucTarihi;
	}

	public BigDecimal getSanikSucTarihiId() {
		return sanikSucTarihiId;
	}

	public void setSanikSucTarihiId(BigDecimal sanikSucTarihiId) {
		this.sanikSucTarihiId = sanikSucTarihiId;
	}

	public String getDogumYeri() {
		return dogumYeri;
	}

	public String getTcKimlikNo() {
		return tcKimlikNo;
	}

	public void setDogumYeri(String dogumYeri) {
		this.dogumYeri = dogumYeri;
	}

	public void setTcKimlikNo(String tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}

	public boolean equals(Object obj) {
		TarafOzetBilgileriDVO to = (TarafOzetBilgileriDVO)obj;	    	
	    	// Both Ids must match by numeric value; for example kisiKurumID 5 against 5.00, with
	    	// sanikSucBilgisiId null on both sides, gives true, while 5 against 6 gives false.
	    	if (sameId(this.kisiKurumID, to.kisiKurumID) && sameId(this.sanikSucBilgisiId, to.sanikSucBilgisiId))  
	    		return true;
	    	return false;
	}

	// Id'ler deger olarak karsilastirilir; ikisi de null ise esit sayilir
	private static boolean sameId(BigDecimal first, BigDecimal second) {
		// Catches the same reference and the both-null case; one null and one non-null falls
		// through to false below.
		if (first == second)
			return true;
		// compareTo ignores scale, unlike BigDecimal.equals, so 2.0 and 2.00 count as the same Id.
		return first != null && second != null && first.compareTo(second) == 0;
	}

	public int hashCode() {
		// Combines the two Id hashes in the same order equals checks them; int overflow simply
		// wraps, which does no harm to a hash.
		return 31 * idHash(kisiKurumID) + idHash(sanikSucBilgisiId);
	}

	// Olcekten bagimsiz hash; compareTo ile esit Id'ler ayni degeri verir
	private static int idHash(BigDecimal id) {
		if (id == null)
			return 0;
		// Zero of any scale maps to 0 and other values drop trailing zeros first, so 1.50 and 1.5
		// both hash as 1.5, keeping hashCode consistent with the compareTo test in sameId.
		return id.signum() == 0 ? 0 : id.stripTrailingZeros().hashCode();
	}

	public boolean isOnOdemesiVar() {
		return onOdemesiVar;
	}

	public void setOnOdemesiVar(boolean onOdemesiVar) {
		this.onOdemesiVar = onOdemesiVar;
	}

	/**
	 * @return the kayitId
	 */
	public BigDecimal getKayitId() {
		return kayitId;
	}

	/**
	 * @param kayitId the kayitId to set
	 */
	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	public boolean isYabanciUyruklu() {
		return isYabanciUyruklu;
	}

	public void setYabanciUyruklu(boolean isYabanciUyruklu) {
		this.isYabanciUyruklu = isYabanciUyruklu;
	}
}
