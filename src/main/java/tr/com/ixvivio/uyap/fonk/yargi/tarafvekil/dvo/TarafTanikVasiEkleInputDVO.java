/*
 * Groups the values one request needs about a person to be linked to a party in a file: the file,
 * file-person and person Ids, the person/institution to link, the role and degree of kinship to
 * record, document fields and three status flags. Each field is plain state set through accessors;
 * nothing here checks values or requires an order of calls.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafTanikVasiEkleInputDVO extends BaseDVO 
{
	/**
	 * Unit and user Ids are BigDecimal here, unlike the String fields of
	 * TarafTanikVasiCikarInputDVO, so conversions are needed when one feeds the other.
	 */
	BigDecimal birim_id; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	BigDecimal kullanici_id; 
	BigDecimal DosyaId;
	BigDecimal DosyaKisiId;
	BigDecimal KisiId;
	/**
	 * Names the person or institution to link, whereas TarafTanikVasiCikarInputDVO names an
	 * existing link by its file-person Id.
	 */
	BigDecimal TanikVasiKurumKisiId;
	/**
	 * Held as a String, while TarafTanikVasiCikarInputDVO keeps the movement type as BigDecimal.
	 */
	String hareketTuru; //Vekaletteki gibi eklendi mi çıkarıldı mı?
	String yakinlikDerecesi; //Gereği eklendiğinde yakınlık derecesi seçilecek...
	BigDecimal gg_evrak_id; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	String aciklama; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	String evrak_statu; //VEKALETTE KULLANILACAK (GGEVRAK->generalGetRecordSet)
	/**
	 * Numeric role Id for the person being linked; nothing here ties it to any list of roles.
	 */
	BigDecimal tarafRolu; //EKLENECEK OLAN TANIK VEKİL TARAF ROLU
	/**
	 * These three flags are kept as free text, so this class does not restrict what values callers
	 * put in them.
	 */
	String dosyaDurumuAktif; // Kişinin ilişkili olduğu dosya aktif mi?
	String kimlikBilgisiAktif; // Kimlik bilgisinin kaydı aktif mi?
	String asil_taraf_mi; // Asil taraf mı ?
	
	public TarafTanikVasiEkleInputDVO() 
	{
		super();
	}

	/**
	 * Always returns 0 and leaves errors untouched; values reach callers without any check here.
	 */
	public int checkFields( ArrayList errors ) 
	{
		int errorFound = 0; 
		
		return errorFound;	
	}
	
	public String getAciklama() {
		return aciklama;
	}
	public BigDecimal getBirim_id() {
		return birim_id;
	}
	public BigDecimal getDosyaId() {
		return DosyaId;
	}
	public BigDecimal getDosyaKisiId() {
		return DosyaKisiId;
	}
	public String getEvrak_statu() {
		return evrak_statu;
	}
	public BigDecimal getGg_evrak_id() {
		return gg_evrak_id;
	}
	public String getHareketTuru() {
		return hareketTuru;
	}
	public BigDecimal getKisiId() {
		return KisiId;
	}
	public BigDecimal getKullanici_id() {
		return kullanici_id;
	}
	public BigDecimal getTanikVasiKurumKisiId() {
		return TanikVasiKurumKisiId;
	}
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	public void setBirim_id(BigDecimal birim_id) {
		this.birim_id = birim_id;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		DosyaId = dosyaId;
	}
	public void setDosyaKisiId(BigDecimal dosyaKisiId) {
		DosyaKisiId = dosyaKisiId;
	}
	public void setEvrak_statu(String evrak_statu) {
		this.evrak_statu = evrak_statu;
	}
	public void setGg_evrak_id(BigDecimal gg_evrak_id) {
		this.gg_evrak_id = gg_evrak_id;
	}
	public void setHareketTuru(String hareketTuru) {
		this.hareketTuru = hareketTuru;
	}
	public void setKisiId(BigDecimal kisiId) {
		KisiId = kisiId;
	}
	public void setKullanici_id(BigDecimal kullanici_id) {
		this.kullanici_id = kullanici_id;
	}
	public void setTanikVasiKurumKisiId(BigDecimal tanikVasiKurumKisiId) {
		TanikVasiKurumKisiId = tanikVasiKurumKisiId;
	}

	/**
	 * @return the yakinlikDerecesi
	 */
	public String getYakinlikDerecesi() {
		return yakinlikDerecesi;
	}

	/**
	 * @param yakinlikDerecesi the yakinlikDerecesi to set
	 */
	public void setYakinlikDerecesi(String yakinlikDerecesi) {
		this.yakinlikDerecesi = yakinlikDerecesi;
	}

	/**
	 * @return the tarafRolu
	 */
	public BigDecimal getTarafRolu() {
		return tarafRolu;
	}

	/**
	 * @param tarafRolu the tarafRolu to set
	 */
	public void setTarafRolu(BigDecimal tarafRolu) {
		this.tarafRolu = tarafRolu;
	}

	public String getDosyaDurumuAktif() {
		return dosyaDurumuAktif;
	}

	public void setDosyaDurumuAktif(String dosyaDurumuAktif) {
		this.dosyaDurumuAktif = dosyaDurumuAktif;
	}

	public String getKimlikBilgisiAktif() {
		return kimlikBilgisiAktif;
	}

	public void setKimlikBilgisiAktif(String kimlikBilgisiAktif) {
		this.kimlikBilgisiAktif = kimlikBilgisiAktif;
	}

	/**
	 * Accessor names keep the field's underscores, so bean tools see the property as
	 * asil_taraf_mi.
	 */
	public String getAsil_taraf_mi() {
		return asil_taraf_mi;
	}

	public void setAsil_taraf_mi(String asil_taraf_mi) {
		this.asil_taraf_mi = asil_taraf_mi;
	}
}
