/*
 * Carries the criteria for a lookup keyed on a file id: boolean switches, an array of role codes,
 * four string filters and an optional status number. Each value is set and read through plain
 * accessors with no checks between them. Defaults come from the field declarations, so a new
 * instance has every switch off except kisiKurumBilgileriGelsin, which starts on, and every object
 * field null. checkFields accepts any state, and toString prints only some of the fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKisiDosyaSucDVO extends BaseDVO {
   private BigDecimal dosyaId = null;
   private boolean sucBilgisiIsteniyor = false;
   private boolean vekilBilgisiIsteniyor = false;
   private boolean sadeceCezasiOlanSaniklariGetir = false;
   private boolean adresBilgisiGetir = false;
   /**
    * This field has no initializer, but as an array field it still starts null; the setter stores
    * the caller's array itself, so later edits to that array show through getTarafRolu.
    */
   private int[] tarafRolu;
   private String dosyaDurumu = null;
   private String sadeceSanikStatusundekiler = null;
   private String kesinlesti = null;
   private String kesinlesmeTuru = null;
   /**
    * This is the only switch that starts true, so a caller that does not want it must turn it off
    * explicitly.
    */
   private boolean kisiKurumBilgileriGelsin = true;
   /**
    * Boxed, so it can stay null, which is its starting value, where a primitive int would read 0.
    */
   private Integer tarafDurumu = null;

   public DosyaKisiDosyaSucDVO() {
   }

   /**
    * Returns zero and adds nothing to alMessages whatever the fields hold, so every combination of
    * values passes this check.
    */
   public int checkFields(java.util.ArrayList alMessages) {
      return 0;
   }

   public java.math.BigDecimal getDosyaId() {
      return dosyaId;
   }

   public boolean isSucBilgisiIsteniyor() {
      return sucBilgisiIsteniyor;
   }

   public void setDosyaId(java.math.BigDecimal dosyaId) {
      this.dosyaId = dosyaId;
   }

   public void setSucBilgisiIsteniyor(boolean sucBilgisiIsteniyor) {
      this.sucBilgisiIsteniyor = sucBilgisiIsteniyor;
   }

   public boolean isVekilBilgisiIsteniyor() {
      return vekilBilgisiIsteniyor;
   }

   public void setVekilBilgisiIsteniyor(boolean vekilBilgisiIsteniyor) {
      this.vekilBilgisiIsteniyor = vekilBilgisiIsteniyor;
   }

   public String getSadeceSanikStatusundekiler() {
      return sadeceSanikStatusundekiler;
   }

   public void setSadeceSanikStatusundekiler(String sadeceSanikStatusundekiler) {
      this.sadeceSanikStatusundekiler = sadeceSanikStatusundekiler;
   }

   public String getDosyaDurumu() {
      return dosyaDurumu;
   }

   public void setDosyaDurumu(String dosyaDurumu) {
      this.dosyaDurumu = dosyaDurumu;
   }

   /**
    * Returns the stored array itself, so a caller that changes an element changes this object's
    * state.
    */
   public int[] getTarafRolu() {
      return tarafRolu;
   }

   public void setTarafRolu(int[] tarafRolu) {
      this.tarafRolu = tarafRolu;
   }
   public java.lang.String getKesinlesmeTuru()
   {
   	return kesinlesmeTuru;
   }
   public java.lang.String getKesinlesti()
   {
   	return kesinlesti;
   }
   public void setKesinlesmeTuru(java.lang.String kesinlesmeTuru)
   {
   	this.kesinlesmeTuru=kesinlesmeTuru;
   }
   public void setKesinlesti(java.lang.String kesinlesti)
   {
   	this.kesinlesti=kesinlesti;
   }

   /**
    * Writes the file id, the two info switches and the four string filters as label-value pairs.
    * tarafRolu, tarafDurumu, adresBilgisiGetir, sadeceCezasiOlanSaniklariGetir and
    * kisiKurumBilgileriGelsin are left out, so two instances that differ only in those print the
    * same text. String.valueOf turns a null field into the text null, so a new instance starts
    * with "DosyaId: null sucBilgisiIsteniyor: false".
    */
   public String toString(){
      StringBuffer sb=new StringBuffer();
      sb.append("DosyaId: ");
      sb.append(String.valueOf(dosyaId));
      sb.append(" sucBilgisiIsteniyor: ");
      sb.append(String.valueOf(sucBilgisiIsteniyor));
      sb.append(" vekilBilgisiIsteniyor: ");
      sb.append(String.valueOf(vekilBilgisiIsteniyor));
      sb.append(" sadeceSanikStatusundekiler: ");
      sb.append(String.valueOf(sadeceSanikStatusundekiler));
      sb.append(" kesinlesti: ");
      sb.append(String.valueOf(kesinlesti));
      sb.append(" kesinlesmeTuru: ");
      sb.append(String.valueOf(kesinlesmeTuru));
      sb.append(" dosyaDurumu: ");
      sb.append(String.valueOf(dosyaDurumu));
      return sb.toString();
   }

   public boolean isSadeceCezasiOlanSaniklariGetir() {
      return sadeceCezasiOlanSaniklariGetir;
   }

   public void setSadeceCezasiOlanSaniklariGetir(
         boolean sadeceCezasiOlanSaniklariGetir) {
      this.sadeceCezasiOlanSaniklariGetir = sadeceCezasiOlanSaniklariGetir;
   }

   public boolean isAdresBilgisiGetir() {
      return adresBilgisiGetir;
   }

   public void setAdresBilgisiGetir(boolean adresBilgisiGetir) {
      this.adresBilgisiGetir = adresBilgisiGetir;
   }

   public boolean isKisiKurumBilgileriGelsin() {
      return kisiKurumBilgileriGelsin;
   }

   public void setKisiKurumBilgileriGelsin(boolean kisiKurumBilgileriGelsin) {
      this.kisiKurumBilgileriGelsin = kisiKurumBilgileriGelsin;
   }

   /**
    * @return the tarafDurumu
    */
   public Integer getTarafDurumu() {
      return tarafDurumu;
   }

   /**
    * @param tarafDurumu the tarafDurumu to set
    */
   public void setTarafDurumu(Integer tarafDurumu) {
      this.tarafDurumu = tarafDurumu;
   }
}
