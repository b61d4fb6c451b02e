package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.text.Document;

import org.jdom.Element;

import tr.com.ixvivio.uyap.menu.action.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.udf.ContentArchive;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Compares the document open in the editor with a .udf file the user picks while this object is
 * built.
 */
public class FileSource implements ContentSource {
	File file;
	EditorActions editor;
	public FileSource() {
		editor = WPAppManager.getInstance().getEditorActions();
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new UdfFileFilter());
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Blocks until the dialog closes; file is null if nothing was chosen.
		fileChooser.showOpenDialog(null);
		file = fileChooser.getSelectedFile();
	}

	@Override
	public InputStream openStream() throws SourceException {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			ErrorLogger.report(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public int getVersionCount() {
		// Always two versions: the live editor text and the chosen file.
		return 2;
	}

	@Override
	public String readVersion(int revisionNum) throws SourceException {
		try {
			// Version 1 is the editor's current text; any other number reads the chosen file
			// through ContentArchive.
			if (revisionNum == 1) {
				Document doc = editor.getTextView().getDocument();
				return doc.getText(0, doc.getLength());
			} else {
				ContentArchive archive = new ContentArchive(new FileInputStream(file));
				return archive.getText();
			}
		} catch (Exception e) {
			// Every failure is reported, then rethrown as a SourceException with the original
			// message.
			ErrorLogger.report(e);
			throw new SourceException(e.getMessage());
		}
	}

	@Override
	public String getVersionName(int revisionNum) {
		String currentName = editor.getModel().getName();
		if (revisionNum == 0) {
			return currentName;
		} else {
			return file.getName();
		}
	}

	@Override
	public Element getElement(int version) {
		return null;
	}

}
