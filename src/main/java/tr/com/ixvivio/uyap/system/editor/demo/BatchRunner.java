package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;

/**
 * Runs the batch conversion of FileTreeProcessor on the working directory (its in and out folders).
 */
class BatchRunner implements Runnable {

	public void run() {
		FileTreeProcessor.runBatch(new File(System.getProperty("user.dir")));
	}
}
