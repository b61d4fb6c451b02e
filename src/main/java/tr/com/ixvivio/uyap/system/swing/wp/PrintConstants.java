package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * Component printing işleminde kullanılacak sabitlerin tutulacağı sınıf.
 */
public interface PrintConstants {
  boolean DEFAULT_FLAG = false;
  float CM_PER_INCH = 2.54f;
  /**
   * POINTS_PER_CM is 72 / 2.54. A 2.5 cm margin is about 70.9 points, or 1417 twips.
   */
  int POINTS_PER_INCH = 72;
  // Varsayılan kenar boşluğu (cm).
  float DEFAULT_MARGIN_CM = 2.5f;

  // Bir cm'deki point sayısı.
  float POINTS_PER_CM = 28.346457f;
  // Twips point in 20 sinde bir değerdir.
  int TWIPS_PER_POINT = 20;
  int DEFAULT_UNIT_TEN = 10;
  int DEFAULT_UNIT_TWO = 2;
  int DEFAULT_UNIT_THREE = 3;
  int DEFAULT_UNIT_FOUR = 4;
  boolean DEFAULT_HIDDEN_FLAG = false;
  int DEFAULT_UNIT_THREE_B = 3;
}
