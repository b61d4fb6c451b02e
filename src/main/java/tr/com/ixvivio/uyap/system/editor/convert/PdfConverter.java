/*
 * Renders a word-processor document to PDF. The input stream is loaded into a WPDocumentPanel, and
 * its laid-out pages are taken as a Pageable. Each page is printed through a Graphics2D onto a PDF
 * template, which is then stamped onto a PDF page. Fonts come from one shared font mapper, built
 * on first use from Windows, Unix-like and macOS font directories. The shorter overloads pass
 * fitToPage true, and the two-stream overload also passes no page limit.
 */
package tr.com.ixvivio.uyap.system.editor.convert;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.Optional;

import lombok.SneakyThrows;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class PdfConverter {
    /**
     * Built once by getFontMapper and then reused by every conversion.
     */
    private static DefaultFontMapper defaultFontMapper = null;
    
    public void convert2Pdf(OutputStream outputStream, ByteArrayInputStream documentInputStream, int maxPages) {
        convert2Pdf(outputStream, documentInputStream, maxPages, true);
    }
    
    @SneakyThrows
    public void convert2Pdf(OutputStream outputStream, ByteArrayInputStream documentInputStream, int maxPages, boolean fitToPage) {
        WPDocumentPanel wpPanel = new WPDocumentPanel();
        wpPanel.loadDocument(documentInputStream);
        wpPanel.refreshLayout();
        
        // The pages come from the page layout of the panel's pane, as the pane prints them; that
        // printer lays every page out at its own format, so fitToPage has no further effect.
        Pageable doc = TextUtils.findPageModel(wpPanel.getEditorPane()).getPagePrinter();
        
        int pages = doc.getNumberOfPages();        
        // A positive maxPages rejects longer documents before anything is written, so the stream
        // stays empty: for example, maxPages 3 with 5 pages writes nothing. Zero or a negative
        // value means no limit.
        if ((maxPages > 0) && (pages > maxPages)) return;
            
        // Page size is the imageable area plus equal margins on both sides
        PageFormat pf = doc.getPageFormat(0);
        // The PDF page size is fixed from page 0 alone, for example imageable width 451 at x 72
        // gives 451 + 144 = 595 points. The zero margins keep the content at the page origin.
        Document arkDocument = new Document(new Rectangle((float)(pf.getImageableWidth()+pf.getImageableX()*2), 
                                                          (float)(pf.getImageableHeight()+pf.getImageableY()*2)), 0, 0, 0, 0);
        PdfWriter writer = PdfWriter.getInstance(arkDocument, outputStream);
        arkDocument.open();
        
        PdfContentByte cb = writer.getDirectContent();
        
        DefaultFontMapper fontMapper = getFontMapper();
        
        for (int pageIndex = 0; pageIndex < pages; pageIndex++) {
            arkDocument.newPage();
            
            pf = doc.getPageFormat(pageIndex);
            // Each template is sized from its own page's format, so a page whose format differs
            // from page 0 is still drawn at its own size.
            PdfTemplate template = cb.createTemplate((float)(pf.getImageableWidth() + pf.getImageableX() * 2),
                                                     (float)(pf.getImageableHeight() + pf.getImageableY() * 2));
            
            // The Graphics2D maps AWT fonts to PDF fonts through the shared mapper and draws in
            // the usual top-left AWT coordinates, which the template converts to PDF space.
            Graphics2D g2d = template.createGraphics((float)(pf.getImageableWidth() + pf.getImageableX() * 2),
                                                     (float)(pf.getImageableHeight() + pf.getImageableY() * 2),
                                                     fontMapper);
            
            doc.getPrintable(pageIndex).print(g2d, pf, pageIndex);
            // Disposing flushes the drawing into the template, so it must come before the template
            // is added to the page.
            g2d.dispose();
            
            // Placed at the origin without scaling, so the template fills the page when both are
            // the same size.
            cb.addTemplate(template, 0, 0);
            
            // The page count may change once a page has been rendered
            pages = doc.getNumberOfPages();
        
            // Ends the filled page. The newPage at the top of the next pass then meets an empty
            // page, which iText does not emit, so no blank pages are inserted.
            arkDocument.newPage();
        }
        
        arkDocument.close();
        
        documentInputStream = null;
    }
    
    public void convert2Pdf(OutputStream outputStream, ByteArrayInputStream documentInputStream) {
        convert2Pdf(outputStream, documentInputStream, -1, true);
    }
    
    /**
     * Builds the mapper only on the first call and caches it in the static field, so later calls
     * skip the directory scans.
     */
    private static DefaultFontMapper getFontMapper() {
        if (defaultFontMapper == null) {
            defaultFontMapper = new DefaultFontMapper();
            // If windir is unset, the other spelling is tried; if both are null, no Windows fonts
            // directory is added.
            String windir = Optional.ofNullable(System.getenv("windir"))
                                    .orElse(System.getenv("WİNDİR"));
            String fs = System.getProperty("file.separator");
            if ((windir != null) && (fs != null)) {
                defaultFontMapper.insertDirectory(windir + fs + "fonts");
            }
            
            // A directory that does not exist adds no fonts, so Unix-like and macOS locations can
            // all be listed on any system.
            defaultFontMapper.insertDirectory("/usr/share/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/X/lib/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/openwin/lib/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/share/fonts/allFonts");
            defaultFontMapper.insertDirectory("/usr/X11R6/lib/X11/fonts");
            defaultFontMapper.insertDirectory("/Library/Fonts");
            defaultFontMapper.insertDirectory("/System/Library/Fonts");
            defaultFontMapper.insertDirectory("/generalstorage/allFonts");
        }
        
        return defaultFontMapper;
    }
}
