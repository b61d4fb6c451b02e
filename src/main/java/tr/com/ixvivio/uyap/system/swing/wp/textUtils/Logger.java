/*
 * Prints a message only when the matching level bit is set in the logger's mask: errors go to
 * standard error, and the other levels go to standard output. Levels are single-bit masks, so the
 * factories combine them with OR. Each instance keeps its own mask, but the prefixes are static,
 * shared by all instances, and reset by every constructor call.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.PrintStream;

/**
 * This is for logging in different levels.
 * 
 */
public class Logger {
	
	protected static PrintStream out = System.out;
	protected static PrintStream err = System.err;
	
	
	/**
	 * Masks start at index 1: SEVERE is 2, ERROR 4, WARN 8, INFO 16, DEBUG 32 and ALWAYS 64.
	 */
	public static final  int SEVERE = BitSet32.maskOf(1);
	
	public static final  int ERROR = BitSet32.maskOf(2);
	
	public static final  int WARN = BitSet32.maskOf(3);
	
	public static final  int INFO = BitSet32.maskOf(4);
	
	public static final  int DEBUG = BitSet32.maskOf(5);
	
	public static final  int ALWAYS = BitSet32.maskOf(6);
	
	protected BitSet32 levelMask;
	
	
	protected boolean prefixed;
	protected static String errorPrefix;
	protected static String warnPrefix;
	protected static String infoPrefix;
	protected static String debugPrefix;
	protected static String alwaysPrefix;
	
	
	public Logger(int desiredLevel){
		levelMask = new BitSet32(desiredLevel);
		init();
	}
	
	protected void init(){
		setDefaults();
	}
	
	
	protected void setDefaults(){
		
		// Logger setup
		prefixed = true;
		
		// These static fields are overwritten on each construction, so changing a prefix affects
		// every Logger until the next one is built.
		errorPrefix = "[L]Error:    ";
		warnPrefix = "[L]Warning:  ";
		infoPrefix = "[L]Info:     ";
		debugPrefix = "[L]Debug:    ";
		alwaysPrefix = "[L]Alwys:    ";
	}
	
	
	public void error(String s){
		if(levelMask.isSet(ERROR)){
			if(prefixed){
				s = errorPrefix + s;
			}
			err.println(s);
			err.flush();
		}
	}
	
	public void warn(String s){
		if(levelMask.isSet(WARN)){
			if(prefixed){
				s = warnPrefix + s;
			}
			out.println(s);
			out.flush();
		}
	}
	
	public void info(String s){
		if(levelMask.isSet(INFO)){
			if(prefixed){
				s = infoPrefix + s;
			}
			out.println(s);
			out.flush();
		}
	}
	
	public void debug(String s){
		if(levelMask.isSet(DEBUG)){
			if(prefixed){
				s = debugPrefix + s;
			}
			out.println(s);
			out.flush();
		}
	}
	
	public void always(String s){
		if(levelMask.isSet(ALWAYS)){
			if(prefixed){
				s = alwaysPrefix + s;
			}
			out.println(s);
			out.flush();
		}
	}
	
	
	public static Logger newErrorLogger(){
		// 4 | 64 gives mask 68, so warn, info and debug print nothing.
		return new Logger(ERROR | ALWAYS);
	}
	
	public static Logger newWarnLogger(){
		return new Logger(ERROR | WARN| ALWAYS);
	}
	
	public static Logger newInfoLogger(){
		return new Logger(ERROR | WARN| INFO | ALWAYS);
	}
	
	
	public static Logger newDebugLogger(){
		return new Logger(ERROR | WARN| INFO | DEBUG | ALWAYS);
	}
	
}
