package tr.com.ixvivio.uyap.fonk.library;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

/** An amount is written out in Turkish words, lira and kuruş. */
class AlfaConvertTest {

    private static String words(String amount) {
        return AlfaConvert.toTurkishLira(new BigDecimal(amount)).trim();
    }

    @Test
    void amountIsWrittenInLiraAndKurus() {
        assertEquals("Binbeşyüz Yeni Türk Lirası Elli Yeni Kuruş", words("1500.50"));
    }

    @Test
    void wordsFollowTurkishNumberRules() {
        assertEquals("Sıfır Yeni Türk Lirası", words("0.00"));
        assertEquals("Yetmişyedi Yeni Türk Lirası", words("77"));
        // "bin" alone for one thousand, but "birmilyon"
        assertEquals("Birmilyonbin Yeni Türk Lirası", words("1001000"));
        // "yüz" alone for one hundred; "05" after the point is five kuruş
        assertEquals("Yüz Yeni Türk Lirası Beş Yeni Kuruş", words("100.05"));
        // rounded half up to two places first
        assertEquals("Üç Yeni Türk Lirası", words("2.999"));
    }
}
