package tr.com.ixvivio.uyap.system.editor.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.layout.PageLayout;

/**
 * Lays a document out with WPDocumentPanel and draws each page into its own PDF template.
 */
public class PdfExporter {
   /**
    * Built once on first use, then reused by every exporter instance.
    */
   private static FontRegistry fontRegistry = null;

   public void exportPdf(OutputStream out, ByteArrayInputStream input, int maxPages) {
      this.exportPdf(out, input, maxPages, true);
   }

   public void exportPdf(OutputStream out, ByteArrayInputStream input, int maxPages, boolean option) {
      try {
         WPDocumentPanel panel = new WPDocumentPanel();
         panel.open(input);
         // Lays out in print mode without guides, so the PDF matches the printed pages.
         panel.setViewMode(0);
         panel.layoutPages();
         PageLayout layout = (PageLayout)panel.getPageable();
         layout.setPrintMode(true);
         layout.setDrawGuides(false);
         int pageCount = layout.getNumberOfPages();
         // a positive limit skips documents with more pages than allowed
         if (maxPages > 0 && pageCount > maxPages) {
            // Nothing is written to out in this case, and no error is raised.
            return;
         } else {
            PageFormat format = layout.getPageFormat(0);
            // The imageable X offset is counted twice, so the page is assumed to have equal side
            // margins. For example, imageable width 451 at x 72 gives 595.
            float width = (float)(format.getImageableWidth() + format.getImageableX() * 2.0);
            float height = (float)(format.getImageableHeight() + format.getImageableY() * 2.0);
            // Zero PDF margins, because each page's printable draws its own margins.
            Document document = new Document(new Rectangle(width, height), 0.0F, 0.0F, 0.0F, 0.0F);
            PdfWriter writer = PdfWriter.getInstance(document, out);
            document.open();
            PdfContentByte content = writer.getDirectContent();
            FontRegistry fonts = getFontRegistry();

            for(int page = 0; page < pageCount; ++page) {
               // iText ignores newPage on a page with no content, so the pair around each page
               // adds no blank pages.
               document.newPage();
               format = layout.getPageFormat(page);
               // The template gets the size of its own page, while the PDF page size stays the one
               // taken from page 0.
               width = (float)(format.getImageableWidth() + format.getImageableX() * 2.0);
               height = (float)(format.getImageableHeight() + format.getImageableY() * 2.0);
               PdfTemplate template = content.createTemplate(width, height);
               Graphics2D graphics = template.createGraphics(width, height, fonts);
               layout.getPrintable(page).print(graphics, format, page);
               graphics.dispose();
               content.addTemplate(template, 0.0F, 0.0F);
               // The count is read again on each pass, so the loop bound follows any change in
               // page count made while printing.
               pageCount = layout.getNumberOfPages();
               document.newPage();
            }

            document.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void exportPdf(OutputStream out, ByteArrayInputStream input) {
      this.exportPdf(out, input, -1, true);
   }

   private static FontRegistry getFontRegistry() {
      if (fontRegistry == null) {
         fontRegistry = new FontRegistry();
         String windowsDir = System.getenv("windir");
         String separator = System.getProperty("file.separator");
         if (windowsDir != null && separator != null) {
            fontRegistry.addDirectory(windowsDir + separator + "fonts");
         }

         fontRegistry.addDirectory("/usr/share/X11/fonts");
         fontRegistry.addDirectory("/usr/X/lib/X11/fonts");
         fontRegistry.addDirectory("/usr/openwin/lib/X11/fonts");
         fontRegistry.addDirectory("/usr/share/fonts/allFonts");
         fontRegistry.addDirectory("/usr/X11R6/lib/X11/fonts");
         fontRegistry.addDirectory("/Library/Fonts");
         fontRegistry.addDirectory("/System/Library/Fonts");
      }

      return fontRegistry;
   }

   // rethrows any exception, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the original Throwable is thrown as is.
      throw (T) thrown;
   }
}
