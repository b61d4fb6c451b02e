/*
 * Supplies two versions for comparison. Version 0 is the text of a file the user picks, read
 * through SignedDocument, and version 1 is the active editor's current text. The base stream for
 * the diff view is that same file. Read failures are logged and rethrown as SourceException
 * carrying the cause's message.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FileVersionSource implements VersionSource {

	File file;
	/**
	 * Bound to whichever editor is active when this source is created.
	 */
	EditorComponent editorService = WPAppManager.getInstance().getActiveEditor();
	public FileVersionSource() {
		// Only files accepted by UdfFileFilter are offered, and only single files can be chosen.
		JFileChooser fc = new JFileChooser();
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new UdfFileFilter());
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.showOpenDialog(null);
		file = fc.getSelectedFile();
		
		
	}
	
	@Override
	public InputStream openStream() throws SourceException {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			ErrorLogger.log(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public int getVersionCount() {
		// Fixed at two: the chosen file and the editor's text.
		return 2;
	}

	@Override
	public String getVersionText(int version) throws SourceException {
		try {
			if (version == 1) {
				
				Document doc = editorService.getEditorPane().getDocument();
				
				// with the paragraph end the document keeps after its text, as the saved file holds it
				return doc.getText(0, doc.getLength() + 1);
				
			} else {
				SignedDocument opc = new SignedDocument(new FileInputStream(file));
				
				
				return opc.getDocumentText();
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public String getVersionName(int version) {
		// Reads the name from the active editor's view, which must be an EditorWindow for the cast
		// to hold.
		String docName = ((EditorWindow) editorService.getView()).getDocumentConstants().getFileName();
		// Index 1, the editor's text, gets the editor's document name; every other index gets the file's name.
		return version == 1 ? docName : file.getName();
	}

}
