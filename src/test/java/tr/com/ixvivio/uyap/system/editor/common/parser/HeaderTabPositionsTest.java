/*
 * Checks that a paragraph whose first content run carries header="true" is recognised as a header
 * paragraph, and that the parser then holds each tab's offset within that run, in order.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

/** A header paragraph's tabs are found one after the other, each at its own place. */
class HeaderTabPositionsTest {

    @Test
    void everyTabOfTheHeaderHasItsOwnPosition() {
        // Tabs sit at offsets 2 and 8; the header run covers 0 to 10, ending after ": ".
        String text = "Ad\tSoyad\t: Ayşe";
        Element paragraph = new Element("paragraph")
                .addContent(new Element("content").setAttribute("header", "true")
                        .setAttribute("startOffset", "0").setAttribute("length", "11"))
                .addContent(new Element("content").setAttribute("startOffset", "11").setAttribute("length", "4"));
        XMLDocumentParser parser = new XMLDocumentParser(null);

        assertTrue(parser.isHeaderParagraph(paragraph, text));
        assertArrayEquals(new int[] { 2, 8 }, parser.headerTabPositions);
    }
}
