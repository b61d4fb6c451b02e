/*
 * Starts the word-processor application after optionally sending System.err to the file named by
 * the first argument and System.out to the file named by the second. The word "null" in either
 * position, trimmed and in any case, skips that redirect.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FileOutputStream;
import java.io.PrintStream;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class AppLauncher {


	public static void main(String[] args) {

		PrintStream err = null;
		PrintStream out = null;

		try {

			if (args.length > 0 && !args[0].trim().equalsIgnoreCase("null")) {
				err = new PrintStream ( new FileOutputStream(args[0]) );
			}

			if (args.length > 1 && !args[1].trim().equalsIgnoreCase("null")) {
				out = new PrintStream ( new FileOutputStream(args[1]) );
			}

			if (err != null) System.setErr(err);
			if (out != null) System.setOut(out);

			String[] wa_args = null;

			// Arguments after the first two pass on to WPAppManager.main. With two or fewer,
			// wa_args stays null, so that method gets null rather than an empty array.
			if (args.length > 2) {
				wa_args = new String[args.length-2];
				System.arraycopy(args, 2, wa_args, 0, wa_args.length);
			}

			WPAppManager.main(wa_args);

		} catch (Throwable th) {
			th.printStackTrace();
		} finally {
			if (err != null) err.close();
			if (out != null) out.close();
		}


	}

}
