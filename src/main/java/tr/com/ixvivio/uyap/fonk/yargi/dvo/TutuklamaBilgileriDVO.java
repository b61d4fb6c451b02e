/*
 * Holds one record's data as plain properties with no logic: a tutuklamaBilgileriId, a
 * guncelKisikurumId, a tutuklamaTipi, a sonCezaeviBirimId with its name, and four parallel groups
 * prefixed tut, vicahi, gybKaldir and tahliye. Each group has a karar set (KarariVerenMahId,
 * KarariDosyaYil, KarariDosyaSira, KarariTarih, OnlineKayitId), an offline set (OfflineTarih,
 * OfflinePersonelId, OfflineBirim, OfflineDosyaId) and a KarariVerenMah name field. Only the tut
 * group also has extra offline dosya fields, a karar sebebi and a dosya türü. Every field is a
 * reference type, getters return it as stored and setters overwrite it unchecked, so any field may
 * be null and no call order is required.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * checkFields is the only member that is not a plain accessor, and the class declares no
 * constructor, so a new instance starts with every field null.
 */
public class TutuklamaBilgileriDVO extends BaseDVO {

	/**
	 * Compare these BigDecimal ids with compareTo rather than equals, because BigDecimal.equals
	 * also compares scale: 5 and 5.0 are not equal under equals but compareTo returns 0.
	 */
	private BigDecimal tutuklamaBilgileriId;

	/**
	 * Set and read independently of tutuklamaBilgileriId; nothing in this class links the two
	 * values.
	 */
	private BigDecimal guncelKisikurumId;

	/**
	 * Integer rather than int, so an unset value reads as null, and auto-unboxing it into an int
	 * then throws NullPointerException.
	 */
	private Integer tutuklamaTipi;

	/**
	 * Start of the tut karar set; the vicahi, gybKaldir and tahliye sets below repeat the same
	 * five-field layout, and a field added to one set has no counterpart in the others unless it
	 * is added there as well.
	 */
	private String tutKarariVerenMahId;
	/**
	 * Only the tut group declares its name field here, next to its id, and spells it with the Adi
	 * suffix; the other three groups declare theirs further down with the Ad suffix, so a search
	 * for these fields must cover both spellings.
	 */
	private String tutKarariVerenMahAdi;
	/**
	 * Yil and Sira are Strings, so they are kept exactly as given, leading zeros and surrounding
	 * spaces included, and no numeric range or format is checked.
	 */
	private String tutKarariDosyaYil;
	private String tutKarariDosyaSira;
	/**
	 * java.util.Date is mutable and the getter returns this same instance, so a caller who changes
	 * the returned Date changes the value held here; the same holds for every other Date field.
	 */
	private Date tutKarariTarih;	
	/**
	 * BigDecimal is immutable, so unlike the Date fields this value cannot be altered through the
	 * reference a getter returns.
	 */
	private BigDecimal tutOnlineKayitId;

	/**
	 * Offline set for tut; nothing here makes it exclusive with the karar set above, so one
	 * instance can carry both sets filled at once.
	 */
	private Date tutOfflineTarih;
	private String tutOfflinePersonelId;
	private String tutOfflineBirim;
	private BigDecimal tutOfflineDosyaId;

	/**
	 * vicahi karar set, same layout as the tut set; its name field, vicahiKarariVerenMahAd, is
	 * declared with the other Ad fields below.
	 */
	private String vicahiKarariVerenMahId;
	private String vicahiKarariDosyaYil;
	private String vicahiKarariDosyaSira;
	private Date vicahiKarariTarih;
	private BigDecimal vicahiOnlineKayitId;

	/**
	 * vicahi offline set, mirroring the tut offline fields one for one.
	 */
	private Date vicahiOfflineTarih;
	private String vicahiOfflinePersonelId;
	private String vicahiOfflineBirim;
	private BigDecimal vicahiOfflineDosyaId;

	/**
	 * gybKaldir karar set, same layout again; its name field is gybKaldirKarariVerenMahAd below.
	 */
	private String gybKaldirKarariVerenMahId;
	private String gybKaldirKarariDosyaYil;
	private String gybKaldirKarariDosyaSira;
	private Date gybKaldirKarariTarih;
	private BigDecimal gybKaldirOnlineKayitId;

	private Date gybKaldirOfflineTarih;
	private String gybKaldirOfflinePersonelId;
	private String gybKaldirOfflineBirim;
	private BigDecimal gybKaldirOfflineDosyaId;

