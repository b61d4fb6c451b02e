/*
 * Opens the print settings dialog for an editor's pages and, when a print service is chosen there,
 * sends those pages to it as one print job. actionPerformed builds empty request and document
 * attribute sets, passes them to the settings dialog along with the header and footer flags of the
 * editor's document, and then reuses the same sets for the job. The Painter's beginPrint and
 * endPrint bracket the job, and the printed flag is set after each attempt that reaches the job,
 * including one that throws PrintException.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Pageable;
import java.awt.print.PrinterJob;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.Painter;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Editör üzerindeki yazdır düğmesinin bağlandığı ActionListener sınıfıdır.
 * 
 * @see ActionListener
 */
class PrintJobListener implements ActionListener
{
  private Pageable pageable;
  private EditorPane editorPane;
  private SimpleDialog dialog;

  public PrintJobListener(Pageable pageable, EditorPane editorPane, SimpleDialog dialog)
  {
    this.pageable = pageable;
    this.editorPane = editorPane;
    this.dialog = dialog;
  }

  /**
   * The pageable must be a Painter and must return a PageSetup for page 0, because both
   * are cast without a check.
   */
  public synchronized void actionPerformed(ActionEvent event)
  {
    PrinterJob printerJob = PrinterJob.getPrinterJob();
    HashPrintRequestAttributeSet requestAttributes = new HashPrintRequestAttributeSet();
    printerJob.setPageable(pageable);
    // The format of page 0 seeds the settings dialog.
    PageSetup pageFormat = (PageSetup) pageable.getPageFormat(0);
    View rootView = editorPane.getRootView();
    PageContainerView containerView = rootView instanceof PageContainerView ? (PageContainerView) rootView : null;
    PageLayout pageLayout = containerView.getPageLayout();
    PrintService service = null;
    HashDocAttributeSet docAttributes = new HashDocAttributeSet();
    DocumentEx document = (DocumentEx) editorPane.getDocument();
    // The attribute sets handed over here are the ones later given to SimpleDoc and print, so
    // values the dialog puts in them reach the job.
    service = PrintDialog.showPrintDialog(dialog, "Yazdırma Ayarları", pageFormat, requestAttributes,
        docAttributes, document.hasHeader(), document.hasFooter(), true);

    // A job is built only when the settings dialog returns a service. Otherwise the call ends
    // without printing.
    if (service != null)
    {

      try
      {
        ((Painter) pageable).beginPrint();
        DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
        PrintService printService = service;
        DocPrintJob printJob = printService.createPrintJob();
        Doc doc = new SimpleDoc(pageable, flavor, docAttributes);
        printJob.print(doc, requestAttributes);
      }
      catch (PrintException e)
      {
        // The exception is only logged, so the caller sees no failure.
        ErrorLogger.logError(e);
      }
      finally
      {
        ((Painter) pageable).endPrint();
        // This runs in finally, so the printed flag is set whether or not the print call
        // succeeded.
        PrintControl.setPrinted(true);
      }

    }

  }

}
