/*
 * Redirects standard error and output to files named by the first two arguments, then starts the
 * word processor with the rest.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Editor launcher.
 */
public class EditorLauncher {

    /**
     * Editor starter.
     *
     * @param args
     */
    public static void main(String[] args) {
    	PrintStream system_err_stream = null;
    	PrintStream system_out_stream = null;
    	
    	try {
    		// Passing null, in any letter case and with surrounding spaces, leaves that stream as
    		// it is.
    		if(args.length > 0 && !args[0].trim().equalsIgnoreCase("null")) {
    			system_err_stream = new PrintStream(new FileOutputStream(args[0]));
    		}
    		
    		if(args.length > 1 && !args[1].trim().equalsIgnoreCase("null")) {
    			system_out_stream = new PrintStream(new FileOutputStream(args[1]));
    		}
    		
    		if(system_err_stream != null) {
    			System.setErr(system_err_stream);
    		}
    		
    		if(system_out_stream != null) {
    			System.setOut(system_out_stream);
    		}

    		String[] str = null;
    		
    		// With two or fewer arguments str stays null and WPAppManager.main gets null; with
    		// four it gets the last two.
    		if(args.length > 2) {
    			str = new String[args.length-2];
    			System.arraycopy(args, 2, str, 0, str.length);
    		}
    		
    		WPAppManager.main(str);
    	} catch (Throwable e) {
    		ErrorLogger.log(Arrays.toString(e.getStackTrace()));
		} finally {
			// Once WPAppManager.main returns or throws, both files are closed.
			if(system_err_stream != null) {
				system_err_stream.close();
			}
			if(system_out_stream != null) {
				system_out_stream.close();
			}
		}
    }
}