	/**
	 * tahliye karar set, same layout; its name field is tahliyeKarariVerenMahAd below.
	 */
	private String tahliyeKarariVerenMahId;
	private String tahliyeKarariDosyaYil;
	private String tahliyeKarariDosyaSira;
	private Date tahliyeKarariTarih;
	private BigDecimal tahliyeOnlineKayitId;

	private Date tahliyeOfflineTarih;
	private String tahliyeOfflinePersonelId;
	private String tahliyeOfflineBirim;
	private BigDecimal tahliyeOfflineDosyaId;

	private String sonCezaeviBirimId;

	/**
	 * These name fields are separate from the matching ...MahId and sonCezaeviBirimId fields;
	 * setting an id never fills or clears its name, so an id and its name stay in step only if
	 * callers set both.
	 */
	private String vicahiKarariVerenMahAd;
	private String gybKaldirKarariVerenMahAd;
	private String tahliyeKarariVerenMahAd;
	private String sonCezaeviBirimAd;

	// Tutuklama kararından sorumlu olan Güncel birimin offline bilgileri
	private String tutOfflineDosyaNo;
	/**
	 * A String id, unlike tutOfflineDosyaId, which is a BigDecimal; the two are separate fields
	 * and neither is derived from the other.
	 */
	private String tutOfflineDosyaBirimId;
	/**
	 * Note the lowercase b: its accessors are getTutOfflineDosyabirimAdi and
	 * setTutOfflineDosyabirimAdi, matching this spelling rather than tutOfflineDosyaBirimId.
	 */
	private String tutOfflineDosyabirimAdi;
	/**
	 * Exposed through getTutkararSebebi and setTutkararSebebi with a lowercase k, so JavaBeans
	 * introspection reports the property as tutkararSebebi; code that binds by property name must
	 * use that spelling, not the field name.
	 */
	private String tutKararSebebi;
	private Integer tutDosyaTuru;

    /**
     * Returns 0 for any argument, null included, and neither reads nor changes the list; none of
     * the fields above is checked.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

	/**
	 * The getters from here to getVicahiOnlineKayitId, and the setters after them, run in
	 * alphabetical order rather than field order; accessors for the fields declared last (the name
	 * fields and the extra tut fields) come after that block.
	 */
	public BigDecimal getGuncelKisikurumId() {
		return this.guncelKisikurumId;
	}

	public String getGybKaldirKarariDosyaSira() {
		return this.gybKaldirKarariDosyaSira;
	}

	public String getGybKaldirKarariDosyaYil() {
		return this.gybKaldirKarariDosyaYil;
	}

	public Date getGybKaldirKarariTarih() {
		return this.gybKaldirKarariTarih;
	}

	public String getGybKaldirKarariVerenMahId() {
		return this.gybKaldirKarariVerenMahId;
	}

	public String getGybKaldirOfflineBirim() {
		return this.gybKaldirOfflineBirim;
	}

	public BigDecimal getGybKaldirOfflineDosyaId() {
		return this.gybKaldirOfflineDosyaId;
	}

	public String getGybKaldirOfflinePersonelId() {
		return this.gybKaldirOfflinePersonelId;
	}

	public Date getGybKaldirOfflineTarih() {
		return this.gybKaldirOfflineTarih;
	}

	public BigDecimal getGybKaldirOnlineKayitId() {
		return this.gybKaldirOnlineKayitId;
	}

	public String getSonCezaeviBirimId() {
		return this.sonCezaeviBirimId;
	}

	public String getTahliyeKarariDosyaSira() {
		return this.tahliyeKarariDosyaSira;
	}

	public String getTahliyeKarariDosyaYil() {
		return this.tahliyeKarariDosyaYil;
	}

	public Date getTahliyeKarariTarih() {
		return this.tahliyeKarariTarih;
	}

	public String getTahliyeKarariVerenMahId() {
		return this.tahliyeKarariVerenMahId;
	}

	public String getTahliyeOfflineBirim() {
		return this.tahliyeOfflineBirim;
	}

	public BigDecimal getTahliyeOfflineDosyaId() {
		return this.tahliyeOfflineDosyaId;
	}

	public String getTahliyeOfflinePersonelId() {
		return this.tahliyeOfflinePersonelId;
	}

	public Date getTahliyeOfflineTarih() {
		return this.tahliyeOfflineTarih;
	}

	public BigDecimal getTahliyeOnlineKayitId() {
		return this.tahliyeOnlineKayitId;
	}

	public String getTutKarariDosyaSira() {
		return this.tutKarariDosyaSira;
	}

	public String getTutKarariDosyaYil() {
		return this.tutKarariDosyaYil;
	}

	public Date getTutKarariTarih() {
		return this.tutKarariTarih;
	}

