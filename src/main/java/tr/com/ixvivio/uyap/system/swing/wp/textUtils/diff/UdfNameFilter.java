/*
 * Accepts names ending in "udf" that do not start with a dot, so hidden files are skipped.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.File;
import java.io.FilenameFilter;

class UdfNameFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String name) {
		if(!name.startsWith(".") && name.endsWith("udf"))
			return true;
		else
			return false;
	}

}
