/*
 * Wraps a vector of report pages as a javax.print Doc in the service-formatted Pageable flavor, so
 * a print service calls getPrintData for a Book instead of asking for text or bytes.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.awt.print.Book;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.attribute.DocAttributeSet;

class PageableDoc implements Doc {
        private Vector pages;

        public PageableDoc(Vector pages) {
                this.pages = pages;
        }

        public DocAttributeSet getAttributes() {
                return null;
        }

        public Object getPrintData() throws IOException {
                // A new ReportPrintBook is built on each call, with its page format derived from
                // the same pages.
                Book book = new ReportPrintBook(pages.elements(), PageFormatFactory.createPageFormat(pages));
                return book;
        }

        public DocFlavor getDocFlavor() {
                return DocFlavor.SERVICE_FORMATTED.PAGEABLE;
        }

        public Reader getReaderForText() throws IOException {
                return null;
        }

        public InputStream getStreamForBytes() throws IOException {
                return null;
        }
}
