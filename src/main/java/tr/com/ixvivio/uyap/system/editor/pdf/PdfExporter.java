/*
 * Exports a WP document to PDF by loading its bytes into an off-screen WPDocumentPanel and reading
 * the panel's PagePrinter2 pageable. Each page's Printable is drawn into an iText PdfTemplate, and
 * each template is placed on its own PDF page. The PDF page size comes from the first page format,
 * while each template is sized from its own page's format. exportPdfWithPageLimit and
 * exportAllPages both delegate to exportPdf with the flipped flag set.
 */
package tr.com.ixvivio.uyap.system.editor.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.Optional;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.view.PagePrinter2;

/**
 * Renders a WP document page by page through its page printer into an iText PDF.
 */
public class PdfExporter {

    /**
     * Built on first use by getFontRegistry and then reused by every later export.
     */
    private static DefaultFontMapper fontRegistry = null;

    /**
     * Bir wp belgesini pdf olarak export eder. Sayfa sayisi limiti asarsa PDF
     * uretmez.
     *
     * @param outputStream
     * @param wpSpecificByteArray
     * @param maxPages sayfa limiti 0 veya daha kucuk ise limit uygulanmaz.
     */
    public void exportPdfWithPageLimit(OutputStream outputStream, ByteArrayInputStream wpSpecificByteArray, int maxPages) {
        exportPdf(outputStream, wpSpecificByteArray, maxPages, true);
    }

    /**
     * Bir wp belgesini pdf olarak export eder. Istenilirse sayfa limiti uygulanabilir.
     *
     * @param outputStream
     * @param wpSpecificByteArray
     * @param maxPages sayfa limiti 0 veya daha kucuk ise limit uygulanmaz.
     *
     */
    public void exportPdf(OutputStream outputStream, ByteArrayInputStream wpSpecificByteArray,
            int maxPages, boolean applyPatch) {

        PdfWriter writer = null;
        Document document = null;

        try {
            WPDocumentPanel wpDocumentPanel = new WPDocumentPanel();
            wpDocumentPanel.loadDocument(wpSpecificByteArray);
            wpDocumentPanel.setCommentMode(0);
            wpDocumentPanel.refreshLayout();

            PagePrinter2 wpTextViewer = (PagePrinter2) wpDocumentPanel.getPageable();
            wpTextViewer.setPrinting(true);
            // The applyPatch argument goes straight to setFlipped; both wrapper methods pass true.
            wpTextViewer.setFlipped(applyPatch);

            int numberOfPages = wpTextViewer.getNumberOfPages();

            // With maxPages 5 and 7 pages, the method returns before any Document exists, so
            // outputStream receives nothing. With maxPages 0 or -1, the check is skipped.
            if (maxPages > 0) {
                if (numberOfPages > maxPages) {
                    return;
                }
            }

            PageFormat firstPage = wpTextViewer.getPageFormat(0);
            // Full width is the imageable width plus the left offset counted twice. For example,
            // imageable width 451 at x 72 gives 595 points.
            float documentWidth = (float) (firstPage.getImageableWidth() + (firstPage.getImageableX() * 2));
            float documentHeigth = (float) (firstPage.getImageableHeight() + (firstPage.getImageableY() * 2));

            Rectangle pageSize = new Rectangle(documentWidth, documentHeigth);
            // Zero margins let a template placed at the origin cover the whole page.
            document = new Document(pageSize, 0f, 0f, 0f, 0f);
            writer = PdfWriter.getInstance(document, outputStream);

            document.open();

            PdfContentByte cb = writer.getDirectContent();
            DefaultFontMapper fontMapper = getFontRegistry();

            for (int i = 0; i < numberOfPages; i++) {
                document.newPage();
                PageFormat pg = wpTextViewer.getPageFormat(i);
                float documentWidth_ = (float) (pg.getImageableWidth() + (pg.getImageableX() * 2));
                float documentHeigth_ = (float) (pg.getImageableHeight() + (pg.getImageableY() * 2));
                // Each page's template is sized from that page's own format, but the PDF page
                // keeps the first page's size.
                PdfTemplate template = cb.createTemplate(documentWidth_, documentHeigth_);
                Graphics2D g2d = template.createGraphics(documentWidth_, documentHeigth_, fontMapper);
                java.awt.print.Printable p = wpTextViewer.getPrintable(i);
                // The Graphics2D must be disposed before addTemplate so the drawing is finished
                // into the template.
                p.print(g2d, pg, i);
                g2d.dispose();
                // Offset 0,0 puts the template at the page's lower-left corner.
                cb.addTemplate(template, 0, 0);

                // The page count is re-read after each printed page, so the loop bound follows any
                // change that printing makes.
                numberOfPages = wpTextViewer.getNumberOfPages();

                // iText ignores newPage on an empty page, so calling newPage twice per loop does
                // not add blank pages.
                document.newPage();
            }

            Object psf = null;
            // Closing the document flushes the finished PDF to outputStream.
            document.close();
        } catch (Throwable instance) {
            throw sneakyThrow( instance );
        }
    }

    /**
     * Bir wp belgesini pdf olarak export eder...
     *
     * @param outputStream
     * @param wpSpecificByteArray
     */
    public void exportAllPages(OutputStream outputStream, ByteArrayInputStream wpSpecificByteArray) {
        exportPdf(outputStream, wpSpecificByteArray, -1, true);
    }

    private static DefaultFontMapper getFontRegistry() {
        if (fontRegistry == null) {
            fontRegistry = new DefaultFontMapper();
            // The Windows font folder comes from windir, or from a second spelling of the variable
            // name when windir is unset.
            String windir = Optional.ofNullable(System.getenv("windir")).orElse(System.getenv("W\u0130ND\u0130R"));
            String separator = System.getProperty("file.separator");
            if (windir != null && separator != null) {
                fontRegistry.insertDirectory(windir + separator + "fonts");
            }
            // The fixed Unix, X11 and macOS font folders are registered on every platform, whether
            // or not the Windows folder was found.
            fontRegistry.insertDirectory("/usr/share/X11/fonts");
            fontRegistry.insertDirectory("/usr/X/lib/X11/fonts");
            fontRegistry.insertDirectory("/usr/openwin/lib/X11/fonts");
            fontRegistry.insertDirectory("/usr/share/fonts/allFonts");
            fontRegistry.insertDirectory("/usr/X11R6/lib/X11/fonts");
            fontRegistry.insertDirectory("/Library/Fonts");
            fontRegistry.insertDirectory("/System/Library/Fonts");
            fontRegistry.insertDirectory("/generalstorage/allFonts");
        }
        return fontRegistry;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
