package tr.com.ixvivio.uyap.system.editor.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/** Subsequent inlines of a block are merged; what they hold stays in them. */
class FoInlineMergerTest {

    @Test
    void nestedContentOfInlinesIsKept() throws Exception {
        String fo = "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><fo:block font-size=\"12pt\">"
                + "<fo:inline font-weight=\"bold\">Davacı <fo:basic-link internal-destination=\"a\">ek</fo:basic-link></fo:inline>"
                + "<fo:inline font-weight=\"bold\"> Ayşe</fo:inline></fo:block></fo:root>";
        FoInlineMerger merger = new FoInlineMerger();
        merger.load(new ByteArrayInputStream(fo.getBytes("UTF-8")));

        merger.mergeRoot();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        merger.save(out);

        assertEquals("<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><fo:block font-size=\"12pt\">"
                + "<fo:inline font-weight=\"bold\">Davacı <fo:basic-link internal-destination=\"a\">ek</fo:basic-link> Ayşe</fo:inline>"
                + "</fo:block></fo:root>", out.toString("UTF-8"));
    }
}
