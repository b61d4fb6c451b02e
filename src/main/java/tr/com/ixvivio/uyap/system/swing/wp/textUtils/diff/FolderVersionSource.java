/*
 * Supplies versions from a folder of files, matching version n to a name whose part before the
 * last four characters ends in v followed by n. Every file the name filter accepts counts as a
 * version, so the files must be numbered from 0 upward for every index below the count to resolve.
 * The base stream is version 0's file.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;

import javax.swing.JFileChooser;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

public class FolderVersionSource implements VersionSource {

	File folder;
	FilenameFilter versionFilter = new UdfNameFilter();

	public FolderVersionSource() {
		JFileChooser fc = new JFileChooser("C:\\Users\\user01\\Desktop\\udf");

		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.showOpenDialog(null);
		folder = fc.getSelectedFile();
	}

	@Override
	public int getVersionCount() {
		return folder == null ? 0 : folder.list(versionFilter).length;
	}

	@Override
	public String getVersionText(int version) throws SourceException {

		try {
			File file = null;
			for (String name : folder.list(versionFilter)) {
				// Example: a name ending in v2 followed by a four-character extension is version
				// 2; the first match in listing order is used.
				String nameWithoutExtension = name.substring(0,name.length() - 4);
				if (nameWithoutExtension.endsWith("v" + Integer.toString(version))) {
					file = new File(folder + File.separator + name);
					break;
				}
			}
			// With no match, file is null and this fails; the failure is reported as a
			// SourceException naming the version.
			FileInputStream stream = new FileInputStream(file);
			SignedDocument opc = new SignedDocument(stream);
			stream.close();
			String doc = opc.getDocumentText();
			// Drops the last character of the document text; an empty text makes substring fail,
			// which ends as the SourceException below.
			return doc.substring(0,doc.length() - 1);
		} catch (Exception e) {
			throw new SourceException(e.getLocalizedMessage() + " versiyon " + version);
		}
	}

	@Override
	public String getVersionName(int version) {
		File file = null;
		for (String name : folder.list(versionFilter)) {
			String nameWithoutExtension = name.substring(0, name.length() - 4);
			if (nameWithoutExtension.endsWith("v" + Integer.toString(version))) {
				// Only the bare name is kept, and because the loop does not break, the last
				// matching name is returned.
				file = new File(name);
			}
		}
		return file.getName();
	}

	@Override
	public InputStream openStream() throws SourceException {
		// The base stream is version 0's file; if none matches, a SourceException is thrown.
		String[] files = folder == null ? new String[0] : folder.list(versionFilter);
		try {
			
	
			for (String name : files) {
				String nameWithoutExtension = name.substring(0,name.length() - 4);
				if (nameWithoutExtension.endsWith("v" + Integer.toString(0))) {
					return new FileInputStream(folder + File.separator + name);
				}
			}
			
			
			
		} catch (FileNotFoundException e) {
			throw new SourceException(e.getMessage());
		}
		

		throw new SourceException("File Not Found");
	}


}
