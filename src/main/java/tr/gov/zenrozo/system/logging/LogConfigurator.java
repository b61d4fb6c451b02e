/*
 * Sets up logback through slf4j by wiring appenders onto the root logger. On the first getLogger
 * call, a console appender is set up unless the editor is in quiet mode. On every getLogger call,
 * a daily rolling file appender is added once the app runs locally. Static flags keep each setup
 * to a single run per JVM. The remaining methods read and switch levels on the named logger and
 * the root logger together.
 */
package tr.gov.zenrozo.system.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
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

public final class LogConfigurator {
	private static Logger editorLogger;
	/**
	 * Each configuring step first checks that this is a logback classic logger; under another
	 * slf4j binding, the setup steps are skipped.
	 */
	private static Logger rootLogger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
    static final private String LOG_PATTERN = "%d{yyyy-MM-dd HH:mm:ss} %logger{36} %-5level [%thread] [%file:%line] %msg%n";
    static final private String LOG_DIRECTORY =Utils.getDataDir()+File.separator+"log"+File.separator;
    static final private String APP_NAME = "kelime_islemci";
    static private boolean fileAppenderAttached;
    static private boolean rootConfigured;
    
    public static final String LOGGER_NAME = "editor_logger";
    
	private LogConfigurator() {
	}
	
	/**
	 * Reports ERROR when the logger is not a logback one.
	 */
	public static Level getLevel2(String loggerName){
		if (LoggerFactory.getLogger(loggerName) instanceof ch.qos.logback.classic.Logger){
			return ((ch.qos.logback.classic.Logger)LoggerFactory.getLogger(loggerName)).getLevel();
		} else {
			return Level.ERROR;
		}
	}

    /**
     * The named logger and the root logger always receive the same level, and only when both are
     * logback loggers.
     */
    public static void setLevel2(String loggerName,Level level){
    	org.slf4j.Logger logLoggerName = LoggerFactory.getLogger(loggerName);
    	if ((logLoggerName instanceof ch.qos.logback.classic.Logger) &&
    		(rootLogger instanceof ch.qos.logback.classic.Logger)){
    		((ch.qos.logback.classic.Logger)logLoggerName).setLevel(level);
    		((ch.qos.logback.classic.Logger)rootLogger).setLevel(level);
    	}
    }

	
    private static Logger configureRootLogger() {
    	// In quiet mode the flag stays false, so a later call made outside quiet mode can still
    	// configure the console. The level chosen inside therefore always ends up as INFO.
    	if ((!EditorWindow.isQuietMode())&& (!rootConfigured)){
	        if (rootLogger instanceof ch.qos.logback.classic.Logger) {
	        	LoggerContext lc = (LoggerContext)LoggerFactory.getILoggerFactory();
	            PatternLayoutEncoder encoder = new PatternLayoutEncoder();
	            encoder.setContext(lc);
	            encoder.setPattern(LOG_PATTERN);
	            encoder.start();
	            
	            // Before this appender is added, all appenders already on the root are detached
	            // and stopped, so only the console is left.
	            ConsoleAppender consoleAppender = new ConsoleAppender();
	            consoleAppender.setContext(lc);
	            consoleAppender.setName(LOGGER_NAME +"_console");
	            consoleAppender.setEncoder(encoder);
	            consoleAppender.start();
	            
	            ((ch.qos.logback.classic.Logger) rootLogger).detachAndStopAllAppenders();
	            ((ch.qos.logback.classic.Logger) rootLogger).addAppender(consoleAppender);
	    		((ch.qos.logback.classic.Logger)rootLogger).setLevel((EditorWindow.isQuietMode())?ch.qos.logback.classic.Level.ERROR:ch.qos.logback.classic.Level.INFO);
	    		((ch.qos.logback.classic.Logger)rootLogger).setAdditive(false);
	    	
	        }
	        // Set even when the root is not logback, so no retry happens.
	        rootConfigured = true;
    	}
    	return rootLogger;
    }	

	/**
	 * The returned logger is the root logger itself, not one named LOGGER_NAME. The file step runs
	 * on every call because it depends on the local flag as well as its own once-only flag.
	 */
	public static org.slf4j.Logger getLogger() {
		if (editorLogger== null){
			editorLogger = configureRootLogger();
		}
	    configureFileAppender();
	    return editorLogger;
	}
	    
	private static void configureFileAppender(){
		if ( (WPAppManager.isLocal) &&
			 (!fileAppenderAttached)) {
			PatternLayoutEncoder encoder = new PatternLayoutEncoder();
	        LoggerContext lc = (LoggerContext)LoggerFactory.getILoggerFactory();
	        encoder.setContext(lc);
	        encoder.setPattern(LOG_PATTERN);
	        try{
	        	// Falls back to the platform charset if this JVM lacks the requested one.
	        	encoder.setCharset(Charset.forName("ISO-8859-9"));
	        } catch(UnsupportedCharsetException e){
	        	rootLogger.error("UnsupportedCharsetException",e);
	        	encoder.setCharset(Charset.defaultCharset());
	        }
	        encoder.start();
	        
	        RollingFileAppender rollingFileAppender = new RollingFileAppender();
	        rollingFileAppender.setContext(lc);
	        rollingFileAppender.setEncoder(encoder);
	        rollingFileAppender.setAppend(true);
	        // The active file lives under the data directory's log folder.
	        rollingFileAppender.setFile(LOG_DIRECTORY+APP_NAME+".log");
	        rollingFileAppender.setName(LOGGER_NAME);
	        
	        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy();
	        rollingPolicy.setContext(lc);
	        rollingPolicy.setParent(rollingFileAppender);
	        // Files roll daily by date, and at most seven past periods are kept.
	        rollingPolicy.setFileNamePattern(LOG_DIRECTORY+APP_NAME+"-%d{yyyy-MM-dd}.log");
	        rollingPolicy.setMaxHistory(7);
	        rollingPolicy.start();
	        
	        rollingFileAppender.setRollingPolicy(rollingPolicy);
	        rollingFileAppender.start();        
	        
	        if (rootLogger instanceof ch.qos.logback.classic.Logger) {
	            ((ch.qos.logback.classic.Logger) rootLogger).addAppender(rollingFileAppender);
	    		((ch.qos.logback.classic.Logger)rootLogger).setLevel(ch.qos.logback.classic.Level.INFO);
	    		((ch.qos.logback.classic.Logger)rootLogger).setAdditive(true);	        	
	    	}
		    
	
			
			// Set even if the root was not logback and the appender was never attached.
			fileAppenderAttached = true;
		}	
		
	}
	
	/**
	 * The switch goes to DEBUG from any root level at or above INFO, and to ERROR otherwise. The
	 * label is then read from the new level. For example, from INFO the level becomes DEBUG, which
	 * is below INFO, so the second label is returned; from DEBUG the level becomes ERROR and the
	 * first label is returned.
	 */
	public static String getToggleLabel(ActionEvent e) {
		setLevel2(LOGGER_NAME, (getLevel2("ROOT").isGreaterOrEqual(Level.INFO)) ? Level.DEBUG : Level.ERROR);
		return  (getLevel2("ROOT").isGreaterOrEqual(Level.INFO))?"Log \u0130\u015flemi Bitirildi":"Log \u0130\u015flemi Ba\u015flat\u0131ld\u0131";	
	}
   
}
