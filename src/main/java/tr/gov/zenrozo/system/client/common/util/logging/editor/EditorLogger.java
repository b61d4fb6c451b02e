/*
 * Configures logback around the root logger, which getLogger returns to every caller. The first
 * getLogger call builds a console appender unless quiet mode is on, and every call then tries to
 * add a daily rolling file appender when WPAppManager.isLocal is set. Two static flags make each
 * setup run only once. Because the console setup detaches all existing appenders, it must run
 * before the file setup, and getLogger calls them in that order. The level helpers change the
 * named and root loggers, and the toggle switches between DEBUG and ERROR.
 */
package tr.gov.zenrozo.system.client.common.util.logging.editor;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * <b>EditorLogger </b> configures the root logger with a console appender
 * and, when enabled, a daily rolling file appender.
 *
 */
public final class EditorLogger {
	
    private static Logger               logger;
    
    /**
     * The name ROOT is logback's root logger name, so inheriting loggers receive its appenders and
     * level.
     */
    private static Logger               rootLogger;
    static {
    	rootLogger = LoggerFactory.getLogger("ROOT");
	}
    
    private static final String         LOG_PATTERN      = "%d{yyyy-MM-dd HH:mm:ss} %logger{36} %-5level [%thread] [%file:%line] %msg%n";  
    
    private static final String         LOG_DIR          = Utils.getDataDir()+ File.separator +"log"+ File.separator;

    private static final String         LOG_BASE_NAME    = "kelime_islemci";
    
    private static boolean              fileAppenderAttached;
    
    private static boolean              consoleAppenderAttached;
    

    /** This logger is used for editor logging */
    public static final String          EDITOR_LOGGER_NAME      = "editor_logger";

    // Non-instantiable
    private EditorLogger() {
    }

    /**
     * Returns the level of the logger with the specified name, or ERROR
     * when it is not a logback logger.
     * 
     * @return logger level of the logger with specified name
     */
    public static Level getLoggerLevel(String loggerName) {
     	// getLevel gives only an explicitly set level, so it can be null for non-root loggers; a
     	// logger from another binding yields ERROR.
     	if(LoggerFactory.getLogger(loggerName) instanceof ch.qos.logback.classic.Logger){
    		return ((ch.qos.logback.classic.Logger)LoggerFactory.getLogger(loggerName)).getLevel();
    	} 
    	return Level.ERROR;
    }
    
    public static void setLoggerLevel(String loggerName, Level level) {
    	Logger log = LoggerFactory.getLogger(loggerName);
    	// Sets both the named logger and the root, and does nothing unless both are logback
    	// loggers.
    	if(log instanceof ch.qos.logback.classic.Logger && rootLogger instanceof ch.qos.logback.classic.Logger){
    		((ch.qos.logback.classic.Logger)log).setLevel(level);
    		((ch.qos.logback.classic.Logger)rootLogger).setLevel(level);
    	} 
    }
    
    
    private static Logger createConsoleLogger(){
    	// In quiet mode, or after an earlier attach, setup is skipped but the root logger is still
    	// returned, so getLogger caches it in every case.
    	if(!EditorWindow.isQuietMode() && !consoleAppenderAttached){
    		
    		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();		
    		PatternLayoutEncoder pl = new PatternLayoutEncoder();
    	    pl.setContext(lc);
    	    pl.setPattern(LOG_PATTERN );
    	    pl.start();

    	    ConsoleAppender<ILoggingEvent> ca = new ConsoleAppender<ILoggingEvent>();
    	    ca.setContext(lc);
    	    ca.setName(EDITOR_LOGGER_NAME+"_console");
    	    ca.setEncoder(pl);
    	    ca.start();
    	    
    	    
    	    // Detaches and stops the root's existing appenders before adding this one. The ternary
    	    // runs after the quiet-mode check has passed, so it picks INFO unless the mode changes
    	    // in between.
    	    if(rootLogger instanceof ch.qos.logback.classic.Logger){
        		((ch.qos.logback.classic.Logger)rootLogger).detachAndStopAllAppenders();
        		((ch.qos.logback.classic.Logger)rootLogger).addAppender(ca);
        		((ch.qos.logback.classic.Logger)rootLogger).setLevel(EditorWindow.isQuietMode()?Level.ERROR:Level.INFO);
        		((ch.qos.logback.classic.Logger)rootLogger).setAdditive(false);
        	} 
    	    consoleAppenderAttached = true;
    	}
    	 return rootLogger;
    }

