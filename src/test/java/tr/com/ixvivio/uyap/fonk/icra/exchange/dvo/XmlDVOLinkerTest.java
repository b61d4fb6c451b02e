/*
 * Checks that XmlDVOLinker reads back a lawyer's address that was written as its own node and as a
 * reference under the VekilKisi node. The address must come back inside the VekilKisiDVO. The test
 * swaps the "adres" entry in the shared DvoRegistry.mappings for a copy that names VekilKisi. A
 * finally block puts the original entry back, so other tests see the original mapping.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import org.jdom.Element;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;

/**
 * A lawyer's address that is written as a reference under the lawyer, while the address itself has
 * no id yet, reads back with the lawyer.
 */
class XmlDVOLinkerTest {

    @Test
    void referencedAddressWithoutIdReadsBack() throws Exception {
        DvoMapping adres = (DvoMapping) DvoRegistry.mappings.get("adres");
        // The copy keeps the registered class name and group fields; only the third argument, the
        // VekilKisi name, differs. The field mappings are copied across on the next line.
        DvoMapping asReference = new DvoMapping(adres.getDvoClassName(), adres.getGroupFields(), new String[] { "VekilKisi" });
        asReference.fieldMappings = adres.fieldMappings;
        DvoRegistry.mappings.put("adres", asReference);
        try {
            DosyaKisiAdresDVO address = new DosyaKisiAdresDVO();
            address.setDosyaId(new BigDecimal(7));
            VekilKisiDVO vekil = new VekilKisiDVO();
            vekil.getAdresList().add(address);
            // The address is held only in the list, not in the single-address field, and it has no
            // id of its own. Its dosyaId of 7 is the value checked after reading back.
            vekil.setDosyaKisiAdresDVO(null);

            XmlDVOLinker linker = new XmlDVOLinker();
            Element dosya = new Element("dosya");
            // The address node is added before the lawyer node. nodeToDVO is then given only the
            // VekilKisi child of the shared dosya element.
            dosya.addContent(linker.dvoToNode(address, dosya.getName()));
            dosya.addContent(linker.dvoToNode(vekil, dosya.getName()));

            VekilKisiDVO back = (VekilKisiDVO) linker.nodeToDVO(dosya.getChild("VekilKisi"));
            assertEquals(1, back.getAdresList().size());
            assertEquals(new BigDecimal(7), ((DosyaKisiAdresDVO) back.getAdresList().get(0)).getDosyaId());
        } finally {
            DvoRegistry.mappings.put("adres", adres);
        }
    }
}
