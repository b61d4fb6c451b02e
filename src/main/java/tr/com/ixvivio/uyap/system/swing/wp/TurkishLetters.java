package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * türkçe harfleri içeren sınıf.
 */
public class TurkishLetters{

/**
 * UTF-16 constants for Turkish letters. upperDottedI and lowerDotlessI are not a case pair: İ
 * pairs with i, and ı pairs with I.
 */
public static final char upperDottedI  = 0x0130; // unicodenumber 304   ; İ
public static final char lowerDotlessI = 0x0131; // unicodenumber 305   ; ı

public static final char upperUmlautU  = 0x00DC; // unicodenumber 220   ; Ü
public static final char lowerUmlautU  = 0x00FC; // unicodenumber 252   ; ü

public static final char upperCedillaS = 0x015E;  // unicodenumber 350   ; Ş
public static final char lowerCedillaS = 0x015F;  // unicodenumber 351   ; ş

public static final char upperUmlautO  = 0x00D6;   // unicodenumber 214   ; Ö
public static final char lowerUmlautO  = 0x00F6;   // unicodenumber 246   ; ö

public static final char upperCedillaC = 0x00C7;   // unicodenumber 199   ; Ç
public static final char lowerCedillaC = 0x00E7;   // unicodenumber 231   ; ç

public static final char upperBreveG    = 0x011E;  // unicodenumber 286    ; Ğ
public static final char lowerBreveG    = 0x011F;  // unicodenumber 287    ; ğ

}
