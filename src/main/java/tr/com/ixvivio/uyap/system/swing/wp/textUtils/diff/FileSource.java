/*
 * Offers two versions for comparison: the active editor's text as version 1, and a udf file picked
 * in a file dialog at construction as the other. The editor is captured when the object is
 * created, so later changes of the active editor are not followed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.text.Document;

import org.jdom.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FileSource implements VersionSource {
	File file;
	EditorComponent editor;
	public FileSource() {
		editor = WPAppManager.getInstance().getActiveEditor();
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new UdfFileFilter());
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.showOpenDialog(null);
		// Stays null if the dialog is cancelled. openStream checks for that, and getVersionName
		// then falls back to an empty name.
		file = fileChooser.getSelectedFile();
	}

	@Override
	public InputStream openStream() throws SourceException {
		if (file == null) {
			throw new SourceException("No file was selected");
		}
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			ErrorLogger.report(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public int getVersionCount() {
		// Fixed at two because one version is the live editor and the other is the chosen file.
		return 2;
	}

	@Override
	public String getVersionText(int revisionNum) throws SourceException {
		try {
			// Version 1 is the editor's current text; any other number reads the chosen file
			// through SignedDocument.
			if (revisionNum == 1) {
				Document doc = editor.getEditorPane().getDocument();
				return doc.getText(0, doc.getLength());
			} else {
				SignedDocument archive = new SignedDocument(new FileInputStream(file));
				return archive.getDocumentText();
			}
		} catch (Exception e) {
			ErrorLogger.report(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public String getVersionName(int revisionNum) {
		// The editor's view must be an EditorWindow, since this cast runs for either version
		// number.
		String currentName = ((EditorWindow) editor.getView()).getDocumentConstants().getFileName();
		if (revisionNum == 1) {
			return currentName;
		} else {
			return file == null ? "" : file.getName();
		}
	}

	public Element getElement(int version) {
		return null;
	}

}