	public String getTutKarariVerenMahId() {
		return this.tutKarariVerenMahId;
	}

	public String getTutOfflineBirim() {
		return this.tutOfflineBirim;
	}

	public BigDecimal getTutOfflineDosyaId() {
		return this.tutOfflineDosyaId;
	}
	
	
	
	public String getTutOfflinePersonelId() {
		return this.tutOfflinePersonelId;
	}

	public Date getTutOfflineTarih() {
		return this.tutOfflineTarih;
	}

	public BigDecimal getTutOnlineKayitId() {
		return this.tutOnlineKayitId;
	}

	/**
	 * Returns the stored BigDecimal itself; since BigDecimal is immutable, the caller cannot
	 * change this field through it.
	 */
	public BigDecimal getTutuklamaBilgileriId() {
		return this.tutuklamaBilgileriId;
	}

	public Integer getTutuklamaTipi() {
		return this.tutuklamaTipi;
	}

	public String getVicahiKarariDosyaSira() {
		return this.vicahiKarariDosyaSira;
	}

	public String getVicahiKarariDosyaYil() {
		return this.vicahiKarariDosyaYil;
	}

	public Date getVicahiKarariTarih() {
		return this.vicahiKarariTarih;
	}

	public String getVicahiKarariVerenMahId() {
		return this.vicahiKarariVerenMahId;
	}

	public String getVicahiOfflineBirim() {
		return this.vicahiOfflineBirim;
	}

	public BigDecimal getVicahiOfflineDosyaId() {
		return this.vicahiOfflineDosyaId;
	}

	public String getVicahiOfflinePersonelId() {
		return this.vicahiOfflinePersonelId;
	}

	public Date getVicahiOfflineTarih() {
		return this.vicahiOfflineTarih;
	}

	public BigDecimal getVicahiOnlineKayitId() {
		return this.vicahiOnlineKayitId;
	}

	/**
	 * Setters assign the argument directly, null included, with no conversion; a Date setter keeps
	 * the caller's instance, so later changes the caller makes to that Date also show up here.
	 */
	public void setGuncelKisikurumId(BigDecimal newGuncelKisikurumId) {
		this.guncelKisikurumId = newGuncelKisikurumId;
	}

	public void setGybKaldirKarariDosyaSira(String newGybKaldirKarariDosyaSira) {
		this.gybKaldirKarariDosyaSira = newGybKaldirKarariDosyaSira;
	}

	public void setGybKaldirKarariDosyaYil(String newGybKaldirKarariDosyaYil) {
		this.gybKaldirKarariDosyaYil = newGybKaldirKarariDosyaYil;
	}

	public void setGybKaldirKarariTarih(Date newGybKaldirKarariTarih) {
		this.gybKaldirKarariTarih = newGybKaldirKarariTarih;
	}

	public void setGybKaldirKarariVerenMahId(
			String newGybKaldirKarariVerenMahId) {
		this.gybKaldirKarariVerenMahId = newGybKaldirKarariVerenMahId;
	}

	public void setGybKaldirOfflineBirim(String newGybKaldirOfflineBirim) {
		this.gybKaldirOfflineBirim = newGybKaldirOfflineBirim;
	}

	public void setGybKaldirOfflineDosyaId(BigDecimal newGybKaldirOfflineDosyaId) {
		this.gybKaldirOfflineDosyaId = newGybKaldirOfflineDosyaId;
	}

	public void setGybKaldirOfflinePersonelId(
			String newGybKaldirOfflinePersonelId) {
		this.gybKaldirOfflinePersonelId = newGybKaldirOfflinePersonelId;
	}

	public void setGybKaldirOfflineTarih(Date newGybKaldirOfflineTarih) {
		this.gybKaldirOfflineTarih = newGybKaldirOfflineTarih;
	}

	public void setGybKaldirOnlineKayitId(BigDecimal newGybKaldirOnlineKayitId) {
		this.gybKaldirOnlineKayitId = newGybKaldirOnlineKayitId;
	}

	public void setSonCezaeviBirimId(String newSonCezaeviBirimId) {
		this.sonCezaeviBirimId = newSonCezaeviBirimId;
	}

	public void setTahliyeKarariDosyaSira(String newTahliyeKarariDosyaSira) {
		this.tahliyeKarariDosyaSira = newTahliyeKarariDosyaSira;
	}

	public void setTahliyeKarariDosyaYil(String newTahliyeKarariDosyaYil) {
		this.tahliyeKarariDosyaYil = newTahliyeKarariDosyaYil;
	}

