package tr.com.ixvivio.uyap.fonk.library.mainframe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the client screens, one per class name, writing through slf4j. A Throwable is
 * logged at error level with its stack trace, anything else as its text.
 */
public class AppLogger {

	private final Logger logger;

	private AppLogger(String name) {
		logger = LoggerFactory.getLogger(name);
	}

	public static AppLogger getLogger(String name) {
		return new AppLogger(name);
	}

	public void debug(Object message) {
		logger.debug(String.valueOf(message));
	}

	public void info(Object message) {
		logger.info(String.valueOf(message));
	}

	public void info(Object message, Throwable throwable) {
		logger.info(String.valueOf(message), throwable);
	}

	public void error(Object message) {
		if (message instanceof Throwable) {
			logger.error(((Throwable) message).getMessage(), (Throwable) message);
		} else {
			logger.error(String.valueOf(message));
		}
	}

	/**
	 * A Throwable goes to error level, a message to info level.
	 */
	public void log(Object message) {
		if (message instanceof Throwable) {
			error(message);
		} else {
			info(message);
		}
	}

	public void logInfo(Object message) {
		info(message);
	}

	public void logMessage(Object message) {
		info(message);
	}

	public void message(Object message) {
		info(message);
	}

	public void logError(Object message) {
		error(message);
	}

	public void logError(Object message, Throwable throwable) {
		logger.error(String.valueOf(message), throwable);
	}

	public void logException(Object exception) {
		error(exception);
	}

	public void logException(Object message, Throwable throwable) {
		logger.error(String.valueOf(message), throwable);
	}

	public void exception(Object exception) {
		error(exception);
	}

	public void logServerError(Object serverError) {
		error(serverError);
	}
}
