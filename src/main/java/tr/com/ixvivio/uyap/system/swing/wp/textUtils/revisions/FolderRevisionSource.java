/*
 * Supplies document versions from a folder the user picks in a directory chooser during
 * construction. A version file is found among the names accepted by the version filter: it is the
 * name whose part before the last four characters ends in "v" plus the version number. readVersion
 * parses that file as a SignedDocument and returns its text, and openBaseVersion opens version 0
 * as a raw stream.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFileChooser;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FolderRevisionSource implements RevisionSource {

	FilenameFilter versionFilter;
	File directory;

	public FolderRevisionSource() {

		versionFilter = new VersionFileFilter(this);
		JFileChooser chooser = new JFileChooser(
				"C:\\Users\\jdoe\\Desktop\\udf");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// Cancelling the dialog, or approving with no selection, aborts construction with a
		// RevisionException.
		if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION
				|| chooser.getSelectedFile() == null)
			throw new RevisionException("Directory Not Selected");
		directory = chooser.getSelectedFile();
	}

	@Override
	public int getVersionCount() {
		return directory.list(versionFilter).length;
	}

	@Override
	public String readVersion(int version) {

		FileInputStream versionInput = null;
		try {
			File versionFile = null;
			for (String file : directory.list(versionFilter)) {
				// For example, "report_v3.udf" becomes "report_v3" and matches version 3. The
				// first match wins; with no match the stream constructor gets a null file, and the
				// catch turns that failure into a RevisionException naming the version.
				if (file.substring(0, file.length() - 4).endsWith(
						"v" + Integer.toString(version))) {
					versionFile = new File(directory + File.separator + file);
					break;
				}
			}
			versionInput = new FileInputStream(versionFile);
			SignedDocument udf = new SignedDocument(versionInput);
			String xml = udf.getDocumentText();
			// Drops the final character of the document text.
			return xml.substring(0, xml.length() - 1);
		} catch (Exception e) {
			throw new RevisionException(e.getLocalizedMessage() + " versiyon "
					+ version);
		} finally {
			if (versionInput != null)
				try {
					versionInput.close();
				} catch (IOException e) {
					EditorLogger.getLogger().error("Hata", e);
				}
		}

	}

	@Override
	public String getVersionName(int version) {


		File vFile = null;
		for (String file : directory.list(versionFilter)) {
			// There is no break here, so the last matching name is returned; with no match, the
			// call below throws NullPointerException.
			if (file.substring(0, file.length() - 4).endsWith(
					"v" + Integer.toString(version))) {
				vFile = new File(file);
			}
		}
		return vFile.getName();
	}

	@Override
	public InputStream openBaseVersion() throws RevisionException {

		String[] filesList = directory.list(versionFilter);
		try {
			for (String file : filesList) {
				if (file.substring(0, file.length() - 4).endsWith(
						"v" + Integer.toString(0))) {
					// The open stream goes to the caller, who must close it. Without a version 0
					// file the method throws a RevisionException with "File Not Found".
					return new FileInputStream(directory + File.separator
							+ file);
				}
			}

		} catch (FileNotFoundException fE) {
			throw new RevisionException(fE.getMessage());

		}
		throw new RevisionException("File Not Found");
	}

	@Override
	public Element getVersionElement(int i) {
		return null;
	}
}
