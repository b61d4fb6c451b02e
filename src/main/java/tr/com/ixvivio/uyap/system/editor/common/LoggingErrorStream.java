package tr.com.ixvivio.uyap.system.editor.common;

import java.io.PrintStream;

import org.slf4j.Logger;

/**
 * Stands in for System.err: every printed line goes to the logger at error level.
 */
class LoggingErrorStream extends LoggingPrintStream
{
	LoggingErrorStream(PrintStream original, Logger logger)
	{
		super(original, logger);
	}

	@Override
	protected void log(String text)
	{
		logger.error(text);
	}
}
