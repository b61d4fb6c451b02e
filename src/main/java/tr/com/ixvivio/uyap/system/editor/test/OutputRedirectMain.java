/*
 * Starts WPAppManager after optionally sending standard error and standard output to files named
 * by the first two arguments, and passes the remaining arguments on.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.FileOutputStream;
import java.io.PrintStream;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class OutputRedirectMain {

    public static void main(String[] args) {
        PrintStream err = null;
        PrintStream out = null;
        try {
            // A missing argument, or the word null in any case, leaves that stream alone; a named
            // file is created or overwritten.
            if (args.length > 0 && !args[0].trim().equalsIgnoreCase("null")) {
                err = new PrintStream(new FileOutputStream(args[0]));
            }
            if (args.length > 1 && !args[1].trim().equalsIgnoreCase("null")) {
                out = new PrintStream(new FileOutputStream(args[1]));
            }
            if (err != null) {
                System.setErr(err);
            }
            if (out != null) {
                System.setOut(out);
            }
            // With two or fewer arguments WPAppManager.main receives null. For err.log null x it
            // receives x, and only standard error is redirected.
            String[] newArgs = null;
            if (args.length > 2) {
	            newArgs = new String[args.length - 2];
	            System.arraycopy(args, 2, newArgs, 0, newArgs.length);
            }

            WPAppManager.main(newArgs);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (err != null) {
                err.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

}
