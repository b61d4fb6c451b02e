/*
 * Runs a whole batch inside the constructor. A FileTreeProcessor hands files under log_dir/in that
 * pass a BatchFileFilter to the given converter and writes results to log_dir/out. Failures are
 * logged to out/log.txt.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class BatchConverter  {

	public BatchConverter( FileConverter converter, File log_dir) {

		File in_dir  = new File( log_dir.getAbsolutePath() + "/" + "in" );
		File out_dir = new File( log_dir.getAbsolutePath() + "/" + "out" );

		if (!out_dir.isDirectory()) out_dir.mkdir();

		BatchFileFilter filter = new BatchFileFilter(this);
		PrintWriter log = null;
		try  {
			FileOutputStream os =  new FileOutputStream(out_dir.getAbsolutePath() + "/" + "log.txt");
			log = new PrintWriter(os);
			FileTreeProcessor process = new FileTreeProcessor(in_dir, out_dir, converter, log, filter);
			process.run();
		} catch (Exception io_e) {
			io_e.printStackTrace();
		} finally {
			if (log != null) log.close();
		}

	}


}
