package tr.com.ixvivio.uyap.system.editor.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** A link is inserted into the document only if its address is an absolute web address. */
class UrlUtilsTest {

    @Test
    void onlyWebAddressesWithAHostAreAccepted() {
        assertEquals("https://www.example.gov.tr/karar?no=12",
                UrlUtils.toWebUri("  https://www.example.gov.tr/karar?no=12 ").toString());
        assertEquals("www.example.gov.tr", UrlUtils.toWebUri("HTTP://www.example.gov.tr").getHost());

        assertNull(UrlUtils.toWebUri("javascript:alert(1)"));
        assertNull(UrlUtils.toWebUri("file:///etc/passwd"));
        assertNull(UrlUtils.toWebUri("www.example.gov.tr"));   // not absolute
        assertNull(UrlUtils.toWebUri("http:/karar"));          // no host
        assertNull(UrlUtils.toWebUri("http://example.gov.tr/a b"));
        assertNull(UrlUtils.toWebUri("http://example.gov.tr/" + "a".repeat(2048)));
        assertNull(UrlUtils.toWebUri(""));
    }
}
