/*
 * Exports the edited document to a .doc file in a new temp folder named attc plus the current
 * milliseconds, and mails it with the given title when the export call returns true. It is the
 * Runnable that DocExportWorker hands to the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class DocExportTask implements Runnable {
	final DocExportWorker owner;
	private final DocumentView source;
	private final String title;

	DocExportTask(DocExportWorker owner, DocumentView source, String title) {
		this.owner = owner;
		this.source = source;
		this.title = title;
	}

	@Override
	public void run() {
		// PdfExportTask takes the same EditorActions.class lock, so two exports holding it run one
		// after the other.
		synchronized (EditorActions.class) {			
				File tempFile = null;
				File dirFile  = null;
			try{
				//doc raporunu istemciye yolla... 
				long time = System.currentTimeMillis();
				dirFile = new File(
						Utils.getTempDir() + File.separator + "attc" + time);//eklentilerin yazilacagi dizin
				if (!dirFile.isDirectory()) {
					dirFile.mkdir();//Eklenti dosyalarini yazilacagi dizin
				}					
				String fName = source.getEditorPane().getEditorWindow().getFile().getName();
				
				// Only the last extension is replaced: "notes.v2.txt" becomes "notes.v2.doc", and
				// a name with no dot just gets ".doc" appended.
				int pos = fName.lastIndexOf('.');
				if(pos != -1){
				fName = fName.substring(0, pos);
				}
				fName = fName.concat(".doc");
				String docPath = Utils.getTempDir() + File.separator + "attc" + time + File.separator + fName;
				File docFile = new File(docPath);								
				
					if (owner.owner.actions.exportWithOffice(docFile)) {									
						EditorActions.sendMail(docPath, fName, title);
					}
			}catch(Exception e){
				// Every exception is logged and swallowed, so the worker sees a normal finish.
				ErrorLogger.logException(e);
			}
		}

	}

}
