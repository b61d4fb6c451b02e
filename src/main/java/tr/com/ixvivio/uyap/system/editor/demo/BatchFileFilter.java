package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the *.xml files of a BatchConverter run.
 */
class BatchFileFilter implements FileFilter {

	final BatchConverter owner;

	BatchFileFilter(BatchConverter owner) {
		this.owner = owner;
	}

	public boolean accept(File f) {
		return f.getName().endsWith(".xml");
	}
}
