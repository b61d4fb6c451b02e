/*
 * Prints messages to shared stdout and stderr streams, each instance keeping its own bitmask of
 * enabled levels. The constructor wraps the mask in Flags32, then initialize calls setDefaults to
 * turn on prefixes and set the prefix strings. Errors go to stderr and the other levels to stdout,
 * each flushed right away. The factory methods build growing masks, and every one of them includes
 * the always level.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.PrintStream;

public class Logger2 {


	protected static PrintStream out = System.out;
	protected static PrintStream err = System.err;

	public final static int LEVEL_FATAL = Flags32.bit(1);
	public final static int LEVEL_ERROR = Flags32.bit(2);
	public final static int LEVEL_WARNING = Flags32.bit(3);
	public final static int LEVEL_INFO = Flags32.bit(4);
	public final static int LEVEL_DEBUG = Flags32.bit(5);
	public final static int LEVEL_ALWAYS = Flags32.bit(6);

	protected Flags32 levels;

	protected boolean prefixEnabled;
	

	/**
	 * These prefixes are static, so each construction resets them for every instance at once.
	 */
	protected static String errorPrefix;
	protected static String warningPrefix;
	protected static String infoPrefix;
	protected static String debugPrefix;
	protected static String alwaysPrefix;

	/**
	 * Constructs the logger with given bitwise flags value.
	 * @param levelFlags specifies which levels will be enabled.  
	 */	
	public Logger2(final int levelFlags) {
		this.levels = new Flags32(levelFlags);
		initialize();
	}

	
	protected void initialize() {
		setDefaults();
	}
		
	protected void setDefaults() {
		prefixEnabled = true;
		errorPrefix = "[L]Error:    ";
		warningPrefix = "[L]Warning:  ";
		infoPrefix = "[L]Info:     ";
		debugPrefix = "[L]Debug:    ";
		alwaysPrefix = "[L]Alwys:    ";
	}

	// --------------------------------------------------------------------------------

	public void error(String msg) {
		// A level prints only when its bit is set in this instance's mask; otherwise the call does
		// nothing.
		if (levels.isSet(LEVEL_ERROR)) {
			if (prefixEnabled) {
				msg = errorPrefix + msg;				
			}			
				err.println(msg);
				err.flush();
		}
	}

	public void warning(String msg) {
		if (levels.isSet(LEVEL_WARNING)) {
			if (prefixEnabled) {
				msg = warningPrefix + msg;				
			}			
			out.println(msg);
			out.flush();
		}
	}

	public void info(String msg) {
		if (levels.isSet(LEVEL_INFO)) {
			if (prefixEnabled) {
				msg = infoPrefix + msg;
			}			
			out.println(msg);
			out.flush();
		}
	}

	public void debug(String msg) {
		if (levels.isSet(LEVEL_DEBUG)) {
			if (prefixEnabled) {
				msg = debugPrefix + msg;
			}			
			out.println(msg);
			out.flush();
		}
	}

	public void always(String msg) {
		if (levels.isSet(LEVEL_ALWAYS)) {
			if (prefixEnabled) {
				msg = alwaysPrefix + msg;
			}
			out.println(msg);
			out.flush();
		}
	}

	/**
	 * Only error and always messages print; warning, info and debug calls are dropped.
	 */
	public static Logger2 errorLogger() {
		return new Logger2(LEVEL_ERROR | LEVEL_ALWAYS);  
	}
	
	public static Logger2 warningLogger() {
		return new Logger2(LEVEL_ERROR | LEVEL_WARNING | LEVEL_ALWAYS);  
	}

	public static Logger2 infoLogger() {
		return new Logger2(LEVEL_ERROR | LEVEL_WARNING | LEVEL_INFO | LEVEL_ALWAYS);  
	}
	
	public static Logger2 debugLogger() {
		return new Logger2(LEVEL_ERROR | LEVEL_WARNING | LEVEL_INFO | LEVEL_DEBUG | LEVEL_ALWAYS);  
	}	

}
