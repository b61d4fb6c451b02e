/*
 * Asks the server for the report named at construction, then either shows the returned error or
 * prints the returned pages. parameters and evrak are read when runTask builds the request array,
 * so they must be set before it is called. owner is used later, by the dialogs.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorMessages;

/**
 * Adi verilen raporu sunucuda hazirlatir. Ekran raporun parametrelerini (ReportParameter listesi)
 * ve gerekiyorsa raporun kaydedilecegi evraki verir, sonra runTask() ile istegi gonderir.
 * Sunucu hata donerse, verildiyse sahip ekranin uzerinde gosterilir; raporun sayfalarini (StylePage
 * listesi) donerse sayfalar editorun baskisi gibi yazdirilir: yazici yoksa editorun mesaji, varsa
 * yazdirma penceresi, sonra sayfalarin (PageableDoc) baski isi.
 */
public class ReportTask extends LibraryBase {

	public static final String SERVICE_NAME = "rapor";

	private final String reportName;
	/**
	 * Starts as an empty list, so a request sent without setParameters carries no parameters
	 * rather than null.
	 */
	private ArrayList parameters = new ArrayList();
	private GGEvrakDVO evrak = null;
	/**
	 * A null owner is passed as is to the error and no-printer dialogs.
	 */
	private Component owner = null;

	public ReportTask(String reportName) {
		this.reportName = reportName;
	}

	public void setParameters(ArrayList parameters) {
		this.parameters = parameters;
	}

	public void setEvrak(GGEvrakDVO evrak) {
		this.evrak = evrak;
	}

	public void setOwner(Component owner) {
		this.owner = owner;
	}

	public void runTask() {
		sendToServer(SERVICE_NAME, new Object[] { reportName, parameters, evrak });
	}

	public void processResult(String serviceName, Object[] result) {
		// A reply that is null or empty, or whose first element is neither an ErrorDVO nor a
		// Vector, is ignored without any message.
		if (result != null && result.length > 0 && result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0], owner);
		} else if (result != null && result.length > 0 && result[0] instanceof Vector) {
			print((Vector) result[0]);
		}
	}

	private void print(Vector pages) {
		DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PAGEABLE;
		// Only services able to print a pageable document are listed; if there are none, printing
		// stops with the editor's no-printer message.
		PrintService[] services = PrintServiceLookup.lookupPrintServices(flavor, null);
		if (services.length == 0) {
			UyapMessageDialog.show(owner, "Hata", EditorMessages.NoPrinterDefined, JOptionPane.ERROR_MESSAGE, null);
			return;
		}
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();
		PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
		// The system default is preselected only if it is among those pageable-capable services.
		// The dialog fills the attribute set, which then goes to the print job.
		PrintService service = ServiceUI.printDialog(null, 100, 100, services,
				Arrays.asList(services).contains(defaultService) ? defaultService : null, flavor, attributes);
		// Null means the user cancelled the dialog, so nothing is printed.
		if (service == null) {
			return;
		}
		try {
			service.createPrintJob().print(new PageableDoc(pages), attributes);
		} catch (PrintException pe) {
			pe.printStackTrace();
		}
	}
}
