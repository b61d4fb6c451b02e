/*
 * Builds a record whose checked fields all pass, then breaks four of them and sets a long
 * description that is not flagged. checkFields returns the number of failures and appends the
 * failing field names to the given list in field order.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

/** Before a document record goes to the server its fields are checked; failing field names are listed. */
class GelenGidenEvrakDVOTest {

    /**
     * The smallest record that passes: both ids, a seven-character birimId and one safahat entry.
     */
    private static GelenGidenEvrakDVO valid() {
        GelenGidenEvrakDVO dvo = new GelenGidenEvrakDVO();
        dvo.setGGEvrakId(new BigDecimal(10));
        dvo.setEvrakId(new BigDecimal(20));
        dvo.setBirimId("1000123");
        DVOList safahat = new DVOList();
        safahat.add(new DVOStringWrapper("5"));
        dvo.setSafahatIdleri(safahat);
        return dvo;
    }

    @Test
    void failingFieldsAreListedInOrder() {
        // The same list is reused: the first call adds nothing, so after the second call the list
        // holds only that call's names.
        ArrayList errors = new ArrayList();
        assertEquals(0, valid().checkFields(errors));
        assertEquals(List.of(), errors);

        GelenGidenEvrakDVO dvo = valid();
        dvo.setEvrakId(null);
        dvo.setBirimId("10001234");   // 8 > 7
        dvo.setEvrakTipi("");          // empty string fails, null passes
        // A 150-character description is not among the failures, so this length passes.
        dvo.setAciklama("a".repeat(150));
        // An empty safahat list fails.
        dvo.setSafahatIdleri(new DVOList());

        assertEquals(4, dvo.checkFields(errors));
        assertEquals(List.of("EvrakId", "BirimId", "EvrakTipi", "SafahatIdleri"), errors);
    }
}
