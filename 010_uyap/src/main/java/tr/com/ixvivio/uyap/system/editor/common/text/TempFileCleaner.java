package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;

/**
 * This class deletes files that match the <b>suffix</b> variable in the given directory and are older than 1 day
 * 
 */
public class TempFileCleaner {

	private String directory; //The directory in which the program looks for the files
	private String suffix; //Suffix for files to be deleted

	/**
	 * Constructor: 
	 * @param dir directory to look in
	 * @param suff suffix of the files to delete
	 */
	public TempFileCleaner(String dir, String suff) {

		directory = dir;
		suffix = suff;
	}

	/**
	 * delete old files
	 */
	public void deleteOldFiles() {

		//Create new SuffixFilter
		SuffixFilter filter = new SuffixFilter(this,suffix);
		File directoryfile = new File(directory);
		// get directory list of each file's name
		String files[] = directoryfile.list(filter);
		// list returns null when the directory is missing or unreadable; nothing is deleted then.
		if ((files != null) && (files.length != 0)) {
			for (int i = 0; i < files.length; i++) {
				// Paths are joined with a backslash, the Windows separator.
				File filetodelete = new File(directory + "\\" + files[i]);
				// read last modified time
				long lasttime = filetodelete.lastModified();
				// 86400000 ms = 24 × 60 × 60 × 1000, one day. A file exactly one day old is kept.
				if (((System.currentTimeMillis() - lasttime) > 86400000))
					filetodelete.delete();
			}
		}
	}
}
