package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Lets through the document files (.udf) of a version folder; hidden (dot) files are left out.
 */
class VersionFileFilter implements FilenameFilter {

	final FolderRevisionSource owner;

	VersionFileFilter(FolderRevisionSource owner) {
		this.owner = owner;
	}

	public boolean accept(File dir, String name) {
		return !name.startsWith(".") && name.toLowerCase().endsWith(".udf");
	}
}
