/*
 * Sets up logback for the whole program by configuring the root logger, which getLogger also
 * returns. The first getLogger call replaces all root appenders with a console appender. Later
 * calls add a daily rolling file appender, once, when WPAppManager.loggerEnabled is true.
 * setLoggerLevel changes the named logger and the root together, so any level change also reaches
 * everything that inherits the root's level.
 */
package tr.gov.zenrozo.system.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import org.slf4j.LoggerFactory;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Log utian konfigurasyonunu ayarlayan sinif.
 */
public final class LogConfig {

	private static Logger editorLogger;
	private static Logger rootLogger = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
	
	private static final String logPattern = "%d{yyyy-MM-dd HH:mm:ss} %-5level [%thread] [%file:%line] %msg%n";
	/**
	 * Computed once at class load from Utils.getDataDir, so the log path is fixed for the life of
	 * the class.
	 */
	private static final String logDirectory = Utils.getDataDir()
			+ File.separator
			+ "log"
			+ File.separator;
	private static final String logFileBaseName = "kelime_islemci";
	
	private static boolean fileAppenderAdded = false;
	public static final String EDITOR_LOGGER_NAME = "editor_logger";

	public static Level getLoggerLevel(String name) {
		Logger logger = (Logger) LoggerFactory.getLogger(name);
		return logger.getLevel();
	}

	public static void setLoggerLevel(String name, Level level) {
		Logger logger = (Logger) LoggerFactory.getLogger(name);
		logger.setLevel(level);
		// The root level is set as well, so the last level set for any name becomes the level for
		// all loggers that inherit from the root.
		rootLogger.setLevel(level);
	}
	
	private static Logger createConsoleLogger() {
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
		PatternLayoutEncoder encoder1 = new PatternLayoutEncoder();
		encoder1.setContext(lc);
		encoder1.setPattern(logPattern);
		encoder1.start();
		ConsoleAppender<ILoggingEvent> consoleAppender = new ConsoleAppender<ILoggingEvent>();
		consoleAppender.setContext(lc);
		consoleAppender.setName("editor_logger_console");
		consoleAppender.setEncoder(encoder1);
		consoleAppender.start();
		// Whatever appenders the root already had are stopped and removed, which leaves the
		// console appender as its only one.
		rootLogger.detachAndStopAllAppenders();
		rootLogger.addAppender(consoleAppender);
		rootLogger.setLevel(Level.INFO);
		rootLogger.setAdditive(false);
		return rootLogger;
	}

	/**
	 * The console setup happens once. The file appender is tried on every call but is added only
	 * once, and only when WPAppManager.loggerEnabled is true.
	 */
	public static Logger getLogger() 
	{
		if(editorLogger == null) {
			editorLogger = createConsoleLogger(); 
		}
		// Runs on every call, but returns at once while logging is disabled or after the appender
		// has been added.
		addFileAppender();
		return editorLogger;
	}

	/**
	 * Adds the rolling file appender once, when enabled.
	 */
	private static void addFileAppender() {
		if(!WPAppManager.loggerEnabled) {
			return;
		}
		if(fileAppenderAdded) {
			return;
		}
		
		PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
		encoder2.setContext(lc);
		encoder2.setPattern(logPattern);
		Charset charset = null;
		try {
			// Log files are written in ISO-8859-9. If the JVM lacks that charset, the error goes
			// to the console appender and the platform default charset is used instead.
			charset = Charset.forName("ISO-8859-9");
			encoder2.setCharset(charset);
		}
		catch (UnsupportedCharsetException uex) {
			rootLogger.error("UnsupportedCharsetException", uex);
			
			charset = Charset.defaultCharset();
			encoder2.setCharset(charset);
		}
		encoder2.start();
		
		RollingFileAppender<ILoggingEvent> fileAppender = new RollingFileAppender<ILoggingEvent>();
		fileAppender.setContext(lc);
		fileAppender.setEncoder(encoder2);
		fileAppender.setAppend(true);
		fileAppender.setFile(logDirectory + logFileBaseName + ".log");
		fileAppender.setName(EDITOR_LOGGER_NAME);

		TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<ILoggingEvent>();
		rollingPolicy.setContext(lc);
		rollingPolicy.setParent(fileAppender);
		// The active file is kelime_islemci.log. At each change of day it is rolled to a name that
		// carries that day's yyyy-MM-dd date.
		rollingPolicy.setFileNamePattern(logDirectory + logFileBaseName + "-%d{yyyy-MM-dd}.log");
		// Logback keeps seven days of rolled files and removes older ones.
		rollingPolicy.setMaxHistory(7);
		rollingPolicy.start();
		// The policy is started, with this appender as its parent, before the appender itself
		// starts.
		fileAppender.setRollingPolicy(rollingPolicy);

		fileAppender.start();
		rootLogger.addAppender(fileAppender);
		rootLogger.setLevel(Level.INFO);
		rootLogger.setAdditive(true);
		
		// The flag is set only after setup completes. If WPAppManager.loggerEnabled turns true later,
		// the next getLogger call adds the appender.
		fileAppenderAdded = true;		
	}
	
	// not instantiable
	private LogConfig(){}
}
