/*
 * Writes levelled messages to the standard streams, filtered by a Flags32 mask given at
 * construction. Each level method checks its own bit, prepends that level's prefix when
 * prefixEnabled is true, then prints and flushes. error writes to the error stream and the other
 * levels write to standard output. The factory methods build cumulative masks, so a more verbose
 * logger also passes every less verbose level.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.PrintStream;

public class Logger {
	protected static PrintStream out = System.out, err = System.err;
	/**
	 * Flags32.bit(n) is 1 << n, so TRACE is 2, ERROR 4, WARNING 8, INFO 16, DEBUG 32 and ALWAYS
	 * 64, one bit per level.
	 */
	public static final int TRACE = Flags32.bit(1);
	public static final int ERROR = Flags32.bit(2);
	
	public static final int WARNING = Flags32.bit(3);
	public static final int INFO = Flags32.bit(4);
	public static final int DEBUG = Flags32.bit(5);
	public static final int ALWAYS = Flags32.bit(6);

	protected Flags32 flags;
	
	protected boolean prefixEnabled;
	/**
	 * The prefixes are static and shared by every Logger, and each constructor call rewrites them
	 * through setDefaults.
	 */
	protected static String errorPrefix;
	protected static String warningPrefix;
	protected static String infoPrefix;
	protected static String debugPrefix;
	protected static String alwaysPrefix;
	
	public Logger(int flagVal) {
		this.flags = new Flags32(flagVal);
		init();
	}
	
	protected void init() {
		setDefaults();
	}

	protected void setDefaults() {
		this.prefixEnabled = true;
		errorPrefix = "[L]Error:    ";
		warningPrefix = "[L]Warning:  ";
		infoPrefix = "[L]Info:     ";
		debugPrefix = "[L]Debug:    ";
		alwaysPrefix = "[L]Alwys:    ";
	}
	
	public void error(String msg) {
		// isSet passes when any bit overlaps the mask. For example, infoLogger's mask is 4|8|16|64
		// = 92, which passes ERROR (4) but rejects DEBUG (32).
		if (!flags.isSet(ERROR)) {
			return;
		}
		if (prefixEnabled) {
			msg = errorPrefix + msg;
		}
		err.println(msg);
		err.flush();
	}
	
	public void warning(String msg) {
		if (!flags.isSet(WARNING)) {
			return;
		}
		if (prefixEnabled) {
			msg = warningPrefix + msg;
		}
		out.println(msg);
		out.flush(); 
	}
	
	public void info(String msg) {
		if (!flags.isSet(INFO)) {
			return;
		}
		if (prefixEnabled) {
			msg = infoPrefix + msg;
		}
		out.println(msg);
		out.flush(); 
	}
	
	public void debug(String msg) {
		if (!flags.isSet(DEBUG)) {
			return;
		}
		if (prefixEnabled) {
			msg = debugPrefix + msg;
		}
		out.println(msg);
		out.flush(); 
	}
	
	public void always(String msg) {
		if (!flags.isSet(ALWAYS)) {
			return;
		}
		if (prefixEnabled) {
			msg = alwaysPrefix + msg;
		}
		out.println(msg);
		out.flush(); 
	}
	
	
	public static Logger errorLogger() {
		return new Logger(ERROR | ALWAYS);		
	}
	
	public static Logger warningLogger() {
		return new Logger(ERROR | WARNING | ALWAYS);		
	}
	
	public static Logger infoLogger() {
		return new Logger(ERROR | WARNING | INFO | ALWAYS);		
	}

	public static Logger debugLogger() {
		return new Logger(ERROR | WARNING | INFO | DEBUG | ALWAYS);		
	}
}
