/*
 * Routes messages at error, warn, info and debug levels to one shared logger through static
 * methods, and reports single bits of a static flag mask. Throwables contribute only their message
 * text, not a stack trace.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Logger;

/**
 * Static logging helper delegating to a shared {@link Logger}.
 * 
 * @see Logger
 */
public class ErrorLogger
{
	protected static Logger logger = Logger.newDebugLogger();
	
	/**
	 * Value 3 sets FLAG_1 and FLAG_2, so isFlag2 returns true while isFlag4 and isFlag8 return
	 * false.
	 */
	protected static int flags = 3;
	
	public static final int FLAG_1 = 1;
	public static final int FLAG_2 = 1 << 1;
	public static final int FLAG_4 = 1 << 2;
	public static final int FLAG_8 = 1 << 3;

	public static void error(String message)
	{
		logger.error(message);
	}

	public static void error(Throwable throwable)
	{
		logger.error("Exc: " + throwable.getMessage());
	}
	
	public static void error(String message, Throwable throwable)
	{
		logger.error(message + " Exc: " + throwable.getMessage());
	}
	
	public static void warn(String message)
	{
		logger.warn(message);
	}
	
	public static void info(String message)
	{
		logger.info(message);
	}
	
	public static void debug(String message)
	{
		logger.debug(message);
	}
	
	public static void trace(String message)
	{
		// Trace has no level of its own and is logged at debug level.
		logger.debug(message);
	}
	
	public static boolean isFlag8()
	{
		return ((flags & FLAG_8) != 0) ? true : false;
	}
	
	public static boolean isFlag4()
	{
		return ((flags & FLAG_4) != 0) ? true : false;
	}
	
	public static boolean isFlag2()
	{
		return ((flags & FLAG_2) != 0) ? true : false;
	}
}
