/*
 * Checks two lists derived from the accused of a file. Those who have an arrest record and are
 * free are the lifted-in-absentia list followed by the released list. Those for whom an arrest may
 * still be ordered are the no-record list followed by that derived list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** The accused of a file sorted by their detention state. */
class DosyaSanikListWithTutuklulukDurumuBilgisiDVOTest {

    @Test
    void accusedWithoutADetentionRecordAreNotAmongThoseWithARecordWhoAreFree() {
        DosyaSanikListWithTutuklulukDurumuBilgisiDVO dvo = new DosyaSanikListWithTutuklulukDurumuBilgisiDVO();
        // Only the no-record list is set, and the derived list then comes back empty, not null.
        dvo.setTutuklamaKaydiBulunmayanSaniklar(new ArrayList(Arrays.asList("kaydi yok")));
        assertEquals(Arrays.asList(), dvo.getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar(), "no one has a record yet");

        dvo.setGiyabisiKaldirilmisTutuklular(new ArrayList(Arrays.asList("giyabisi kaldirildi")));
        dvo.setTahliyeEdilenler(new ArrayList(Arrays.asList("tahliye edildi")));
        // Order follows the setters: in-absentia-lifted entries first, then released ones.
        assertEquals(Arrays.asList("giyabisi kaldirildi", "tahliye edildi"), dvo.getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar());
        assertEquals(Arrays.asList("kaydi yok", "giyabisi kaldirildi", "tahliye edildi"), dvo.getTutuklamaKarariVerilebilecekSaniklar(),
            "an arrest can still be ordered for all three");
    }
}
