/*
 * Filters a file chooser by a single extension, compared without regard to case, and always lets
 * directories through. The extension is stored lower-cased with a leading dot, an extension of "*"
 * accepts every file, and two filters are equal when their extensions match.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This class is an implementation of FileFilter which provides filtering with
 * extension names.
 * 
 */

public class ExtensionFileFilter extends FileFilter {

	private String description = null;
	private String extension = null;

	/**
	 * For example, ("PDF", "Documents") stores ".pdf" and the description "Documents [.pdf]"; a
	 * null extension throws, because toLowerCase is called on it.
	 */
	public ExtensionFileFilter(String aExtension, String aDescription) {
		extension = "." + aExtension.toLowerCase();
		description = aDescription + " [" + extension + "]";
	}

	public String getDescription() {
		return description;
	}

	public String getExtension() {
		return new String(extension.substring(1));
	}

	/**
	 * The "*" check comes first, so such a filter also returns true for a null file, while the
	 * other filters reject null.
	 */
	public boolean accept(File f) {
		/* Accept All Files */
		if (extension.equals(".*"))
			return true;
		if (f == null)
			return false;
		if (f.isDirectory())
			return true;
		// Both sides are lower-cased, so "Report.PDF" matches ".pdf".
		return f.getName().toLowerCase().endsWith(extension);
	}

	/**
	 * Only the extension is compared, so two filters with different descriptions but the same
	 * extension are equal.
	 */
	public boolean equals(Object o) {
		if ( o instanceof ExtensionFileFilter) {
			ExtensionFileFilter aFilter = (ExtensionFileFilter) o;
			if ( aFilter.getExtension().equals(getExtension()))
				return true;
		}
			return false;
	}
}
