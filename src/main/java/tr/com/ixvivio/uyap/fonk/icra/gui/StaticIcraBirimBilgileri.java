package tr.com.ixvivio.uyap.fonk.icra.gui;

import tr.com.ixvivio.uyap.fonk.icra.dvo.BirimEkranKontrolDVO;

/**
 * Birim bilgilerinin static olarak set edilmesini sağlar.
 */
public class StaticIcraBirimBilgileri {
  
  /**
   * Shared by all callers in the JVM. It stays null until setBirimBilgileri is called.
   */
  public static BirimEkranKontrolDVO birimBilgileri = null;
  
  /**
   * Birimin bilgilerinin set edildiği metot
   * @param pBirimBilgileri
   */
  public static void setBirimBilgileri(BirimEkranKontrolDVO pBirimBilgileri){
    birimBilgileri = pBirimBilgileri;
  }
}