	public void setTahliyeKarariTarih(Date newTahliyeKarariTarih) {
		this.tahliyeKarariTarih = newTahliyeKarariTarih;
	}

	public void setTahliyeKarariVerenMahId(String newTahliyeKarariVerenMahId) {
		this.tahliyeKarariVerenMahId = newTahliyeKarariVerenMahId;
	}

	public void setTahliyeOfflineBirim(String newTahliyeOfflineBirim) {
		this.tahliyeOfflineBirim = newTahliyeOfflineBirim;
	}

	public void setTahliyeOfflineDosyaId(BigDecimal newTahliyeOfflineDosyaId) {
		this.tahliyeOfflineDosyaId = newTahliyeOfflineDosyaId;
	}

	public void setTahliyeOfflinePersonelId(String newTahliyeOfflinePersonelId) {
		this.tahliyeOfflinePersonelId = newTahliyeOfflinePersonelId;
	}

	public void setTahliyeOfflineTarih(Date newTahliyeOfflineTarih) {
		this.tahliyeOfflineTarih = newTahliyeOfflineTarih;
	}

	public void setTahliyeOnlineKayitId(BigDecimal newTahliyeOnlineKayitId) {
		this.tahliyeOnlineKayitId = newTahliyeOnlineKayitId;
	}

	public void setTutKarariDosyaSira(String newTutKarariDosyaSira) {
		this.tutKarariDosyaSira = newTutKarariDosyaSira;
	}

	public void setTutKarariDosyaYil(String newTutKarariDosyaYil) {
		this.tutKarariDosyaYil = newTutKarariDosyaYil;
	}

	public void setTutKarariTarih(Date newTutKarariTarih) {
		this.tutKarariTarih = newTutKarariTarih;
	}

	public void setTutKarariVerenMahId(String newTutKarariVerenMahId) {
		this.tutKarariVerenMahId = newTutKarariVerenMahId;
	}

	public void setTutOfflineBirim(String newTutOfflineBirim) {
		this.tutOfflineBirim = newTutOfflineBirim;
	}

	public void setTutOfflineDosyaId(BigDecimal newTutOfflineDosyaId) {
		this.tutOfflineDosyaId = newTutOfflineDosyaId;
	}

	public void setTutOfflinePersonelId(String newTutOfflinePersonelId) {
		this.tutOfflinePersonelId = newTutOfflinePersonelId;
	}

	public void setTutOfflineTarih(Date newTutOfflineTarih) {
		this.tutOfflineTarih = newTutOfflineTarih;
	}

	public void setTutOnlineKayitId(BigDecimal newTutOnlineKayitId) {
		this.tutOnlineKayitId = newTutOnlineKayitId;
	}

	public void setTutuklamaBilgileriId(BigDecimal newTutuklamaBilgileriId) {
		this.tutuklamaBilgileriId = newTutuklamaBilgileriId;
	}

	/**
	 * Accepts null, after which getTutuklamaTipi returns null rather than any default.
	 */
	public void setTutuklamaTipi(Integer newTutuklamaTipi) {
		this.tutuklamaTipi = newTutuklamaTipi;
	}

	public void setVicahiKarariDosyaSira(String newVicahiKarariDosyaSira) {
		this.vicahiKarariDosyaSira = newVicahiKarariDosyaSira;
	}

	public void setVicahiKarariDosyaYil(String newVicahiKarariDosyaYil) {
		this.vicahiKarariDosyaYil = newVicahiKarariDosyaYil;
	}

	public void setVicahiKarariTarih(Date newVicahiKarariTarih) {
		this.vicahiKarariTarih = newVicahiKarariTarih;
	}

	public void setVicahiKarariVerenMahId(String newVicahiKarariVerenMahId) {
		this.vicahiKarariVerenMahId = newVicahiKarariVerenMahId;
	}

	public void setVicahiOfflineBirim(String newVicahiOfflineBirim) {
		this.vicahiOfflineBirim = newVicahiOfflineBirim;
	}

	public void setVicahiOfflineDosyaId(BigDecimal newVicahiOfflineDosyaId) {
		this.vicahiOfflineDosyaId = newVicahiOfflineDosyaId;
	}

	public void setVicahiOfflinePersonelId(String newVicahiOfflinePersonelId) {
		this.vicahiOfflinePersonelId = newVicahiOfflinePersonelId;
	}

	public void setVicahiOfflineTarih(Date newVicahiOfflineTarih) {
		this.vicahiOfflineTarih = newVicahiOfflineTarih;
	}

	public void setVicahiOnlineKayitId(BigDecimal newVicahiOnlineKayitId) {
		this.vicahiOnlineKayitId = newVicahiOnlineKayitId;
	}

