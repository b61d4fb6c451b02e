/*
 * Holds the identifying fields of one dosya, together with two DVOList references and several
 * boolean flags, all exposed through plain getters and setters. Its one piece of logic is
 * checkFields, which accepts the object as is when dosyaId is present. Otherwise it requires
 * birimId, dosyaNoYil, dosyaSira and dosyaTurKod to be present and within length limits. Each
 * failed rule appends one key to the caller's list and adds one to the returned count, so the
 * count equals the number of keys this call added.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GenelDosyaGoruntulemeDVO extends BaseDVO {
	// ALANLAR
	private java.math.BigDecimal dosyaId;
	private String dosyaSira;
	private String dosyaNoYil;
	private String birimId;
	private java.sql.Timestamp acilisTarihi;
	private java.sql.Timestamp kapanisTarihi;
	private Integer dosyaTurKod;
	private String birimAdi;
	/**
	 * A primitive boolean, so it reads false until setTarafIstenmiyor is called, the same default
	 * the two explicitly initialised flags below have.
	 */
	private boolean tarafIstenmiyor;
	/**
	 * Davadaki tarafların ilişkilerini içerecek.
	 */
	private tr.com.ixvivio.uyap.system.commons.DVOList tarafDVOList;
	/**
	 * Dosyanın birleşmiş olduğu dosyaların listesi.
	 */
	private tr.com.ixvivio.uyap.system.commons.DVOList birlesmisDosyaDVOList;
	private boolean davaMiktariGerekliMi = false;
	/**
	 * May stay null even when davaMiktariGerekliMi is true; this class does not check one against
	 * the other.
	 */
	private java.math.BigDecimal davaMiktari;
	// dosyanın hangi safhada olduğu bilgisini tutar
	private Integer dosyaninDurumu;
	private boolean adresIsteniyor = false;
	private String dosyaNO;

	/**
	 * Çağıran metot içindeki bazı alanları kontrol eder. Alanların doldurulup
	 * doldurulmadığına bakar ve boyutlarının uygunluğunu kontrol eder.
	 * 
	 * @return int 0 - Tüm değerler beklenen formatlar içindedir
	 *
	 */
	public int checkFields(java.util.ArrayList validationErrors) {
		int hataSayisi = 0;
		// The whole check is skipped when dosyaId is set, so with dosyaId 123 and every other
		// field null the method returns 0 and adds nothing.
		if (!(this.dosyaId!=null)) {
			//Dosya ID yoksa birim, yıl, sıra ve tür alanları kontrol edilir

			//Birimle ilgili tüm değerlerin kontrolü
			if (this.birimId==null || this.birimId.length()<1 || this.birimId.length()>7) {
				validationErrors.add("BirimId");
				hataSayisi++;
			}
			//Gelen dosya NO-Sıra-Tür değerlerinin kontrolü
			//bütün değerlerin boş olmaması gerekiyor.
			if (this.dosyaNoYil==null || this.dosyaNoYil.length()<1 || this.dosyaNoYil.length()>4) {
				validationErrors.add("DosyaNoYil");
				hataSayisi++;
			}
			// Allows 1 to 6 characters; "123456" passes, and "1234567" adds DosyaSira.
			if (this.dosyaSira==null || this.dosyaSira.length()<1 || this.dosyaSira.length()>6) {
				validationErrors.add("DosyaSira");
				hataSayisi++;
			}
			// Only presence is checked, so any Integer, including 0 or a negative value, is
			// accepted.
			if (this.dosyaTurKod==null) {
				validationErrors.add("DosyaTurKod");
				hataSayisi++;
			}
		}
		// The rules run independently, so with dosyaId null and everything else empty the list
		// gains BirimId, DosyaNoYil, DosyaSira and DosyaTurKod in that order, and 4 is returned.
		// validationErrors is used only when a rule fails, so a null list throws
		// NullPointerException only in that case.
		return hataSayisi;
	}

	public java.sql.Timestamp getAcilisTarihi() {
		return this.acilisTarihi;
	}

	public String getBirimId() {
		return this.birimId;
	}

	public java.math.BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public String getDosyaNoYil() {
		return this.dosyaNoYil;
	}

	public String getDosyaSira() {
		return this.dosyaSira;
	}

	public Integer getDosyaTurKod() {
		return this.dosyaTurKod;
	}

	public java.sql.Timestamp getKapanisTarihi() {
		return this.kapanisTarihi;
	}

	/**
	 * Returns the held reference, not a copy; it is null until setTarafDVOList is called.
	 */
	public tr.com.ixvivio.uyap.system.commons.DVOList getTarafDVOList() {
		return this.tarafDVOList;
	}

	public void setAcilisTarihi(java.sql.Timestamp newAcilisTarihi) {
		this.acilisTarihi = newAcilisTarihi;
	}

	public void setBirimId(String newBirimId) {
		this.birimId = newBirimId;
	}

	public void setDosyaId(java.math.BigDecimal newDosyaId) {
		this.dosyaId = newDosyaId;
	}

	public void setDosyaNoYil(String newDosyaNoYil) {
		this.dosyaNoYil = newDosyaNoYil;
	}

	public void setDosyaSira(String newDosyaSira) {
		this.dosyaSira = newDosyaSira;
	}

	public void setDosyaTurKod(Integer newDosyaTurKod) {
		this.dosyaTurKod = newDosyaTurKod;
	}

	public void setKapanisTarihi(java.sql.Timestamp newKapanisTarihi) {
		this.kapanisTarihi = newKapanisTarihi;
	}

	public void setTarafDVOList(tr.com.ixvivio.uyap.system.commons.DVOList newTarafDVOList) {
		this.tarafDVOList = newTarafDVOList;
	}

	public String getBirimAdi() {
		return this.birimAdi;
	}

	public void setBirimAdi(String newBirimAdi) {
		this.birimAdi = newBirimAdi;
	}

	public tr.com.ixvivio.uyap.system.commons.DVOList getBirlesmisDosyaDVOList() {
		return this.birlesmisDosyaDVOList;
	}

	public void setBirlesmisDosyaDVOList(tr.com.ixvivio.uyap.system.commons.DVOList newBirlesmisDosyaDVOList) {
		this.birlesmisDosyaDVOList = newBirlesmisDosyaDVOList;
	}

	public boolean isDavaMiktariGerekliMi() {
		return this.davaMiktariGerekliMi;
	}

	public void setDavaMiktariGerekliMi(boolean newDavaMiktariGerekliMi) {
		this.davaMiktariGerekliMi = newDavaMiktariGerekliMi;
	}

	public java.math.BigDecimal getDavaMiktari() {
		return this.davaMiktari;
	}

	public void setDavaMiktari(java.math.BigDecimal newDavaMiktari) {
		this.davaMiktari = newDavaMiktari;
	}

	public Integer getDosyaninDurumu() {
		return this.dosyaninDurumu;
	}

	public void setDosyaninDurumu(Integer newDosyaninDurumu) {
		this.dosyaninDurumu = newDosyaninDurumu;
	}

	public boolean isTarafIstenmiyor() {
		return this.tarafIstenmiyor;
	}

	public void setTarafIstenmiyor(boolean newTarafIstenmiyor) {
		this.tarafIstenmiyor = newTarafIstenmiyor;
	}

	public boolean isAdresIsteniyor() {
		return this.adresIsteniyor;
	}

	public void setAdresIsteniyor(boolean newAdresIsteniyor) {
		this.adresIsteniyor = newAdresIsteniyor;
	}

	public String getDosyaNO() {
		return this.dosyaNO;
	}

	public void setDosyaNO(String newDosyaNO) {
		this.dosyaNO = newDosyaNO;
	}
}
