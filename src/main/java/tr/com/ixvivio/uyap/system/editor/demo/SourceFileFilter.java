package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the documents (*.udf) that the batch run converts.
 */
class SourceFileFilter implements FileFilter {

	public boolean accept(File f) {
		return f.isFile() && f.getName().toLowerCase().endsWith(".udf");
	}
}
