package tr.gov.zenrozo.system.logging;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Logging is done through the file handler
 */
public final class ErrorLogger {
	private static ErrorLogger instance;

	/**
	 * The file is named editor.log and lives in the application directory.
	 */
	private static String logFilePath = Utils.getDataDir()
			+ File.separator + "editor.log";

	private static File logFile = new File(logFilePath);

	private static ErrorLogger getInstance() {
		if (instance == null) {
			instance = new ErrorLogger();
		}
		return instance;
	}

	/**
	 * Produces a stack trace string of the given Throwable.
	 * 
	 * @param exception
	 *            whose stack trace is to be logged
	 * @return stack trace of the exception
	 */
	private static String stackTraceOf(final Throwable exception) {
		ByteArrayOutputStream bos = null;
		PrintStream s = null;
		try {
			bos = new ByteArrayOutputStream();
			s = new PrintStream(bos);
			exception.printStackTrace(s);
		} finally{
			if (s!=null){
				try {
					s.flush();
					bos.flush();
					bos.close();
					s.close();
				} catch (IOException e) {
					logException(Level.SEVERE, e);
				}
			}
		}
		
		// Closing a ByteArrayOutputStream has no effect, so its contents can still be read here.
		return bos.toString();
	}
	
	/**
	 * Dumps all of the system related properties
	 * @param logger
	 */
	public static void logSystemProperties(Logger logger){
		Properties props = System.getProperties();
		Set<Object> sortedKeys = new TreeSet<Object>(props.keySet());
		
		for(Object key : sortedKeys){			
			logger.info(key+"="+props.get(key));
		}
	}

	/**
	 * Writes the report of warning to the log file.
	 * 
	 * @param msg
	 *            of the warning
	 */
	public static void logWarning(final String msg) {
		writeLog(Level.WARNING, msg);
	}

	/**
	 * Writes the report of warning to the log file, for the case of an
	 * exception thrown.
	 * 
	 * @param e
	 *            Exception which occurred
	 */
	public static void logWarningException(final Exception e) {
		writeLog(Level.WARNING, stackTraceOf(e));
	}

	/**
	 * Writes the report of given exception to the log file.
	 * 
	 * @param e
	 *            Exception which occurred
	 */
	public static void logException(final Level level, final Exception e) {
		writeLog(level, stackTraceOf(e));
	}

	/**
	 * Writes the report of given exception to the log file at SEVERE level.
	 * 
	 * @param e
	 *            Throwable which occurred
	 */
	public static void log(final Throwable e) {
		writeLog(Level.SEVERE, stackTraceOf(e));
	}

	/**
	 * Writes the given message to the log file at SEVERE level.
	 * 
	 * @param msg
	 *            log message
	 */
	public static void log(final String msg) {
		writeLog(Level.SEVERE, msg);
	}

	public static void logException(final Throwable e) {
		log(e);
	}

	public static void logError(final Throwable e) {
		log(e);
	}

	public static void report(final Throwable e) {
		log(e);
	}

	public static void logMessage(final String msg) {
		log(msg);
	}

	/**
	 * Writes the report of given level and message to the log file.
	 * 
	 * @param level
	 *            log level
	 * @param msg
	 *            log message
	 */
	public static synchronized void writeLog(final Level level, final String msg) {
		// Every call reopens the file in append mode, then writes a timestamp, all system
		// properties and the message.
		final Logger foo = Logger.getLogger("uki");
		FileHandler hand = null;
		
		// The message also goes to slf4j at error level, whatever level was passed.
		EditorLogger.getLogger().error(msg);

		try {
			prepareLogFile();
			
			// instantiate file handler
			hand = new FileHandler(logFilePath, true);

			String currentTime = new SimpleDateFormat(
					"dd MMMM yyyy HH:mm:ss", new Locale("tr")).format(new Date());

			// add handler to the logger
			foo.addHandler(hand);

			foo.setLevel(Level.ALL);

			hand.setFormatter(new LogFormatter());

			// write timestamp
			foo.log(level, currentTime);

			// Every entry repeats the full sorted list of system properties.
			logSystemProperties(foo);
			// write log message
			foo.log(level, msg);
		} catch (SecurityException e) {
			// The failure goes to slf4j only, since the log file cannot be used.
			EditorLogger.getLogger().error(stackTraceOf(e));
		} catch (IOException e) {
			EditorLogger.getLogger().error(stackTraceOf(e));
		} finally {
			// Closing releases the file after each entry.
			if (hand != null) {
				foo.removeHandler(hand);
				hand.close();
			}
		}
	}

	/**
	 * Prepares the log file. 1) Check if the log file already exists 2) Check
	 * if it is older than three days 2.a) If so, delete the old one 3) Create
	 * a new empty log file if none exists
	 * 
	 * @return whether a new log file was created
	 */
	public static boolean prepareLogFile() throws IOException {
		boolean isExists = false;

		boolean deleteSuccessfull = true;
		if (logFile.exists()) {
			final long old_date = logFile.lastModified();
			final long now = System.currentTimeMillis();
			final long delta = now - old_date;
			// 259200000 ms = 3 × 24 × 60 × 60 × 1000, which is three days since the last
			// modification.
			if (delta > 259200000L) {
				// old log file is erased, since it is older than three days
				deleteSuccessfull = logFile.delete();
			}
		}

		// If the delete fails, the old file is kept and no new file is created. The method returns
		// true only when a new file was made.
		if (deleteSuccessfull) {
			// create a new empty log file
			isExists = logFile.createNewFile();
		}

		return isExists;
	}

	/**
	 * @return the logFilePath
	 */
	public static String getLogFilePath() {
		return logFilePath;
	}

}
