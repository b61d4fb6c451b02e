package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the subdirectories, which FileTreeProcessor walks into.
 */
class DirectoryFilter implements FileFilter {

	public boolean accept(File f) {
		return f.isDirectory();
	}
}
