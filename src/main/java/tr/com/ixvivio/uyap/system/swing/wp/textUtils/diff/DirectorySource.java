/*
 * Supplies document versions from a folder of udf files chosen in a directory dialog at
 * construction. A version number is matched by dropping a file name's last four characters and
 * checking that the rest ends with "v" plus the number, so "report_v3.udf" is version 3. Text is
 * read through SignedDocument, and openStream returns the version 0 file.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;

import javax.swing.JFileChooser;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

public class DirectorySource implements VersionSource {
	File directory;
	FilenameFilter filter = new UdfNameFilter();

	public DirectorySource() {
		JFileChooser fileChooser = new JFileChooser("C:\\Users\\exampleuser\\Desktop\\udf");
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.showOpenDialog(null);
		directory = fileChooser.getSelectedFile();

	}

	@Override
	public int getVersionCount() {
		String[] udfFiles = directory.list(filter);
		return udfFiles.length;
	}

	@Override
	public String getVersionText(int version) throws SourceException {
		try {
			File udfFile = null;
			for (String fileName : directory.list(filter)) {
				// Removing four characters strips the extension, so the version tag must sit just
				// before it. The first matching file wins.
				if (fileName.substring(0, fileName.length() - 4).endsWith("v" + Integer.toString(version))) {
					udfFile = new File(directory + File.separator + fileName);
					break;
				}
			}
			FileInputStream fis = new FileInputStream(udfFile);
			SignedDocument archive = new SignedDocument(fis);
			fis.close();
			String content = archive.getDocumentText();
			return content.substring(0, content.length() - 1);
		} catch (Exception e) {
			// Any failure, including no file matching the version, surfaces as a SourceException
			// with the version number appended to the message.
			throw new SourceException(e.getLocalizedMessage()+" versiyon "+version);
		}
	}

	@Override
	public String getVersionName(int version) {
		File udfFile = null;
		for (String fileName : directory.list(filter)) {
			if (fileName.substring(0, fileName.length() - 4).endsWith("v" + Integer.toString(version))) {
				// Unlike getVersionText, this keeps scanning, so the last matching name is the one
				// returned.
				udfFile = new File(fileName);
			}
		}
		return udfFile.getName();
	}

	@Override
	public InputStream openStream() throws SourceException {
		String[] udfFiles = directory.list(filter);
		try {
			for (String fileName : udfFiles) {
				if (fileName.substring(0, fileName.length() - 4)
						.endsWith("v" + Integer.toString(0))) {
					return new FileInputStream(directory + File.separator + fileName);
				}
			}
		} catch (FileNotFoundException e) {
			throw new SourceException(e.getMessage());
		}
		throw new SourceException("File Not Found");
	}

	public Element getElement(int version) {
		return null;
	}
}
