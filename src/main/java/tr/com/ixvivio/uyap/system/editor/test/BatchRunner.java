/*
 * Runs a BatchConverter from its constructor: .xml files under folder/in are converted with the
 * given FileConverter into folder/out, and per-file errors are logged to out/log.txt. Any other
 * exception is printed, and the log writer is closed in every case.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class BatchRunner {

	public BatchRunner(FileConverter converter, File folder) {
		File infolder = new File(folder.getAbsolutePath() + "/" + "in");
		File outfolder = new File(folder.getAbsolutePath() + "/" + "out");
		if (!outfolder.isDirectory()) {
			outfolder.mkdir();
		}

		FileFilter filter = new FileFilter() {
			public boolean accept(File f) {
				if (f.getName().endsWith(".xml"))
					return true;
				else
					return false;
			}
		};

		FileOutputStream fos;
		PrintWriter pw = null;
		try {
			fos = new FileOutputStream(outfolder.getAbsolutePath() + "/" + "log.txt");
			pw = new PrintWriter(fos);
			new BatchConverter(infolder, outfolder, converter, pw, filter).convertAll();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (pw != null)
				pw.close();
		}
	}

}
