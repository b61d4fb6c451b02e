/*
 * Fills eight fields of an accused's crime record, clones it and checks each value on the copy.
 * The checked values include the deferral type, the limitation period in years and months, and the
 * effective date.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import org.junit.jupiter.api.Test;

/** The crime details of an accused, copied with the crime they belong to. */
class SanikSucBilgisiDVOTest {

    @Test
    void aCopyKeepsTheExplanationDeferralLimitationAndEffectiveDate() throws Exception {
        SanikSucBilgisiDVO dvo = new SanikSucBilgisiDVO();
        dvo.setSucTuruId(new BigDecimal(12));
        dvo.setYargitayKararTuru(Integer.valueOf(2));
        dvo.setAciklama("nitelikli hali");
        dvo.setErtelenmeTuru("1");
        dvo.setKesinlesmeSafahatId(new BigDecimal(77));
        dvo.setZamanAsimiSuresiAy(Integer.valueOf(6));
        dvo.setZamanAsimiSuresiYil(Integer.valueOf(8));
        dvo.setYururlukTarihi(Timestamp.valueOf("2005-06-01 00:00:00"));

        // The clone comes back typed as a supertype, so it is cast back to SanikSucBilgisiDVO.
        SanikSucBilgisiDVO copy = (SanikSucBilgisiDVO) dvo.clone();

        assertEquals(new BigDecimal(12), copy.getSucTuruId());
        assertEquals(Integer.valueOf(2), copy.getYargitayKararTuru());
        assertEquals("nitelikli hali", copy.getAciklama());
        assertEquals("1", copy.getErtelenmeTuru());
        assertEquals(new BigDecimal(77), copy.getKesinlesmeSafahatId());
        // Months and years are separate fields holding 6 and 8, so a copy that swapped them would
        // fail here.
        assertEquals(Integer.valueOf(6), copy.getZamanAsimiSuresiAy());
        assertEquals(Integer.valueOf(8), copy.getZamanAsimiSuresiYil());
        // Timestamp equality compares down to the nanosecond, so the copy must hold exactly the
        // same instant.
        assertEquals(Timestamp.valueOf("2005-06-01 00:00:00"), copy.getYururlukTarihi());
    }
}
