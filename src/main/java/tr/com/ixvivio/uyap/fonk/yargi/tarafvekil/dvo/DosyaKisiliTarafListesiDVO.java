/*
 * Pairs a person or institution details object with a file-party object, and uses only the details
 * object's shared name as its text.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKisiliTarafListesiDVO extends BaseDVO {

   /**
    * Both fields are package-private, so code in this package can read or replace them without
    * going through the accessors.
    */
   KisiKurumBilgileriDVO kisiKurumBilgileriDVO;
   DosyaKisiDVO dosyaKisiDVO;

   /**
    * @return Returns the dosyaKisiDVO.
    */
   public DosyaKisiDVO getDosyaKisiDVO() {
      return dosyaKisiDVO;
   }

   /**
    * @return Returns the kisiKurumBilgileriDVO.
    */
   public KisiKurumBilgileriDVO getKisiKurumBilgileriDVO() {
      return kisiKurumBilgileriDVO;
   }

   /**
    * @param dosyaKisiDVO
    *            The dosyaKisiDVO to set.
    */
   public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO) {
      this.dosyaKisiDVO = dosyaKisiDVO;
   }

   /**
    * @param kisiKurumBilgileriDVO
    *            The kisiKurumBilgileriDVO to set.
    */
   public void setKisiKurumBilgileriDVO(
         KisiKurumBilgileriDVO kisiKurumBilgileriDVO) {
      this.kisiKurumBilgileriDVO = kisiKurumBilgileriDVO;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // kisiKurumBilgileriDVO must be set before this runs, or the call throws
      // NullPointerException; a null or empty shared name yields "", so text is returned in all
      // other cases.
      if (kisiKurumBilgileriDVO.getOrtakAd() != null
            && kisiKurumBilgileriDVO.getOrtakAd().length() != 0)
         return kisiKurumBilgileriDVO.getOrtakAd();
      else
         return "";
   }

   /**
    * Returns zero without checking either object, so an empty pairing passes.
    */
   public int checkFields(java.util.ArrayList alMessages) {
      return 0;
   }

}