    /**
     * Returns editor logger instance
     */
    public static Logger getLogger() {
        if (logger == null) {
        	logger = createConsoleLogger();
        }
        // Runs on every request rather than only on creation, so a later call can still attach the
        // file appender once isLocal is set.
        attachFileAppender();
        return logger;
    }

    /**
     * Same as {@link #getLogger()}.
     */
    public static Logger getInstance() {
        return getLogger();
    }
    
    private static void attachFileAppender(){
    	if ( (WPAppManager.isLocal && !fileAppenderAttached) ) {

            PatternLayoutEncoder pl = new PatternLayoutEncoder();
            LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
            pl.setContext(lc);
            pl.setPattern("%d{yyyy-MM-dd HH:mm:ss} %logger{36} %-5level [%thread] [%file:%line] %msg%n");
            try {
                // Uses the Turkish single-byte charset, falling back to the platform default when
                // the JVM lacks it. The error is logged through the root logger, which at that
                // point holds only the console appender, if any.
                pl.setCharset(Charset.forName("ISO-8859-9"));
            }catch (UnsupportedCharsetException e){
                rootLogger.error("UnsupportedCharsetException", e);
                pl.setCharset(Charset.defaultCharset());
            }
            
            pl.start();
             
            // Appender
            RollingFileAppender<ILoggingEvent> fileAppender = new RollingFileAppender<ILoggingEvent>();
            fileAppender.setContext(lc);
            fileAppender.setEncoder(pl);
            fileAppender.setAppend(true);
            fileAppender.setFile(LOG_DIR + LOG_BASE_NAME + ".log");
            fileAppender.setName(EDITOR_LOGGER_NAME);
           
            // Rolling policy
            TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<ILoggingEvent>();
            rollingPolicy.setContext(lc);
            rollingPolicy.setParent(fileAppender);
            // The day-granular date pattern makes the file roll daily into dated names, and only
            // the last 7 archives are kept. The policy gets the appender as its parent and is
            // started before the appender itself starts.
            rollingPolicy.setFileNamePattern(LOG_DIR + LOG_BASE_NAME + "-%d{yyyy-MM-dd}.log");
            rollingPolicy.setMaxHistory(7);
            rollingPolicy.start();
            fileAppender.setRollingPolicy(rollingPolicy);
            
            fileAppender.start();

            
            // The file appender is added beside the console appender without detaching it. The
            // root level is reset to INFO, overriding any level set through setLoggerLevel before
            // this point.
            if(rootLogger instanceof ch.qos.logback.classic.Logger){
        		((ch.qos.logback.classic.Logger)rootLogger).addAppender(fileAppender);
        		((ch.qos.logback.classic.Logger)rootLogger).setLevel(Level.INFO);
        		((ch.qos.logback.classic.Logger)rootLogger).setAdditive(true);
        	} 
            
            fileAppenderAttached = true;
    	}
    }

    public static String toggleEditorLogging(ActionEvent event) {
    	// A root level of INFO, WARN or ERROR switches to DEBUG, and anything lower switches to
    	// ERROR, so repeated calls alternate between DEBUG and ERROR. The returned message is
    	// chosen from the new level: the second string after switching to DEBUG, the first after
    	// switching to ERROR.
    	setLoggerLevel(EditorLogger.EDITOR_LOGGER_NAME, (getLoggerLevel(Logger.ROOT_LOGGER_NAME).isGreaterOrEqual(Level.INFO)) ? Level.DEBUG : Level.ERROR);
        return getLoggerLevel(Logger.ROOT_LOGGER_NAME).isGreaterOrEqual(Level.INFO) ?  "Log \u0130\u015flemi Bitirildi" : "Log \u0130\u015flemi Ba\u015flat\u0131ld\u0131"; 
    }
}
