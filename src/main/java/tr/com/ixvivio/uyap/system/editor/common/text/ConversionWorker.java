/*
 * Runs one save or export of the editor's document off the event thread, chosen by ExportFormat,
 * then reports success and clears the busy indicator on the event thread. doInBackground calls
 * convert, and done reads the succeeded flag that convert set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.notification.NotificationHelper;

class ConversionWorker extends SwingWorker {

	private ExportFormat format;
	final EditorActions editor;
	private boolean succeeded;
	
    public ConversionWorker(EditorActions editor, ExportFormat format) {
		super();
		this.editor = editor;
		this.format = format;
	}

	protected Boolean convert() {
    	// Both office formats call exportWithOffice(null) alike; a format matching no branch
    	// leaves succeeded false.
    	if (format == ExportFormat.PdfWithOo) {
    		succeeded = editor.exportWithOffice(null);
    	} else if (format == ExportFormat.DocWithOo) {
    		succeeded = editor.exportWithOffice(null);
    	} else if (format == ExportFormat.Image) {
    		succeeded= editor.saveAsImage();
    	} else if (format == ExportFormat.Odt) {
    		succeeded = editor.exportDocumentTo((File) null);
    	} else if (format == ExportFormat.Rtf) {
    		succeeded = editor.saveAsRtf();
    	} else if (format == ExportFormat.Txt) {
    		succeeded = editor.saveToCanonicalPath();
    	} else if (format == ExportFormat.Xml) {
    		succeeded = editor.saveDocument();
    	}
		return succeeded;
	}
	
	protected void done() {
		if (succeeded) {
			NotificationHelper.showNotification("Çevirim işlemi tamamlanmıştır.");
		}

		// The busy indicator is cleared whether or not the export succeeded; a failing first call
		// is retried once.
		try {
			BusyIndicator.setBusy(editor.editorPane, false);
		} catch (Exception e) {
			BusyIndicator.setBusy(editor.editorPane, false);
		}
	}
	@Override
	protected Object doInBackground() {
		return convert();
	}
}
