/*
 * Builds two rows, each wrapping its own SucTuruCezaTuruDVO, copies one into the other and checks
 * field by field which values move. The penalty type id and name go across. The target keeps its
 * own id and its VE/VEYA connector, and the source is left unchanged.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

/** A penalty-type row copied into another, existing row. */
class CezaTurleriKayitTableDVOTest {

    /**
     * Each row gets its own inner DVO, so a copy that handed over the source's inner object would
     * show the target's id as 11 instead of 22.
     */
    private static CezaTurleriKayitTableDVO row(long id, long cezaTuruId, String veVeya, String cezaTuruAdi) {
        SucTuruCezaTuruDVO dvo = new SucTuruCezaTuruDVO();
        dvo.setSucTuruCezaTuruId(BigDecimal.valueOf(id));
        dvo.setCezaTuruId(BigDecimal.valueOf(cezaTuruId));
        dvo.setVeVeya(veVeya);
        CezaTurleriKayitTableDVO row = new CezaTurleriKayitTableDVO();
        row.setSucTuruCezaTuruDVO(dvo);
        row.setCezaTuruAdi(cezaTuruAdi);
        return row;
    }

    @Test
    void copyTakesTheSourceValuesAndLeavesTheSourceRowAsItWas() {
        CezaTurleriKayitTableDVO source = row(11, 7, "VE", "Hapis");
        CezaTurleriKayitTableDVO target = row(22, 8, "VEYA", "Adli Para");

        // copy is called on the target, with the source as its argument.
        target.copy(source);

        assertEquals(BigDecimal.valueOf(7), target.getSucTuruCezaTuruDVO().getCezaTuruId(), "the target takes the source's penalty type");
        assertEquals("Hapis", target.getCezaTuruAdi());
        assertEquals(BigDecimal.valueOf(22), target.getSucTuruCezaTuruDVO().getSucTuruCezaTuruId(), "the target keeps its own id");
        assertEquals("VEYA", target.getSucTuruCezaTuruDVO().getVeVeya(), "the target keeps its VEYA");
        // Checking the source as well shows that copy writes only into the target.
        assertEquals(BigDecimal.valueOf(11), source.getSucTuruCezaTuruDVO().getSucTuruCezaTuruId(), "the source keeps its id");
        assertEquals("VE", source.getSucTuruCezaTuruDVO().getVeVeya(), "the source keeps its VE");
    }
}