	/**
	 * Pairs only with tutKarariVerenMahAdi; getTutKarariVerenMahId returns the id from its own
	 * field.
	 */
	public String getTutKarariVerenMahAdi() {
		return tutKarariVerenMahAdi;
	}

	public void setTutKarariVerenMahAdi(String tutKarariVerenMahAdi) {
		this.tutKarariVerenMahAdi = tutKarariVerenMahAdi;
	}

	/**
	 * @return the gybKaldirKarariVerenMahAd
	 */
	public String getGybKaldirKarariVerenMahAd() {
		return gybKaldirKarariVerenMahAd;
	}

	/**
	 * @return the sonCezaeviBirimAd
	 */
	public String getSonCezaeviBirimAd() {
		return sonCezaeviBirimAd;
	}

	/**
	 * @return the tahliyeKarariVerenMahAd
	 */
	public String getTahliyeKarariVerenMahAd() {
		return tahliyeKarariVerenMahAd;
	}

	/**
	 * @return the vicahiKarariVerenMahAd
	 */
	public String getVicahiKarariVerenMahAd() {
		return vicahiKarariVerenMahAd;
	}

	/**
	 * @param gybKaldirKarariVerenMahAd the gybKaldirKarariVerenMahAd to set
	 */
	public void setGybKaldirKarariVerenMahAd(String gybKaldirKarariVerenMahAd) {
		this.gybKaldirKarariVerenMahAd = gybKaldirKarariVerenMahAd;
	}

	/**
	 * @param sonCezaeviBirimAd the sonCezaeviBirimAd to set
	 */
	public void setSonCezaeviBirimAd(String sonCezaeviBirimAd) {
		this.sonCezaeviBirimAd = sonCezaeviBirimAd;
	}

	/**
	 * @param tahliyeKarariVerenMahAd the tahliyeKarariVerenMahAd to set
	 */
	public void setTahliyeKarariVerenMahAd(String tahliyeKarariVerenMahAd) {
		this.tahliyeKarariVerenMahAd = tahliyeKarariVerenMahAd;
	}

	/**
	 * @param vicahiKarariVerenMahAd the vicahiKarariVerenMahAd to set
	 */
	public void setVicahiKarariVerenMahAd(String vicahiKarariVerenMahAd) {
		this.vicahiKarariVerenMahAd = vicahiKarariVerenMahAd;
	}

	/**
	 * @return the tutOfflineDosyabirimAdi
	 */
	public String getTutOfflineDosyabirimAdi() {
		return tutOfflineDosyabirimAdi;
	}

	/**
	 * @return the tutOfflineDosyaBirimId
	 */
	public String getTutOfflineDosyaBirimId() {
		return tutOfflineDosyaBirimId;
	}

	/**
	 * @return the tutOfflineDosyaNo
	 */
	public String getTutOfflineDosyaNo() {
		return tutOfflineDosyaNo;
	}

	/**
	 * @param tutOfflineDosyabirimAdi the tutOfflineDosyabirimAdi to set
	 */
	public void setTutOfflineDosyabirimAdi(String tutOfflineDosyabirimAdi) {
		this.tutOfflineDosyabirimAdi = tutOfflineDosyabirimAdi;
	}

	/**
	 * @param tutOfflineDosyaBirimId the tutOfflineDosyaBirimId to set
	 */
	public void setTutOfflineDosyaBirimId(String tutOfflineDosyaBirimId) {
		this.tutOfflineDosyaBirimId = tutOfflineDosyaBirimId;
	}

	/**
	 * @param tutOfflineDosyaNo the tutOfflineDosyaNo to set
	 */
	public void setTutOfflineDosyaNo(String tutOfflineDosyaNo) {
		this.tutOfflineDosyaNo = tutOfflineDosyaNo;
	}

	/**
	 * Reads tutKararSebebi even though the method name has a lowercase k.
	 */
	public String getTutkararSebebi() {
		return tutKararSebebi;
	}

	/**
	 * The parameter is spelled tutkararSebebi, unlike the field tutKararSebebi, so it does not
	 * shadow the field and the assignment reaches the field either way.
	 */
	public void setTutkararSebebi(String tutkararSebebi) {
		this.tutKararSebebi = tutkararSebebi;
	}

	public Integer getTutDosyaTuru() {
		return tutDosyaTuru;
	}

	/**
	 * Stores the Integer as given; nothing ties it to tutuklamaTipi or to any other field.
	 */
	public void setTutDosyaTuru(Integer tutDosyaTuru) {
		this.tutDosyaTuru = tutDosyaTuru;
	}

	

}
