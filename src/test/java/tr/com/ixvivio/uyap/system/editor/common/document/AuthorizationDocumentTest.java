package tr.com.ixvivio.uyap.system.editor.common.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.jdom.Element;
import org.junit.jupiter.api.Test;

/**
 * The authorization document built from item, role and unit ids on one instance, then read back.
 */
class AuthorizationDocumentTest {

    @Test
    void itemsRolesAndUnitsOnOneInstanceAreReadBack() {
        AuthorizationXml xml = new AuthorizationXml();
        xml.buildItems(new Object[] {"7"});
        xml.buildRoles(new Object[] {"12"});
        Element root = xml.buildUnits(new Object[] {"1001", "1002"}).getRootElement();
        assertEquals(List.of("7"), ((Object[]) AuthorizationXml.parseItems(root))[0]);
        assertEquals(List.of("12"), ((Object[]) AuthorizationXml.parseRoles(root))[0]);
        assertEquals(List.of("1001", "1002"), ((Object[]) AuthorizationXml.parseUnits(root))[0]);
    }
}
