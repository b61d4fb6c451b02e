package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Groups a String[] total with two DVOLists of claim items. Nothing here ties the total to the
 * lists.
 */
public class KirkSekizeDortHesapDVO extends BaseDVO {

  /**
   * These fields have no private modifier, so classes in the same package can read or replace them
   * without the accessors.
   */
  String[] toplamAlacak = null;
  DVOList asilAlacaklar = null;
  DVOList faizMasrafAlacaklari = null;

  /**
   * @return int
   */
  public int checkFields(final ArrayList errorList) {
  
    return 0;
  }
  /**
   * @return DVOList
   */
  public DVOList getAsilAlacaklar() {
  
    return asilAlacaklar;
  }

  /**
   * @return DVOList
   */
  public DVOList getFaizMasrafAlacaklari() {
  
    return faizMasrafAlacaklari;
  }

  /**
   * @return String[]
   */
  public String[] getToplamAlacak() {
  
    return toplamAlacak;
  }

  /**
   * @param asilAlacaklar The asilAlacaklar to set.
   */
  public void setAsilAlacaklar(final DVOList asilAlacaklar) {
  
    this.asilAlacaklar = asilAlacaklar;
  }

  /**
   * @param faizMasrafAlacaklari The faizMasrafAlacaklari to set.
   */
  public void setFaizMasrafAlacaklari(final DVOList faizMasrafAlacaklari) {
  
    this.faizMasrafAlacaklari = faizMasrafAlacaklari;
  }

  /**
   * @param toplamAlacak The toplamAlacak to set.
   */
  public void setToplamAlacak(final String[] toplamAlacak) {
  
    // The caller's array is stored itself, so later changes to its elements show up here.
    this.toplamAlacak = toplamAlacak;
  }


}
