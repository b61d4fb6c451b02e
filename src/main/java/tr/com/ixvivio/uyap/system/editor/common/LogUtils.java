/*
 * Sets up the editor's logging once per process. It copies a bundled logback configuration into
 * the user's home folder if absent and points logback at that copy. It then routes System.out,
 * System.err and java.util.logging into SLF4J, and logs the sorted system properties when INFO is
 * on. Other helpers hand out SLF4J loggers, switch the root level between TRACE and INFO, and
 * report the root logger's first file appender path.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.LogManager;

import lombok.Lombok;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;

public final class LogUtils
{

	private LogUtils()
	{
	}

	private static Logger LOG;

	public static Logger getLogger()
	{
		// The editor logger is created on first use and then reused.
		if (LOG == null)
			LOG = LoggerFactory.getLogger("editor");

		return LOG;
	}

	public static Logger getLogger(Class<?> cls)
	{
		return LoggerFactory.getLogger(cls);
	}

	public static Logger getLogger(String name)
	{
		return LoggerFactory.getLogger(name);
	}

	public static void redirectStdStreams()
	{
		// System.out => SYSOUT
		final Logger SYSOUT = getLogger("sysout");

		// System.err => SYSERR
		final Logger SYSERR = getLogger("syserr");

		System.setOut(new LoggingPrintStream(System.out, SYSOUT));
		System.setErr(new LoggingErrorStream(System.err, SYSERR));
	}

	private static void installJulBridge()
	{
		// reset() removes the existing java.util.logging handlers, so records are not printed
		// twice once the SLF4J bridge handler is installed.
		LogManager.getLogManager().reset();
		SLF4JBridgeHandler.install();
	}

	// guards one-time initialisation
	private static boolean initialized;

	private static void copyResourceIfMissing(String resourceName, Path targetPath) throws IOException
	{
		// The resource is opened before the target is checked, so a missing resource throws
		// FileNotFoundException even when the file exists. An existing file is never overwritten,
		// which keeps the user's edits.
		try (InputStream inputStream = LogUtils.class.getClassLoader().getResourceAsStream(resourceName);)
		{
			if (inputStream == null)
			{
				throw new FileNotFoundException("Resource not found: " + resourceName);
			}

			// create the containing directory
			Path parent = targetPath.getParent();
			if (Files.notExists(parent))
			{
				Files.createDirectories(parent);
			}

			// copy the logback.xml if not yet existing
			if (Files.notExists(targetPath))
			{
				Files.copy(inputStream, targetPath);
			}
		}
		catch (Throwable e)
		{
			;
			throw Lombok.sneakyThrow(e);
		}
	}

	public static String toggleTraceLevel()
	{
		final ch.qos.logback.classic.Logger ROOT_LOGGER
			  = (ch.qos.logback.classic.Logger) getLogger(Logger.ROOT_LOGGER_NAME);

		String msg;

		// Any level other than TRACE, including an unset one, switches the root to TRACE. Only
		// TRACE goes back to INFO. The returned text is shown to the user.
		if (Level.TRACE.equals(ROOT_LOGGER.getLevel()))
		{
			ROOT_LOGGER.setLevel(Level.INFO);
			msg = "Ayrıntılı loglama bitti.";
		}
		else
		{
			ROOT_LOGGER.setLevel(Level.TRACE);
			msg = "Ayrıntılı loglama başladı.";
		}

		// logle
		getLogger().info("RootLogger.level={}", ROOT_LOGGER.getLevel());
		return msg;
	}

	public static String findFileAppenderPath()
	{
		final ch.qos.logback.classic.Logger ROOT_LOGGER
			  = (ch.qos.logback.classic.Logger) getLogger(Logger.ROOT_LOGGER_NAME);

		String logPath = null;
		// Only appenders attached directly to the root logger are searched. The first FileAppender
		// wins, and null means there is none.
		for (Iterator<Appender<ILoggingEvent>> it = ROOT_LOGGER.iteratorForAppenders(); it.hasNext();)
		{
			final Appender<ILoggingEvent> app = it.next();
			if (app instanceof FileAppender)
			{
				logPath = ((FileAppender) app).getFile();
				break;
			}
		}
		return logPath;
	}

	public static void configureLogging()
	{
		if (initialized)
		{
			return;
		}

		// setup logback fresh
		try
		{
		// logback.xml resource to be loaded from classpath
		final String LOGBACK_XML = "editor-logback.xml";

		// per-user configuration directory
		final Path appMainHome = Paths.get(System.getProperty("user.home"), ".uki");

		final Path appLoggers = appMainHome.resolve(LOGBACK_XML);

		copyResourceIfMissing(LOGBACK_XML, appLoggers);

		// Logback reads this property when it first initialises, so the property takes effect only
		// if no logger was obtained earlier in the process.
		System.setProperty("logback.configurationFile", appLoggers.toAbsolutePath().toString());
		redirectStdStreams();

		installJulBridge(); // a.k.a. JUL => SLF4J

		// The flag is set only after every step succeeds. If the copy throws an IOException, the
		// flag is skipped and the next call tries the setup again.
		initialized = true;

		if (getLogger().isInfoEnabled())
			{
				Properties props = System.getProperties();

				// sort
				List<Map.Entry<Object, Object>> entryList = new ArrayList<Map.Entry<Object, Object>>(props.entrySet());
				Collections.sort(entryList, new PropertyEntryComparator());

				for (Map.Entry<Object, Object> en : entryList)
				{
					getLogger().info(en.getKey() + "=" + en.getValue());
				}
			}
            }
            catch (IOException e)
            {
                getLogger().error(e.getMessage(), e);
            }
	}
}
