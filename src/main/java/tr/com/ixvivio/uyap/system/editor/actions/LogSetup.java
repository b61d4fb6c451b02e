/*
 * Sets up named Logback loggers in code, each writing to its own file under the data directory;
 * main creates two of them and shows a level change muting one.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import java.io.File;

import org.slf4j.LoggerFactory;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

	public class LogSetup {
	
	private static Logger rootLogger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		
	public static void main(final String[] args) {
		rootLogger.setLevel(Level.toLevel("info"));
		rootLogger.info("Example log from {}", LogSetup.class.getSimpleName());
		final Logger fooLogger = createFileLogger("foo", Utils.getDataDir() + File.separator + "log/foo.log");
		final Logger barLogger = createFileLogger("bar", Utils.getDataDir() + File.separator + "log/bar.log");
		fooLogger.info("test");
		barLogger.info("bar");
		fooLogger.setLevel(Level.ERROR);
		fooLogger.info("test2");
	}

	private static Logger createFileLogger(final String loggerName, final String logFile) {
		final LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
		final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
		encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss} %-5level [%thread] %logger{36} - [%file:%line] %msg%n");
		encoder.setContext(loggerContext);
		// The encoder is started before the appender that uses it, and the appender before it is
		// attached, since Logback does not write through components that are not started.
		encoder.start();
		final FileAppender<ILoggingEvent> fileAppender = new FileAppender<ILoggingEvent>();
		fileAppender.setFile(logFile);
		fileAppender.setEncoder(encoder);
		fileAppender.setContext(loggerContext);
		fileAppender.start();
		// Logback returns the same logger for the same name, so calling this twice for one name
		// attaches a second appender.
		final Logger logger = (Logger) LoggerFactory.getLogger(loggerName);
		logger.addAppender(fileAppender);
		logger.setLevel(Level.DEBUG);
		// With additivity on, events also reach the root logger's appenders.
		logger.setAdditive(true); /* set to true if root should log too */
		
		return logger;
	}
}
