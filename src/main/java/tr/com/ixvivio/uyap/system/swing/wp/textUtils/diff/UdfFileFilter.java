/*
 * File dialog filter that shows directories, so the user can navigate, and files whose names end
 * in ".udf".
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class UdfFileFilter extends FileFilter {

	@Override
	public String getDescription() {
		return "Sadece Uyap Doküman Formatı[udf] Dosyaları";
	}

	@Override
	public boolean accept(File file) {
		if (file.isDirectory() || file.getName().endsWith(".udf"))
			return true;
		else
			return false;
	}
}
