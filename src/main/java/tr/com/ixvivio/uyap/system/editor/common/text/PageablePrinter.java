/*
 * Adapts a PrintablePages source to a single Printable, forwarding each page index to that page's
 * own Printable and page format.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;

class PageablePrinter
  implements Printable
{
  private final PrintablePages pageSource;
  final AbstractEditorPane editor;
  
  PageablePrinter(AbstractEditorPane editor, PrintablePages source)
  {
    this.editor = editor;
    pageSource = source;
  }
  
  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    throws PrinterException
  {
    if (pageIndex >= pageSource.getNumberOfPages()) {
      // 1 is Printable.NO_SUCH_PAGE, which tells the print job that the document has ended.
      return 1;
    }
    Printable printable = pageSource.getPrintable(pageIndex);
    // The page's own format is used instead of the one supplied by the print job, so each page
    // keeps its own size and orientation.
    int result = printable.print(g, pageSource.getPageFormat(pageIndex), pageIndex);
    
    return result;
  }
}
