package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafDegisiklikExtendedDVO extends BaseDVO {
	
	/**
	 * The wrapped record is kept by reference, so changes made to the object returned by
	 * getTarafDegisiklikDVO() are changes to the one held here; it is null until
	 * setTarafDegisiklikDVO is called.
	 */
	private TarafDegisiklikDVO tarafDegisiklikDVO;	
	/**
	 * The three degisiklikYapan* strings are stored exactly as given; no setter trims or validates
	 * them, and none links them to the wrapped record or to each other.
	 */
	private String degisiklikYapanBirim;
	private String degisiklikYapanPersonel;
	private String degisiklikYapanDosyaNo;
	
	/**
	 * Five fixed uyruk slots per side, numbered 1 to 5, instead of a list: a sixth value has
	 * nowhere to go, and unused slots are simply left null. Slot N on the onceki side lines up
	 * with slot N on the sonraki side only through the shared number in the name.
	 */
	private String oncekiUyruk1Adi;
	private String oncekiUyruk2Adi;
	private String oncekiUyruk3Adi;
	private String oncekiUyruk4Adi;
	private String oncekiUyruk5Adi;
	
	/**
	 * Same five-slot layout as the onceki group; each slot has its own getter and setter, so
	 * filling all five takes five separate calls.
	 */
	private String sonrakiUyruk1Adi;
	private String sonrakiUyruk2Adi;
	private String sonrakiUyruk3Adi;
	private String sonrakiUyruk4Adi;
	private String sonrakiUyruk5Adi;
	
	/**
	 * From here on each attribute is held as an onceki/sonraki pair of strings; nothing here
	 * compares a pair, so its two sides may be equal, differ or be null independently.
	 */
	private String oncekiMeslegiAciklamasi;
	private String sonrakiMeslegiAciklamasi;
	
	private String oncekiDiniAciklamasi;
	private String sonrakiDiniAciklamasi;
	
	private String oncekiOzurTuruAciklamasi;
	private String sonrakiOzurTuruAciklamasi;
	
	private String oncekiOgrenimDurumuAciklamasi;
	private String sonrakiOgrenimDurumuAciklamasi;
		
	/**
	 * The il and ilce names are separate fields on each side; setting one neither clears nor
	 * checks the other, so a side can end up with an ilce value whose il is still null.
	 */
	private String oncekiNufusaKayitIlAdi;
	private String sonrakiNufusaKayitIlAdi;
	
	private String oncekiNufusaKayitIlceAdi;
	private String sonrakiNufusaKayitIlceAdi;		

	/**
	 * Ignores checkKeys completely and returns 0, so it adds no keys and reports nothing even when
	 * every field is null. Because the list is never touched, a null argument is also accepted
	 * without error.
	 */
	public int checkFields(ArrayList checkKeys) {	
		return 0;
	}

	/**
	 * @return Returns the degisiklikYapanBirim.
	 */
	public String getDegisiklikYapanBirim() {
		return degisiklikYapanBirim;
	}
	public String getDegisiklikYapanDosyaNo() {
		return degisiklikYapanDosyaNo;
	}
	/**
	 * @return Returns the degisiklikYapanPersonel.
	 */
	public String getDegisiklikYapanPersonel() {
		return degisiklikYapanPersonel;
	}
	/**
	 * Returns the stored reference itself rather than a copy; the result is null if no record has
	 * been set.
	 */
	public TarafDegisiklikDVO getTarafDegisiklikDVO() {
		return tarafDegisiklikDVO;
	}
	/**
	 * @param degisiklikYapanBirim The degisiklikYapanBirim to set.
	 */
	public void setDegisiklikYapanBirim(String degisiklikYapanBirim) {
		this.degisiklikYapanBirim = degisiklikYapanBirim;
	}
	public void setDegisiklikYapanDosyaNo(String degisiklikYapanDosyaNo) {
		this.degisiklikYapanDosyaNo = degisiklikYapanDosyaNo;
	}
	/**
	 * @param degisiklikYapanPersonel The degisiklikYapanPersonel to set.
	 */
	public void setDegisiklikYapanPersonel(String degisiklikYapanPersonel) {
		this.degisiklikYapanPersonel = degisiklikYapanPersonel;
	}
	/**
	 * Stores the passed reference without copying it, so later changes to that object are visible
	 * through this one; passing null clears it.
	 */
	public void setTarafDegisiklikDVO(TarafDegisiklikDVO tarafDegisiklikDVO) {
		this.tarafDegisiklikDVO = tarafDegisiklikDVO;
	}
	public String getOncekiUyruk1Adi() {
		return oncekiUyruk1Adi;
	}
	public String getOncekiUyruk2Adi() {
		return oncekiUyruk2Adi;
	}
	public String getOncekiUyruk3Adi() {
		return oncekiUyruk3Adi;
	}
	public String getOncekiUyruk4Adi() {
		return oncekiUyruk4Adi;
	}
	public String getOncekiUyruk5Adi() {
		return oncekiUyruk5Adi;
	}
	public String getSonrakiUyruk1Adi() {
		return sonrakiUyruk1Adi;
	}
	public String getSonrakiUyruk2Adi() {
		return sonrakiUyruk2Adi;
	}
	public String getSonrakiUyruk3Adi() {
		return sonrakiUyruk3Adi;
	}
	public String getSonrakiUyruk4Adi() {
		return sonrakiUyruk4Adi;
	}
	public String getSonrakiUyruk5Adi() {
		return sonrakiUyruk5Adi;
	}
	/**
	 * Each uyruk setter touches exactly one slot; setting slot 3 does not shift, fill or clear
	 * slots 1 and 2.
	 */
	public void setOncekiUyruk1Adi(String oncekiUyruk1Adi) {
		this.oncekiUyruk1Adi = oncekiUyruk1Adi;
	}
	public void setOncekiUyruk2Adi(String oncekiUyruk2Adi) {
		this.oncekiUyruk2Adi = oncekiUyruk2Adi;
	}
	public void setOncekiUyruk3Adi(String oncekiUyruk3Adi) {
		this.oncekiUyruk3Adi = oncekiUyruk3Adi;
	}
	public void setOncekiUyruk4Adi(String oncekiUyruk4Adi) {
		this.oncekiUyruk4Adi = oncekiUyruk4Adi;
	}
	public void setOncekiUyruk5Adi(String oncekiUyruk5Adi) {
		this.oncekiUyruk5Adi = oncekiUyruk5Adi;
	}
	public void setSonrakiUyruk1Adi(String sonrakiUyruk1Adi) {
		this.sonrakiUyruk1Adi = sonrakiUyruk1Adi;
	}
	public void setSonrakiUyruk2Adi(String sonrakiUyruk2Adi) {
		this.sonrakiUyruk2Adi = sonrakiUyruk2Adi;
	}
	public void setSonrakiUyruk3Adi(String sonrakiUyruk3Adi) {
		this.sonrakiUyruk3Adi = sonrakiUyruk3Adi;
	}
	public void setSonrakiUyruk4Adi(String sonrakiUyruk4Adi) {
		this.sonrakiUyruk4Adi = sonrakiUyruk4Adi;
	}
	public void setSonrakiUyruk5Adi(String sonrakiUyruk5Adi) {
		this.sonrakiUyruk5Adi = sonrakiUyruk5Adi;
	}
	
	/**
	 * @return the oncekiDiniAciklamasi
	 */
	public String getOncekiDiniAciklamasi() {
		return oncekiDiniAciklamasi;
	}
	/**
	 * @return the oncekiMeslegiAciklamasi
	 */
	public String getOncekiMeslegiAciklamasi() {
		return oncekiMeslegiAciklamasi;
	}
	/**
	 * @return the oncekiOgrenimDurumuAciklamasi
	 */
	public String getOncekiOgrenimDurumuAciklamasi() {
		return oncekiOgrenimDurumuAciklamasi;
	}
	/**
	 * @return the oncekiOzurTuruAciklamasi
	 */
	public String getOncekiOzurTuruAciklamasi() {
		return oncekiOzurTuruAciklamasi;
	}
	/**
	 * @return the sonrakiDiniAciklamasi
	 */
	public String getSonrakiDiniAciklamasi() {
		return sonrakiDiniAciklamasi;
	}
	/**
	 * @return the sonrakiMeslegiAciklamasi
	 */
	public String getSonrakiMeslegiAciklamasi() {
		return sonrakiMeslegiAciklamasi;
	}
	/**
	 * @return the sonrakiOgrenimDurumuAciklamasi
	 */
	public String getSonrakiOgrenimDurumuAciklamasi() {
		return sonrakiOgrenimDurumuAciklamasi;
	}
	/**
	 * @return the sonrakiOzurTuruAciklamasi
	 */
	public String getSonrakiOzurTuruAciklamasi() {
		return sonrakiOzurTuruAciklamasi;
	}
	/**
	 * @param oncekiDiniAciklamasi the oncekiDiniAciklamasi to set
	 */
	public void setOncekiDiniAciklamasi(String oncekiDiniAciklamasi) {
		this.oncekiDiniAciklamasi = oncekiDiniAciklamasi;
	}
	/**
	 * @param oncekiMeslegiAciklamasi the oncekiMeslegiAciklamasi to set
	 */
	public void setOncekiMeslegiAciklamasi(String oncekiMeslegiAciklamasi) {
		this.oncekiMeslegiAciklamasi = oncekiMeslegiAciklamasi;
	}
	/**
	 * @param oncekiOgrenimDurumuAciklamasi the oncekiOgrenimDurumuAciklamasi to set
	 */
	public void setOncekiOgrenimDurumuAciklamasi(
			String oncekiOgrenimDurumuAciklamasi) {
		this.oncekiOgrenimDurumuAciklamasi = oncekiOgrenimDurumuAciklamasi;
	}
	/**
	 * @param oncekiOzurTuruAciklamasi the oncekiOzurTuruAciklamasi to set
	 */
	public void setOncekiOzurTuruAciklamasi(String oncekiOzurTuruAciklamasi) {
		this.oncekiOzurTuruAciklamasi = oncekiOzurTuruAciklamasi;
	}
	/**
	 * @param sonrakiDiniAciklamasi the sonrakiDiniAciklamasi to set
	 */
	public void setSonrakiDiniAciklamasi(String sonrakiDiniAciklamasi) {
		this.sonrakiDiniAciklamasi = sonrakiDiniAciklamasi;
	}
	/**
	 * @param sonrakiMeslegiAciklamasi the sonrakiMeslegiAciklamasi to set
	 */
	public void setSonrakiMeslegiAciklamasi(String sonrakiMeslegiAciklamasi) {
		this.sonrakiMeslegiAciklamasi = sonrakiMeslegiAciklamasi;
	}
	/**
	 * @param sonrakiOgrenimDurumuAciklamasi the sonrakiOgrenimDurumuAciklamasi to set
	 */
	public void setSonrakiOgrenimDurumuAciklamasi(
			String sonrakiOgrenimDurumuAciklamasi) {
		this.sonrakiOgrenimDurumuAciklamasi = sonrakiOgrenimDurumuAciklamasi;
	}
	/**
	 * @param sonrakiOzurTuruAciklamasi the sonrakiOzurTuruAciklamasi to set
	 */
	public void setSonrakiOzurTuruAciklamasi(String sonrakiOzurTuruAciklamasi) {
		this.sonrakiOzurTuruAciklamasi = sonrakiOzurTuruAciklamasi;
	}
	/**
	 * The il/ilce accessors follow the same plain get/set pattern as the rest, with no link
	 * between the il and the ilce value.
	 */
	public String getOncekiNufusaKayitIlAdi() {
		return oncekiNufusaKayitIlAdi;
	}
	public String getOncekiNufusaKayitIlceAdi() {
		return oncekiNufusaKayitIlceAdi;
	}
	public String getSonrakiNufusaKayitIlAdi() {
		return sonrakiNufusaKayitIlAdi;
	}
	public String getSonrakiNufusaKayitIlceAdi() {
		return sonrakiNufusaKayitIlceAdi;
	}
	public void setOncekiNufusaKayitIlAdi(String oncekiNufusaKayitIlAdi) {
		this.oncekiNufusaKayitIlAdi = oncekiNufusaKayitIlAdi;
	}
	public void setOncekiNufusaKayitIlceAdi(String oncekiNufusaKayitIlceAdi) {
		this.oncekiNufusaKayitIlceAdi = oncekiNufusaKayitIlceAdi;
	}
	public void setSonrakiNufusaKayitIlAdi(String sonrakiNufusaKayitIlAdi) {
		this.sonrakiNufusaKayitIlAdi = sonrakiNufusaKayitIlAdi;
	}
	public void setSonrakiNufusaKayitIlceAdi(String sonrakiNufusaKayitIlceAdi) {
		this.sonrakiNufusaKayitIlceAdi = sonrakiNufusaKayitIlceAdi;
	}		
}
